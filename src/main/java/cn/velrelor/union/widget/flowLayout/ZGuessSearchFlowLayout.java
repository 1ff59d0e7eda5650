/*
 * Adds only a four-line count to ZFlowLayout; like the two-line count, it reads the last measure.
 */
package cn.velrelor.union.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "guess what you search" flow of keywords: a ZFlowLayout that the search page cuts to four
 * lines.
 */
public class ZGuessSearchFlowLayout extends ZFlowLayout {

    public ZGuessSearchFlowLayout(Context context) {
        super(context);
    }

    public ZGuessSearchFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many children sit in the first four lines. */
    public int getFourLineViewCount() {
        // With four or fewer lines, every child counts.
        return getLineViewCount(4);
    }
}
