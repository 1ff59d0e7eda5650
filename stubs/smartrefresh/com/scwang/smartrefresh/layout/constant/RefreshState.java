// Stands for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.constant.RefreshState (not served): the states this replacement goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
