/*
 * Binds one cart line, a Cart bean, into a row: picture, name, model number and wholesale price,
 * up to two property pairs, a minimum-order hint and a line total. The minus, plus and
 * count-dialog controls write the new count into the bean, redraw the count and total, and report
 * through the CartActionListener given to the constructor. The checkbox toggles the bean's
 * selection through the same listener. Rows whose is_can_buy is not 1 are greyed out, lose the
 * count controls and get a disabled checkbox.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.dialog.EditCountDialog;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.DecimalFormat;

public class PickItem extends AdapterItem<Cart> {

    @BindView(R.id.iv_content)
    SelectableRoundedImageView iv_content;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type_a)
    TextView tv_type_a;
    @BindView(R.id.tv_type_b)
    TextView tv_type_b;
    @BindView(R.id.tv_type_c)
    TextView tv_type_c;
    @BindView(R.id.edit_count)
    TextView edit_count;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.tv_type_d)
    TextView tv_type_d;

    //不可加订
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.tv_cannot_add_order)
    TextView tvCannotAddOrder;

    /**
     * This listener receives count and selection changes. It is called without a null check, so
     * the constructor argument must not be null.
     */
    private CartActionListener listener;

    public PickItem(CartActionListener cartActionListener, String pageId) {
        this.listener = cartActionListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pick;
    }

    @Override
    public void bindData(Cart c, int position) {
        ImageLoader.loadImage(iv_content, c.getCover_image_url(), R.mipmap.img_loading);
        tv_title.setText(c.getItem_name());

        StringBuffer sb_a = new StringBuffer();
        sb_a.append("型号：" + c.getItem_no() + "  ");
        sb_a.append("批发价：" + c.getPrice());
        tv_type_a.setText(sb_a);

        StringBuffer sb_b = new StringBuffer();
        // The second property pair is appended only when its name is non-empty, after two spaces,
        // e.g. "Colour: red  Size: M".
        sb_b.append(c.getProp1_name() + ": " + c.getProp1_value());
        if (!TextUtils.isEmpty(c.getProp2_name())) {
            sb_b.append("  " + c.getProp2_name() + ": " + c.getProp2_value());
        }
        tv_type_b.setText(sb_b);

        // Rows are recycled, so each branch sets both the shown and the hidden state rather than
        // relying on layout defaults. Each setVisibility is paired with a VdsAgent call carrying
        // the same value.
        if (c.getMOQ() != 0) {
            tv_type_d.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_type_d, View.VISIBLE);
            tv_type_d.setText("该包装商品" + c.getMOQ() + "个起订");
        } else {
            tv_type_d.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_type_d, View.GONE);
        }


        // Purchasable rows (is_can_buy == 1) show the count controls on a white background with an
        // untinted picture. Any other value hides the controls, shows the cannot-order label,
        // tints the picture with translucent black and swaps the background colour.
        if (c.getIs_can_buy() == 1) {
            rlCount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlCount, View.VISIBLE);
            tvCannotAddOrder.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvCannotAddOrder, View.GONE);
            iv_content.clearColorFilter();
            rl_content.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            rlCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlCount, View.GONE);
            tvCannotAddOrder.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCannotAddOrder, View.VISIBLE);
            ivSelect.setImageResource(R.drawable.icon_white_bg);
            iv_content.setColorFilter(Color.argb(16, 0, 0, 0));
            rl_content.setBackgroundColor(getContext().getResources().getColor(R.color.cart_can_not_add_order));
        }
        // The cap is written back into the bean, not only the display; e.g. a count of 12000
        // becomes 9999 in the Cart object.
        if (c.getCnt() > 9999) {
            c.setCnt(9999);
        }
        edit_count.setText(c.getCnt() + "");
        // The line total is unit price times count with two decimals, e.g. price 2.5 and count 3
        // gives ￥7.50.
        tv_price.setText("￥" + new DecimalFormat("0.00").format(Double.valueOf(c.getPrice()) * c.getCnt()));

        tv_delete.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The count is read back from the text view rather than the bean, so the shown value
            // is the starting point. If the text doesn't parse, it is reset to the bean's count
            // and nothing is reported.
            try {
                int cnt = Integer.parseInt(edit_count.getText().toString().trim());
                // Steps down by one MOQ pack; at or below one pack the count is held at MOQ, e.g.
                // MOQ 6: 18 becomes 12, and 6 stays 6. With MOQ 0 the else branch steps down by
                // one.
                if (cnt <= c.getMOQ()) {
                    // With MOQ 0, a shown count of 0 or less also lands here and is set to 0.
                    ToastUtil.show("该包装商品" + c.getMOQ() + "个起订");
                    c.setCnt(c.getMOQ());
                    edit_count.setText(c.getCnt() + "");
                    tv_price.setText("￥" + new DecimalFormat("0.00").format(c.getPrice() * c.getCnt()));
                    listener.onCartCountChanged(c, position);
                } else {
                    c.setCnt(cnt - Math.max(c.getMOQ(), 1));
                    edit_count.setText(c.getCnt() + "");
                    tv_price.setText("￥" + new DecimalFormat("0.00").format(c.getPrice() * c.getCnt()));
                    listener.onCartCountChanged(c, position);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                edit_count.setText(String.valueOf(c.getCnt()));
            }
        });

        tv_add.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            try {
                int cnt = Integer.parseInt(edit_count.getText().toString().trim());
                // Steps up by one MOQ pack, e.g. MOQ 6: 12 becomes 18. With MOQ 0 the count steps
                // up by one.
                c.setCnt(cnt + Math.max(c.getMOQ(), 1));
                edit_count.setText(c.getCnt() + "");
                tv_price.setText("￥" + new DecimalFormat("0.00").format(c.getPrice() * c.getCnt()));
                listener.onCartCountChanged(c, position);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                edit_count.setText(String.valueOf(c.getCnt()));
            }
        });

        edit_count.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // 弹出数量编辑框
            EditCountDialog.newInstance(edit_count.getText().toString(), text -> {
                try {
                    int num = Integer.parseInt(text);
                    //编辑的数量不符合逻辑
                    if (num < c.getMOQ() || (c.getMOQ() != 0 && num % c.getMOQ() != 0)) {
                        ToastUtil.show("该包装商品" + c.getMOQ() + "个起订");
                    } else {
                        c.setCnt(num);
                        edit_count.setText(c.getCnt() + "");
                        tv_price.setText("￥" + new DecimalFormat("0.00").format(c.getPrice() * c.getCnt()));
                        listener.onCartCountChanged(c, position);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    edit_count.setText(String.valueOf(c.getCnt()));
                }
            }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "edit");
        });

        // Only purchasable rows show the selection icon from isSelected. Other rows keep the
        // white-background icon set above, are disabled, and get a fully opaque background.
        if (c.getIs_can_buy() == 1) {
            ivSelect.setEnabled(true);
            ivSelect.setImageResource(c.getIsSelected() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
        } else {
            ivSelect.setEnabled(false);
            ivSelect.getBackground().setAlpha(255);
        }
        // Disabled checkboxes get this listener too, but a disabled view does not deliver clicks.
        // onSelectChanged carries no arguments, so the receiver must read selection state from the
        // beans.
        ivSelect.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            c.setIsSelected(!c.getIsSelected());
            ivSelect.setImageResource(c.getIsSelected() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            listener.onSelectChanged();
        });

        // Tapping the row body opens the product detail page for this item's id, turned into a
        // string.
        rl_content.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ProductNavigator.openProductDetail(getContext(), c.getItem_id() + "");
        });
    }


    /**
     * onCartCountChanged receives the bean after its count is already updated, along with the
     * adapter position captured at bind time.
     */
    public interface CartActionListener {
        void onSelectChanged();

        void onCartCountChanged(Cart c, int position);
    }
}
