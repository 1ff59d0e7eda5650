// Stands for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.api.RefreshHeader (not served).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    /** Told each time the layout's state changes, so the header can show it. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
