/*
 * Attaches the feedback EditText with id edit_suggest from source to the activity's editSuggest
 * field and sets it back to null on unbind; calling unbind a second time throws
 * IllegalStateException.
 */
package cn.velrelor.union.module.setting.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SuggestActivity_ViewBinding implements Unbinder {
    private SuggestActivity target;

    public SuggestActivity_ViewBinding(SuggestActivity target, View source) {
        this.target = target;

        target.editSuggest = Utils.findRequiredViewAsType(source, R.id.edit_suggest, "field 'editSuggest'", EditText.class);
    }

    @Override
    public void unbind() {
        SuggestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSuggest = null;
    }
}
