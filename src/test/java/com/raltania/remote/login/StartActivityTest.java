/*
 * Checks the app's entry point through the manifest rather than the shared start helper: the
 * application object is MyApplication, the launcher activity is StartActivity, and its buttons
 * read "Log in" and "Register" in the default locale. Pressing login must start NFLoginActivity,
 * and the test reads that request from the application's started-activity queue instead of
 * launching the login screen.
 */
package com.raltania.remote.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.sdk.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherShowsLoginAndRegisterAndInitialisesTheSdk() throws Exception {
        AppRun.setUp();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        // Built with the manifest's own launch intent, so the screen gets the same intent a device
        // launcher would send.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        TextView login = start.findViewById(R.id.login);
        assertEquals("Log in", login.getText().toString());
        assertEquals("Register", ((TextView) start.findViewById(R.id.register)).getText().toString());

        // not in Chinese, so the SDK is initialised at once: its login opens the app's own login screen
        login.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NFLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
