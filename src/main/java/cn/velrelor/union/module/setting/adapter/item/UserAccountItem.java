/*
 * Binds one Account into a list row that shows its nickname, its mobile number and a permission
 * label, and opens that account's screen on tap. The three TextView fields are filled by
 * UserAccountItem_ViewBinding before bindData uses them.
 */
package cn.velrelor.union.module.setting.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.setting.Account;
import cn.velrelor.union.module.setting.SettingNavigator;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class UserAccountItem extends AdapterItem<Account> {
  @BindView(R.id.tv_permission) TextView tvPermission;
  @BindView(R.id.tv_phone) TextView tvPhone;
  @BindView(R.id.tv_nickName) TextView tvNickName;

  @Override
  public int getLayoutResId() {
    return R.layout.item_account;
  }

  @Override
  public void bindData(Account account, int adapterPosition) {
    // A null account returns early, so the row keeps whatever text, visibility and click listener
    // an earlier bind gave it.
    if (account == null) return;
    tvNickName.setText(account.getNickname());
    tvPhone.setText(account.getMobile());
    // Status 1 (the account switched off) hides the label 已启用; any other status value shows it.
    int visibility = account.getStatus() == 1 ? View.GONE : View.VISIBLE;
    tvPermission.setVisibility(visibility);
    VdsAgent.onSetViewVisibility(tvPermission, visibility);
    // The listener is replaced on every bind, so a recycled row opens the account it shows now.
    getView().setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      SettingNavigator.openAccount(getContext(), account);
    });
  }
}
