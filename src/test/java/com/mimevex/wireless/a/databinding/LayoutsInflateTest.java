/*
 * Finds the compiled binding classes by listing the directory that holds one known binding's class
 * file. Each class is loaded by name, and its static inflate(LayoutInflater) is called on an
 * inflater built from the app with its theme set. Failures are collected instead of stopping at
 * the first one, so a single run reports every broken layout. A lower bound on the count guards
 * against scanning the wrong directory.
 */
package com.mimevex.wireless.a.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import com.mimevex.wireless.a.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class of the app inflates its own layout, and each view it looks up is there with
 * its type.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the app theme set, theme attributes used by the layouts resolve during inflation.
        app.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(app);
        // This works only when the classes are loose files. A class inside a jar gives a URI that
        // File cannot take.
        File dir = new File(FmActionBarBinding.class.getResource("FmActionBarBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            // Only names ending in "Binding.class" are taken, so the *BindingImpl classes and
            // nested classes ($...) are left out.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.mimevex.wireless.a.databinding." + name.replace(".class", ""));
            // A binding without this inflate method throws here and fails the whole test, instead
            // of being added to the failures.
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                Object b = inflate.invoke(null, inflater);
                if (b == null) {
                    failures.add(binding.getSimpleName() + ": null");
                }
                // A null result is recorded as a failure but is still counted as inflated.
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // More than 400 bindings must have been tried. This catches a directory that holds few or
        // none.
        assertTrue(inflated > 400);
    }
}
