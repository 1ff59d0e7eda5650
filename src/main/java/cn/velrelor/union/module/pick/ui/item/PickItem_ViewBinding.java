/*
 * Connects each view field of PickItem to its view in the row, and releases them again. The
 * constructor looks up every id in the source view with ButterKnife's findRequiredViewAsType. The
 * quoted field description names the field in the error raised when a view is absent or of another
 * type. unbind drops the references so the item no longer holds any views.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class PickItem_ViewBinding implements Unbinder {
    private PickItem target;

    public PickItem_ViewBinding(PickItem target, View source) {
        this.target = target;

        // Field names and ids don't always match: ivSelect comes from iv_select, llEdit from
        // ll_edit, rlCount from rl_count and tvCannotAddOrder from tv_cannot_add_order. Renaming
        // either side means changing the matching line here.
        target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", SelectableRoundedImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_type_a = Utils.findRequiredViewAsType(source, R.id.tv_type_a, "field 'tv_type_a'", TextView.class);
        target.tv_type_b = Utils.findRequiredViewAsType(source, R.id.tv_type_b, "field 'tv_type_b'", TextView.class);
        target.tv_type_c = Utils.findRequiredViewAsType(source, R.id.tv_type_c, "field 'tv_type_c'", TextView.class);
        target.edit_count = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'edit_count'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.tv_type_d = Utils.findRequiredViewAsType(source, R.id.tv_type_d, "field 'tv_type_d'", TextView.class);
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
        target.tvCannotAddOrder = Utils.findRequiredViewAsType(source, R.id.tv_cannot_add_order, "field 'tvCannotAddOrder'", TextView.class);
    }

    @Override
    public void unbind() {
        PickItem target = this.target;
        // unbind works once: target is taken and nulled before the fields are cleared, so a second
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so a new @BindView field needs a
        // matching line in both places.
        target.iv_content = null;
        target.tv_title = null;
        target.tv_type_a = null;
        target.tv_type_b = null;
        target.tv_type_c = null;
        target.edit_count = null;
        target.tv_price = null;
        target.tv_delete = null;
        target.tv_add = null;
        target.ivSelect = null;
        target.rl_content = null;
        target.tv_type_d = null;
        target.llEdit = null;
        target.rlCount = null;
        target.tvCannotAddOrder = null;
    }
}
