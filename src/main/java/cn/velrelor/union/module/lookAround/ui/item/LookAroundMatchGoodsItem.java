/*
 * Renders one product card in the look-around goods list and opens that product's detail page when
 * the card is tapped. The constructor fixes the list size and the video's id, type and name for
 * the item. bindData then sets edge margins from the position, styles the card and the buy button,
 * and fills in the name, cover image and size-styled price. It also installs a click handler that
 * first records a tracking event with the video and product fields and then opens the detail
 * screen.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class LookAroundMatchGoodsItem extends AdapterItem<HomeProductBean> {
    /**
     * Total number of items in the list. bindData compares the position against it to give only
     * the last card a right margin, so it must match the list the item is shown in.
     */
    private int itemCount = 0;
    @BindView(R.id.iv_look_around_match_goods)
    SelectableRoundedImageView iv_look_around_match_goods;
    @BindView(R.id.rl_item_look_around_match_goods)
    RelativeLayout rl_item_look_around_match_goods;
    @BindView(R.id.tv_go_to_buy)
    TextView tv_go_to_buy;
    @BindView(R.id.tv_look_around_match_goods_name)
    TextView tv_look_around_match_goods_name;
    @BindView(R.id.tv_look_around_match_goods_price)
    TextView tv_look_around_match_goods_price;
    /**
     * Video context shared by every card this item binds; it is read only in the click handler,
     * for tracking.
     */
    private int videoId;
    private String videoName;
    private String videoType;

    @Override
    public int getLayoutResId() {
        return R.layout.item_look_around_match_goods;
    }

    public LookAroundMatchGoodsItem(int itemCount, int videoId, String videoType, String videoName) {
        this.itemCount = itemCount;
        this.videoId = videoId;
        this.videoType = videoType;
        this.videoName = videoName;
    }

    /**
     * Expects a price starting with a one-character currency sign and containing a decimal point,
     * e.g. "¥12.50": the sign gets 10dp and "12" gets 17dp, the ".50" keeps the view's size.
     * Without a "." everything after the sign gets 17dp.
     */
    private void setPriceText(TextView tv_price, String strPrice) {
        // Bold is set outside the try, so it still applies when span formatting fails.
        tv_price.getPaint().setFakeBoldText(true);
        try {
            // Small currency sign, larger integer part up to the decimal point
            SpannableString ss = new SpannableString(strPrice);
            ss.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(getContext(), 10.0f)), 0, 1, 17);
            int dotIndex = ss.toString().indexOf(".");
            ss.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(getContext(), 17.0f)), 1, dotIndex < 0 ? ss.length() : dotIndex, 17);
            tv_price.setText(ss);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindData(final HomeProductBean bean, int position) {
        // The cast assumes the card's root is a direct child of a RecyclerView; layout params from
        // any other parent would throw ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.rl_item_look_around_match_goods.getLayoutParams();
        int i = 0;
        // Left margin is 12dp for the first card and 10dp otherwise; right margin is 12dp only on
        // the last card. With itemCount 3, position 0 gets 12/0, position 1 gets 10/0 and position
        // 2 gets 10/12. With itemCount 1 the single card gets 12dp on both sides.
        int margin1 = position == 0 ? ScreenUtil.dp2px(getContext(), 12.0f) : ScreenUtil.dp2px(getContext(), 10.0f);
        if (position == this.itemCount - 1) {
            i = ScreenUtil.dp2px(getContext(), 12.0f);
        }
        layoutParams.setMargins(margin1, 0, i, 0);
        // Setting the params again is what makes the view apply the new margins.
        this.rl_item_look_around_match_goods.setLayoutParams(layoutParams);
        ViewStyleUtil.setRoundBackground(this.rl_item_look_around_match_goods, ScreenUtil.dp2px(getContext(), 8.0f), "#FFFFFF", 0, "");
        ProductNameHelper.getInstance().setProductName(getContext(), this.tv_look_around_match_goods_name, bean);
        ImageLoader.loadImage(this.iv_look_around_match_goods, bean.getCover_image_url());
        setPriceText(this.tv_look_around_match_goods_price, bean.getPrice());
        this.tv_go_to_buy.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setGradientBackground(this.tv_go_to_buy, ScreenUtil.dp2px(getContext(), 11.0f), Color.parseColor("#FFE873"), Color.parseColor("#FDD23C"));
        // The handler captures this bind's bean, so a recycled card opens the product it was most
        // recently bound to.
        this.rl_item_look_around_match_goods.setOnClickListener(v -> {
            // VdsAgent receives the click first, for GrowingIO's own click tracking.
            VdsAgent.lambdaOnClick(v);
            // The video id and product id are turned into strings. A null video type or name is
            // put into the map as it is.
            Map<String, String> map = new HashMap<>();
            map.put("videoID_var_n", String.valueOf(this.videoId));
            map.put("videoType_var_n", this.videoType);
            map.put("videoName_var_n", this.videoName);
            map.put("productName_var_n", bean.getItem_name());
            map.put("spuid_var_n", String.valueOf(bean.getId()));
            TrackUtil.trackEvent(getContext(), "Wander_TopVideo_ItemClick_n", map);
            // Only the product id and the activity id vary between cards; every other positional
            // argument is a fixed value for this entry point.
            ProductNavigator.openProductDetail(getContext(), String.valueOf(bean.getId()), "", "", String.valueOf(bean.getActivity_id()), "", "", "-", "", "", "-", "-", "-", "-", "-", "", "-", "-", "-", "-", "-", "", "", "视频卖货", "视频卖货", "视频卖货", "视频卖货", "视频卖货", "视频卖货", "视频卖货");
        });
    }
}
