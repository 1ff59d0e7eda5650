/*
 * Contact-support screen that shows the service QQ number and service phone taken from the
 * injected UserHelper's user info. Tapping the QQ row opens a QQ chat through an mqqwpa URI.
 * Tapping the servant row checks whether a service phone is present and shows a toast either way.
 */
package cn.velrelor.union.module.setting.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.SettingActionView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import javax.inject.Inject;

public class CustomServiceActivity extends BaseActivity {

    @BindView(R.id.sav_qq)
    SettingActionView savQQ;

    @BindView(R.id.tv_servant_phone)
    TextView tvServantPhone;

    @Inject
    UserHelper userManager;

    @OnClick(R.id.rl_servant)
    void callPhone() {
        if (EmptyUtil.isEmpty(userManager.getUserInfo().getService_phone())) {
            ToastUtil.show(this, "获取业务员电话失败");
        } else {
            ToastUtil.show("请前去拨打电话");
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must precede the reads of userManager below.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("联系客服");
        savQQ.setNavigationText(userManager.getUserInfo().getService_qq());
        tvServantPhone.setText(userManager.getUserInfo().getService_phone());
        savQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    ToastUtil.show("跳转QQ");
                    // The QQ number is appended as the uin parameter; if no installed app handles
                    // this URI scheme, startActivity throws and the catch shows the install hint
                    // instead.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + userManager.getUserInfo().getService_qq();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show("请检查是否安装QQ");
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_custom_service;
    }
}
