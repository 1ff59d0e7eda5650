// Stands for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer (not served).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
