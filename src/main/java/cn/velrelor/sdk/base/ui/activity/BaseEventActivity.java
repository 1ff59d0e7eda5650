/*
 * Ties EventBus registration to the screen's lifetime: it registers after BaseActivity's onCreate
 * and unregisters after its onDestroy. The isRegistered checks prevent a second registration,
 * which EventBus rejects. A subclass needs an @Subscribe method for registration to succeed.
 */
package cn.velrelor.sdk.base.ui.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * A BaseActivity that receives EventBus events from onCreate to onDestroy.
 */
public abstract class BaseEventActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
