/*
 * Draws a header strip above a product list with one chip, labelled 180天未进货, that the user can
 * select and cancel. The host passes the list name and id through setGoodsListInfo before any tap,
 * so every tracking event carries them. A tap on the chip selects it and a tap on the cancel text
 * clears it. Both paths log a Label_180Day_Click_n event, restyle the texts and post a
 * NoSaleSelectFlagEvent on the default EventBus. The event carries no data, so a subscriber learns
 * the new state from getIsCheckProductListHeaderView.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.event.NoSaleSelectFlagEvent;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProductListHeaderView extends LinearLayout {

    /**
     * Selection state of the chip. It starts false and only click changes it, which keeps it in
     * step with the icon, the cancel text and the colours.
     */
    private boolean checked = false;
    @BindView(R.id.iv_left_image)
    ImageView iv_left_image;
    @BindView(R.id.tv_left_txt)
    TextView tv_left_txt;
    @BindView(R.id.tv_right_txt)
    TextView tv_right_txt;
    @BindView(R.id.rl_not_in_stock)
    RelativeLayout rl_not_in_stock;
    @BindView(R.id.tv_cancel_select_not_in_stock)
    TextView tv_cancel_select_not_in_stock;

    /**
     * Both stay null until setGoodsListInfo is called, and are then put into the tracking params
     * as they are.
     */
    private String goodsListId;
    private String goodsListName;

    public ProductListHeaderView(Context context) {
        super(context);
        initView();

    }


    private void initView() {
        // With attachToRoot true, the layout is added straight under this LinearLayout and the
        // returned view is this view itself, so binding against it resolves the ids inside the
        // layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_product_list_header, this, true);
        ButterKnife.bind(this, view);
        // Styles the chip background through ViewStyleUtil with the colour #FFF0F0 and a size of
        // 19dp, converted to pixels for this screen's density.
        ViewStyleUtil.setRoundBackground(rl_not_in_stock, ScreenUtil.dp2px(getContext(), 19.0F), "#FFF0F0", 0, "");
    }



    public void setGoodsListInfo(String goodsListName,String goodsListId){
        this.goodsListName = goodsListName;
        this.goodsListId = goodsListId;
    }


    /**
     * ButterKnife wires this method through the binding class, which calls it directly, so it must
     * not be made private.
     */
    @OnClick({R.id.rl_not_in_stock, R.id.tv_cancel_select_not_in_stock})
    void click(View view) {

        switch (view.getId()) {
            case R.id.rl_not_in_stock:
                // A tap on the chip while it is already selected does nothing: no tracking event,
                // no restyle and no post, so repeated taps log only once.
                if (!checked) {
                    //180天未进货  TrackUtil
                    Map<String, String> params = new HashMap<>();
                    params.put("goodsListName_var",goodsListName);
                    params.put("goodsListID_var",goodsListId);
                    params.put("label_status_n","选中");
                    params.put("label_var_n", "180天未进货");
                    TrackUtil.trackEvent(getContext(), "Label_180Day_Click_n", params);
                    iv_left_image.setVisibility(View.VISIBLE);
                    tv_cancel_select_not_in_stock.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tv_cancel_select_not_in_stock, View.VISIBLE);
                    tv_left_txt.setText("以下是");
                    tv_left_txt.setTextColor(getContext().getResources().getColor(R.color.product_color));
                    tv_right_txt.setTextColor(getContext().getResources().getColor(R.color.product_color));
                    checked = true;
                    // Posted after checked is set, so a subscriber that calls
                    // getIsCheckProductListHeaderView already sees true.
                    EventBus.getDefault().post(new NoSaleSelectFlagEvent());
                }
                break;
            // This branch runs even when checked is already false, and still logs a cancel event
            // and posts.
            case R.id.tv_cancel_select_not_in_stock:
                //180天未进货  TrackUtil
                Map<String, String> params = new HashMap<>();
                params.put("goodsListName_var",goodsListName);
                params.put("goodsListID_var",goodsListId);
                params.put("label_status_n","取消");
                params.put("label_var_n", "180天未进货");
                TrackUtil.trackEvent(getContext(), "Label_180Day_Click_n", params);
                // Reset before the post below, so subscribers read false.
                checked = false;
                iv_left_image.setVisibility(View.GONE);
                tv_cancel_select_not_in_stock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_cancel_select_not_in_stock, View.GONE);
                tv_left_txt.setText("点击筛选");
                tv_left_txt.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                tv_right_txt.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                EventBus.getDefault().post(new NoSaleSelectFlagEvent());
                break;
        }
    }


    /**
     * The posted event has no payload, so this getter is where the new chip state is read.
     */
    public boolean getIsCheckProductListHeaderView() {
        return checked;
    }





    /**
     * Changes only the visibility of the chip container; checked and the texts keep their state,
     * so hiding a selected chip leaves checked true.
     */
    public void setIsShowHeader(boolean isShow){
        int visibility = isShow? VISIBLE : View.GONE;
        rl_not_in_stock.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(rl_not_in_stock, visibility);
    }

}
