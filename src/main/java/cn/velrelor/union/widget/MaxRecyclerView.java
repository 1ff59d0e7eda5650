/*
 * A RecyclerView that takes its height from its full content instead of the height its parent
 * offers.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {


    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 高度不受父布局限制，按内容全部展开。
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits store the mode.
        super.onMeasure(widthSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
