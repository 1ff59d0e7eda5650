/*
 * Collects free-text feedback and submits it, with the screen resolution and device info, through
 * the injected SuggestPresenter. afterPostCreate injects the presenter and sets a toolbar with a
 * send action, whose tap lands in onMenuClick. The presenter reports back through onSubmitResult,
 * which closes the screen on success or keeps it open with a failure toast.
 */
package cn.velrelor.union.module.setting.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.HttpMsgBean;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.setting.mvp.contract.RevisePsdView;
import cn.velrelor.union.module.setting.mvp.presenter.SuggestPresenter;
import cn.velrelor.union.util.ToastUtil;

import javax.inject.Inject;

public class SuggestActivity extends BaseActivity implements RevisePsdView {
    @Override
    public void onSubmitResult(boolean success) {
        // On failure the screen stays open with the text intact, so the user can send again.
        if (success) {
            ToastUtil.show(this, "发功成功");
            finish();
        } else {
            ToastUtil.show(this, "发功失败");
        }
    }

    @Override
    public void onAccountLogOff(boolean success) {

    }

    @Override
    public void onWechatUnbound(boolean success) {

    }


    @Override
    public void onMsgReceived(HttpMsgBean bean) {

    }

    @BindView(R.id.edit_suggest)
    EditText editSuggest;

    @Inject
    SuggestPresenter suggestPresenter;

    @Override
    public void onMenuClick(View v) {
        // Blank or whitespace-only input sends nothing; otherwise the untrimmed text is submitted,
        // so surrounding spaces reach the presenter as typed.
        if (TextUtils.isEmpty(editSuggest.getText()
                .toString()
                .trim()))
            return;
        suggestPresenter.submitSuggest(editSuggest.getText()
                        .toString(),
                getScreenSize(this),
                DeviceInfoHelper.getDeviceInfo(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // The presenter is injected here, before any send tap can reach onMenuClick.
        InjectHelper.getComponent(this)
                .inject(this);
        setupToolbarWithText("反馈", "发送");
    }

    /**
     * Builds a width x height string in pixels from the current display metrics; for example 1080
     * by 2340 becomes "1080x2340", the float values being cast back to int so no decimal part
     * appears.
     */
    private String getScreenSize(Context context) {
        float width = context.getResources()
                .getDisplayMetrics().widthPixels;//以像素为单位
        float height = context.getResources()
                .getDisplayMetrics().heightPixels;
        return String.valueOf((int) width) + "x" + String.valueOf((int) height);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_suggest;
    }
}
