/*
 * Shows one product video card on a product detail page. bindData sizes the video view to the
 * screen, fills in cover and title, and wires two click targets. The related-products badge
 * appears only for a positive count; tapping it records a tracking event and opens a dialog
 * listing that video's products. Tapping the card records tracking and, for users not of type 10,
 * opens the video player page with a parameter map. The entry-source strings from the constructor
 * go to both the dialog and the player.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.VideoListItem;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.lookAround.widget.VideoProductView;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.video.LmExoVideoRender;

import java.util.HashMap;
import java.util.Map;

public class ProductExplainItem extends AdapterItem<VideoListItem> {

    @BindView(R.id.cly_product_video)
    ConstraintLayout constraintLayout;
    @BindView(R.id.vv_texture)
    LmExoVideoRender lmDetailExoVideoRender;

    @BindView(R.id.tv_product_video_name)
    TextView tvProductVideoName;

    @BindView(R.id.rl_iv_detail_video_relation_product)
    RelativeLayout videoProduct;
    @BindView(R.id.iv_detail_video_relation_product_cnt)
    TextView videoItemCount;

    /**
     * Product id sent with the related-products click event; the card click uses productDetails'
     * item id instead.
     */
    private String spuId;
    /**
     * Rebuilt on every bindData and read only inside the card click handler, not at bind time.
     */
    private UserHelper userHelper;
    private ProductDetailsBean productDetails;

    public ProductExplainItem(String spuId, int position, ProductDetailsBean productDetails,String enterSource, String enterSourcePageId,
                              String enterSourceName, String enterSourceType,String enterSourceExtra1,String enterSourceExtra2,String enterSourceExtra3) {
        this.spuId = spuId;
        this.productDetails = productDetails;
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.enterSourceExtra1 = enterSourceExtra1;
        this.enterSourceExtra2 = enterSourceExtra2;
        this.enterSourceExtra3 = enterSourceExtra3;
    }

    @Override
    public void bindData(final VideoListItem item, int position) {
        userHelper = new UserHelper(getContext());

        // The cast requires the video view's parent to be a ConstraintLayout. The card is then
        // forced to full screen width and a fixed 436dp height, whatever the cover's ratio.
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) lmDetailExoVideoRender.getLayoutParams();
        p.width = ScreenUtil.getScreenWidth(getContext());
        p.height = ScreenUtil.dp2px(getContext(), 436);
        lmDetailExoVideoRender.setLayoutParams(p);
        lmDetailExoVideoRender.showCover(item.getCoverImageUrl(), R.mipmap.img_loading);
        tvProductVideoName.getPaint().setFakeBoldText(true);
        tvProductVideoName.setText(item.getVideoName());
        // 是否是讲解视频
        lmDetailExoVideoRender.setIsVideoType(false);


        // The badge and its count appear only for a present count above zero: a count of 3 shows
        // "3", while 0 or no count hides both views.
        if (!EmptyUtil.isEmpty(item.getItemCount()) && item.getItemCount() > 0) {
            videoProduct.setVisibility(View.VISIBLE);
            videoItemCount.setVisibility(View.VISIBLE);
            videoItemCount.setText(String.valueOf(item.getItemCount()));
            // The dialog gets the video id and the enter-source fields. The cast below throws
            // ClassCastException if the item's context is not a FragmentActivity.
            videoProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //埋点
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("spuid_var_n", spuId);
                    map2.put("productName_var_n", productDetails.getItem_name());
                    map2.put("contentId_var_n", String.valueOf(item.getId()));
                    map2.put("contentName_var_n", item.getVideoName());
                    map2.put("contentType_var_n", "视频");
                    TrackUtil.trackEvent(getContext(), "APP_DetailPage_VideoRedPacketClick_u", map2);
                    VideoProductView.newInstance(true, item.getId(),enterSource,enterSourcePageId,enterSourceName,enterSourceType,enterSourceExtra1,
                            enterSourceExtra2,enterSourceExtra3).show(((FragmentActivity) ProductExplainItem.this.getContext())
                            .getSupportFragmentManager(), "视频商品列表");
                }
            });

        } else {
            videoProduct.setVisibility( View.GONE);
            videoItemCount.setVisibility( View.GONE);
        }

        // The whole card is the click target; it records two tracking calls before deciding
        // whether to open the player.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both tracking calls fire on every tap, including for type-10 users who then only
                // see the login toast.
                TrackUtil.trackButtonClick(getContext(), productDetails.getItem_id(), productDetails.getItem_name(), "图文详情视频");
                //埋点
                Map<String, String> map = new HashMap<>();
                map.put("spuid_var_n", productDetails.getItem_id());
                map.put("productName_var_n", productDetails.getItem_name());
                map.put("spuNo_var_n", productDetails.getItemNo());
                map.put("contentId_var_n", String.valueOf(item.getId()));
                map.put("contentName_var_n", item.getVideoName());
                map.put("contentType_var_n", "视频");
                TrackUtil.trackEvent(getContext(), "APP_DetailPageClick_n", map);

                // Users of type 10 only get the go_login toast and never reach the player. For
                // others, store_id must parse as an integer or Integer.valueOf throws, and ids
                // from 1 up count as having a store, and no shop chosen as none.
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else {
                    //判断当前用户是否有门店
                    boolean isHasStore = !EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected())
                            && Integer.valueOf(userHelper.getUserInfo().getShop_selected().getStore_id()) >= 1;
                    int uid = userHelper.getUserInfo().getId();
                    // Parameter map handed to openPage. The referrer entries identify this detail
                    // page by the product's item id, and the enter-source values come from the
                    // constructor.
                    Map<String, Object> data = new HashMap<>();
                    data.put("videoId", item.getId());
                    data.put("hasShop", isHasStore);
                    data.put("userID", uid);
                    data.put("needPlayUrl", true);
                    // canShowNickTips is read when the card is tapped, so a later change to it is
                    // picked up on the next tap.
                    data.put("canShowNickTips", AppConfig.canShowNickTips);
                    data.put("modelName", "-");
                    data.put("labelName", "全部");
                    data.put("videoSource", 2);// 图文详情中视频的数据源是2
                    data.put("sourceId", productDetails.getItem_id());
                    data.put("enterSource", enterSource);
                    data.put("enterSourcePageId", enterSourcePageId);
                    data.put("enterSourceName", enterSourceName);
                    data.put("enterSourceType", enterSourceType);
                    data.put("referrerpage", productDetails.getItem_id());
                    data.put("referrerpagename", "普通商详页");
                    data.put("referrerpagetype", "商品详情页");
                    // The click start time is taken at tap time, just before the page is opened.
                    data.put("clickstarttime", DateUtil.getCurrentDate());

                    TrackManager.getInstance().openPage(data,"VideoPlayerPage", 1);
                }


            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_product_explain;
    }

    //enterSource:入口来源 enterSourcePageId:入口页面ID enterSourceName:入口页面名称 enterSourceType:页面类型

    private String enterSource = "未定义";
    /**
     * Field initialisers run before the constructor body, so these "未定義" defaults are always
     * replaced by the constructor's arguments, including null when a caller passes null.
     */
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String enterSourceExtra1 = "未定义";
    private String enterSourceExtra2 = "未定义";
    private String enterSourceExtra3 = "未定义";

}
