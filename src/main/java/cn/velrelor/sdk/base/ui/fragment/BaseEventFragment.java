/*
 * Registers the fragment with the default EventBus in onCreate and unregisters it in onDestroy, so
 * subscriber methods receive events only between those calls.
 */
package cn.velrelor.sdk.base.ui.fragment;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseEventFragment extends BaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard avoids a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
