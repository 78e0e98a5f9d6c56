/*
 * Checks each generated view binding class by calling its static inflate under the app theme, then
 * requiring getRoot and every public final field to hold a non-null object of the declared type.
 * bindings() scans the compiled binding package directory for class names, one test per name. Each
 * run loads its class by name and passes the result to checkBinding. checkBinding recurses into
 * the bindings of included layouts and requires every other bound field to be a View.
 */
package com.melviria.plateset.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding class inflates its layout under the app theme and finds each view it binds, with
 * the type it declares: a missing id or a wrong view type in a layout fails here.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    /**
     * Simple class name, for example ActivityMainBinding, with no package and no .class suffix.
     */
    private final String bindingName;

    public BindingInflateTest(String bindingName) {
        this.bindingName = bindingName;
    }

    /**
     * The names of every class in the compiled binding package. The classes themselves are loaded
     * in the test, inside Robolectric's sandbox.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws Exception {
        String pkg = BindingInflateTest.class.getPackage().getName();
        // Finds the package directory through one known binding class; new File(URI) accepts only
        // a file URI, so this works only when the classes sit in a directory, not in a jar.
        URL dir = BindingInflateTest.class.getClassLoader()
                .getResource(pkg.replace('.', '/') + "/ActivityMainBinding.class");
        File[] files = new File(dir.toURI()).getParentFile().listFiles();
        List<Object[]> classes = new ArrayList<>();
        for (File file : files) {
            String name = file.getName();
            // Skips inner classes (names with $) and non-binding classes;
            // "ActivityMainBinding.class" becomes "ActivityMainBinding".
            if (name.endsWith("Binding.class") && !name.contains("$")) {
                classes.add(new Object[]{name.substring(0, name.length() - ".class".length())});
            }
        }
        // A low count means the scan looked in the wrong place; failing here stops an almost empty
        // parameter list from passing quietly.
        if (classes.size() < 150) {
            throw new IllegalStateException("binding classes not found: " + classes.size());
        }
        return classes;
    }

    @Test
    public void inflatesEveryBoundView() throws Throwable {
        // The theme wrapper lets theme attributes used by the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Builds the full name from this test's own package, which is the binding package.
        Class<?> bindingClass = Class.forName(getClass().getPackage().getName() + "." + bindingName);
        Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
        ViewBinding binding;
        try {
            // inflate is static, so the receiver is null; reflection wraps anything it throws in
            // InvocationTargetException.
            binding = (ViewBinding) inflate.invoke(null, inflater);
        } catch (InvocationTargetException e) {
            // a missing id or a wrong view type, as bind() reports it
            throw e.getCause();
        }
        checkBinding(bindingName, binding);
    }

    private static void checkBinding(String path, ViewBinding binding) throws Exception {
        for (Method method : binding.getClass().getDeclaredMethods()) {
            // getDeclaredMethods also returns the compiler's bridge getRoot that satisfies the
            // ViewBinding interface; skipping it makes the check use the narrower declared root
            // type.
            if (method.getName().equals("getRoot") && !method.isBridge()) {
                Object root = method.invoke(binding);
                assertNotNull(path + ".getRoot()", root);
                assertTrue(path + ".getRoot() is a " + root.getClass().getName(),
                        method.getReturnType().isInstance(root));
            }
        }
        for (Field field : binding.getClass().getFields()) {
            int modifiers = field.getModifiers();
            // Only public final instance fields hold bound views or nested bindings, so all other
            // fields are skipped.
            if (Modifier.isStatic(modifiers) || !Modifier.isFinal(modifiers)) {
                continue;
            }
            Object value = field.get(binding);
            String name = path + "." + field.getName();
            assertNotNull(name, value);
            assertTrue(name + " is a " + value.getClass().getName(), field.getType().isInstance(value));
            // Included layouts appear as nested bindings and are checked recursively, with dotted
            // paths such as Outer.field.inner in the failure messages.
            if (value instanceof ViewBinding) {
                checkBinding(name, (ViewBinding) value);
            } else {
                assertTrue(name + " is not a view", value instanceof View);
            }
        }
    }
}
