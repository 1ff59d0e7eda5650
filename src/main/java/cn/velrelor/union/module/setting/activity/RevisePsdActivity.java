/*
 * Checks the two entries locally, then hands the password to RevisePsdPresenter and reacts to its
 * callbacks. A success shows a toast and closes the screen, and a ServerException shows the shop's
 * message. The presenter field is set by the component call at the start of afterPostCreate.
 */
package cn.velrelor.union.module.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import javax.inject.Inject;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.HttpMsgBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.setting.mvp.contract.RevisePsdView;
import cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter;
import cn.velrelor.union.util.ToastUtil;

/**
 * A new password for the signed-in user, typed twice; the shop checks its rules and tells why it
 * refuses one.
 */
public class RevisePsdActivity extends BaseActivity implements RevisePsdView {
    ClearEditText revisePsd;
    ClearEditText revisePsdAgain;
    Button sure;

    @Inject
    RevisePsdPresenter presenter;

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection comes first so presenter is set before any click can reach it.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar(getString(R.string.setting_revise_psd_title));
        sure.setOnClickListener(v -> {
            String password = revisePsd.getText().toString();
            // The empty check runs before the match check, so two empty fields show the
            // illegal-password toast, not the mismatch one.
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show(this, R.string.erro_illegal_psd);
            } else if (!password.equals(revisePsdAgain.getText().toString())) {
                ToastUtil.show(this, R.string.setting_psd_not_same);
            } else {
                // Only a non-empty pair that matches exactly, such as "abc123" twice, is sent.
                // Nothing is trimmed, so "abc " and "abc" count as different.
                presenter.revisePsd(password);
            }
        });
    }

    @Override
    public void onSubmitResult(boolean success) {
        // A false result does nothing here, because the refusal's message arrives through
        // showError instead.
        if (success) {
            ToastUtil.show(this, R.string.setting_revise_psd_done);
            finish();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Only ServerException messages are shown; any other failure, such as a network error,
        // stays silent.
        if (throwable instanceof ServerException) ToastUtil.show(this, throwable.getMessage());
    }

    /**
     * This screen needs no response to the contract's other callbacks, so they are left empty.
     */
    @Override
    public void onAccountLogOff(boolean success) {
    }

    @Override
    public void onWechatUnbound(boolean success) {
    }

    @Override
    public void onMsgReceived(HttpMsgBean bean) {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_revise_psd;
    }
}
