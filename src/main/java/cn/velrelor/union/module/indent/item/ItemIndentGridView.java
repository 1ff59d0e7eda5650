/*
 * Renders one indent product as a grid cell with image, name, price, ordered quantity and serial
 * number. A tap passes the product's serial number to a listener set through setListener. The
 * listener is optional and can be set before or after binding, because the click handler reads the
 * field at tap time.
 */
package cn.velrelor.union.module.indent.item;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProduct;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.indent.IndentConstant;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemIndentGridView extends AdapterItem<IndentProduct> {
    @BindView(R.id.product_sriv)
    ImageView proImg;
    @BindView(R.id.product_name_txt)
    TextView proName;
    @BindView(R.id.product_price_txt)
    TextView proPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.content)
    RelativeLayout rlItem;

    private OnSerialClickListener listener;

    @Override
    public void bindData(IndentProduct data, int position) {
        ImageLoader.loadImage(proImg, data.getCover_image_url(), R.mipmap.img_loading);

        // An empty name leaves the text untouched, so a recycled cell can still show the previous
        // product's name.
        if (!EmptyUtil.isEmpty(data.getName())) {
            proName.setText(data.getName());
        }
        // The price is appended in its plain string form after the currency symbol, with no fixed
        // number of decimals.
        proPrice.setText(IndentConstant.currencySymbol + data.getPrice());
        tvCount.setText("订量" + data.getPurchased());
        // Concatenating with an empty string turns the int serial number into text, so setText
        // receives a CharSequence rather than an int that would be read as a resource id.
        tvNum.setText("" + data.getSerial_num());
        rlItem.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (listener != null) {
                listener.onSerialClick(data.getSerial_num());
            }
        });
    }

    public void setListener(OnSerialClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_indent_product_grid_;
    }

    public interface OnSerialClickListener{
        void onSerialClick(int serialNum);
    }
}
