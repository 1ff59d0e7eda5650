/*
 * Edits an existing sub-account passed in the launching intent. afterPostCreate fills the form
 * from the Account. The toolbar save button validates the input and sends the changes to
 * EditAccountPresenter, which answers through onUpdateResult or showError. A loading dialog is
 * shown before each request and dismissed by either callback. On success, the updated account is
 * posted through SettingNavigator and the screen closes.
 */
package cn.velrelor.union.module.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.setting.Account;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.module.setting.mvp.contract.NewAccountView;
import cn.velrelor.union.module.setting.mvp.presenter.EditAccountPresenter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.dialog.LoadingDialog;
import cn.velrelor.union.widget.dialog.SexSelectDialog;

import javax.inject.Inject;

public class EditAccountActivity extends BaseActivity implements NewAccountView {


    @BindView(R.id.edit_phone)
    EditText editPhone;

    @BindView(R.id.edit_name)
    EditText editName;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.setting_action_switch)
    SwitchCompat settingActionSwitch;

    @BindView(R.id.switch_account)
    SwitchCompat switchAccount;

    /**
     * -1 means no sex has been chosen; 0 is shown as male and 1 as female.
     */
    private int sex = -1;

    @Inject
    EditAccountPresenter presenter;

    private Account account;

    private LoadingDialog loadingDialog;

    @OnClick(R.id.rl_sex)
    void selectSex(View view) {
        // Type codes other than 0 and 1 are stored in sex but leave the label unchanged.
        SexSelectDialog.createWithListener(type -> {
            sex = type;
            switch (type) {
                case 0:
                    tvSex.setText("男");
                    break;
                case 1:
                    tvSex.setText("女");
                    break;
            }
        }, 0.5f).show(getSupportFragmentManager(), "sex_select");
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbarWithText("编辑账号", "保存");
        // Without an account there is nothing to edit, so the screen closes, and the return keeps
        // the form code below from dereferencing null.
        account = getIntent().getParcelableExtra("cn.velrelor.union.module.setting.SettingManager.edit_user");
        if (account == null) {
            finish();
            return;
        }
        editName.setText(account.getNickname());
        editPhone.setText(account.getMobile());
        sex = account.getSex();
        switch (account.getSex()) {
            case 0:
                tvSex.setText("男");
                break;
            case 1:
                tvSex.setText("女");
                break;
        }
        // can_order 1 turns the first switch on. status 2 turns the account switch on, matching
        // how onMenuClick maps it back to 2 or 1.
        settingActionSwitch.setChecked(account.getCan_order() == 1);
        switchAccount.setChecked(account.getStatus() == 2);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting_update_account;
    }

    @Override
    public void showError(Throwable throwable) {
        // Dismisses the dialog that onMenuClick created before the request; only ServerException
        // messages are shown to the user.
        loadingDialog.dismiss();
        if (throwable instanceof ServerException) {
            ToastUtil.show(this, throwable.getMessage());
        }
    }

    @Override
    public void showContent() {
        ToastUtil.showNetworkError(this);
    }

    @Override
    public void onUpdateResult(boolean isSuccess, Account account) {
        loadingDialog.dismiss();
        if (isSuccess) {
            SettingNavigator.postAccountUpdated(account);
            ToastUtil.show(this, "修改成功");
            finish();
        } else {
            ToastUtil.show(this, "修改失败");
        }
    }

    @Override
    public void onMenuClick(View view) {
        // An unset sex is sent as 1 rather than -1.
        if (sex == -1) {
            sex = 1;
        }
        // The name is the only required field; an empty one stops here, before any dialog or
        // request.
        if (TextUtils.isEmpty(editName.getText())) {
            ToastUtil.show(this, "请填写姓名");
            return;
        }
        loadingDialog = LoadingDialog.newInstance("修改中...", 0.5f, false);
        loadingDialog.show(getSupportFragmentManager(), "new");
        // Status is encoded as 2 when the account switch is on and 1 when it is off; for example,
        // switch off sends 1.
        presenter.updateAccount(account.getId(), editPhone.getText().toString(), editName.getText().toString(), settingActionSwitch.isChecked(), sex, switchAccount.isChecked() ? 2 : 1);
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard for both fields before super closes the screen.
        KeyboardUtil.hideKeyboard(editPhone, this);
        KeyboardUtil.hideKeyboard(editName, this);
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
