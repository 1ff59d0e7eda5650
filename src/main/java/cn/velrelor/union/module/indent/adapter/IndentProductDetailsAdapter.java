/*
 * Adapter for a product's SKU rows in the indent detail screen. createItem records each Item it
 * builds in the public items list, so the host can later read every row's unitCounts and edit
 * texts. Item.bindData resets the recycled row, shows up to four quantity fields taken from the
 * SKU's unit_count, and computes the total piece count and the total price from the unit sizes and
 * the sales price.
 */
package cn.velrelor.union.module.indent.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.util.PriceFormatter;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.module.indent.IndentConstant;
import cn.velrelor.union.widget.IndentRemarksView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndentProductDetailsAdapter extends CommonRcvAdapter<IndentProductDetail.SkuListBean> {
    private FragmentActivity activity;
    /**
     * Grows by one on every createItem call; in the shown code nothing removes entries.
     */
    public ArrayList<Item> items;

    public IndentProductDetailsAdapter(FragmentActivity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();

    }

    @Override
    public AdapterItem<IndentProductDetail.SkuListBean> createItem(Object type) {
        Item item = new Item(this.activity);
        items.add(item);
        return item;
    }

    public static class Item extends AdapterItem<IndentProductDetail.SkuListBean> {

        @BindView(R.id.tv_property)
        TextView tvProperty;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.et_prop_1)
        EditText etProp1;
        @BindView(R.id.et_prop_2)
        EditText etProp2;
        @BindView(R.id.et_prop_3)
        EditText etProp3;
        @BindView(R.id.et_prop_4)
        EditText etProp4;
        /**
         * Rebuilt on every bind in a fixed order, so index i lines up with unit i and
         * unitCounts[i].
         */
        public EditText[] unitEditTexts;
        @BindView(R.id.tv_total_num)
        public TextView tv_total_num;
        @BindView(R.id.tv_total_price)
        public TextView tv_total_price;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_indent_remarks)
        ImageView ivRemarks;
        @BindView(R.id.tv_indent_detail_rdna)
        TextView tvIndentDetailRdna;

        /**
         * Per-unit quantities for the bound SKU; there are only four slots, one per quantity
         * field.
         */
        public int[] unitCounts = {0, 0, 0, 0};

        /**
         * The SKU last bound to this row, public so callers iterating items can match counts to
         * it.
         */
        public IndentProductDetail.SkuListBean sku;
        private FragmentActivity activity;

        public Item(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void bindData(IndentProductDetail.SkuListBean data, int position) {
            // The row is recycled, so the text, visibility and counts of the previous SKU are
            // cleared before the new values are applied.
            sku = data;
            List<IndentProductDetail.UnitBean> unit = data.getUnit();
            unitEditTexts = new EditText[]{etProp1, etProp2, etProp3, etProp4};
            //初始化
            for (EditText editText : unitEditTexts) {
                editText.getText().clear();
            }
            tvProperty.setText(data.getProp_value());
            price.setVisibility(View.GONE);
            tvPrice.setVisibility(View.VISIBLE);
            ivRemarks.setVisibility(View.VISIBLE);
            tvIndentDetailRdna.setText(data.getRdna());
            ivRemarks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IndentRemarksView indentRemarksView = IndentRemarksView.newInstance(data, true);
                    // Casts getContext() to FragmentActivity to reach its fragment manager, so the
                    // item must live in a FragmentActivity.
                    indentRemarksView.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "indent_remarks");
                }
            });
            tvPrice.setText("批发价: " + data.getSales_price());
            for (EditText et : unitEditTexts) {
                et.setVisibility(View.GONE);
            }
            // Zeroes the counts left over from the previous SKU, so units that this SKU lacks do
            // not add to its total.
            Arrays.fill(unitCounts, 0);
            //已经存在的单位
            for (int i = 0; i < data.getUnit_count().size(); i++) {
                unitEditTexts[i].setVisibility(View.VISIBLE);
                unitCounts[i] = data.getUnit_count().get(i);
                // A zero count leaves the field blank instead of showing "0".
                if (data.getUnit_count().get(i) > 0) {
                    unitEditTexts[i].setText(String.valueOf(data.getUnit_count().get(i)));
                }
            }
            int num = 0;
            // Sums each unit's quantity times its pack size; counts [2, 1] with unit counts "6"
            // and "12" give 2*6 + 1*12 = 24 pieces.
            for (int i = 0; i < unit.size(); i++) {
                num += unitCounts[i] * Integer.valueOf(unit.get(i).getCount());
            }
            tv_total_num.setText("合计 " + num + " 个");
            // Multiplies the piece total by the sales price parsed from its string; 24 pieces at
            // "15.5" gives 372.0, shown after the currency symbol.
            double total = num * Double.valueOf(data.getSales_price());
            tv_total_price.setText(IndentConstant.currencySymbol + PriceFormatter.format(total));
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_indent_product_details;
        }
    }
}
