/*
 * Renders one SKU row of a quick-purchase list and lets the user enter order quantities in up to
 * three pack units. bindData resets the row and then chooses a display state. Only the editable
 * state fills the quantity editors, the activity list and the row totals. In that state, the sku's
 * quantity list and this position's unit list are lined up index by index with the three editors.
 * Each editor's watcher writes back into the quantity list and calls updateTotal, which recomputes
 * the totals and posts a QuickPurchaseBottomEvent. The nested ViewHolder fills one activity entry
 * inside the expandable activity layout.
 */
package cn.velrelor.union.module.product.ui.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.PriceFormatter;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.product.ProductActsListBean;
import cn.velrelor.union.event.ArrivalEvent;
import cn.velrelor.union.event.QuickPurchaseBottomEvent;
import cn.velrelor.union.module.order.widget.ExpandableLinearLayout;
import cn.velrelor.union.module.product.widget.AddArrivalReminderView;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter item for one IndentProductDetail.SkuListBean. One instance is reused across binds, so
 * every view state set in bindData has to be reset there too.
 */
public class QuickPurchaseItem extends AdapterItem<IndentProductDetail.SkuListBean> {
    /**
     * Copy of the sku's quantity per editor slot, taken at bind time. It has three entries to
     * match the three editors. bindData reads it to compute the initial totals.
     */
    public int[] unitCounts = new int[]{0, 0, 0};
    @BindView(R.id.tv_begin_buy_cnt)
    TextView beginBuyCnt;
    @BindView(R.id.tv_stock)
    TextView stock;
    @BindView(R.id.tv_item_no)
    TextView tvItemNo;
    @BindView(R.id.tv_attr)
    TextView tv_attr;
    @BindView(R.id.tv_mdm_code)
    TextView tv_mdm_code;
    @BindView(R.id.tv_marked_price)
    TextView makedPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_suggest_price)
    TextView tvSuggestPrice;
    @BindView(R.id.rl_acts)
    RelativeLayout rlActsLayout;
    @BindView(R.id.el_acts)
    ExpandableLinearLayout elLayout;
    @BindView(R.id.cly_stock_and_buy_cnt)
    ConstraintLayout clyStockAndBuyCnt;
    @BindView(R.id.rl_product_info)
    RelativeLayout rlProductInfo;
    @BindView(R.id.rl_bottom_price)
    RelativeLayout rlBottomPrice;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_top_sku_specification)
    TextView tv_top_sku_specification;
    @BindView(R.id.tv_onSale_status)
    TextView tv_onSale_status;
    @BindView(R.id.tv_sku_specification)
    TextView tv_sku_specification;
    @BindView(R.id.tv_item_total_num)
    TextView itemTotalNum;
    @BindView(R.id.tv_item_total_price)
    TextView itemTotalPrice;
    @BindView(R.id.iv_sku_tag)
    ImageView ivSkuTag;

    @BindViews({R.id.editLayoutThree, R.id.editLayoutTwo, R.id.editLayoutOne})
    List<LinearLayout> editViews;
    @BindViews({R.id.ll_edit_three, R.id.ll_edit_two, R.id.ll_edit_one})
    List<LinearLayout> editLayouts;
    @BindViews({R.id.tv_spec_three, R.id.tv_spec_two, R.id.tv_spec_one})
    List<TextView> specs;
    @BindViews({R.id.edit_count_three, R.id.edit_count_two, R.id.edit_count_one})
    List<EditText> editTexts;
    @BindViews({R.id.tv_delete_three, R.id.tv_delete_two, R.id.tv_delete_one})
    List<TextView> deletes;
    @BindViews({R.id.tv_add_three, R.id.tv_add_two, R.id.tv_add_one})
    List<TextView> adds;
    @BindView(R.id.rl_onSale_item)
    RelativeLayout rl_onSale_item;

    private IndentProductDetail.SkuListBean sku;
    public List<IndentProductDetail.UnitBean> units;
    private List<ProductActsListBean> actsList;
    /**
     * Unit lists supplied by the constructor, one per adapter position. bindData picks the list at
     * the row's position, so this list must stay in the same order as the adapter data.
     */
    private List<List<IndentProductDetail.UnitBean>> unitGroups;
    /**
     * Written only by updateTotal. bindData computes its initial totals in a local array instead.
     */
    private int totalNum = 0;
    private double totalPrice = 0;
    /** The text watcher this row last attached to each edit field, removed again on the next bind. */
    private final TextWatcher[] watchers = new TextWatcher[3];

    /**
     * Recomputes the row count and price from the edit field texts, not from the list values. list
     * only sets how many slots are read. Example: fields "2" and "1" with unit counts "12" and "1"
     * give 2*12+1*1=25; a sale price of "3.5" gives 87.5. Empty fields are skipped, so if every
     * field is empty both totals stay 0.
     */
    void updateTotal(List<Integer> list) {
        totalNum = 0;
        totalPrice = 0;

        for (int i = 0; i < list.size(); i++) {
            if (!EmptyUtil.isEmpty(editTexts.get(i).getText().toString().trim())) {
                totalNum += Integer.valueOf(editTexts.get(i).getText().toString()) * Integer.valueOf(units.get(i).getCount());
                // This runs on every non-empty slot, so the last assignment uses the full running
                // count.
                totalPrice = totalNum * Double.valueOf(sku.getSale_price());
            }
        }
        itemTotalNum.setText(String.valueOf(totalNum));
        itemTotalPrice.setText("¥" + PriceFormatter.format(totalPrice));
        // Posted on every change, so listeners hear about each keystroke and each add/delete
        // click.
        EventBus.getDefault().post(new QuickPurchaseBottomEvent());
    }

    /**
     * Cast to FragmentActivity when the arrival-reminder dialog is shown, so it must be an
     * activity of that type.
     */
    private Context context;

    public QuickPurchaseItem(List<List<IndentProductDetail.UnitBean>> units, Context context) {
        this.unitGroups = units;
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_quick_purchase;
    }

    @Override
    public void bindData(IndentProductDetail.SkuListBean data, final int position) {
        // A null sku returns before any reset, which leaves the row showing whatever it was last
        // bound to.
        if (EmptyUtil.isNull(data)) {
            return;
        }
        this.sku = data;
        // The row root sits directly in a RecyclerView, so its params are
        // RecyclerView.LayoutParams. The first row gets no top gap and the others get 10dp.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) rl_onSale_item.getLayoutParams();
        if (position == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtil.dp2px(getContext(), 10);
        }
        rl_onSale_item.setLayoutParams(layoutParams);
        // The tag icon shows only when the tag is present and equal to 1.
        ivSkuTag.setVisibility(EmptyUtil.isNull(data.getItemNameTag()) || data.getItemNameTag() != 1 ? View.GONE : View.VISIBLE);
        String code = data.getMdm_code();
        String drpCode = data.getDrp_code();
        // Shows the drp code in brackets and falls back to the mdm code when the drp code is
        // empty, for example "[" + mdm + "]".
        String drpCodeWithMdm = "[" + (EmptyUtil.isEmpty(drpCode) ? code : drpCode) + "]";
        tv_attr.setText(data.getProp_value());
        tv_attr.getPaint().setFakeBoldText(true);
        tv_mdm_code.setText(drpCodeWithMdm);

        stock.setText(data.getStocksString());

        if (!EmptyUtil.isEmpty(data.getShow_price())) {
            makedPrice.setVisibility(View.VISIBLE);
            makedPrice.getPaint().setFakeBoldText(true);
            makedPrice.setText(data.getShow_price());
        } else {
            makedPrice.setVisibility(View.GONE);
        }
        if (EmptyUtil.isEmpty(data.getOrigin_price())) {
            tvOriginPrice.setVisibility(View.GONE);

        } else {
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginPrice.setVisibility(View.VISIBLE);
            tvOriginPrice.setText(data.getOrigin_price());
        }
        // Hides every state-specific section and gives the status badge a grey rounded background,
        // white text and no listener. This keeps a recycled row from keeping the colours or click
        // action of its previous state.
        rlActsLayout.setVisibility(View.GONE);
        llSpec.setVisibility(View.GONE);
        llEdit.setVisibility(View.GONE);
        rlBottomPrice.setVisibility(View.GONE);
        ViewStyleUtil.setRoundBackground(tv_onSale_status, ScreenUtil.dp2px(getContext(), 15), "#757575", 0, "");
        tv_onSale_status.getPaint().setFakeBoldText(true);
        tv_onSale_status.setTextColor(getContext().getResources().getColor(R.color.white));
        tv_onSale_status.setOnClickListener(null);

        beginBuyCnt.setVisibility(View.GONE);
        tv_top_sku_specification.setVisibility(View.VISIBLE);

        itemTotalNum.getPaint().setFakeBoldText(true);
        tv_top_sku_specification.setText(sku.getPackUnitString());
        tvItemNo.setText("货号：" + (EmptyUtil.isEmpty(sku.getGoodNo()) ? "" : sku.getGoodNo()));
        tvSuggestPrice.setText("建议零售价：" + (EmptyUtil.isEmpty(sku.getSuggestPrice()) ? "" : sku.getSuggestPrice()));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) clyStockAndBuyCnt.getLayoutParams();
        // The states are checked in priority order: off sale, then no price (show price contains
        // "-"), then arrival reminder, then the normal editable row. Only the last state shows the
        // quantity editors. The second check skips a null show price.
        if (!data.getIsSale()) {
            tv_onSale_status.setVisibility(View.VISIBLE);
            tv_onSale_status.setText("已下架");
            lp.bottomMargin = ScreenUtil.dp2px(getContext(), 10);
            clyStockAndBuyCnt.setLayoutParams(lp);
        } else if (sku.getShow_price() != null && sku.getShow_price().contains("-")) {
            lp.bottomMargin = ScreenUtil.dp2px(getContext(), 10);
            clyStockAndBuyCnt.setLayoutParams(lp);
            tv_onSale_status.setVisibility(View.VISIBLE);
            tv_onSale_status.setText("暂无价格");
        } else if (data.isItem_remind()) {
            tv_onSale_status.setVisibility(View.VISIBLE);
            lp.bottomMargin = ScreenUtil.dp2px(getContext(), 10);
            clyStockAndBuyCnt.setLayoutParams(lp);
            tv_onSale_status.setTextColor(Color.parseColor("#202020"));
            if (data.isItem_reminded()) {
                ViewStyleUtil.setGradientBackground(tv_onSale_status, ScreenUtil.dp2px(getContext(), 15),
                    Color.parseColor("#80FFE873"), Color.parseColor("#80FDD23C"));
                tv_onSale_status.setText("已加提醒");
                // For an sku that already has a reminder, a tap posts an ArrivalEvent carrying the
                // sku and its position instead of opening the dialog.
                tv_onSale_status.setOnClickListener((v) ->
                    EventBus.getDefault().post(new ArrivalEvent(data, position)));
            } else {
                tv_onSale_status.setText("到货提醒");
                ViewStyleUtil.setGradientBackground(tv_onSale_status, ScreenUtil.dp2px(getContext(), 15),
                    Color.parseColor("#FFE873"), Color.parseColor("#FDD23C"));
                // For an sku without a reminder, a tap opens the add-reminder dialog through the
                // context's fragment manager.
                tv_onSale_status.setOnClickListener((v) ->
                    AddArrivalReminderView.newInstance(true, true, data, position)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), "add_arrival_reminder"));
            }
        } else {
            tv_onSale_status.setVisibility(View.GONE);
            lp.bottomMargin = ScreenUtil.dp2px(getContext(), 0);
            clyStockAndBuyCnt.setLayoutParams(lp);

            tv_onSale_status.setVisibility(View.GONE);
            tv_top_sku_specification.setVisibility(View.GONE);
            beginBuyCnt.setVisibility(View.VISIBLE);
            beginBuyCnt.setText("起订量：" + data.getMoq());

            tv_sku_specification.setText(sku.getPackUnitString());

            actsList = sku.getAct_list();
            // In this branch getIsSale() is already true, so the spec, edit and bottom-price
            // sections become visible. The activity section shows only when the sku has
            // activities.
            rlActsLayout.setVisibility(!EmptyUtil.isEmpty(actsList) && data.getIsSale() ? View.VISIBLE : View.GONE);
            llSpec.setVisibility(data.getIsSale() ? View.VISIBLE : View.GONE);
            llEdit.setVisibility(data.getIsSale() ? View.VISIBLE : View.GONE);
            rlBottomPrice.setVisibility(data.getIsSale() ? View.VISIBLE : View.GONE);

            // 规格互斥显示
            for (LinearLayout editView : editLayouts) {
                editView.setVisibility(View.INVISIBLE);
            }
            for (LinearLayout editView : editViews) {
                editView.setVisibility(View.VISIBLE);
            }
            for (TextView spec : specs) {
                spec.setVisibility(View.INVISIBLE);
            }

            elLayout.setVisibility((!EmptyUtil.isEmpty(actsList) && data.getIsSale())
                ? View.VISIBLE : View.GONE);
            // Rebuilt on each bind; a sku without activities (null list) adds none.
            elLayout.removeAllViews();
            for (int i = 0; actsList != null && i < actsList.size(); i++) {
                View view = View.inflate(getContext(), R.layout.item_quick_purchase_acts, null);
                // Each activity gets its own inflated view and holder. The holder is given the
                // total count and its index so that only the first entry can show the see-more
                // toggle.
                ViewHolder viewHolder = new ViewHolder(view, actsList.get(i), actsList.size(), i);
                viewHolder.bindActs(elLayout, data);
                elLayout.addWithState(view, sku.isShowActs(), viewHolder.seeMoreActs, viewHolder.hideActsIcon,
                    viewHolder.seeMoreIcon);
                // 活动展开收起的状态处理
            }

            // A one-element array, so the running count can be kept in a final local.
            final int[] itemTotalNumValue = {0};
            final List<Integer> list = data.getUnit_count();

            // units points at the shared list in unitGroups, so the reverse below changes that
            // list for later binds as well.
            this.units = unitGroups.get(position);


            // 每个 SKU 只反转一次
            if (!sku.isReverse()) {
                Collections.reverse(units);
                Collections.reverse(list);
                sku.setReverse(true);
            }


            // Each old watcher still holds the previous sku's quantity list. Removing it first
            // keeps the setText calls below from writing into that list and recomputing the wrong
            // totals.
            for (int i = 0; i < editTexts.size(); i++) {
                editTexts.get(i).removeTextChangedListener(watchers[i]);
                watchers[i] = null;
            }

            // Shows one editor per unit, labelled as name(count), for example "box(12)". A zero
            // quantity shows as an empty field, and the cursor is placed at the end of the text.
            for (int i = 0; i < units.size(); i++) {
                editLayouts.get(i).setVisibility(View.VISIBLE);
                specs.get(i).setVisibility(View.VISIBLE);
                specs.get(i).setText(units.get(i).getName() + "(" + units.get(i).getCount() + ")");
                if (list.get(i) != 0) {
                    editTexts.get(i).setText(String.valueOf(list.get(i)));
                } else {
                    editTexts.get(i).setText("");
                }
                editTexts.get(i).setSelection(editTexts.get(i).getText().length());
            }

            // This loop runs over the quantity list, while the loop above runs over units. Both
            // index the same three editor slots.
            for (int i = 0; i < list.size(); i++) {

                unitCounts[i] = list.get(i);

                final int rowIndex = i;

                // The decrement stops at zero, and a zero shows as an empty field. setText fires
                // the watcher, which also updates the list and the totals.
                deletes.get(rowIndex).setOnClickListener(v -> {
                    int num = 0;
                    if (EmptyUtil.isEmpty(editTexts.get(rowIndex).getText().toString())) {
                        num = 0;
                    } else {
                        num = Integer.valueOf(editTexts.get(rowIndex).getText().toString());
                    }

                    if (num > 0) {
                        num--;

                        editTexts.get(rowIndex).setText(num == 0 ? "" : String.valueOf(num));
                        editTexts.get(rowIndex).setSelection(editTexts.get(rowIndex).getText().length());
                        list.set(rowIndex, num);
                    }
                });
                // An empty field counts as 0, so the first tap shows 1. As with delete, setText
                // fires the watcher and recomputes the totals.
                adds.get(rowIndex).setOnClickListener(v -> {
                    int num = 0;
                    if (EmptyUtil.isEmpty(editTexts.get(rowIndex).getText().toString())) {
                        num = 0;
                    } else {
                        num = Integer.valueOf(editTexts.get(rowIndex).getText().toString());
                    }

                    num++;
                    list.set(rowIndex, num);
                    editTexts.get(rowIndex).setText(String.valueOf(num));
                    editTexts.get(rowIndex).setSelection(editTexts.get(rowIndex).getText().length());
                });
                // Each bind removes the watcher of the previous bind before setting the text, so a
                // recycled row runs only the current watcher. Setting the
                // text in the loop above happens before this bind's watcher is attached.
                editTexts.get(rowIndex).addTextChangedListener(watchers[rowIndex] = new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text counts as 0, so clearing a field removes that unit's quantity
                        // from the totals.
                        list.set(rowIndex, EmptyUtil.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString()));
                        updateTotal(list);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
            }

            // The initial totals come from the unitCounts snapshot instead of updateTotal, so
            // binding posts no QuickPurchaseBottomEvent. Example: counts {2,0,1} with unit counts
            // "12","6","1" give 25; a sale price of "3.5" shows ¥87.5 after formatting.
            for (int i = 0; i < units.size(); i++) {
                itemTotalNumValue[0] += unitCounts[i] * Integer.valueOf(units.get(i).getCount());
            }
            itemTotalNum.setText(String.valueOf(itemTotalNumValue[0]));
            itemTotalPrice.getPaint().setFakeBoldText(true);
            itemTotalPrice.setText("¥" + PriceFormatter.format((itemTotalNumValue[0] * Double.valueOf(data.getSale_price()))));
        }
    }

    /**
     * Holder for one activity entry inside the expandable activity layout. It is created per
     * activity on every bind, and its views are bound through the generated ViewBinding class.
     */
    class ViewHolder {
        @BindView(R.id.ll_product_acts_item)
        LinearLayout llProductActsItem;
        @BindView(R.id.tv_acts_detail)
        TextView seeMoreActs;

        private ProductActsListBean acts;

        /**
         * Bounded once in bindActs and handed to the expandable layout, which swaps them on the
         * toggle.
         */
        public Drawable hideActsIcon;
        public Drawable seeMoreIcon;

        private int actsCount;
        private int index;

        /**
         * ButterKnife.bind must run first, because bindActs uses the bound views. actsCount and
         * index control whether the toggle is shown.
         */
        public ViewHolder(View view, ProductActsListBean acts, int actsCount, int index) {
            ButterKnife.bind(this, view);
            this.acts = acts;
            this.actsCount = actsCount;
            this.index = index;
        }

        /**
         * Clears earlier child rows, then adds one row per string in the activity's list. The
         * toggle click is passed to the expandable layout together with both icons and the sku.
         */
        public void bindActs(ExpandableLinearLayout expandableLinearLayout,
                             IndentProductDetail.SkuListBean sku) {
            llProductActsItem.removeAllViews();
            hideActsIcon = getContext().getResources().getDrawable(R.mipmap.iv_hide_acts_detail);
            // Compound drawables are drawn only with bounds set, so each icon is given its
            // intrinsic minimum size before use.
            hideActsIcon.setBounds(0, 0, hideActsIcon.getMinimumWidth(), hideActsIcon.getMinimumHeight());

            seeMoreIcon = getContext().getResources().getDrawable(R.mipmap.iv_see_more_acts);
            seeMoreIcon.setBounds(0, 0, seeMoreIcon.getMinimumWidth(), seeMoreIcon.getMinimumHeight());
            seeMoreActs.setCompoundDrawables(null, null, seeMoreIcon, null);
            // Enlarges the small toggle's touch area by 20 on every side.
            SystemUtil.expandClickArea(seeMoreActs, 20, 20, 20, 20);
            seeMoreActs.setOnClickListener(v -> expandableLinearLayout.toggleWithActs(seeMoreActs, hideActsIcon, seeMoreIcon, sku));

            // The see-more toggle shows only on the first activity entry, and only when there are
            // more than two activities.
            seeMoreActs.setVisibility(actsCount > 2 && index == 0 ? View.VISIBLE : View.GONE);
            try {
                // Type 100 rows get a fixed coupon label. Every other type uses the activity's own
                // title as the label.
                if (acts.getType() == 100) {
                    for (int i = 0; i < acts.getList().size(); i++) {

                        View productBuyPactView = View.inflate(getContext(), R.layout.view_product_detail_acts_item, null);
                        TextView productActType = productBuyPactView.findViewById(R.id.tv_product_acts_type);
                        TextView productBuyPrictText = productBuyPactView.findViewById(R.id.tv_prdouct_acts_name);
                        LinearLayout llTyepView = productBuyPactView.findViewById(R.id.ll_product_acts_item);
                        productActType.getPaint().setFakeBoldText(true);
                        productBuyPrictText.getPaint().setFakeBoldText(true);
                        productBuyPrictText.setMaxLines(1);
                        productActType.setEllipsize(TextUtils.TruncateAt.END);
                        ViewStyleUtil.setRoundBackground(llTyepView, ScreenUtil.dp2px(getContext(), 2), "", ScreenUtil.dp2px(getContext(), 0.5f), "#FFC4B3");

                        productActType.setText("券");
                        productBuyPrictText.setText(acts.getList().get(i));
                        llProductActsItem.addView(productBuyPactView);
                    }
                } else {
                    for (int i = 0; i < acts.getList().size(); i++) {

                        View productBuyPactView = View.inflate(getContext(), R.layout.view_product_detail_acts_item, null);
                        TextView productBuyPrictText = productBuyPactView.findViewById(R.id.tv_prdouct_acts_name);
                        TextView productActType = productBuyPactView.findViewById(R.id.tv_product_acts_type);
                        LinearLayout llTyepView = productBuyPactView.findViewById(R.id.ll_product_acts_item);

                        productBuyPrictText.setMaxLines(1);
                        productActType.setEllipsize(TextUtils.TruncateAt.END);
                        productActType.getPaint().setFakeBoldText(true);
                        productBuyPrictText.getPaint().setFakeBoldText(true);

                        ViewStyleUtil.setRoundBackground(llTyepView, ScreenUtil.dp2px(getContext(), 2), "", ScreenUtil.dp2px(getContext(), 0.5f), "#FFC4B3");

                        productActType.setText(acts.getTitle());
                        productBuyPrictText.setText(acts.getList().get(i));
                        llProductActsItem.addView(productBuyPactView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
