/*
 * A FrameLayout header that inflates view_indent_detail_header into itself, binds its child views
 * with ButterKnife, and fills them from an IndentBean in setInfo.
 */
package cn.velrelor.union.module.indent;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.widget.AttrValueView;

public class IndentDetailHeaderView extends FrameLayout {
    @BindView(R.id.iv_want_time)
    ImageView ivWantTime;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_want_time)
    TextView tvWantTime;
    @BindView(R.id.rl_expect_time)
    RelativeLayout rlExpectTime;
    @BindView(R.id.av_sku)
    AttrValueView avSku;
    @BindView(R.id.av_order)
    AttrValueView avOrder;
    @BindView(R.id.av_price)
    AttrValueView avPrice;

    public IndentDetailHeaderView(@NonNull Context context) {
        super(context);
        // Inflation and binding run in the constructor, so the bound fields exist before setInfo
        // is called.
        initView();
    }

    private void initView() {
        // attachToRoot true adds the layout's children to this frame and returns this view, which
        // ButterKnife.bind then searches for the ids.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_indent_detail_header, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Each value is joined with an empty string to get a String, so a number shows as its digits
     * and a null object shows as "null"; bean itself must not be null.
     */
    public void setInfo(IndentBean bean) {
        tvTemp.setText(bean.getStore() + "");
        tvWantTime.setText(bean.getMobile() + "");
        avSku.setValueText(bean.getSku_count() + "");
        avOrder.setValueText(bean.getCount() + "");
        avPrice.setValueText(bean.getPrice() + "");
    }
}
