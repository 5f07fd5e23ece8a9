/*
 * Walks every DialogType constant and resolves its title and button strings through the
 * application context. It gathers all faults into one list, so a single run reports every broken
 * type. R.string.no_text marks a button the dialog lacks.
 */
package uikit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dialog.DialogType;

/**
 * The custom dialogs' types: each has a title to show and a first button that closes it, and the
 * buttons it has carry a label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogTypeTest {

    @Test
    public void everyTypeHasATitleAndAClosingButton() {
        Context context = ApplicationProvider.getApplicationContext();
        List<String> faults = new ArrayList<>();
        for (DialogType type : DialogType.values()) {
            if (context.getString(type.getTitleResId()).trim().isEmpty()) faults.add(type + " has no title");
            // A first button of no_text means the dialog would have no way to close.
            if (type.getButtonOneResId() == R.string.no_text) faults.add(type + " has no first button");
            for (int button : new int[]{type.getButtonOneResId(), type.getButtonTwoResId(), type.getButtonThreeResId()}) {
                // Absent buttons are skipped. A present one fails if its label is empty or
                // whitespace only.
                if (button != R.string.no_text && context.getString(button).trim().isEmpty()) faults.add(type + " has a blank button");
            }
        }
        assertEquals(faults.toString(), 0, faults.size());
    }
}
