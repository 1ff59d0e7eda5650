package cn.velrelor.union.module.im.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.helper.InjectHelper;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ContractPersonActivity extends BaseActivity {

    private ContractFragment contractFragment;

    @Override
    public int getLayout() {
        return R.layout.act_contract_person;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("通讯录");
        contractFragment = new ContractFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_emty, contractFragment);
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.fl_emty, contractFragment, transaction);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
