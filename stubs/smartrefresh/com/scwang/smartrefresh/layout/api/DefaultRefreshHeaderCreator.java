// Stands for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator (not served).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
