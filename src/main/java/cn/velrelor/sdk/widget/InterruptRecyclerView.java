/*
 * A RecyclerView that turns off nested scrolling when it is built, so it does not share scroll
 * deltas with nested-scrolling parents.
 */
package cn.velrelor.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class InterruptRecyclerView extends RecyclerView {
    public InterruptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public void init(){
        setNestedScrollingEnabled(false);
    }

}
