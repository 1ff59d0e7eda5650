/*
 * Renders one unpaid order row with shop, sale number, time, status, SKU count, prices, product
 * images and a checkbox drawn from the bean's selected flag. A tap on the row body reports its
 * position to the adapter's listener, which decides selection. A tap on the SKU count or the arrow
 * opens order detail, but only for orders whose flag equals "1".
 */
package cn.velrelor.union.module.pay.ui.item;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.module.pay.ui.adapter.UnpaidOrderListAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class UnpaidOrderListItem extends AdapterItem<NewOrderListItemBean> {
  @BindView(R.id.iv_checkbox)
  ImageView iv_checkbox;

  @BindView(R.id.ll_item)
  LinearLayout ll_item;

  @BindView(R.id.tv_company)
  TextView tv_company;

  @BindView(R.id.tv_order_no)
  TextView tv_order_no;

  @BindView(R.id.tv_order_time)
  TextView tv_order_time;

  @BindView(R.id.tv_order_status)
  TextView tv_order_status;

  @BindView(R.id.tv_sku_amount)
  TextView tv_sku_amount;

  @BindView(R.id.tv_delivery_price)
  TextView tv_delivery_price;

  @BindView(R.id.tv_payment_price)
  TextView tv_payment_price;

  @BindView(R.id.ho_layout)
  HorizontalOrderLayout ho_layout;

  @BindView(R.id.iv_right_arrow)
  RelativeLayout iv_right_arrow;


  private UnpaidOrderListAdapter.ItemSelectedListener listener;

  public UnpaidOrderListItem(UnpaidOrderListAdapter.ItemSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_unpaid_list;
  }

  @Override
  public void bindData(NewOrderListItemBean item, int position) {
      // An empty item leaves every view and listener as the previous bind set them.
      if (EmptyUtil.isEmpty(item)) {
                return;
            }
    tv_payment_price.getPaint().setFakeBoldText(true);
    tv_delivery_price.getPaint().setFakeBoldText(true);
    tv_sku_amount.getPaint().setFakeBoldText(true);
    tv_order_status.getPaint().setFakeBoldText(true);
    tv_company.getPaint().setFakeBoldText(true);
    if (item.isSelected()) {
      iv_checkbox.setImageResource(R.drawable.icon_cart_select);
    } else {
      iv_checkbox.setImageResource(R.drawable.icon_cart_unselect);
    }

    tv_company.setText(item.getShopName());

    tv_order_no.setText("销货单号：" + item.getPfSaleNo());
    tv_order_time.setText(item.getCreatedAt());
    // The status name is cut to drop its first two characters, so a name shorter than two
    // characters would throw here.
    tv_order_status.setText(OrderStatus.valueOf(item.getStatus()).getName().substring(2));
    // Labels are built by concatenation, e.g. goodsCnt 3 gives 共3个SKU, and a total price of 12.5
    // on the next line gives ¥12.5.
    tv_sku_amount.setText("共" + item.getGoodsCnt() + "个SKU");
    tv_delivery_price.setText("¥" + item.getTotalPrice());
    tv_payment_price.setText("¥" + item.getPaymentPrice());

    // A failure while loading the image strip is printed and ignored, so the click wiring below
    // still runs.
    try { ho_layout.setImageUrls(item.getList()); } catch (Exception e) { e.printStackTrace(); }
    tv_sku_amount.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      // Calling equals on the literal keeps a null flag from throwing; only the order id is
      // passed, and every other detail argument is an empty string.
      if ("1".equals(item.getMgliveFlg())) {
        OrderNavigator.openOrderDetail(getContext(),
                item.getId(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "");
      }
    });

    // the arrow behaves like a click on the SKU count
    iv_right_arrow.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      tv_sku_amount.performClick();
    });

    ll_item.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      // The position passed is the one captured at bind time.
      listener.setOnItemSelected(position);
    });
  }
}
