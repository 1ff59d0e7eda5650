/*
 * Base for the dialog fragments here; it shows the fragment and then passes it, the manager and
 * the tag to VdsAgent.
 */
package cn.velrelor.union.widget.dialog;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class BaseDialog extends AppCompatDialogFragment {
    @Override
    public void show(FragmentManager manager, String tag) {
        // If super.show throws IllegalStateException, the trace is printed and VdsAgent is
        // skipped.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this,manager,tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }
}
