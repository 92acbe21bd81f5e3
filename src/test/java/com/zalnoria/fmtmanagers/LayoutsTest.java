package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/** Every layout inflates through its binding class in the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    private static final String[] PACKAGES = {"com.zalnoria.fmtmanagers.android.databinding", "com.pelmenix.announcements.databinding",
            "com.pelmenix.common.databinding", "com.pelmenix.documentviewer.databinding", "com.pelmenix.feature.core.databinding",
            "com.pelmenix.jobs.databinding", "com.pelmenix.newcustomervalidation.databinding", "com.pelmenix.outlet.databinding",
            "com.pelmenix.tasksandcases.databinding", "com.pelmenix.team.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            Enumeration<URL> dirs = getClass().getClassLoader().getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                File[] files = new File(dirs.nextElement().toURI()).listFiles((d, n) -> n.endsWith("Binding.class") && !n.contains("$"));
                if (files == null) continue;
                for (File f : files) {
                    Class<?> binding = Class.forName(pkg + "." + f.getName().replace(".class", ""));
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    FrameLayout parent = new FrameLayout(activity);
                    activity.setContentView(parent);
                    count++;
                    try {
                        inflate.invoke(null, inflater, parent, true);
                    } catch (InvocationTargetException e) {
                        failed.add(binding.getSimpleName() + ": " + e.getCause());
                    }
                }
            }
        }
        assertTrue("bindings found: " + count, count > 250);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
