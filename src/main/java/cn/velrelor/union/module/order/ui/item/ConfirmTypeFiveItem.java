/*
 * Shows an order's product images as a horizontal strip and opens an order-list dialog when the
 * strip is tapped. bindData builds a new ConfirmInfoImgAdapter, fills it with the image URLs from
 * the item's data, and installs a touch listener. On a tap, the listener reads a static order
 * token from one of two confirm activities, chosen by orderType. The dialog receives that token,
 * the item's activity info and the order type.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.ConfirmItemBean;
import cn.velrelor.union.module.crowd.ui.order.CrowdOrderConfirmActivity;
import cn.velrelor.union.module.order.ui.OrderConfirmActivity;
import cn.velrelor.union.module.order.ui.adapter.ConfirmInfoImgAdapter;
import cn.velrelor.union.module.order.widget.OrderListInfoView;

public class ConfirmTypeFiveItem extends AdapterItem<ConfirmItemBean> {

  @BindView(R.id.rlv_list)
  RecyclerView recyclerView;
  @BindView(R.id.ll_order_list)
  LinearLayout relativeLayout;

  private ConfirmInfoImgAdapter imgAdapter;
  private String orderType;

  /**
   * orderType picks the token source at tap time: "1" selects
   * CrowdOrderConfirmActivity.orderToken, and any other value, including null, selects
   * OrderConfirmActivity.orderToken.
   */
  public ConfirmTypeFiveItem(String orderType) {
    this.orderType = orderType;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_confirm_img;
  }

  @Override
  public void bindData(ConfirmItemBean itemBean, int i) {
    imgAdapter = new ConfirmInfoImgAdapter();
    recyclerView.setHasFixedSize(true);
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerView.setLayoutManager(manager);
    recyclerView.setItemViewCacheSize(600);
    RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
    recyclerView.setRecycledViewPool(pool);
    recyclerView.setAdapter(imgAdapter);
    // getData() is dereferenced here and again inside the listener, so itemBean and its data must
    // be non-null.
    imgAdapter.setData(itemBean.getData().getImageUrl());
    recyclerView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP that does not end a drag opens the dialog, so a swipe on the strip does not.
        if (event.getAction() == MotionEvent.ACTION_UP
            && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
          String token;
          if ("1".equals(orderType)) {
            token = CrowdOrderConfirmActivity.orderToken;
          } else {
            token = OrderConfirmActivity.orderToken;
          }
          // The cast needs getContext() to be a FragmentActivity. The token is read when the tap
          // happens, not when the row is bound.
          OrderListInfoView
              .newInstance(true, token, itemBean.getData().getActivityInfo(), orderType)
              .show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                  "order_list");
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still handles its own
        // scrolling.
        return false;
      }
    });

  }
}
