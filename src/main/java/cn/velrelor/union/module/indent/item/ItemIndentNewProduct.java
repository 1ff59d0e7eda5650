/*
 * Renders one indent product as a swipe-to-delete list row with image, name, price, ordered
 * quantity and serial number. The SwipeDeleteLayout takes two handlers. A content tap sends the
 * serial number to the optional listener from setListener. A menu tap sends the row position and
 * product to the delete listener given at construction.
 */
package cn.velrelor.union.module.indent.item;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProduct;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.indent.IndentConstant;
import cn.velrelor.union.widget.SwipeDeleteLayout;

/**
 * 功能：订单产品信息Item
 */

public class ItemIndentNewProduct extends AdapterItem<IndentProduct> {
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.sd_item)
    SwipeDeleteLayout sd_item;
    private ItemDeleteListener menuListener;
    private OnContentClickListener listener;

    public ItemIndentNewProduct(ItemDeleteListener listener) {
        menuListener = listener;
    }

    @Override
    public void bindData(IndentProduct data, int position) {
        ImageLoader.loadImage(ivContent, data.getCover_image_url(), R.mipmap.img_loading);
        // An empty name keeps whatever title the row already had, which on a recycled row is the
        // previous product's.
        if (!EmptyUtil.isEmpty(data.getName())) {
            tvTitle.setText(data.getName());
        }
        tvPrice.setText(IndentConstant.currencySymbol + data.getPrice());
        tvCount.setText("订量" + data.getPurchased());
        // The empty-string prefix makes setText receive text rather than an int that would be read
        // as a resource id.
        tvNum.setText("" + data.getSerial_num());
        sd_item.setOnContentClickListener(view -> {
            // The listener is checked at tap time, so one set after binding still gets the tap.
            if (listener != null) {
                listener.onContentClick(data.getSerial_num());
            }
        });
        sd_item.setOnMenuClickListener(view -> {
            // The delete listener is called without a null check, so the constructor needs a
            // non-null one. The position passed is the one captured at this bind.
            menuListener.onDelete(position, data);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_indent_product_list_new;
    }

    public void setListener(OnContentClickListener listener) {
        this.listener = listener;
    }

    public interface OnContentClickListener {
        void onContentClick(int serialNum);
    }
}
