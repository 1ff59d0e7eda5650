/*
 * Measures its width with no limit from the parent, so the text lays out at its full natural width
 * on one measured line.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 一个简单的继承系统TextView的无限宽度的控件
 */
public class InfinityWidthTextView extends AppCompatTextView {
    public InfinityWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A spec of 0 means mode UNSPECIFIED with size 0; the parent's offered width is ignored.
        super.onMeasure(0, heightMeasureSpec);
    }
}
