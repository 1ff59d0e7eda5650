package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view the detail screens wrap their content in (logistics tracking, product and post details).
 * Only what the screens in the build use: it scrolls as a ScrollView.
 */
public class IdeaScrollView extends ScrollView {

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
