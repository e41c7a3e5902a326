/*
 * Inflates each generated view-binding class found beside BannerEmptyBinding through reflection,
 * checks that its root and every public instance field are non-null, and asserts how many binding
 * classes were found.
 */
package com.my.baby.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.databinding.BannerEmptyBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Before
    @After
    public void reset() throws Exception {
        TestSupport.resetSingletons();
    }

    @Test
    public void everyBindingInflatesAndBindsAllViews() throws Exception {
        // Inflates with the app theme so views that resolve theme attributes can be created.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Lists the folder of the compiled BannerEmptyBinding class, so discovery needs the
        // classes on the file system rather than inside an archive.
        File dir = new File(BannerEmptyBinding.class.getResource("BannerEmptyBinding.class").toURI()).getParentFile();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> c = Class.forName(BannerEmptyBinding.class.getPackage().getName() + "." + file.replace(".class", ""));
            ViewBinding binding;
            try {
                Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
            } catch (NoSuchMethodException merge) {
                Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
            }
            assertNotNull(c.getSimpleName(), binding.getRoot());
            for (Field field : c.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
            count++;
        }
        // Adding or removing a layout changes this count of binding classes.
        assertEquals(42, count);
    }
}
