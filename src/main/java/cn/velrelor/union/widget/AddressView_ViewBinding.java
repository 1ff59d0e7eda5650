/*
 * Fills the nine annotated view fields of an AddressView from a source view and clears them again.
 * The constructor looks each id up with Utils.findRequiredViewAsType, which throws when a view is
 * missing or of another type and names the field in the message. unbind nulls the same fields and
 * may run only once per binding.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AddressView_ViewBinding implements Unbinder {
    private AddressView target;

    public AddressView_ViewBinding(AddressView target, View source) {
        this.target = target;

        target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
        target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        target.iv_address_clickable = Utils.findRequiredViewAsType(source, R.id.iv_address_clickable, "field 'iv_address_clickable'", ImageView.class);
        target.iv_choice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'iv_choice'", ImageView.class);
        target.iv_locate = Utils.findRequiredViewAsType(source, R.id.iv_locate, "field 'iv_locate'", ImageView.class);
        // The ids do not follow the field names: tv_label comes from label_txt and
        // tv_default_label from default_addr_txt.
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'tv_label'", TextView.class);
        target.tv_default_label = Utils.findRequiredViewAsType(source, R.id.default_addr_txt, "field 'tv_default_label'", TextView.class);
    }

    @Override
    public void unbind() {
        AddressView target = this.target;
        // target is cleared on the first unbind, which is what makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_receiver = null;
        target.tv_tel = null;
        target.tv_address = null;
        target.rl_address = null;
        target.iv_address_clickable = null;
        target.iv_choice = null;
        target.iv_locate = null;
        target.tv_label = null;
        target.tv_default_label = null;
    }
}
