// Stands for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.header.ClassicsHeader (not served):
// a text header that tells the pull, release, refreshing and finished states.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";

    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setText(REFRESH_HEADER_PULLING);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh: title.setText(REFRESH_HEADER_PULLING); break;
            case ReleaseToRefresh: title.setText(REFRESH_HEADER_RELEASE); break;
            case Refreshing: title.setText(REFRESH_HEADER_REFRESHING); break;
            // In this stub, None after Refreshing shows the finish text; the library's header sets
            // that text in onFinish and shows the pulling text on None.
            case None: if (oldState == RefreshState.Refreshing) title.setText(REFRESH_HEADER_FINISH); break;
            default: break;
        }
    }
}
