/*
 * Connects RegisterShopActivity's annotated fields and click handler to its layout and resources.
 * The constructor looks up each view by id, failing if a required view is missing or has the wrong
 * type. It wires the sex and area rows to target.onClick and fills the string and array fields
 * from the source view's resources. unbind clears the view fields and click listeners, and it can
 * run only once per binding.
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

public class RegisterShopActivity_ViewBinding implements Unbinder {
  private RegisterShopActivity target;

  /**
   * Kept so that unbind can remove the click listener from the sex row; areaSavView serves the
   * same purpose for the area row.
   */
  private View sexSavView;

  private View areaSavView;

  public RegisterShopActivity_ViewBinding(final RegisterShopActivity target, View source) {
    this.target = target;

    View view;
    target.nameSav = Utils.findRequiredViewAsType(source, R.id.name_sav, "field 'nameSav'", SettingActionView.class);
    view = Utils.findRequiredView(source, R.id.sex_sav, "field 'SexSav' and method 'onClick'");
    target.SexSav = Utils.castView(view, R.id.sex_sav, "field 'SexSav'", SettingActionView.class);
    sexSavView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.phoneSav = Utils.findRequiredViewAsType(source, R.id.phone_sav, "field 'phoneSav'", SettingActionView.class);
    target.shopNameSav = Utils.findRequiredViewAsType(source, R.id.shopNam_sav, "field 'shopNameSav'", SettingActionView.class);
    target.companySav = Utils.findRequiredViewAsType(source, R.id.subCompany_sav, "field 'companySav'", SettingActionView.class);
    view = Utils.findRequiredView(source, R.id.area_sav, "field 'areaSav' and method 'onClick'");
    target.areaSav = Utils.castView(view, R.id.area_sav, "field 'areaSav'", SettingActionView.class);
    areaSavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.sex = res.getStringArray(R.array.sex);
    target.title = res.getString(R.string.titile_register_shop);
    target.toobarMenu = res.getString(R.string.register_shop_menu);
    target.erroNetwork = res.getString(R.string.erro_network_desc);
  }

  @Override
  public void unbind() {
    RegisterShopActivity target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameSav = null;
    target.SexSav = null;
    target.phoneSav = null;
    target.shopNameSav = null;
    target.companySav = null;
    target.areaSav = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    sexSavView.setOnClickListener(null);
    sexSavView = null;
    areaSavView.setOnClickListener(null);
    areaSavView = null;
  }
}
