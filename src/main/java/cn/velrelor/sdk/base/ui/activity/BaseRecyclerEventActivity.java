/*
 * List screen whose EventBus registration spans onCreate to onDestroy, as in BaseEventActivity. In
 * onDestroy, BaseRecyclerActivity unbinds the paginator first, then the screen is unregistered.
 * The isRegistered checks prevent a duplicate registration.
 */
package cn.velrelor.sdk.base.ui.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * A BaseRecyclerActivity that receives EventBus events from onCreate to onDestroy.
 */
public abstract class BaseRecyclerEventActivity extends BaseRecyclerActivity {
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
