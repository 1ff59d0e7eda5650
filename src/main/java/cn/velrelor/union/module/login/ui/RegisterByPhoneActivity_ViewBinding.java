/*
 * Binds RegisterByPhoneActivity's seven SettingActionView fields to their layout views and sends
 * clicks on the company row and the account type row to the activity's onClick. It also copies two
 * string arrays and three strings from resources into the activity's fields. unbind clears the
 * view fields and detaches the two listeners, and throws IllegalStateException if called a second
 * time.
 */
package cn.velrelor.union.module.login.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SettingActionView;

public class RegisterByPhoneActivity_ViewBinding implements Unbinder {
    private RegisterByPhoneActivity target;

    /**
     * Only the two clickable rows are kept, since their listeners are the only ones unbind must
     * remove.
     */
    private View belongCompanyView;
    private View accountStyleView;

    public RegisterByPhoneActivity_ViewBinding(final RegisterByPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.savName = Utils.findRequiredViewAsType(source, R.id.sav_name, "field 'savName'", SettingActionView.class);
        target.savPhone = Utils.findRequiredViewAsType(source, R.id.sav_phone, "field 'savPhone'", SettingActionView.class);
        target.savShopName = Utils.findRequiredViewAsType(source, R.id.sav_shopName, "field 'savShopName'", SettingActionView.class);
        view = Utils.findRequiredView(source, R.id.sav_belong_company, "field 'savBelongCompany' and method 'onClick'");
        target.savBelongCompany = Utils.castView(view, R.id.sav_belong_company, "field 'savBelongCompany'", SettingActionView.class);
        belongCompanyView = view;
        // A debounced listener, so a double tap opens the picker once. Both rows share the
        // activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sav_account_style, "field 'savAccountStyle' and method 'onClick'");
        target.savAccountStyle = Utils.castView(view, R.id.sav_account_style, "field 'savAccountStyle'", SettingActionView.class);
        accountStyleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These rows are bound as fields only and need no listener cleanup.
        target.savInviterNumber = Utils.findRequiredViewAsType(source, R.id.sav_inviter_number, "field 'savInviterNumber'", SettingActionView.class);
        target.savBelongArea = Utils.findRequiredViewAsType(source, R.id.sav_belong_area, "field 'savBelongArea'", SettingActionView.class);
        // Resources come from the source view's context at bind time. unbind does not clear these
        // array and string fields.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.company = res.getStringArray(R.array.company);
        target.account = res.getStringArray(R.array.account_style);
        target.title = res.getString(R.string.titile_register);
        target.intent_title = res.getString(R.string.titile_register_intent);
        target.toobarMenu = res.getString(R.string.register_shop_menu);
    }

    @Override
    public void unbind() {
        RegisterByPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as cleared, so a repeated unbind throws instead
        // of touching released views.
        this.target = null;

        target.savName = null;
        target.savPhone = null;
        target.savShopName = null;
        target.savBelongCompany = null;
        target.savAccountStyle = null;
        target.savInviterNumber = null;
        target.savBelongArea = null;

        // The listener instances capture target, so they are removed before the views are dropped,
        // leaving the views no path back to the activity.
        belongCompanyView.setOnClickListener(null);
        belongCompanyView = null;
        accountStyleView.setOnClickListener(null);
        accountStyleView = null;
    }
}
