/*
 * Shows one arrival-reminder entry in a list. It binds a Cart to the row's views, shows a price
 * line and a line total, and greys out rows that cannot be bought. It routes taps to product
 * detail or tracking, and sends select and delete actions to the host through
 * OnItemActionListener. ButterKnife fills the @BindView fields before bindData runs, and bindData
 * re-attaches every listener on each bind so that recycled rows act on their current Cart.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.SwipeDeleteLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.DecimalFormat;

public class ArrivalRemindItem extends AdapterItem<Cart> {

    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_params)
    TextView tvParams;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.edit_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.swipe_layout)
    SwipeDeleteLayout swipeDeleteLayout;
    @BindView(R.id.tv_cannot_add_order)
    TextView tvCannotAddOrder;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Receives select and delete callbacks. It is called without a null check, so the host must
     * pass a non-null listener.
     */
    private OnItemActionListener listener;
    /**
     * Tracking context that is handed on unchanged to ProductNavigator. The constructor assigns
     * all seven, so these initial placeholders are always replaced, even by null.
     */
    private String pageName = "未定义", pageId = "未定义", pageTitle = "未定义", sourceTag = "未定义", refPage = "未定义",
            channel = "未定义", extra = "未定义";

    public ArrivalRemindItem(OnItemActionListener listener, String pageName, String pageId, String pageTitle, String sourceTag, String refPage,
                             String channel,String extra){
        this.listener = listener;
        this.pageName = pageName;
        this.pageId = pageId;
        this.pageTitle = pageTitle;
        this.sourceTag = sourceTag;
        this.refPage = refPage;
        this.channel = channel;
        this.extra = extra;
    }

    @Override
    public void bindData(Cart item, int position) {
        tvTitle.setText(item.getItem_name());
        ImageLoader.loadImage(ivContent, item.getCover_image_url(),
                R.mipmap.img_loading);

        // Each present property adds "name：value  " (full-width colon, two trailing spaces). For
        // example, Color/Red alone gives "Color：Red  ", and with no property names the text is
        // empty.
        String skuInfo = "";
        if (!TextUtils.isEmpty(item.getProp1_name())) {
            skuInfo += "" + item.getProp1_name() + "：" + item.getProp1_value() + "  ";
        }
        if (!TextUtils.isEmpty(item.getProp2_name())) {
            skuInfo += "" + item.getProp2_name() + "：" + item.getProp2_value() + "  ";
        }
        tvType.setText(skuInfo);

        // The unit price is always shown to two decimals, and show_text is appended after an extra
        // space only when it is non-empty.
        StringBuffer buffer = new StringBuffer();
        buffer.append("批发价: ￥" + new DecimalFormat("0.00").format(item.getPrice()) + "  ");
        if (!TextUtils.isEmpty(item.getShow_text())) {
            buffer.append(" " + item.getShow_text());
        }
        tvParams.setText(buffer);
        tvCount.setText(String.valueOf(item.getCnt()));
        // Line total = unit price × count, formatted with "0.00". For example, price 12.5 and
        // count 3 give "￥37.50".
        tvPrice.setText("￥" + new DecimalFormat("0.00").format(item.getPrice() * item.getCnt()));

        // The count controls are hidden in both branches. is_can_buy == 1 only decides whether the
        // cannot-order label, the dimming tint and the special background appear. Each visibility
        // change is also reported to the GrowingIO agent.
        if (item.getIs_can_buy() == 1) {
            rlCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlCount, View.GONE);
            tvCannotAddOrder.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvCannotAddOrder, View.GONE);
            ivContent.clearColorFilter();
            rlContent.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            rlCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlCount, View.GONE);
            tvCannotAddOrder.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCannotAddOrder, View.VISIBLE);
            // A black overlay at alpha 0x10 (16/255) lightly dims the cover image of an unbuyable
            // item.
            ivContent.setColorFilter(Color.argb(0x10, 0x00, 0x00, 0x00));
            rlContent.setBackgroundColor(getContext().getResources().getColor(R.color.cart_can_not_add_order));
        }

        ivSelect.setImageResource(item.getIsSelected() ? R.drawable.icon_cart_select :
                R.drawable.icon_cart_unselect);
        // The selection flag is toggled on the Cart object itself, so it survives rebinds. The
        // icon is refreshed right away, and the host is told afterwards so it reads the new state.
        ivSelect.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            item.setIsSelected(!item.getIsSelected());

            ivSelect.setImageResource(item.getIsSelected() ? R.drawable.icon_cart_select :
                    R.drawable.icon_cart_unselect);

            listener.onSelectClick();
        });

        // Deletion is left to the host, which receives the Cart bound at this moment.
        swipeDeleteLayout.setOnMenuClickListener(v -> listener.onDeleteClick(item));

        swipeDeleteLayout.setOnContentClickListener(v -> {

            // For cart_type 1, the product is tracked and opened by sku id. Integer.parseInt
            // throws NumberFormatException if sku_id is not numeric.
            if (item.getCart_type() == 1) {//商品id
                TrackUtil.trackProductClick(getContext(),"我的到货提醒","我的到货提醒",item.getSku_id(),
                        item.getItem_name(),item.getBrand(),item.getSeries(),item.getGoodsType(),item.getIfNew(),
                        item.getFirstCate(),item.getSecondCate(),item.getThirdCate(),item.getFourthCate());
                ProductNavigator.openProductDetail(getContext(), Integer.parseInt(item.getSku_id()),
                        item.getItem_id(), "我的到货提醒", pageName, pageId, pageTitle, sourceTag, refPage,channel,extra);
            } else {//item_id
                TrackUtil.trackProductClick(getContext(),"我的到货提醒","我的到货提醒",item.getItem_id(),
                        item.getItem_name(),item.getBrand(),item.getSeries(),item.getGoodsType(),item.getIfNew(),
                        item.getFirstCate(),item.getSecondCate(),item.getThirdCate(),item.getFourthCate());
                // Any other cart_type is tracked and opened by item id, using a different
                // openProductDetail overload.
                ProductNavigator.openProductDetail(getContext(), item.getItem_id(),
                        "购物车", "", "", "购物车", pageName, pageId, pageTitle, sourceTag, refPage,channel,extra);
            }
            // The entry type is recorded after either branch, once per content tap.
            TrackUtil.trackEntryType( "我的到货提醒","-");
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_arrival_remind;
    }

    /**
     * Implemented by the host. onSelectClick fires after the Cart's selection has already flipped,
     * and onDeleteClick fires from the swipe menu.
     */
    public interface OnItemActionListener {
        void onSelectClick();

        void onDeleteClick(Cart item);
    }
}
