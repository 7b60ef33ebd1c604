package com.raltania.remote.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run (README: "Start the app"): Robolectric creates the application named in
 * the manifest, this starts the app server's stand-in, launches the manifest's launcher activity and
 * prints what its screen shows.
 * Not part of the test suite (the pom leaves it out); run it alone with -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // the app server's stand-in (stubs/appserver) on loopback, and the setting that points the app at it
        System.setProperty("app.server.url", AppServer.start(0).url());
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // This is null when the manifest names no launcher activity, and the next line would then
        // fail.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, as a
        // real launch would.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // This runs the work the activity posted to the main looper, so the printed screen
        // includes it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(screen(activity));
    }

    /** The visible texts and controls of an activity's window, top to bottom. */
    public static String screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The window is measured and laid out at a fixed 1080 by 1920 so that its views have
        // sizes. Layout has to follow measure.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + " ==\n");
        print(root, out);
        return out.toString();
    }

    private static void print(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // EditText and CompoundButton are tested before Button because both are TextViews and
            // CompoundButton is also a Button. Any other clickable TextView counts as a button.
            String kind = view instanceof EditText ? "input" : view instanceof CompoundButton ? "switch"
                    : view instanceof Button || view.isClickable() ? "button" : "text";
            // An empty input prints its hint in parentheses. A view left with no text at all is
            // not printed.
            if (view instanceof EditText && text.length() == 0 && ((EditText) view).getHint() != null) {
                text = "(" + ((EditText) view).getHint() + ")";
            }
            if (text.length() > 0) {
                out.append('[').append(kind).append("] ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out);
            }
        }
    }
}
