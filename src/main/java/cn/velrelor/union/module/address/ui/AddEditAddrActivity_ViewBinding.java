/*
 * Binds the add/edit address screen's views into the activity's fields, routes clicks on the save
 * button, area row and detail row to the activity's onClick, and loads the add and edit titles
 * from string resources. The constructor does all binding at once, from the given root view.
 * unbind reverses it: it clears the fields, detaches the three listeners, and may run only once.
 */
package cn.velrelor.union.module.address.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SettingActionView;

public class AddEditAddrActivity_ViewBinding implements Unbinder {
    private AddEditAddrActivity activity;
    /**
     * These three views are kept only so unbind can detach the click listeners set on them.
     */
    private View saveAddressView;
    private View areaView;
    private View detailView;

    public AddEditAddrActivity_ViewBinding(AddEditAddrActivity activity, View source) {
        this.activity = activity;
        View view;
        // findRequiredView fails with an exception naming the field and method when the layout
        // lacks this id, so a missing view shows up at bind time.
        view = Utils.findRequiredView(source, R.id.tv_save_address, "field 'tv_save_address' and method 'onClick'");
        activity.tv_save_address = Utils.castView(view, R.id.tv_save_address, "field 'tv_save_address'", TextView.class);
        saveAddressView = view;
        // DebouncingOnClickListener ignores extra clicks that arrive before the first one is
        // handled, so a double tap on save calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        // Name and phone rows are bound without listeners, so only save, area and detail reach
        // onClick.
        activity.nameSav = Utils.findRequiredViewAsType(source, R.id.addr_name_sav, "field 'nameSav'", SettingActionView.class);
        activity.phoneSav = Utils.findRequiredViewAsType(source, R.id.addr_phone_sav, "field 'phoneSav'", SettingActionView.class);
        view = Utils.findRequiredView(source, R.id.area_sav, "field 'areaSav' and method 'onClick'");
        activity.areaSav = Utils.castView(view, R.id.area_sav, "field 'areaSav'", SettingActionView.class);
        areaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_detail_sav, "field 'detailSav' and method 'onClick'");
        activity.detailSav = Utils.castView(view, R.id.addr_detail_sav, "field 'detailSav'", SettingActionView.class);
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        activity.defaultSav = Utils.findRequiredViewAsType(source, R.id.addr_default_sav, "field 'defaultSav'", SettingActionView.class);
        activity.addr_label = Utils.findRequiredViewAsType(source, R.id.addr_label, "field 'addr_label'", SettingActionView.class);
        activity.addr_house_number = Utils.findRequiredViewAsType(source, R.id.addr_house_number, "field 'addr_house_number'", SettingActionView.class);
        // Titles come from the source view's context resources and are stored as plain strings, so
        // unbind leaves them in place.
        Context context = source.getContext();
        Resources res = context.getResources();
        activity.addTitle = res.getString(R.string.title_add_addr);
        activity.editTitle = res.getString(R.string.title_edit_addr);
    }

    @Override
    public void unbind() {
        AddEditAddrActivity target = activity;
        // Clearing activity first makes a second unbind call fail here, not null out fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.tv_save_address = null;
        target.nameSav = null;
        target.phoneSav = null;
        target.areaSav = null;
        target.detailSav = null;
        target.defaultSav = null;
        target.addr_label = null;
        target.addr_house_number = null;

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the activity.
        saveAddressView.setOnClickListener(null);
        saveAddressView = null;
        areaView.setOnClickListener(null);
        areaView = null;
        detailView.setOnClickListener(null);
        detailView = null;
    }
}
