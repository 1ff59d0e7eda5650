/*
 * Shows the SKUs of one product as editable order rows. Each row item binds one SKU together with
 * the unit list at the same position in unit_list. It fills the label, code, stock and price views
 * and shows up to three count inputs, and it keeps a quantity and amount subtotal that is
 * recomputed whenever an input changes. Typed counts are written back into the SKU bean's
 * unit_count list. A row may instead show one status label for an arrival reminder, a missing
 * wholesale price or a SKU not on sale; the reminder label posts an ArrivalEvent on the default
 * EventBus.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.PriceFormatter;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.event.ArrivalEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/*
商品详情sku列表适配器
 */
public class NewProductDetailsAdapter extends CommonRcvAdapter<IndentProductDetail.SkuListBean> {

    /**
     * Every item this adapter creates is appended here, and this class never removes one, so the
     * size counts items created rather than SKUs.
     */
    public ArrayList<NewProductDetailsAdapter.Item> items;
    private FragmentActivity activity;
    /**
     * One unit list per SKU, read by bind position, so it needs an entry for every position that
     * gets bound.
     */
    private List<List<IndentProductDetail.UnitBean>> unit_list;

    /**
     * The same unit_list reference is passed to each item, so a later setUnit_list does not reach
     * items that already exist.
     */
    public NewProductDetailsAdapter(FragmentActivity activity, List<List<IndentProductDetail.UnitBean>> unit_list) {
        this.activity = activity;
        items = new ArrayList<>();
        this.unit_list = unit_list;
    }

    @Override
    public AdapterItem<IndentProductDetail.SkuListBean> createItem(Object type) {
        Item item = new Item(activity, unit_list);
        items.add(item);
        return item;
    }

    /**
     * One SKU row. bindData runs again each time the row is reused for another position, so every
     * view state it changes must be set on each call.
     */
    public static class Item extends AdapterItem<IndentProductDetail.SkuListBean> {
        @BindView(R.id.tv_property)
        TextView tvProperty;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.origin_price)
        TextView originPrice;
        @BindView(R.id.et_prop_1)
        EditText etProp1;
        @BindView(R.id.et_prop_2)
        EditText etProp2;
        @BindView(R.id.et_prop_3)
        EditText etProp3;
        @BindView(R.id.tv_product_list_stock)
        TextView tvProductListStock;
        @BindView(R.id.ll_indent_detail_rdna)
        LinearLayout llIndentDetailRdna;
        @BindView(R.id.rl_prop_1)
        RelativeLayout rlProp1;
        @BindView(R.id.rl_prop_2)
        RelativeLayout rlProp2;
        @BindView(R.id.rl_prop_3)
        RelativeLayout rlProp3;
        @BindView(R.id.tv_okura_stock)
        TextView tvCompanyStock;
        @BindView(R.id.tv_prop_1)
        TextView tvProp1;
        @BindView(R.id.tv_prop_2)
        TextView tvProp2;
        @BindView(R.id.tv_prop_3)
        TextView tvProp3;
        @BindView(R.id.tv_retail_sales_stock)
        TextView tvDeliverStock;
        @BindView(R.id.tv_total_num)
        public TextView tv_total_num;
        @BindView(R.id.tv_total_price)
        public TextView tv_total_price;
        /**
         * Three slots, one per count input: initialCounts keeps the counts the SKU had at bind
         * time and unitCounts the counts after the latest edit; only the first
         * getUnit_count().size() slots are rewritten each time.
         */
        public int[] initialCounts = {0, 0, 0};
        public int[] unitCounts = {0, 0, 0};
        @BindView(R.id.tv_begin_buy_cnt)
        TextView tvBeginBuyCnt;
        @BindView(R.id.tv_mdm_code)
        TextView tvMdmCode;
        @BindView(R.id.rl_stock_and_price)
        RelativeLayout rlStockAndPrice;
        @BindViews({R.id.tv_arrival_remind_1, R.id.tv_arrival_remind_2, R.id.tv_arrival_remind_3})
        List<TextView> tvArrvials;
        public EditText[] etProps;
        private FragmentActivity activity;
        private RelativeLayout[] rlProps;
        private TextView[] tvProps;
        private TextView[] tvStocks;
        private List<List<IndentProductDetail.UnitBean>> unit_list;
        public IndentProductDetail.SkuListBean sku;
        public List<IndentProductDetail.UnitBean> units;
        private UserHelper userInfoHelper;
        /**
         * The listener that the latest bind added to each input, kept so the next bind can remove
         * it.
         */
        private TextWatcher[] watchers = new TextWatcher[3];

        public Item(FragmentActivity activity, List<List<IndentProductDetail.UnitBean>> unit_list) {
            this.activity = activity;
            this.unit_list = unit_list;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_new_product_sku;
        }


        @Override
        public void bindData(final IndentProductDetail.SkuListBean skuBean, int position) {
            sku = skuBean;
            userInfoHelper = new UserHelper(activity);
            // List.get throws IndexOutOfBoundsException if unit_list has no entry for this
            // position.
            units = unit_list.get(position);
            llIndentDetailRdna.setVisibility(View.GONE);
            rlStockAndPrice.setVisibility(View.VISIBLE);
            rlProps = new RelativeLayout[]{rlProp1, rlProp2, rlProp3};
            tvProps = new TextView[]{tvProp1, tvProp2, tvProp3};
            tvStocks =new TextView[]{tvDeliverStock, tvCompanyStock};
            tvBeginBuyCnt.setText("起订量"+skuBean.getMoq());
            // The drp code is shown when present, and the mdm code otherwise.
            tvMdmCode.setText(EmptyUtil.isEmpty(skuBean.getDrp_code()) ? skuBean.getMdm_code() : skuBean.getDrp_code());
            // Rows beyond units.size() are set back to GONE, so a reused row does not keep showing
            // a unit column from a SKU it held earlier.
            for (int i = 0; i < rlProps.length; i++) {
                if (i >= units.size()) {
                    rlProps[i].setVisibility(View.GONE);
                    continue;
                }
                rlProps[i].setVisibility(View.VISIBLE);
                // Each unit label shows the name followed by the count in brackets, e.g. a unit
                // named box with count 12 shows box(12).
                tvProps[i].setText(units.get(i).getName() + "(" + units.get(i).getCount() + ")");
            }
            // user types 10 and 11 see no stock and no price
            if (userInfoHelper.getUserInfo().getType() == 10 || userInfoHelper.getUserInfo().getType() == 11) {
                tvDeliverStock.setVisibility(View.VISIBLE);
                tvCompanyStock.setVisibility(View.GONE);
                tvDeliverStock.setText("-");
            } else {
                tvProductListStock.setTextColor(skuBean.isHaveActivity() ? getContext().getResources().getColor(R.color.product_color) : getContext().getResources().getColor(R.color.product_list_stock));
                tvProductListStock.setText(skuBean.getStocksString());
            }
            etProps = new EditText[]{etProp1, etProp2, etProp3};
            price.setVisibility(View.VISIBLE);
            // With no original price, the struck-through label is hidden and the price color marks
            // whether a display price exists; otherwise the price keeps its current color and the
            // original price is shown struck through.
            if (EmptyUtil.isEmpty(skuBean.getOrigin_price())) {
                originPrice.setVisibility(View.GONE);
                this.price.setTextColor(EmptyUtil.isBlank(skuBean.getShow_price()) ? getContext().getResources().getColor(R.color.product_list_stock) : getContext().getResources().getColor(R.color.product_color));
            } else {
                originPrice.setVisibility(View.VISIBLE);
                originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originPrice.setText(skuBean.getOrigin_price());
            }
            tvProperty.setText(skuBean.getProp_value());
            final int[] total = {0};
            // All three inputs are first detached from the earlier watcher and hidden; the next
            // loop then shows one input for each unit_count entry, so that list can hold at most
            // three entries.
            for (int i = 0; i < etProps.length; i++) {
                if (watchers[i] != null) {
                    etProps[i].removeTextChangedListener(watchers[i]);
                }
                etProps[i].setVisibility(View.GONE);
            }
            for (int i = 0; i < skuBean.getUnit_count().size(); i++) {
                etProps[i].setVisibility(View.VISIBLE);
                initialCounts[i] = skuBean.getUnit_count().get(i);
                if (skuBean.getUnit_count().get(i) > 0) {
                    // A positive count is shown as its number; zero or less leaves the input empty
                    // with hint 0.
                    etProps[i].setText(EmptyUtil.isEmpty(String.valueOf(skuBean.getUnit_count().get(i))) ? "0" : String.valueOf(skuBean.getUnit_count().get(i)));
                } else {
                    etProps[i].setText("");
                    etProps[i].setHint("0");
                }
            }
            // A new watcher is added on every bind. The one from the earlier bind is removed above,
            // before any text is set, so it cannot write into the SKU that bind held.
            for (int i = 0; i < etProps.length; i++) {
                // These watchers are added after the counts are set above, so the setText calls
                // made during bind do not fire them; the starting subtotal comes from
                // initialCounts at the end of bindData instead.
                final int index = i;
                etProps[i].addTextChangedListener(watchers[i] = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            final int[] total = {0};
                            // The typed count is stored in place in the SKU bean's unit_count;
                            // empty text counts as 0, and text that is not an integer throws, is
                            // only logged by the catch below, and leaves the subtotal unchanged.
                            skuBean.getUnit_count().set(index, Integer.valueOf(EmptyUtil.isEmpty(s.toString()) ? "0" : s.toString()));
                            for (int i = 0; i < skuBean.getUnit_count().size(); i++) {
                                unitCounts[i] = skuBean.getUnit_count().get(i);
                            }
                            // Example: units with counts 1 and 12 and inputs 2 and 1 give 2*1 +
                            // 1*12 = 14 pieces, and the amount is 14 times the sale price.
                            for (int i = 0; i < units.size(); i++) {
                                total[0] += unitCounts[i] * Integer.valueOf(units.get(i).getCount());
                            }
                            tv_total_num.setText("小计 " + total[0] + " 个");
                            tv_total_price.setText("¥" + PriceFormatter.format(total[0] * Double.valueOf(skuBean.getSale_price())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // The enabled state is set on every bind because rows are reused, and for user types
            // 10 and 11 it also covers the hidden inputs.
            if (userInfoHelper.getUserInfo().getType() == 10 || userInfoHelper.getUserInfo().getType() == 11) {
                price.setText("-");
                for (EditText etProp : etProps) {
                    etProp.setEnabled(false);
                }
            } else {
                price.setText(skuBean.getShow_price());
                for (EditText etProp : etProps) {
                    etProp.setEnabled(true);
                }
            }
            // All three status labels are reset to hidden and empty before any of the checks below
            // picks one.
            for (TextView tvArrvial : tvArrvials) {
                tvArrvial.setVisibility(View.GONE);
                tvArrvial.getPaint().setFakeBoldText(true);
                tvArrvial.setText("");
            }
            //有到货提醒显示到货提醒按钮
            if (skuBean.isItem_remind()) {
                //显示到货提醒按钮
                for (EditText editText : etProps) {
                    editText.setVisibility(View.GONE);
                }
                if (skuBean.getUnit_count().size() > 0) {
                    // The status label takes the place of the last visible input: with two unit
                    // counts it is the label at index 1.
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setText("到货提醒");
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setTextColor(getContext().getResources().getColor(R.color.white));
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setBackground(getContext().getResources().getDrawable(R.drawable.bg_pro_detail_arrival));
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).getBackground().setAlpha(255);
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setVisibility(View.VISIBLE);
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setOnClickListener(v -> EventBus.getDefault().post(new ArrivalEvent(skuBean, position)));
                }
            }
            // 无批发价显示 -- 并显示为无批发价按钮
            if ("--".equals(skuBean.getShow_price())) {
                for (EditText editText : etProps) {
                    editText.setVisibility(View.GONE);
                }
                if (skuBean.getUnit_count().size() > 0) {
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setText("无批发价");
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setTextColor(getContext().getResources().getColor(R.color.white));
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setBackground(getContext().getResources().getDrawable(R.drawable.bg_pro_detail_no_price));
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).getBackground().setAlpha(255);
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setVisibility(View.VISIBLE);
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setOnClickListener(v -> ToastUtil.show("请联系配送中心维护价格哦～"));

                }
            }
            //商品未上架
            if (!skuBean.getIsSale()) {
                for (EditText editText : etProps) {
                    editText.setVisibility(View.GONE);
                }
                if (skuBean.getUnit_count().size() > 0) {
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setText("暂未上架");
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setBackground(getContext().getResources().getDrawable(R.drawable.bg_pro_detail_no_price));
                    // Alpha 0 leaves this label's background fully transparent, while the two
                    // labels above set it to 255.
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).getBackground().setAlpha(0);
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setVisibility(View.VISIBLE);
                    tvArrvials.get(skuBean.getUnit_count().size() - 1).setOnClickListener(v -> ToastUtil.show("该商品暂未上架"));
                }
                // The stock and price block is hidden only for SKUs not on sale; the start of each
                // bind makes it visible again.
                rlStockAndPrice.setVisibility(View.GONE);
            }
            // The starting subtotal uses the counts captured at bind time; e.g. counts 3 and 0
            // with unit counts 1 and 12 give 3 pieces.
            for (int i = 0; i < units.size(); i++) {
                total[0] += initialCounts[i] * Integer.valueOf(units.get(i).getCount());
            }
            tv_total_num.setText("小计 " + total[0] + " 个");
            tv_total_price.setText("¥" + PriceFormatter.format(total[0] * Double.valueOf(skuBean.getSale_price())));
        }
    }

    public List<List<IndentProductDetail.UnitBean>> getUnit_list() {
        return unit_list;
    }

    /**
     * Replaces the list used for items created later; items that already exist keep the list they
     * were given.
     */
    public void setUnit_list(List<List<IndentProductDetail.UnitBean>> unit_list) {
        this.unit_list = unit_list;
    }

}
