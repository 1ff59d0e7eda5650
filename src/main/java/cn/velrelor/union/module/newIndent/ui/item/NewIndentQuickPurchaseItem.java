/*
 * Renders one SKU row of a quick-purchase list. The row shows the code, the prices, the pack
 * specs, the order-quantity hints, up to two promotion tags, a remark field and up to three
 * quantity steppers, one per purchase unit. bindData fills the views from a SkuListBean and from
 * the unit list at the same position in the groups passed to the constructor, and it reverses both
 * the units and the bean's per-unit counts the first time a bean is bound. Typing, the plus and
 * minus buttons and remark edits write back into the bean's lists, and both count changes and
 * remark edits post a QuickPurchaseRefreshEvent on the default EventBus. Tapping the promotions
 * block opens a dialog listing the bean's activity tags.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.PriceFormatter;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentQuickPurchaseBean;
import cn.velrelor.union.event.QuickPurchaseRefreshEvent;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentQuickPurchaseAdapter;
import cn.velrelor.union.module.newIndent.widget.NewIndentActivityListDialog;
import cn.velrelor.union.util.ViewStyleUtil;

import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ClearEditText.OnClearTextListener so that the clear button of the remark field calls
 * onClearTextClicked.
 */
public class NewIndentQuickPurchaseItem extends AdapterItem<NewIndentQuickPurchaseBean.SkuListBean> implements ClearEditText.OnClearTextListener {

    @BindView(R.id.tv_activity_name_one)
    TextView tv_activity_name_one;
    @BindView(R.id.tv_activity_name_two)
    TextView tv_activity_name_two;
    @BindView(R.id.tv_activity_desc_one)
    TextView tv_activity_desc_one;
    @BindView(R.id.tv_activity_desc_two)
    TextView tv_activity_desc_two;
    @BindView(R.id.rl_activities)
    RelativeLayout rl_activities;
    @BindView(R.id.rl_view_all)
    RelativeLayout rl_view_all;
    @BindView(R.id.rl_activities_one)
    RelativeLayout rl_activities_one;
    @BindView(R.id.rl_activities_two)
    RelativeLayout rl_activities_two;

    @BindView(R.id.tv_item_total_price)
    TextView itemTotalPrice;
    @BindView(R.id.tv_drp_code)
    TextView tv_drp_code;
    @BindView(R.id.edit_remark)
    ClearEditText edit_remark;
    @BindView(R.id.tv_minimal_buy_amount)
    TextView tv_minimal_buy_amount;
    @BindView(R.id.tv_suggested_buy_amount)
    TextView tv_suggested_buy_amount;
    @BindView(R.id.tv_sku_price)
    TextView tv_sku_price;
    @BindView(R.id.tv_attr_mdm_code)
    TextView tv_attr_mdm_code;
    @BindView(R.id.tv_item_total_num)
    TextView tv_item_total_num;
    @BindView(R.id.tv_suggested_retail_price)
    TextView tvSuggestedRetailPrice;
    @BindView(R.id.tv_sku_specs)
    TextView tvSkuSpecs;
    /**
     * Each of these lists holds its views in three, two, one order, so index 0 is always the
     * "three" view, and index j in specs, editLayouts, editTexts, deletes and adds belongs to the
     * same stepper slot.
     */
    @BindViews({R.id.tv_spec_three, R.id.tv_spec_two, R.id.tv_spec_one})
    List<TextView> specs;
    @BindViews({R.id.ll_edit_three, R.id.ll_edit_two, R.id.ll_edit_one})
    List<LinearLayout> editLayouts;
    @BindViews({R.id.edit_count_three, R.id.edit_count_two, R.id.edit_count_one})
    List<EditText> editTexts;
    @BindViews({R.id.tv_delete_three, R.id.tv_delete_two, R.id.tv_delete_one})
    List<TextView> deletes;
    @BindViews({R.id.tv_add_three, R.id.tv_add_two, R.id.tv_add_one})
    List<TextView> adds;
    @BindViews({R.id.editLayoutThree, R.id.editLayoutTwo, R.id.editLayoutOne})
    List<LinearLayout> editViews;

    /**
     * Per-slot counts copied from the bean during binding, with one slot for each of the three
     * steppers. They are read only when bindData computes the initial subtotal.
     */
    public int[] unitCounts = new int[]{0, 0, 0};
    /**
     * Unit list of the bound row after reversal; entry i pairs with editTexts.get(i) and with the
     * bean's unit_count.get(i).
     */
    public List<NewIndentQuickPurchaseBean.UnitListBean> currentUnitList;
    private int totalCount = 0;
    private double totalPrice = 0.0;

    /**
     * One unit list per adapter position, looked up by the position passed to bindData.
     */
    private List<List<NewIndentQuickPurchaseBean.UnitListBean>> unitListGroups;
    private NewIndentQuickPurchaseBean.SkuListBean skuBean;

    public NewIndentQuickPurchaseItem(List<List<NewIndentQuickPurchaseBean.UnitListBean>> unitList, NewIndentQuickPurchaseAdapter.SkuChangeListener skuChangeListener) {
        this.unitListGroups = unitList;
    }

    /**
     * Recomputes pieces and price from the text of the boxes, not from unit_count. For example,
     * boxes "2", "" and "1" with unit counts "12", "6" and "1" and a sale price of "3.5" give 2×12
     * + 1×1 = 25 pieces and 25 × 3.5 = 87.5. The price is reassigned after each non-blank slot, so
     * its final value always uses the full piece total.
     */
    private void refreshTotal(final List<Integer> unit_count) {
        totalCount = 0;
        totalPrice = 0;
        for (int i = 0; i < unit_count.size(); i++) {
            // A blank box adds nothing; a non-numeric box makes parseInt throw.
            if (!EmptyUtil.isEmpty(editTexts.get(i).getText().toString().trim())) {
                totalCount += Integer.parseInt(editTexts.get(i).getText().toString().trim()) * Integer.valueOf(currentUnitList.get(i).getCount());
                totalPrice = totalCount * Double.valueOf(skuBean.getSale_price());
            }
        }
        tv_item_total_num.setText("小计 " + totalCount + " 个");
        itemTotalPrice.setText("¥" + PriceFormatter.format(totalPrice));
        EventBus.getDefault().post(new QuickPurchaseRefreshEvent());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_quick_purchase;
    }

    private void hideActivityViews() {
        tv_activity_desc_one.setText("");
        tv_activity_desc_two.setText("");
        tv_activity_name_one.setText("");
        tv_activity_name_two.setText("");
        rl_activities_one.setVisibility(View.GONE);
        rl_activities_two.setVisibility(View.GONE);
        rl_activities.setVisibility(View.GONE);
        rl_view_all.setVisibility(View.GONE);
    }


    /**
     * Reads the width only after the next layout pass, because the view has no size before layout,
     * and removes the listener so that the check runs once. The "view all" link is shown when the
     * measured text is wider than the view, meaning the text is cut off. This method never hides
     * the link; hideActivityViews does that.
     */
    private void setViewAllVisible(final TextView textView) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        double width = textView.getWidth();
                        //获取字符串长度
                        double len = textView.getPaint().measureText(textView.getText().toString());
                        if (len > width) {
                            rl_view_all.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void bindData(final NewIndentQuickPurchaseBean.SkuListBean bean, final int position) {
        // With a null bean the recycled row keeps whatever the previous binding put in it.
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        skuBean = bean;
        edit_remark.setOnClearTextListener(this);
        tv_attr_mdm_code.getPaint().setFakeBoldText(true);
        tv_sku_price.getPaint().setFakeBoldText(true);
        itemTotalPrice.getPaint().setFakeBoldText(true);
        tv_activity_name_one.getPaint().setFakeBoldText(true);
        tv_activity_name_two.getPaint().setFakeBoldText(true);
        tv_attr_mdm_code.setText(bean.getProp_value());
        tvSuggestedRetailPrice.setText("(建议零售价:" + bean.getSuggestPrice() + ")");
        tvSkuSpecs.setVisibility(EmptyUtil.isEmpty(bean.getPackUnitString()) ? View.GONE : View.VISIBLE);
        tvSkuSpecs.setText(bean.getPackUnitString());
        // Drops the first character of show_price, so show_price must have at least one character
        // or substring throws.
        ViewStyleUtil.setPartialTextSize(bean.getShow_price().substring(1), 0, 0, tv_sku_price, 10);
        // Resets the promotion views first, because a recycled row may still show tags from its
        // previous bean.
        hideActivityViews();
        if (!EmptyUtil.isEmpty(bean.getActivityTagList())) {
            rl_activities.setVisibility(View.VISIBLE);
            ViewStyleUtil.setRoundBackground(rl_activities, DensityUtil.dp2px(getContext(), 8.0F), "#F8F8F8", 0, "");
            // With more than two tags, the first two are shown and "view all" is always visible.
            // With exactly two, "view all" appears only if one of the four texts overflows.
            if (bean.getActivityTagList().size() > 1) {
                rl_activities_one.setVisibility(View.VISIBLE);
                rl_activities_two.setVisibility(View.VISIBLE);
                tv_activity_name_one.setText(bean.getActivityTagList().get(0).getActivityTag());
                tv_activity_desc_one.setText(bean.getActivityTagList().get(0).getActivityDesc());
                tv_activity_name_two.setText(bean.getActivityTagList().get(1).getActivityTag());
                tv_activity_desc_two.setText(bean.getActivityTagList().get(1).getActivityDesc());
                if (bean.getActivityTagList().size() > 2) {
                    rl_view_all.setVisibility(View.VISIBLE);
                }else{
                    setViewAllVisible(tv_activity_desc_one);
                    setViewAllVisible(tv_activity_desc_two);
                    setViewAllVisible(tv_activity_name_one);
                    setViewAllVisible(tv_activity_name_two);
                }
            } else if (bean.getActivityTagList().size() == 1) {
                rl_activities_one.setVisibility(View.VISIBLE);
                tv_activity_name_one.setText(bean.getActivityTagList().get(0).getActivityTag());
                tv_activity_desc_one.setText(bean.getActivityTagList().get(0).getActivityDesc());
                setViewAllVisible(tv_activity_desc_one);
                setViewAllVisible(tv_activity_name_one);
            }else{
                hideActivityViews();
            }
        }

        // The suggested amount is hidden when empty, while the minimum amount is hidden only when
        // null.
        if (EmptyUtil.isEmpty(bean.getRecommendMoq())) {
            tv_suggested_buy_amount.setVisibility(View.GONE);
        } else {
            tv_suggested_buy_amount.setVisibility(View.VISIBLE);
            tv_suggested_buy_amount.setText("建议订量：" + bean.getRecommendMoq());
        }
        if (EmptyUtil.isNull(bean.getMoq())) {
            tv_minimal_buy_amount.setVisibility(View.GONE);
        } else {
            tv_minimal_buy_amount.setVisibility(View.VISIBLE);
            tv_minimal_buy_amount.setText("起订量：" + bean.getMoq());
        }
        tv_drp_code.setText("（" + bean.getDrp_code() + "）");

        // Every slot starts INVISIBLE, keeping its space, and only slots that have a unit are
        // revealed below.
        for (LinearLayout linearLayout : editLayouts) {
            linearLayout.setVisibility(View.INVISIBLE);
        }
        for (TextView spec : specs) {
            spec.setVisibility(View.INVISIBLE);
        }
        final List<Integer> unit_count = bean.getUnit_count();
        // Needs an entry in unitListGroups for every position. The list is shared, so the reversal
        // below changes it in place for later binds too.
        currentUnitList = unitListGroups.get(position);
        // reverse the units and their counts only once per bean
        if (!bean.isReverse()) {
            // Both lists are reversed together, so unit i and count i still match after the flip.
            Collections.reverse(currentUnitList);
            Collections.reverse(unit_count);
            bean.setReverse(true);
        }
        edit_remark.setText(bean.getRemark());
        // Added after setText, so the initial remark does not fire this watcher; each later edit
        // stores the text in the bean and posts a refresh event.
        edit_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setRemark(s.toString());
                EventBus.getDefault().post(new QuickPurchaseRefreshEvent());
            }
        });
        // Requires at most three units, because there are only three slots, and a unit_count at
        // least as long as the unit list.
        for (int j = 0; j < currentUnitList.size(); j++) {
            LinearLayout linearLayout = editLayouts.get(j);
            linearLayout.setVisibility(View.VISIBLE);
            // A zero count is shown as an empty box rather than "0".
            if (unit_count.get(j) != 0) {
                editTexts.get(j).setText(String.valueOf(unit_count.get(j)));
            } else {
                editTexts.get(j).setText("");
            }
            // Puts the cursor after the last digit.
            editTexts.get(j).setSelection(editTexts.get(j).getText().length());
            TextView textView = specs.get(j);
            textView.setVisibility(View.VISIBLE);
            specs.get(j).setText(currentUnitList.get(j).getName() + "(" + currentUnitList.get(j).getCount() + ")");
        }
        // unit_count must not have more than three entries, the size of unitCounts and of each
        // view list.
        for (int i = 0; i < unit_count.size(); i++) {
            unitCounts[i] = unit_count.get(i);
            final int index = i;
            // Does nothing at zero. Going from 1 to 0 clears the box; the setText fires the box
            // watcher, which also writes unit_count and calls refreshTotal.
            deletes.get(i).setOnClickListener(view -> {
                int count = EmptyUtil.isEmpty(editTexts.get(index).getText().toString()) ? 0 : Integer.valueOf(editTexts.get(index).getText().toString());
                if (count > 0) {
                    count -= 1;
                    editTexts.get(index).setText(count == 0 ? "" : String.valueOf(count));
                    editTexts.get(index).setSelection(editTexts.get(index).getText().length());
                    unit_count.set(index, count);
                }
            });
            // Has no upper bound. Its setText likewise fires the watcher, which recomputes the
            // total.
            adds.get(i).setOnClickListener(view -> {
                int count = EmptyUtil.isEmpty(editTexts.get(index).getText().toString()) ? 0 : Integer.valueOf(editTexts.get(index).getText().toString());
                count += 1;
                unit_count.set(index, count);
                editTexts.get(index).setText(String.valueOf(count));
                editTexts.get(index).setSelection(editTexts.get(index).getText().length());
            });
            editTexts.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The watcher is where count changes reach refreshTotal: typing, plus and
                    // minus all pass through it, and a blank box is stored as 0.
                    unit_count.set(index, EmptyUtil.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString()));
                    refreshTotal(unit_count);
                }
            });
        }
        // Shows the initial subtotal from the stored counts without posting an event. For example,
        // unitCounts {2, 0, 1} with unit counts "12", "6" and "1" gives 25 pieces.
        int itemTotal = 0;
        for (int i = 0; i < currentUnitList.size(); i++) {
            itemTotal += unitCounts[i] * Integer.valueOf(currentUnitList.get(i).getCount());
        }
        tv_item_total_num.setText("小计 " + itemTotal + " 个");
        itemTotalPrice.setText("¥" + PriceFormatter.format(itemTotal * Double.valueOf(bean.getSale_price())));
    }


    @Override
    public void onClearTextClicked(CharSequence text) {
        // The setText fires the remark watcher, which stores the empty remark in the bean and
        // posts a refresh event.
        edit_remark.setText("");

    }

    @OnClick({R.id.rl_activities})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_activities:
                // Opens nothing when no bean has been bound or the bean has no tags.
                if (EmptyUtil.isNull(skuBean) || EmptyUtil.isEmpty(skuBean.getActivityTagList())) {
                    return;
                }
                NewIndentActivityListDialog dialog = NewIndentActivityListDialog.newInstance(skuBean.getActivityTagList());
                // ReflectionUtils.getActivity() must return a FragmentActivity, or the cast throws
                // ClassCastException.
                dialog.show(((FragmentActivity) ReflectionUtils.getActivity()).getSupportFragmentManager(), "new_indent_activities_dialog");
                break;
            default:
                break;
        }
    }
}
