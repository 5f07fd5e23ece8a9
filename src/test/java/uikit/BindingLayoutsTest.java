/*
 * Gathers binding classes by listing the compiled app.ui.binding directory on the classpath and
 * adding a fixed list from other packages. It then calls each class's static
 * inflate(LayoutInflater) by reflection with a themed inflater. Inflation errors are collected
 * rather than thrown, so one run names every broken binding.
 */
package uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.elnono.tenants.tenantname.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The binding classes of app/ui/binding and the shared screens' bindings inflate their layouts: each view a
 * binding names is in its layout, under its id and of its type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Packages searched on disk for binding classes.
     */
    private static final String[] PACKAGES = {"app.ui.binding"};

    /**
     * Bindings outside the scanned packages, named one by one. All ten must load, or Class.forName
     * throws and the test fails.
     */
    private static final String[] SHARED = {"databinding.ActivityBootBinding", "databinding.DialogProgressBinding",
            "databinding.PhysicalStampAwardContract", "com.elnono.tenants.tenantname.databinding.ActivityHomeBinding",
            "com.elnono.tenants.tenantname.databinding.ActivityWelcomeBinding", "com.elnono.tenants.tenantname.databinding.DialogCustomBinding",
            "com.elnono.tenants.tenantname.databinding.DialogBarcodeBinding", "com.elnono.tenants.tenantname.databinding.DialogDefaultTipAmountBinding",
            "com.elnono.tenants.tenantname.databinding.FragmentMarkdownBinding", "com.elnono.tenants.tenantname.databinding.FragmentPreferencesBinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the context in AppTheme lets layouts that refer to theme attributes resolve
        // them, since the test runs with a plain Application.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Class<?> type : bindingClasses()) {
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                // A class without the one-argument inflate is skipped and not counted.
                continue;
            }
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                checked++;
            } catch (InvocationTargetException e) {
                failures.add(type.getName() + ": " + e.getCause());
            }
        }
        assertEquals(failures.toString(), 0, failures.size());
        // Guards against a scan that finds nothing, such as when classes come from a jar. The
        // shared list adds only ten, so the scan must find at least ninety-one.
        assertTrue("bindings checked: " + checked, checked > 100);
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> found = new ArrayList<>();
        ClassLoader loader = BindingLayoutsTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            URL url = loader.getResource(pkg.replace('.', '/'));
            // Only directory output can be listed; a jar or other URL protocol is skipped.
            if (url == null || !"file".equals(url.getProtocol())) continue;
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) continue;
            for (File file : files) {
                String name = file.getName();
                // Names with "$" are nested or anonymous classes. The six characters cut below are
                // ".class".
                if (!name.endsWith(".class") || name.contains("$")) continue;
                // The false flag loads each class without running its static initialisers.
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, loader);
                if (ViewBinding.class.isAssignableFrom(type)) found.add(type);
            }
        }
        for (String name : SHARED) found.add(Class.forName(name, false, loader));
        return found;
    }
}
