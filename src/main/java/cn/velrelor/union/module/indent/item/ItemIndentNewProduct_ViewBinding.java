/*
 * Sets ItemIndentNewProduct's six view fields, including its swipe-to-delete layout, from the
 * given root view, and sets them back to null on unbind. The item must not use these fields after
 * unbind, and unbind may be called only once.
 */
package cn.velrelor.union.module.indent.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SwipeDeleteLayout;

/** In the form ButterKnife generates: binds ItemIndentNewProduct's views. */
public class ItemIndentNewProduct_ViewBinding implements Unbinder {
    private ItemIndentNewProduct target;

    public ItemIndentNewProduct_ViewBinding(ItemIndentNewProduct target, View source) {
        this.target = target;

        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // sd_item is looked up as a SwipeDeleteLayout, so binding fails unless the layout's
        // sd_item view is that type.
        target.sd_item = Utils.findRequiredViewAsType(source, R.id.sd_item, "field 'sd_item'", SwipeDeleteLayout.class);
    }

    @Override
    public void unbind() {
        ItemIndentNewProduct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind finds null and throws.
        this.target = null;

        target.ivContent = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvCount = null;
        target.tvNum = null;
        target.sd_item = null;
    }
}
