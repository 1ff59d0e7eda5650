/*
 * Adds nothing to GridLayoutManager; it passes the context and span count to the vertical grid
 * constructor.
 */
package cn.velrelor.union.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** The grid of option chips in list rows and filter popups (spans set by the caller's SpanSizeLookup). */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
