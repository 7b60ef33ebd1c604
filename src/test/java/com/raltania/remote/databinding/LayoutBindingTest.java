/*
 * Checks the app's data-binding setup under Robolectric. The first test reads the binder mapper's
 * private layout map through reflection and inflates each entry. It checks that the binding class
 * name matches the layout name and that the root view maps back to the same binding. The second
 * test checks that setting a variable and running pending bindings puts the value into the view.
 */
package com.raltania.remote.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.DataBinderMapperImpl;
import com.raltania.remote.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * The theme wrapper lets layouts that use theme attributes resolve them when inflated here.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingClass() throws Exception {
        Class<?> lookup = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // Adding or removing a bound layout changes this count and needs the number updated.
        assertEquals(79, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout.getValue(),
                    new FrameLayout(context), false);
            assertNotNull(layout.getKey(), binding);
            // layout/activity_about_0 -> ActivityAboutBindingImpl
            StringBuilder name = new StringBuilder();
            // Seven characters drop the "layout/" prefix and the last two drop "_0". So
            // "layout/activity_about_0" gives "activity_about", then "ActivityAbout".
            for (String part : layout.getKey().substring(7, layout.getKey().length() - 2).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(layout.getKey(), name + "BindingImpl", binding.getClass().getSimpleName());
            // This confirms the root is tagged with its binding, so lookups from the view return
            // this same object.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }

    @Test
    public void aVariableOnceSetShowsInItsView() {
        CommonTitleBinding title = CommonTitleBinding.inflate(LayoutInflater.from(context));
        title.setTitle("Planting rack");
        // Binding updates are pending until executed, so without this call the text view would
        // still be empty.
        title.executePendingBindings();
        assertEquals("Planting rack", title.tvTitle.getText().toString());
    }
}
