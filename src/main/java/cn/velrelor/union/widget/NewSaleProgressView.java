/*
 * Adds nothing to SaleProgressView beyond a distinct type, and offers only the XML-inflation
 * constructor.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flash-sale detail page's progress bar: the same bar as {@link SaleProgressView}.
 */
public class NewSaleProgressView extends SaleProgressView {

    public NewSaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
