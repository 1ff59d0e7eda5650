/*
 * Header shown for a submitted order. It tells how many orders the purchase was split into and
 * shows the like section only when recommendations exist. Taps on its look-order and
 * return-to-main buttons go to listeners the host sets.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.RecommendOrderBean;

public class OrderCommitedHeaderView extends FrameLayout {
    @BindView(R.id.tv_look_order)
    TextView tv_look_order;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.ll_like)
    LinearLayout llLike;

    private LookOrderListener lookOrderListener;
    private ReturnListener returnListener;

    public OrderCommitedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_order_committed_header, this, true));
    }

    private void setLikeVisible(boolean visible) {
        if (visible) {
            llLike.setVisibility(VISIBLE);
        } else  {
            llLike.setVisibility(GONE);
        }

    }

    private void setOrderNo(int orderNo) {
        // The text is set even when hidden. Counts of 0 or 1 hide it with INVISIBLE, which keeps
        // its space, while a count of 3 shows the line with 3.
        if (orderNo == 1 || orderNo == 0) {
            tv_order_count.setVisibility(INVISIBLE);
        } else {
            tv_order_count.setVisibility(VISIBLE);
        }
        tv_order_count.setText("您订购的商品根据发货时间已拆分为" + orderNo + "个订单");
    }

    /**
     * Does nothing until setClickListener has stored a listener.
     */
    @OnClick(R.id.tv_look_order)
    void clickLookOrder() {
        if (lookOrderListener != null) {
            lookOrderListener.onLookOrder();
        }
    }

    @OnClick(R.id.tv_return_main)
    void returnMainPager() {
        if (returnListener != null) {
            returnListener.onReturn();
        }
    }
    /**
     * Each setter keeps one listener, and a later call replaces it.
     */
    public void setClickListener(LookOrderListener listeners) {
        this.lookOrderListener = listeners;
    }

    public void setClickReturnListener(ReturnListener returnListener) {
        this.returnListener = returnListener;
    }

    /**
     * The bean and its getRecommend_fav list must be non-null. A non-empty list shows llLike, and
     * an empty one removes it with GONE.
     */
    public void setOrder(RecommendOrderBean recommendOrderBean) {

        setOrderNo(recommendOrderBean.getOrder_count());
        if (recommendOrderBean.getRecommend_fav().size() > 0) {
            setLikeVisible(true);
        } else {
            setLikeVisible(false);
        }
    }

    public interface LookOrderListener {
        void onLookOrder();
    }

    public interface ReturnListener {
        void onReturn();
    }

}
