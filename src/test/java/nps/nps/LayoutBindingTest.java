/*
 * Lists the generated view binding classes on the test classpath and calls each one's static
 * inflate with a themed inflater. Each inflation failure is collected, and the test then requires
 * no failures and exactly 102 inflated bindings.
 */
package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every layout through its binding class, so a missing view or a wrong type fails. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The AppTheme wrapper lets layouts resolve theme attributes that the bare application
        // context may not supply.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Turning the resource URI into a File works only when the compiled binding classes sit in
        // a directory on disk.
        File dir = new File(ViewBinding.class.getClassLoader()
                .getResource("nps/nps/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            // Only names ending in Binding.class pass, so nested classes, whose file names put a $
            // part before .class, are skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("nps.nps.databinding." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                // inflate is static, so it is invoked with a null target.
                ViewBinding bound = (ViewBinding) inflate.invoke(null, inflater);
                assertTrue(bound.getRoot() != null);
                inflated++;
            } catch (java.lang.reflect.InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The exact count of 102 means that adding or removing a binding class also changes the
        // outcome of this test.
        assertEquals(102, inflated);
    }
}
