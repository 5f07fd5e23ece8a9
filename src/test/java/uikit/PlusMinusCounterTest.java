/*
 * Builds PlusMinusCounter views on the app theme, outside any activity, and drives each one
 * through its plus and minus buttons and its setters. The change listener appends every count it
 * hears to a list, so each test checks both the final count and the exact order of change events.
 */
package uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.base.ui.custom_views.PlusMinusCounter;
import com.elnono.tenants.tenantname.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The quantity counter of the basket and product sheets: its bounds, buttons and change events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlusMinusCounterTest {

    /**
     * Wraps the application context in AppTheme so that the view is built with the app's styles.
     * Each call gives a fresh counter, so the tests share no state.
     */
    private PlusMinusCounter counter() {
        return new PlusMinusCounter(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
    }

    @Test
    public void buttonsStepTheCountWithinItsBounds() {
        PlusMinusCounter counter = counter();
        List<Integer> changes = new ArrayList<>();
        counter.setMinCount(0);
        counter.setMaxCount(2);
        // The listener is attached after both bounds are set, so no event from setting them is
        // recorded.
        counter.setOnCountChangeListener(changes::add);
        View plus = counter.findViewById(R.id.plus_button);
        View minus = counter.findViewById(R.id.minus_button);

        // The events list 2, 1, 0 shows the count starts at 1. One plus tap therefore reaches the
        // maximum 2 and disables plus, and two minus taps go 2 → 1 → 0, which disables minus and
        // enables plus again.
        plus.performClick();
        assertEquals(2, counter.getCount());
        assertFalse("plus is off at the maximum", plus.isEnabled());
        minus.performClick();
        minus.performClick();
        assertEquals(0, counter.getCount());
        assertFalse("minus is off at the minimum", minus.isEnabled());
        assertTrue(plus.isEnabled());
        assertEquals(List.of(2, 1, 0), changes);
    }

    @Test
    public void loweringTheMaximumPullsTheCountDown() {
        PlusMinusCounter counter = counter();
        // setCount(8) runs before the listener is attached. Only the clamp caused by lowering the
        // maximum to 5 is heard, as a single event of 5.
        counter.setCount(8);
        List<Integer> changes = new ArrayList<>();
        counter.setOnCountChangeListener(changes::add);

        counter.setMaxCount(5);

        assertEquals(5, counter.getCount());
        assertEquals(List.of(5), changes);
    }
}
