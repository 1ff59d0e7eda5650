/*
 * Binds and clears the three view fields of FavDetailHeaderView. The constructor looks up each id
 * under the source view and fills the matching field. unbind nulls those fields and the stored
 * target, so that a second unbind can be detected.
 */
package cn.velrelor.union.module.favorite.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public class FavDetailHeaderView_ViewBinding implements Unbinder {
    private FavDetailHeaderView target;

    public FavDetailHeaderView_ViewBinding(FavDetailHeaderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // or the view has another type, so binding fails at once instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
        target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    }

    @Override
    public void unbind() {
        FavDetailHeaderView target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.expandTextView = null;
        target.tvProductCount = null;
    }
}
