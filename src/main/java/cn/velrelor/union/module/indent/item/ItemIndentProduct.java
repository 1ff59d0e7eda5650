/*
 * Fills one product row from an IndentProduct and reports a tap on the row, as the product's
 * serial number, to an optional listener.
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

/** A row of the fair's product list: picture, name, price, quantity ordered and serial number. */
public class ItemIndentProduct extends AdapterItem<IndentProduct> {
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

    /**
     * May stay null; taps then do nothing.
     */
    private OnSerialClickListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.item_indent_product_list;
    }

    @Override
    public void bindData(IndentProduct data, int position) {
        ImageLoader.loadImage(ivContent, data.getCover_image_url(), R.mipmap.img_loading);
        // An empty name leaves the title as it was, so a view bound earlier keeps its previous
        // text.
        if (!EmptyUtil.isEmpty(data.getName())) {
            tvTitle.setText(data.getName());
        }
        tvPrice.setText(IndentConstant.currencySymbol + data.getPrice());
        tvCount.setText("订量" + data.getPurchased());
        // Prefixing the empty string turns the int serial number into text; setText(int) would
        // treat the number as a resource id.
        tvNum.setText("" + data.getSerial_num());
        // The listener field is read at tap time, so setListener works whether it is called before
        // or after binding. The lambda keeps this row's data.
        getView().setOnClickListener(v -> {
            if (listener != null) listener.onSerialClick(data.getSerial_num());
        });
    }

    public void setListener(OnSerialClickListener listener) {
        this.listener = listener;
    }

    public interface OnSerialClickListener {
        void onSerialClick(int serialNum);
    }
}
