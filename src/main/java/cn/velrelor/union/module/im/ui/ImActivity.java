package cn.velrelor.union.module.im.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.im.ImNavigator;
import cn.velrelor.union.util.SystemUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ImActivity extends BaseActivity {

    private ImFragment imFragment;

    @Override
    public int getLayout() {
        return R.layout.act_im;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("聊天");
        SystemUtil.setStatusBar(this);
        imFragment = new ImFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_im, imFragment);
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.fl_im, imFragment, transaction);
        transaction.commit();
    }


    @OnClick(R.id.iv_persons)
    void jumpContractPersonPager() {
        ImNavigator.openContractPerson(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
    }
}
