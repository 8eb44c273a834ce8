/*
 * Finds every generated binding class under com/cv/mobile in the compiled output and calls each
 * one's static inflate(LayoutInflater, ViewGroup, boolean) by reflection with a themed inflater.
 * Inflation failures are collected so a single assertion lists every broken layout. Data bindings
 * must come out as the generated *BindingImpl class, and the minimum counts catch a scan that
 * found too few classes.
 */
package com.cv.mobile.c.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.cv.media.aar.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class of the module packages inflates its layout and finds its views. */
@RunWith(AppTestRunner.class)
public class LayoutsTest {
    static List<Class<?>> bindings() throws ClassNotFoundException {
        List<Class<?>> out = new ArrayList<>();
        File root = new File("target/classes");
        collect(root, new File(root, "com/cv/mobile"), out);
        return out;
    }

    /**
     * Walks dir recursively and keeps files inside a folder named databinding whose names end in
     * Binding.class. The path relative to root becomes the class name:
     * com/cv/mobile/x/databinding/FooBinding.class gives com.cv.mobile.x.databinding.FooBinding. A
     * missing directory makes listFiles return null and adds nothing.
     */
    private static void collect(File root, File dir, List<Class<?>> out) throws ClassNotFoundException {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                collect(root, f, out);
            } else if (f.getParentFile().getName().equals("databinding") && f.getName().endsWith("Binding.class")) {
                String name = root.toPath().relativize(f.toPath()).toString().replace('/', '.').replace(".class", "");
                out.add(Class.forName(name));
            }
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int data = 0, plain = 0;
        for (Class<?> type : bindings()) {
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException e) {
                continue; // a binding for an include that is bound from its parent only
            }
            try {
                // The FrameLayout only supplies the parent for layout params, since attach is
                // false. Only exceptions thrown inside inflate are collected; a failed assertion
                // below stops the test at once.
                Object binding = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                if (binding instanceof ViewDataBinding) {
                    assertTrue(type + " made " + binding.getClass(), binding.getClass().getSimpleName().endsWith("BindingImpl"));
                    data++;
                } else {
                    plain++;
                }
                assertTrue(((ViewBinding) binding).getRoot() != null);
            } catch (InvocationTargetException e) {
                failed.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals("layouts that don't inflate", new ArrayList<String>(), failed);
        System.out.println("inflated " + plain + " view bindings and " + data + " data bindings");
        assertTrue(data >= 19 && plain >= 100);
    }
}
