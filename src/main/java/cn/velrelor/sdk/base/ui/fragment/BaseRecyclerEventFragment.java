/*
 * Registers the fragment with the default EventBus in onCreate and unregisters it in onDestroy,
 * with no isRegistered check before either call.
 */
package cn.velrelor.sdk.base.ui.fragment;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseRecyclerEventFragment extends BaseRecyclerFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
