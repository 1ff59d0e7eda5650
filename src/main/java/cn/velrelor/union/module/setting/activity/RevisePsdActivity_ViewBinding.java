/*
 * Binds the password-change screen's two ClearEditText inputs and its confirm Button from a root
 * view onto the activity's fields, and clears them again on unbind.
 */
package cn.velrelor.union.module.setting.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

public class RevisePsdActivity_ViewBinding implements Unbinder {
    private RevisePsdActivity target;

    public RevisePsdActivity_ViewBinding(RevisePsdActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from source or the view has another type, so
        // the activity's layout must contain all three ids before the constructor runs.
        target.revisePsd = Utils.findRequiredViewAsType(source, R.id.cet_revise_psd, "field 'revisePsd'", ClearEditText.class);
        target.revisePsdAgain = Utils.findRequiredViewAsType(source, R.id.cet_revise_psd_again, "field 'revisePsdAgain'", ClearEditText.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure'", Button.class);
    }

    @Override
    public void unbind() {
        RevisePsdActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.revisePsd = null;
        target.revisePsdAgain = null;
        target.sure = null;
    }
}
