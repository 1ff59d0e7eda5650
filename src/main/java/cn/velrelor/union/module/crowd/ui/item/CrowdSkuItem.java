/*
 * Binds one SKU row of a crowd order and lets the user change its quantity in steps of the minimum
 * order quantity (moq). The quantity is kept in tvCount's text, which every handler parses to get
 * the current value, and in the bean's cnt, which each handler writes back. Count subtotal and
 * total price (special price times count, two decimals) are redrawn after each change. The
 * constructor context shows the edit dialog and must be a FragmentActivity.
 */
package cn.velrelor.union.module.crowd.ui.item;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.crowd.CrowdSkuListBean;
import cn.velrelor.union.widget.dialog.EditCountDialog;

import java.text.DecimalFormat;

public class CrowdSkuItem extends AdapterItem<CrowdSkuListBean> {

    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_mdm_code)
    TextView tvMdmCode;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    /**
     * Holds the current quantity as text. The add, delete and edit handlers all read it back
     * instead of reading the bean.
     */
    @BindView(R.id.edit_count)
    public TextView tvCount;
    @BindView(R.id.tv_moq)
    TextView tvMoq;
    @BindView(R.id.tv_total_cnt)
    TextView tvTotalCnt;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private Context context;

    public CrowdSkuItem(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_crow_sku_list;
    }

    @Override
    public void bindData(CrowdSkuListBean bean, int position) {

        // A null cnt is shown as 0. special_price is parsed as a double, e.g. "12.5" with cnt 3
        // formats to "37.50". If parsing throws, the exception is printed, tvTotalPrice keeps its
        // previous text and binding continues below.
        try {
            tvCount.setText(EmptyUtil.isNull(bean.getCnt()) ? "0" : String.valueOf(bean.getCnt()));
            tvTotalCnt.setText("小计" + (EmptyUtil.isNull(bean.getCnt()) ? "0" : String.valueOf(bean.getCnt())) + "个");
            DecimalFormat df = new DecimalFormat("0.00");
            String result = df.format(Double.parseDouble(bean.getSpecial_price()) * (EmptyUtil.isNull(bean.getCnt()) ? 0 : bean.getCnt()));
            tvTotalPrice.setText("￥" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvProperty.setText(bean.getProp());
        // Prefers the drp code and falls back to the mdm code when the drp code is empty.
        tvMdmCode.setText(EmptyUtil.isEmpty(bean.getDrpCode()) ? bean.getMdmCode() : bean.getDrpCode());
        tvDiscountPrice.setText(bean.getSpecial_price_des());

        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Hidden when there is no original price.
        tvOriginPrice.setVisibility(EmptyUtil.isEmpty(bean.getPrice()) ? View.GONE : View.VISIBLE);
        tvOriginPrice.setText("¥" + bean.getPrice());
        tvMoq.setText("起订量 " + bean.getMoq());

        // Adds one moq to the shown count, e.g. 10 with moq 5 becomes 15. If the sum comes out
        // negative, the shown count is kept.
        tvAdd.setOnClickListener(view -> {
            String countStr = tvCount.getText().toString();
            int count = Integer.parseInt(countStr) + bean.getMoq();
            if (count < 0) {
                count = Integer.parseInt(countStr);
            }
            tvCount.setText(String.valueOf(count));
            tvTotalCnt.setText("小计 " + String.valueOf(count) + "个");

            DecimalFormat df = new DecimalFormat("0.00");
            String result = df.format(Double.parseDouble(bean.getSpecial_price()) * count);
            tvTotalPrice.setText("￥" + result);
            bean.setCnt(count);
        });

        tvDelete.setOnClickListener(view -> {
            String countStr = tvCount.getText().toString();
            // Subtracts one moq. A result below zero resets the count and the bean to 0, so 3 with
            // moq 5 gives 0, while 10 gives 5.
            int count = Integer.parseInt(countStr) - bean.getMoq();
            if (count < 0) {
                tvCount.setText("0");
                bean.setCnt(0);

            } else {
                tvTotalCnt.setText("小计 " + String.valueOf(count) + "个");
                tvCount.setText(String.valueOf(count));

                DecimalFormat df = new DecimalFormat("0.00");
                String result = df.format(Double.parseDouble(bean.getSpecial_price()) * count);
                tvTotalPrice.setText("￥" + result);
                bean.setCnt(count);
            }
        });

        tvCount.setOnClickListener(view -> {
            EditCountDialog.newInstance(tvCount.getText().toString(), s -> {
                try {
                    int count = Integer.parseInt(s);
                    // Rounds a count that is not a multiple of moq. Below moq it rises to moq, and
                    // above it drops to the lower multiple. With moq 5, both 3 and -3 become 5, 12
                    // becomes 10, and 0 or 10 stay as they are.
                    if (count % bean.getMoq() != 0 && count < bean.getMoq()) {
                        count = bean.getMoq();

                    } else if (count % bean.getMoq() != 0 && count > bean.getMoq()) {
                        count = count / bean.getMoq() * bean.getMoq();
                    }
                    tvCount.setText(String.valueOf(count));
                    tvTotalCnt.setText("小计 " + String.valueOf(count) + "个");

                    DecimalFormat df = new DecimalFormat("0.00");
                    String result = df.format(Double.parseDouble(bean.getSpecial_price()) * count);
                    tvTotalPrice.setText("￥" + result);
                    bean.setCnt(count);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }).show(((FragmentActivity) context).getSupportFragmentManager(), "edit");
        });
    }
}
