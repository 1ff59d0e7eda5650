/*
 * Shows EditCountDialog in a fresh activity with a starting count and a callback that records
 * every entry. Each test types into the count field, taps the confirm view and idles the main
 * looper before checking. A non-empty entry reaches the callback and dismisses the dialog; an
 * empty one reaches nothing and leaves the dialog added.
 */
package cn.velrelor.union.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.dialog.EditCountDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The cart's quantity editor: confirm hands on what was typed; an empty entry keeps it open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditCountDialogTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty for every test.
     */
    private final List<String> inputs = new ArrayList<>();

    private EditCountDialog open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app theme is set before the dialog is shown, so the layout's theme attributes
        // resolve against it.
        activity.setTheme(R.style.AppTheme);
        EditCountDialog dialog = EditCountDialog.newInstance("3", inputs::add);
        dialog.show(activity.getSupportFragmentManager(), "edit");
        // Showing commits a fragment transaction that runs only when the looper is idled; without
        // this, getView() would still be null.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void confirmHandsOnTheTypedCountAndCloses() {
        // The field is overwritten with "12", so the callback must receive what was typed rather
        // than the starting "3".
        EditCountDialog dialog = open();
        ((EditText) dialog.getView().findViewById(R.id.edit_count)).setText("12");
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        // The dismissal also goes through the looper, so isAdded is read only after idling.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("12"), inputs);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void emptyEntryIsNotHandedOn() {
        EditCountDialog dialog = open();
        ((EditText) dialog.getView().findViewById(R.id.edit_count)).setText("");
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(inputs.isEmpty());
        assertTrue(dialog.isAdded());
    }
}
