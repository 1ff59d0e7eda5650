/*
 * Compound header view that inflates its own layout into itself and shows the totals of a
 * UserBill: the store text, the arrears in a font size the bill supplies, and the surplus and
 * total amounts.
 */
package cn.velrelor.union.module.bill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.bill.UserBill;

public class MyBillHeaderView extends LinearLayout {
    @BindView(R.id.tv_shop_info)
    TextView tvShopeInfo;

    @BindView(R.id.tv_bill_amount)
    TextView tvBillAmount;

    @BindView(R.id.surplus_amount)
    TextView surplusAmount;

    @BindView(R.id.total_amount)
    TextView totalAmount;

    public MyBillHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    private void inflateView() {
        // Inflating with attachToRoot true adds the layout's children to this LinearLayout, so
        // ButterKnife finds the four TextViews under this view.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_my_bill_header, this, true));
    }

    public void setHeaderData(UserBill data) {
        // A null bill leaves whatever text was shown before.
        if (data == null) {
            return;
        }
        tvShopeInfo.setText(data.getStoreString());
        tvBillAmount.setText(data.getArrears());
        tvBillAmount.setTextSize(data.getFontType());
        surplusAmount.setText(data.getSurplusMount());
        totalAmount.setText(data.getTotalMount());
    }
}
