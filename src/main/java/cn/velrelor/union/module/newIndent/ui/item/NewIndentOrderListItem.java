/*
 * Renders one order-list row inside an adapter and routes its taps. bindData stores the bean and
 * its position in fields, then switches between manage mode and normal mode. Manage mode shows a
 * selection icon and hides the edit/delete row; normal mode does the reverse. onCLick later reads
 * those same fields, so it acts on whichever bean was bound last. In manage mode a content tap
 * flips the bean's selected flag and reports it to the adapter callback; otherwise the tap opens
 * the detail screen. Delete taps go to the OnDeleteListener given at construction, and edit opens
 * a quick purchase panel that receives the same source value.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentOrderList;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentOrderListAdapter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.NewIndentQuickPurchasePanel;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class NewIndentOrderListItem extends AdapterItem<NewIndentOrderList.ItemBean> {

    /**
     * Written by bindData and read by onCLick; holds the adapter position from the most recent
     * bind.
     */
    private int position;
    private OnDeleteListener listener;
    private NewIndentOrderListAdapter.OnItemSelectedListener adapterCallback;
    /**
     * Passed unchanged to the quick purchase panel and to the detail route; this class never
     * inspects it.
     */
    private int source;
    /**
     * Last bound bean. bindData returns early on an empty item without replacing it, so the
     * previous bean stays in place for the click handler.
     */
    private NewIndentOrderList.ItemBean item;

    @BindView(R.id.ll_delete_edit)
    LinearLayout ll_delete_edit;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_indent_product_code)
    TextView tv_indent_product_code;
    @BindView(R.id.tv_offline)
    TextView tv_offline;
    @BindView(R.id.v_offline_shadow)
    RelativeLayout v_offline_shadow;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.iv_content)
    SelectableRoundedImageView ivContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_delete_order_list)
    TextView tvDeleteOrderItem;
    @BindView(R.id.rl_indent_product_content)
    RelativeLayout rlContent;

    /**
     * Receives the bound position and bean, but only when the bean is not locked at tap time.
     */
    public interface OnDeleteListener {
        void onDelete(int position, NewIndentOrderList.ItemBean bean);
    }

    public NewIndentOrderListItem(OnDeleteListener listener, NewIndentOrderListAdapter.OnItemSelectedListener adapterCallback, int source) {
        this.listener = listener;
        this.adapterCallback = adapterCallback;
        this.source = source;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_order_list;
    }

    @Override
    public void bindData(NewIndentOrderList.ItemBean item, final int position) {
        // An empty bean leaves every view as an earlier bind left it.
        if (EmptyUtil.isEmpty(item)) {
            return;
        }
        this.item = item;
        this.position = position;
        // The icon is set from the bean's current selected flag on every bind, so a recycled row
        // shows the state of the bean it now holds.
        if (item.isManageMode()) {
            iv_select.setVisibility(View.VISIBLE);
            iv_select.setImageResource(item.isSelected() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
            ll_delete_edit.setVisibility(View.GONE);
        } else {
            iv_select.setVisibility(View.GONE);
            ll_delete_edit.setVisibility(View.VISIBLE);
        }
        tvTitle.getPaint().setFakeBoldText(true);
        tvPrice.getPaint().setFakeBoldText(true);
        tvNo.getPaint().setFakeBoldText(true);
        // status 0: the product is offline, cover it with a translucent shadow
        if (item.getStatus() == 0) {
            v_offline_shadow.setVisibility(View.VISIBLE);
            ViewStyleUtil.setRoundBackground(v_offline_shadow, DensityUtil.dp2px(getContext(), 8.0F), "#99FFFFFF", 0, "");

        } else {
            v_offline_shadow.setVisibility(View.GONE);
        }
        ViewStyleUtil.setRoundBackground(tv_edit, ScreenUtil.dp2px(getContext(), 12.0F), "#ffffff", ScreenUtil.dp2px(getContext(), 1.0F), "#ffbf9300");
        ViewStyleUtil.setRoundBackground(tvDeleteOrderItem, ScreenUtil.dp2px(getContext(), 12.0F), "#ffffff", ScreenUtil.dp2px(getContext(), 1.0F), "#ffbf9300");
        // Edit hides for locked or offline beans, while delete hides only for locked ones; for
        // example, status 0 and unlocked shows delete but not edit.
        tv_edit.setVisibility(item.isLock() || item.getStatus() == 0 ? View.GONE : View.VISIBLE);
        tvDeleteOrderItem.setVisibility(item.isLock() ? View.GONE : View.VISIBLE);
        tv_indent_product_code.setText("型号：" + item.getItemNo() + "   " + item.getPropName() + item.getPropValue());
        tv_remark.setText("备注：" + item.getRemark());
        ViewStyleUtil.setRoundBackground(tv_offline, DensityUtil.dp2px(getContext(), 10.0F), "#7f000000", 0, "");
        // Passes the price without its first character, so "¥128.00" becomes "128.00". The price
        // needs at least one character, or substring throws.
        ViewStyleUtil.setPartialTextSize(item.getPrice().substring(1, item.getPrice().length()), 0, 0, tvPrice, 11);
        ViewStyleUtil.setRoundBackground(tvNo, DensityUtil.dp2px(getContext(), 4.0F), "#99000000", 0, "");
        ImageLoader.loadImage(ivContent, item.getCoverImgUrl(), R.mipmap.img_loading);
        // An empty SKU name skips setText, leaving the title text the view already held.
        if (!EmptyUtil.isEmpty(item.getSkuName()))
            tvTitle.setText(item.getSkuName());
        tv_amount.setText("× " + item.getCnt());
        tvNo.setText(String.valueOf(item.getDhIndex()));
        // The listener is replaced on every bind and captures that bind's bean and position. The
        // lock check repeats the visibility rule above, so a locked bean shows a toast instead of
        // reaching the listener.
        tvDeleteOrderItem.setOnClickListener(view -> {
            if (item.isLock()) {
                ToastUtil.show("订单已锁定");
            } else
                listener.onDelete(position, item);
        });
    }

    /**
     * Reached through the binding class, which wraps both views in debouncing listeners and
     * dispatches here by view id.
     */
    @OnClick({R.id.rl_indent_product_content, R.id.tv_edit})
    void onCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // The cast requires the item's context to be a FragmentActivity, because the panel
                // is shown with that activity's fragment manager.
                NewIndentQuickPurchasePanel.newInstance(source, item.getDhIndex(), true, item.getDrpCode()).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "new_indent_add_cart");
                break;
            case R.id.rl_indent_product_content:
                if (item.isManageMode()) {
                    // The flag is toggled first, then the icon is updated, then the adapter is
                    // notified, so the callback sees the new selected state.
                    item.setSelected(!item.isSelected());
                    iv_select.setImageResource(item.isSelected() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
                    adapterCallback.onItemSelected(position, item);
                } else {
                    NewIndentRouter.openIndentDetail(getContext(), item.getDhIndex(), source);
                }

                break;
        }
    }

}
