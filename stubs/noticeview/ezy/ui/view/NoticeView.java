// Stands for czy1121's NoticeView (ezy.ui.view.NoticeView, not on Maven Central): flips through a list of short
// texts one after another; getIndex tells which text is showing.
package ezy.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class NoticeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        AlphaAnimation in = new AlphaAnimation(0f, 1f);
        in.setDuration(300);
        AlphaAnimation out = new AlphaAnimation(1f, 0f);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Shows the texts from the first one on, turning to the next every few seconds when there are several. */
    public void start(List<? extends CharSequence> notices) {
        stopFlipping();
        removeAllViews();
        if (notices == null) return;
        for (CharSequence notice : notices) {
            TextView text = new TextView(getContext());
            text.setText(notice);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) startFlipping();
    }

    /** The position in the list given to start of the text showing now. */
    public int getIndex() {
        return getDisplayedChild();
    }
}
