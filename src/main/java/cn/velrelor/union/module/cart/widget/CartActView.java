/*
 * Shows one cart promotion line. setAct writes the bean's activity text and then acts on tag_type.
 * For type 1 it hides the action area and removes its click handler. Otherwise it colors the first
 * occurrence of the match text red and makes the action area open the bean's URL. Fields are bound
 * in the constructor, so setAct can be called repeatedly, and each call overwrites the previous
 * state.
 */
package cn.velrelor.union.module.cart.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.CartActivityBean;
import cn.velrelor.union.module.web.WebManager;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Package: cn.velrelor.union.module.cart.widget
 * ClassName: CartActView
 * Description: 购物车促销活动
 */
public class CartActView extends FrameLayout {

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_action)
    LinearLayout llAction;

    public CartActView(Context context) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_cart_act, this, true));
    }

    public void setAct(CartActivityBean.StrListBean bean) {
        tvDesc.setText(bean.getActivity_str());
        if (bean.getTag_type() == 1) {  // 不可跳转
            llAction.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(llAction, GONE);
            // Clearing the listener removes any handler installed by an earlier call for a bean of
            // another tag type.
            llAction.setOnClickListener(null);
        } else {
            // Example: for the activity text "Spend 100 save 20" and the match text "save 20",
            // indexOf returns 10 and the length is 7, so the span covers indices 10 to 17 (the end
            // is exclusive). A match that is not found gives -1, and the plain text set above
            // stays.
            int start = bean.getActivity_str().indexOf(bean.getMatch_str());
            if (start >= 0) {
                int length = bean.getMatch_str().length();
                SpannableString spannableString = new SpannableString(bean.getActivity_str());
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), start,
                        start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDesc.setText(spannableString);
            }
            llAction.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(llAction, VISIBLE);
            llAction.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                WebManager.openUrlOrBrowser(getContext(), bean.getActivity_url());
            });
        }
    }
}
