/*
 * Empty activity shell on the shared base activity; its layout getter returns zero.
 */
package cn.velrelor.union.module.pick.ui;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;

public class AllProductActivity extends BaseActivity {


    @Override
    public int getLayout() {
        return 0;
    }
}
