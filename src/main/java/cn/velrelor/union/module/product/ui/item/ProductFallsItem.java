/*
 * Binds one HomeProductBean into a cell of a staggered product grid, in one of two shapes chosen
 * by whether the bean has guess words. With guess words, the cell spans the full width and shows a
 * row of tappable search-suggestion chips. Otherwise it is a half-width product card with an image
 * or video cover, prices, labels, a rank strip and either a sale progress bar or activity tags.
 * The constructors store tracking context in fields. The click listeners that bindData attaches to
 * the rank strip, the whole card and the add-cart button read those fields at tap time, send
 * analytics and recommendation events, then open a rank page, product detail, product list or
 * purchase sheet.
 */
package cn.velrelor.union.module.product.ui.item;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OpenSearchBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.bean.product.ItemNewCouponBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.SearchGuessEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.FileConfigUtil;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TraceUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.NewLiveSalesListSkuView;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.SaleProgressView;
import cn.velrelor.union.widget.flowLayout.ZGuessSearchFlowLayout;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;
import cn.velrelor.union.widget.video.LmExoVideoRender;

import com.umeng.airec.RecAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFallsItem extends AdapterItem<HomeProductBean> {
    @BindView(R.id.rl_new_product_item)
    RelativeLayout rlNewProductItem;
    @BindView(R.id.rl_product_list)
    RelativeLayout rlProductList;
    @BindView(R.id.tv_product_list_name)
    TextView tvProductListName;
    @BindView(R.id.product_origin_price_txt)
    TextView originPrice;
    /**
     * 产品图片
     */
    @BindView(R.id.iv_product_img)
    SelectableRoundedImageView productImg;
    @BindView(R.id.video)
    LmExoVideoRender video;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_product_desc)
    TextView productDesc;
    /**
     * 产品名称
     */
    @BindView(R.id.tv_product_name)
    TextView productNameTxt;
    /**
     * 产品价格
     */
    @BindView(R.id.tv_product_price)
    TextView productPriceTxt;
    /**
     * 产品库存
     */
    @BindView(R.id.tv_product_stock)
    TextView tvProductStock;
    @BindView(R.id.ll_product_acts_info)
    LinearLayout llProductActsInfo;
    @BindView(R.id.view_sale_progress)
    SaleProgressView saleProgressView;
    @BindView(R.id.tv_no_stock)
    TextView noStock;
    @BindView(R.id.rl_video_time)
    RelativeLayout rl_video_time;
    @BindView(R.id.tv_video_play_time)
    TextView tvVideoPlayTime;
    @BindView(R.id.iv_add_cart)
    ImageView addCart;
    @BindView(R.id.iv_added_cart)
    ImageView ivAddedCart;
    /**
     * 商店在售信息
     */
    @BindView(R.id.tv_store_on_sale_info)
    TextView productStoreOnSaleInfo;

    @BindView(R.id.ll_horizontal_layout)
    LinearLayout llHorizontalLayout;
    @BindView(R.id.tv_guess)
    TextView tvGuess;
    @BindView(R.id.search_result_guess)
    ZGuessSearchFlowLayout searchResultGuess;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.rl_fall_product_layout)
    RelativeLayout rlFallProductLayout;
    /**
     * Used only on a card click when sourceId is empty: if it has more than 7 characters its first
     * 8 are passed on to the product detail page. It is also handed unchanged to the quick
     * purchase sheet.
     */
    private String sourcePath;
    private String sourceId;
    private String sourceName;
    private String searchWord;
    private String sourceType;
    private String searchWordsType;
    private String enterType;
    private String enterSourceId;
    private String listType;
    private String traceParam;
    //漏斗跟踪所需参数
    private String firstSourceType = "-";
    private String firstSourceName = "-";
    private String filterType = "-";
    private String filterName = "-";
    private String filterId = "-";
    /**
     * Neither argument constructor assigns this field, so it keeps "-" unless some other code sets
     * it. Search tracking, product detail and quick purchase all receive that value.
     */
    private String filterValue = "-";
    private String secondSourceId = "-";
    private String addFlag = "-";
    private String position = "-";
    private String pageId = "-";
    private String pageName = "-";
    /**
     * Checked before listType in every listener, so a top-seller cell always reports
     * "topsellerclick_n" even when listType is "3" or "9".
     */
    private boolean isTopSeller;
    /**
     * Not set by the constructors. bindData copies it from the model each time, and the listeners
     * read the field when tapped. An empty value switches the recommendation event to its
     * alternate literal arguments.
     */
    private String traceInfo;
    private String sceneId;
    /**
     * These enter-source and referrer values are set only by the longest constructor; otherwise
     * they stay "". They are forwarded to detail pages, the product list and the purchase sheets.
     */
    private String enterSource = "";
    private String enterSourcePageId = "";
    private String enterSourceName = "";
    private String enterSourceType = "";
    /**
     * Used instead of AppConfig's referrer values only when enterType is "" and the add-cart
     * button opens a purchase sheet.
     */
    private String defaultReferrerPage = "";
    private String defaultReferrerPageName = "";
    private String defaultReferrerPageType = "";
    /**
     * When set to anything other than "" or "-", each of the three click listeners first sends
     * APP_DetailPage_LookLookClick_u pairing this spu with the tapped product.
     */
    private String lookSpuId = "";
    private String lookProductName = "-";
    /**
     * Reused across binds. setGuessWords clears it before refilling, so the flow layout never
     * receives chips from a previous model.
     */
    private List<View> guessViews = new ArrayList<>();

    /**
     * Stores caller tracking context. Enter-source and referrer fields keep "" and look-look keeps
     * its defaults, so the look-look event never fires for items built this way.
     */
    public ProductFallsItem(String sourcePath, String sourceId, String sourceName, String searchWord, String sourceType, String searchWordsType, String enterType, String enterSourceId, String filterValue, String listType, String traceParam, String firstSourceType, String firstSourceName, String filterType, String filterName, String filterId, String secondSourceId, String addFlag, String position, String pageId, String pageName, boolean isTopSeller, String traceInfo, String sceneId) {
        this.sourcePath = sourcePath;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.searchWord = searchWord;
        this.sourceType = sourceType;
        this.searchWordsType = searchWordsType;
        this.enterType = enterType;
        this.enterSourceId = enterSourceId;
        this.listType = listType;
        this.traceParam = traceParam;
        this.firstSourceType = firstSourceType;
        this.firstSourceName = firstSourceName;
        this.filterType = filterType;
        this.filterName = filterName;
        this.filterId = filterId;
        this.secondSourceId = secondSourceId;
        this.addFlag = addFlag;
        this.position = position;
        this.pageId = pageId;
        this.pageName = pageName;
        this.isTopSeller = isTopSeller;
    }

    /**
     * Same as the shorter constructor plus enter-source, default-referrer and look-look context.
     * The filterValue, traceInfo and sceneId arguments are not stored; the last two are taken from
     * the model at bind time.
     */
    public ProductFallsItem(String sourcePath, String sourceId, String sourceName, String searchWord, String sourceType, String searchWordsType, String enterType, String enterSourceId, String filterValue, String listType, String traceParam, String firstSourceType, String firstSourceName, String filterType, String filterName, String filterId, String secondSourceId, String addFlag, String position, String pageId, String pageName, boolean isTopSeller, String traceInfo, String sceneId, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String defaultReferrerPage, String defaultReferrerPageName, String defaultReferrerPageType, String lookSpuId, String lookProductName) {
        this.sourcePath = sourcePath;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.searchWord = searchWord;
        this.sourceType = sourceType;
        this.searchWordsType = searchWordsType;
        this.enterType = enterType;
        this.enterSourceId = enterSourceId;
        this.listType = listType;
        this.traceParam = traceParam;
        this.firstSourceType = firstSourceType;
        this.firstSourceName = firstSourceName;
        this.filterType = filterType;
        this.filterName = filterName;
        this.filterId = filterId;
        this.secondSourceId = secondSourceId;
        this.addFlag = addFlag;
        this.position = position;
        this.pageId = pageId;
        this.pageName = pageName;
        this.isTopSeller = isTopSeller;
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.defaultReferrerPage = defaultReferrerPage;
        this.defaultReferrerPageName = defaultReferrerPageName;
        this.defaultReferrerPageType = defaultReferrerPageType;
        this.lookSpuId = lookSpuId;
        this.lookProductName = lookProductName;
    }

    /**
     * Leaves every tracking field at its initializer; the fields that have none remain null.
     */
    public ProductFallsItem() {
    }

    /**
     * Recreated on every bind from the current context and read later by the listeners for login
     * state, user id and selected store.
     */
    private UserHelper userHelper;
    @Override
    public void bindData(HomeProductBean model, int itemPosition) {
        userHelper = new UserHelper(getContext());
        // The cast requires the root view to sit in a RecyclerView driven by
        // StaggeredGridLayoutManager; any other parent's params would throw ClassCastException
        // here.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) rlNewProductItem.getLayoutParams();
        //说明view是猜你想搜布局
        if(!EmptyUtil.isEmpty(model.getGuessWords())){
            // Zero radius gives the suggestion row square corners; the product branch sets 12dp
            // corners, so both branches must set it on a recycled view.
            ViewStyleUtil.setRoundBackground(rlNewProductItem, 0, "", 0, "");
            rlFallProductLayout.setVisibility(View.GONE);
            llHorizontalLayout.setVisibility(View.VISIBLE);
            // Full span makes the suggestion row stretch across every column instead of sharing a
            // row with a product card.
            layoutParams.setFullSpan(true);
            // The searched word is placed in front of the fixed sentence. A null searchWord would
            // be printed as the text "null".
            tvGuess.setText(""+searchWord+"\"相关的商品了，猜你想搜");

            setGuessWords(model.getGuessWords(),searchResultGuess);

        }else{
            // Product card branch. Visibility of the two sub-layouts and the span flag are set
            // explicitly, because a recycled view may last have shown the suggestion row.
            tvAddCart.getPaint().setFakeBoldText(true);
            ViewStyleUtil.setGradientBackground(tvAddCart, ScreenUtil.dp2px(getContext(), 15), Color.TRANSPARENT, Color.TRANSPARENT);

            ViewStyleUtil.setRoundBackground(rlNewProductItem,  ScreenUtil.dp2px(getContext(), 12),"",0,"");
            rlFallProductLayout.setVisibility(View.VISIBLE);
            llHorizontalLayout.setVisibility(View.GONE);
            layoutParams.setFullSpan(false);
            // The image width is half of what remains after 31dp of margins, with height equal to
            // width. Example on a 1080px screen at density 3: margin 93px, p = (1080 - 93) / 2 =
            // 493, mh = 493.
            int margin = ScreenUtil.dp2px(getContext(),16+15);
            int p = (ScreenUtil.getScreenWidth(getContext()) - margin) / 2;
            int mh = (int) (p / 1.0f);
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(p, mh);
            productImg.setLayoutParams(rp);
            // The computed cover height is written back onto the bean, so anything reading the
            // bean later sees the on-screen size.
            model.setVideoViewHeight(mh);
            // Overlays are placed near the vertical middle of the image. With mh 493 at density 3,
            // hLevel is 246; the no-stock label's top margin becomes 246 - 36 = 210 and the play
            // icon's becomes 246 - 60 = 186.
            int hLevel = mh/2;
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) noStock.getLayoutParams();
            rlParams.setMargins(0, hLevel-ScreenUtil.dp2px(getContext(),15-3),0,0);
            RelativeLayout.LayoutParams rValue = (RelativeLayout.LayoutParams) ivVideo.getLayoutParams();
            rValue.setMargins(0, hLevel-ScreenUtil.dp2px(getContext(),20),0,0);

            // The video view takes the same size as the image. Its cover prefers imgUrl and falls
            // back to cover_image_url when imgUrl is empty.
            if (!EmptyUtil.isEmpty(model.getVideoUrl())) {
                video.setVisibility(View.VISIBLE);
                video.setLayoutParams(rp);
               video.showCover(
                        EmptyUtil.isEmpty(model.getImgUrl()) ? model.getCover_image_url() : model.getImgUrl(),
                        R.mipmap.img_loading);
            } else {
                video.setVisibility(View.GONE);
                ivVideo.setVisibility(View.GONE);
            }
            // The in-cart badge is set in both states so a recycled cell cannot keep a previous
            // product's badge.
            ivAddedCart.setVisibility(model.isCartFlag()? View.VISIBLE:View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvAddCart.getLayoutParams();
            RelativeLayout.LayoutParams productPriceTxtparams = (RelativeLayout.LayoutParams) productPriceTxt.getLayoutParams();
            // Both margins are assigned in both branches because recycled views keep old layout
            // params. Without an original price both views drop 12dp; with one the margin is zero.
            // The test trims first, so a whitespace-only original price counts as absent here.
            if (EmptyUtil.isEmpty(model.getOriginalPrice().trim())) {
                params.topMargin=ScreenUtil.dp2px(getContext(), 12);
                productPriceTxtparams.topMargin=ScreenUtil.dp2px(getContext(), 12);

            }else{
                params.topMargin=ScreenUtil.dp2px(getContext(), 0);
                productPriceTxtparams.topMargin=ScreenUtil.dp2px(getContext(), 0);

            }
            tvAddCart.setLayoutParams(params);
            productPriceTxt.setLayoutParams(productPriceTxtparams);
            // This test does not trim. A whitespace-only original price therefore still shows this
            // view while the margins above act as if no price exists.
            if (!EmptyUtil.isEmpty(model.getOriginalPrice())){
                originPrice.setVisibility(View.VISIBLE);
                try {
                    // setFlags replaces every paint flag with strike-through alone, so flags such
                    // as anti-aliasing are cleared for this view.
                    originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    originPrice.setText(model.getOriginalPrice());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                originPrice.setVisibility(View.GONE);
            }
            ImageLoader.loadImage(productImg, model.getCover_image_url(), R.mipmap.img_loading);
            // Styles the integer and decimal parts differently; see setPriceText.
            setPriceText(productPriceTxt,model.getPrice());
            // Text is cleared and horizontal padding set on every bind: 12dp by default, 13dp with
            // the similarity button, 7dp with item remind. Remind is applied last, so it wins when
            // both flags are set. The add-cart listener decides its path from this text.
            tvAddCart.setText("");
            tvAddCart.setPadding(ScreenUtil.dp2px(getContext(),12),ScreenUtil.dp2px(getContext(),3),ScreenUtil.dp2px(getContext(),12),ScreenUtil.dp2px(getContext(),3));
            if (model.getShowSimilarityButton()){
                tvAddCart.setText("");
                tvAddCart.setPadding(ScreenUtil.dp2px(getContext(),13),ScreenUtil.dp2px(getContext(),3),ScreenUtil.dp2px(getContext(),13),ScreenUtil.dp2px(getContext(),3));

            }
            if (model.isItem_remind()){
                tvAddCart.setText("");
                tvAddCart.setPadding(ScreenUtil.dp2px(getContext(),7),ScreenUtil.dp2px(getContext(),3),ScreenUtil.dp2px(getContext(),7),ScreenUtil.dp2px(getContext(),3));

            }
            if(EmptyUtil.isEmpty(model.getItem_desc())){
                productDesc.setVisibility(View.GONE);
            }else{
                productDesc.setVisibility(View.GONE);
                productDesc.setText(model.getItem_desc());
            }
            // The store on-sale label shows only when the model carries one, in bold.
            if(EmptyUtil.isEmpty(model.getLocalLabelString())){
                productStoreOnSaleInfo.setVisibility(View.GONE);
            }else {
                productStoreOnSaleInfo.getPaint().setFakeBoldText(true);
                productStoreOnSaleInfo.setVisibility(View.VISIBLE);
                productStoreOnSaleInfo.setText(model.getLocalLabelString());
            }
            // Refreshed per bind so the listeners' recommendation events use the current model's
            // trace data.
            this.traceInfo = model.getTraceInfo();
            this.sceneId = model.getSceneId();

            // Shows the cover overlay text when present and hides the label otherwise, so a
            // recycled cell loses the last product's overlay.
            if(!EmptyUtil.isEmpty(model.getCoverText())){
                noStock.setText( EmptyUtil.isEmpty(model.getCoverText()) ? "" : model.getCoverText());
                noStock.setVisibility(EmptyUtil.isEmpty(model.getCoverText()) ? View.GONE : View.VISIBLE);
            }else{
                noStock.setVisibility(View.GONE);
            }
            // The rank strip text joins head text, rank number and tail text directly: head "A",
            // rank 3 and tail "B" give "A3B".
            if (!EmptyUtil.isNull(model.getBottomBlock())){
                rlProductList.setVisibility(View.VISIBLE);
                String headText=model.getBottomBlock().getHeadText();
                String rank= String.valueOf(model.getBottomBlock().getRank());
                String tailText=  model.getBottomBlock().getTailText();
                tvProductListName.setText(headText+rank+tailText);
                // An alpha of 25 out of 255 leaves the strip background about 10% opaque.
                rlProductList.getBackground().setAlpha(25);//设置0~255，0为全透明，255为不透明
            }else{
                rlProductList.setVisibility(View.GONE);
            }
            // Rank-strip tap order: optional look-look event, a list-click event chosen by
            // isTopSeller, then listType "3" or "9", a home-feed event when enterType is "", and
            // finally the rank detail page opened through TrackManager with category code and
            // bdType.
            rlProductList.setOnClickListener(v->{
                if (!EmptyUtil.isEmpty(lookSpuId) && !"-".equals(lookSpuId)) {
                    Map<String, String> value = new HashMap<>();
                    value.put("spuid_var_n", lookSpuId);
                    value.put("productName_var_n", lookProductName);
                    value.put("click_spuid_var_n", model.getId());
                    value.put("click_spuName_var_n", model.getItem_name());
                    value.put("clickType_var_n", "商品中排行榜");
                    TrackUtil.trackEvent(getContext(), "APP_DetailPage_LookLookClick_u", value);
                }
                if(isTopSeller){
                    TrackUtil.trackListItemClick(getContext(),"topsellerclick_n" ,"-" ,"-",model.getId(), model.getItem_name(),"");
                }else if ("3".equals(listType)){
                    TrackUtil.trackListItemClick(getContext(),"sellerclick_n" ,"-" ,"-",model.getId(), model.getItem_name(),"");
                }else if("9".equals(listType)){
                    TrackUtil.trackListItemClick(getContext(),"similaritemclick_n" ,"-" ,"-",model.getId(), model.getItem_name(),"");
                }
                if ("".equals(this.enterType)) {
                    Map<String, String> value = new HashMap<>();
                    value.put("enterSource_var_n", "首页-猜你喜欢");
                    value.put("enterSourcePageId_var_n", "");
                    value.put("enterSourceName_var_n", "");
                    value.put("enterSourceType_var_n", "");
                    value.put("referrerpage_var_n", "");
                    value.put("referrerpagename_var_n", "");
                    value.put("referrerpagetype_var_n", "");
                    value.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                    value.put("modelName_var_n", "");
                    value.put("linestyle_var_n", "");
                    value.put("spuid_var_n",  model.getItem_id());
                    value.put("productName_var_n", model.getItem_name());
                    value.put("clickcontent_var_n", "");
                    value.put("firstEnter_var_n", AppConfig.firstEnter);
                    TrackUtil.trackEvent(getContext(), "homepage_item_click_n", value);
                }
                Map<String, String> value = new HashMap<>();
                value.put("categoryCode", model.getCategoryCode());
                value.put("bdType", String.valueOf(model.getBdType()));
                value.put("enterSource", "");
                value.put("enterSourcePageId", ProductFallsItem.this.enterSource);
                value.put("enterSourceName", ProductFallsItem.this.enterSource);
                value.put("enterSourceType", ProductFallsItem.this.enterSource);
                // An empty enterType sends blank referrer values to the rank page; otherwise the
                // global referrer from AppConfig is passed.
                if ("".equals(this.enterType)) {
                    value.put("referrerpage", "");
                    value.put("referrerpagename", "");
                    value.put("referrerpagetype", "");
                } else {
                    value.put("referrerpage", AppConfig.referrerPage);
                    value.put("referrerpagename", AppConfig.referrerPageName);
                    value.put("referrerpagetype", AppConfig.referrerPageType);
               }
                value.put("clickstarttime", DateUtil.getCurrentDate());
                TrackManager.getInstance().openPage(value, "RankDetailPage", 1);
            });
          // Stock text is hidden when empty, but is set either way so old text never lingers.
          tvProductStock.setVisibility(EmptyUtil.isEmpty(model.getStocksString()) ? View.GONE : View.VISIBLE);
           tvProductStock.setText(model.getStocksString());
            productNameTxt.getPaint().setFakeBoldText(true);
            // The name is drawn bold; the helper decides the final text from the whole model.
            ProductNameHelper.getInstance().setProductName(getContext(), productNameTxt,model);

            // Exactly one display is chosen. skuFlg 1 shows the sale progress bar. Otherwise the
            // structured couponsList wins over the plain coupons_list strings. With neither, both
            // areas are hidden.
            if (model.getSkuFlg() == 1) {
                llProductActsInfo.setVisibility(View.GONE);
                saleProgressView.setVisibility(View.VISIBLE);
                saleProgressView.setProgress(model.getTotal_cnt(), model.getSold_cnt(), model.getPercentage());
            } else if (!EmptyUtil.isEmpty(model.getCouponsList())){
                llProductActsInfo.setVisibility(View.VISIBLE);
                saleProgressView.setVisibility(View.GONE);
                // Cleared first because the tag row belongs to a recycled view and addActivityTags
                // only appends.
                llProductActsInfo.removeAllViews();
                // The image width p is the available width for the tags; addActivityTags subtracts
                // its own 20dp from it.
                addActivityTags(llProductActsInfo, p, model.getCouponsList());
            } else if(!EmptyUtil.isEmpty(model.getCoupons_list())){
                llProductActsInfo.setVisibility(View.VISIBLE);
                saleProgressView.setVisibility(View.GONE);
                llProductActsInfo.removeAllViews();
                List<ItemNewCouponBean> itemList = new ArrayList<>();
                for(int i = 0 ; i<model.getCoupons_list().size();i++){
                    ItemNewCouponBean itemNewCouponBean = new ItemNewCouponBean();
                    // Plain coupon strings get icon type 200, which lies outside 93 to 100, so
                    // addActivityTags hides the ticket block for them.
                    itemNewCouponBean.setIconType(200);
                    itemNewCouponBean.setText(model.getCoupons_list().get(i));
                    itemList.add(itemNewCouponBean);
                }
                addActivityTags(llProductActsInfo, p, itemList);
            } else {
                llProductActsInfo.setVisibility(View.GONE);
                saleProgressView.setVisibility(View.GONE);
            }
        // The try covers only registering the listener. An exception thrown later inside the click
        // body happens outside this block and is not caught here.
        try {
            // Card tap order: look-look event, list click, home-feed event, search-result events,
            // optional trace post, recommendation click if logged in, then navigation. Flash-sale
            // items (skuFlg 1) go to the flash sale page and return early; all others go to
            // product detail.
            rlNewProductItem.setOnClickListener(v -> {
                if (!EmptyUtil.isEmpty(lookSpuId) && !"-".equals(lookSpuId)) {
                    Map<String, String> value = new HashMap<>();
                    value.put("spuid_var_n", lookSpuId);
                    value.put("productName_var_n", lookProductName);
                    value.put("click_spuid_var_n", model.getId());
                    value.put("click_spuName_var_n", model.getItem_name());
                    value.put("clickType_var_n", "");
                    TrackUtil.trackEvent(getContext(), "APP_DetailPage_LookLookClick_u", value);
                }
                if(isTopSeller){
                    TrackUtil.trackListItemClick(getContext(),"topsellerclick_n" ,"-" ,"-",model.getId(), model.getItem_name(),"");
                }else if ("3".equals(this.listType)){
                    TrackUtil.trackListItemClick(getContext(),"sellerclick_n" ,"-" ,"-",model.getId(), model.getItem_name(),"");
                }else if("9".equals(this.listType)){
                    TrackUtil.trackListItemClick(getContext(),"similaritemclick_n" ,"-" ,"-",model.getId(), model.getItem_name(),"");
                }
                if ("".equals(this.enterType)) {
                    Map<String, String> value = new HashMap<>();
                    value.put("modelName_var_n", "");
                    value.put("linestyle_var_n", "");
                    value.put("spuid_var_n",  model.getItem_id());
                    value.put("productName_var_n", model.getItem_name());
                    value.put("clickcontent_var_n", "");
                    value.put("enterSource_var_n", "首页-猜你喜欢");
                    value.put("enterSourcePageId_var_n", "");
                    value.put("enterSourceName_var_n", "");
                    value.put("enterSourceType_var_n", "");
                    value.put("referrerpage_var_n", "");
                    value.put("referrerpagename_var_n", "");
                    value.put("referrerpagetype_var_n", "");
                    value.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                    value.put("firstEnter_var_n", AppConfig.firstEnter);
                    TrackUtil.trackEvent(getContext(), "homepage_item_click_n", value);
                }
                // Search tracking fires only when this list came from a search. The reported id is
                // the activity id for flash-sale items and the product id otherwise.
                if (!EmptyUtil.isEmpty(this.searchWordsType)) {
                    Map<String, String> value = new HashMap<>();
                    value.put("enterSource_var_n", this.enterSource);
                    value.put("enterSourcePageId_var_n", this.enterSourcePageId);
                    value.put("enterSourceName_var_n", this.enterSourceName);
                    value.put("enterSourceType_var_n", this.enterSourceType);
                    value.put("referrerpage_var_n", AppConfig.referrerPage);
                    value.put("referrerpagename_var_n", AppConfig.referrerPageName);
                    value.put("referrerpagetype_var_n", AppConfig.referrerPageType);
                    value.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                    value.put("searchwordstype_var_n", this.searchWordsType);
                    value.put("searchwords_var_n", this.searchWord);
                    value.put("spuid_var_n", String.valueOf(model.getItem_id()));
                    value.put("productName_var",model.getItem_name());
                    TrackUtil.trackEvent(getContext(), "searchResultClickNew_u", value);
                    TrackUtil.trackSearchResultClick(getContext(), this.searchWord, model.getSkuFlg() == 1 ? String.valueOf(model.getActivity_id()) : model.getId(),
                            model.getItem_name(), searchWordsType, firstSourceType, firstSourceName, filterType, filterName, filterId, filterValue);
                }

                // The enableTrace flag is re-read from the app files directory on every tap and
                // written into AppConfig, so later readers of AppConfig see the fresh value.
                AppConfig.enableTrace = FileConfigUtil.readFlag(getContext().getFilesDir().toString(), "enableTrace");
                // Only when tracing is on and listType is "4" is an OpenSearchBean posted on the
                // default EventBus. It carries a click trace built from the product id and
                // traceParam, plus device details and the user's id and store.
                if(AppConfig.enableTrace && listType.equals("4")){
                    OpenSearchBean openSearchBean = new OpenSearchBean(TraceUtil.buildTraceParam(model.getId(), "goods", "click", "", traceParam), "Android", SystemUtil.getSystemVersion(),
                            SystemUtil.getDeviceBrand(), SystemUtil.getSystemModel(),
                            "7.9.27", "Android",
                            "1.0.0", String.valueOf(userHelper.getUserInfo().getId()), userHelper.getUserInfo().getStore(), SystemUtil.getDefaultPackageNames(getContext())[0]);
                    EventBus.getDefault().post(openSearchBean);
                }
                // For logged-in users the user id is set as user id and selected store id joined
                // by "-". An empty traceInfo switches the event to its alternate literal source,
                // trace and scene arguments; otherwise traceInfo and sceneId are sent.
                if (LoginUtil.isLogin(userHelper)) {
                    RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
                    RecAgent.setLogin(true);
                    RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo)? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo)? "1": traceInfo, model.getItem_id(), "item", LoginUtil.getRecUserInfo(getContext(), userHelper, ""), RecAgent.BHV_EVT_TYPE.click, "1", EmptyUtil.isEmpty(this.traceInfo)? "103" : "101", EmptyUtil.isEmpty(this.traceInfo)? "-102" : sceneId);
                }
                // Flash-sale tracking reports item_id, while the regular path below reports getId;
                // the return keeps a flash-sale item from also opening the product detail page.
                if(model.getSkuFlg() == 1){
                    ProductNavigator.openFlashSaleDetail(getContext(),  model.getActivity_id(),  model.getId(),
                            model.getMdmCode(), this.searchWord, this.enterSourceId,
                            traceInfo, sceneId ,
                            firstSourceType, firstSourceName, filterType, filterName, filterId,
                            enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                            AppConfig.referrerPage, AppConfig.referrerPageName, AppConfig.referrerPageType);
                    TrackUtil.trackProductClick(getContext(), enterType, enterSourceId, model.getItem_id(), model.getItem_name(), model.getBrand(), model.getSeries(), model.getGoodsType(), model.getIfNew(), model.getFirstCate(), model.getSecondCate(), model.getThirdCate(), model.getFourthCate());
                    TrackUtil.trackEntryType(enterType, "-");
                    return;
                }
                TrackUtil.trackProductClick(getContext(), enterType, enterSourceId, model.getId(), model.getItem_name(), model.getBrand(), model.getSeries(), model.getGoodsType(), model.getIfNew(), model.getFirstCate(), model.getSecondCate(), model.getThirdCate(), model.getFourthCate());
                TrackUtil.trackEntryType(enterType, "-");
                // Destination choice: a non-empty sourceId opens detail with source "3" and that
                // id. Otherwise a sourcePath longer than 7 characters is cut to its first 8, so
                // "abcdefghij" becomes "abcdefgh". Shorter paths pass "".
                if(!EmptyUtil.isEmpty(this.sourceId)){
                    ProductNavigator.openProductDetail(getContext(), String.valueOf(model.getId()), "3", this.sourceId, this.searchWord, enterSourceId,
                            enterSource, enterSourcePageId, enterSourceName, enterSourceType,  AppConfig.referrerPage, AppConfig.referrerPageName, AppConfig.referrerPageType);
                }else if(this.sourcePath.length()> 7){
                    ProductNavigator.openProductDetail(getContext(),String.valueOf(model.getId()),this.sourcePath.substring(0,8),"",sourceName,this.searchWord,sourceType, enterSourceId,
                            traceInfo, sceneId, firstSourceType, firstSourceName, filterType, filterName, filterId, filterValue, secondSourceId, addFlag , position , pageId, pageName ,
                            "", searchWordsType, enterSource, enterSourcePageId, enterSourceName, enterSourceType,  AppConfig.referrerPage , AppConfig.referrerPageName , AppConfig.referrerPageType );
                }else{
                    ProductNavigator.openProductDetail(getContext(),String.valueOf(model.getId()),"","",sourceName,this.searchWord,sourceType, enterSourceId,
                            traceInfo, sceneId, firstSourceType, firstSourceName, filterType, filterName, filterId, filterValue, secondSourceId, addFlag , position , pageId, pageName  ,
                            "", searchWordsType, enterSource, enterSourcePageId, enterSourceName, enterSourceType,  AppConfig.referrerPage , AppConfig.referrerPageName , AppConfig.referrerPageType);
                }

            });
        }catch (Exception e){ }
                // The add-cart button chooses its path from its own text. Empty text opens a
                // product list; non-empty text opens a purchase sheet. bindData sets the text to
                // "" on every product bind.
                tvAddCart.setOnClickListener(v -> {
                        if (!EmptyUtil.isEmpty(lookSpuId) && !"-".equals(lookSpuId)) {
                            Map<String, String> buriedPointValueM = new HashMap<>();
                            buriedPointValueM.put("spuid_var_n", lookSpuId);
                            buriedPointValueM.put("productName_var_n", lookProductName);
                            buriedPointValueM.put("click_spuid_var_n", model.getId());
                            buriedPointValueM.put("click_spuName_var_n", model.getItem_name());
                            buriedPointValueM.put("clickType_var_n", "商品中加购按钮");
                            TrackUtil.trackEvent(getContext(), "APP_DetailPage_LookLookClick_u", buriedPointValueM);
                        }
                        // Empty-text path: after the list-click and home-feed events, opens the
                        // product list with type "9" for the model's category code and "-" for the
                        // last three funnel values.
                        if("".equals(tvAddCart.getText().toString())) {
                            if (isTopSeller) {
                                TrackUtil.trackListItemClick(getContext(), "topsellerclick_n", "-", "-", model.getId(), model.getItem_name(), "");
                            } else if ("3".equals(listType)) {
                                TrackUtil.trackListItemClick(getContext(), "sellerclick_n", "-", "-", model.getId(), model.getItem_name(), "");
                            } else if ("9".equals(listType)) {
                                TrackUtil.trackListItemClick(getContext(), "similaritemclick_n", "-", "-", model.getId(), model.getItem_name(), "");
                            }
                            if ("".equals(this.enterType)) {
                                Map<String, String> value = new HashMap<>();
                                value.put("modelName_var_n", "");
                                value.put("linestyle_var_n", "");
                                value.put("spuid_var_n", model.getItem_id());
                                value.put("productName_var_n", model.getItem_name());
                                value.put("clickcontent_var_n", "");
                                value.put("enterSource_var_n", "首页-猜你喜欢");
                                value.put("enterSourcePageId_var_n", "");
                                value.put("enterSourceName_var_n", "");
                                value.put("enterSourceType_var_n", "");
                                value.put("referrerpage_var_n", "");
                                value.put("referrerpagename_var_n", "");
                                value.put("referrerpagetype_var_n", "");
                                value.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                                value.put("firstEnter_var_n", AppConfig.firstEnter);
                                TrackUtil.trackEvent(getContext(), "homepage_item_click_n",value);
                            }
                            ProductNavigator.openProductList(getContext(), "9", String.valueOf(model.getCategoryCode()), "", enterSourceId, firstSourceType, firstSourceName, filterType, filterName, filterId, "-", "-", "-", enterSource,
                                    enterSourcePageId, enterSourceName, enterSourceType,  AppConfig.referrerPage, AppConfig.referrerPageName, AppConfig.referrerPageType);
                        }else {
                            if (isTopSeller) {
                             TrackUtil.trackListItemClick(getContext(), "topsellerclick_n", "-", "-", model.getId(), model.getItem_name(), "");
                            } else if ("3".equals(listType)) {
                                TrackUtil.trackListItemClick(getContext(), "sellerclick_n", "-", "-", model.getId(), model.getItem_name(), "");
                            } else if ("9".equals(listType)) {
                                TrackUtil.trackListItemClick(getContext(), "similaritemclick_n", "-", "-", model.getId(), model.getItem_name(), "");
                            }
                            if (LoginUtil.isLogin(userHelper)) {
                                RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
                                RecAgent.setLogin(true);
                                RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo)? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo)? "1": traceInfo, model.getItem_id(), "item", LoginUtil.getRecUserInfo(getContext(), userHelper, ""), RecAgent.BHV_EVT_TYPE.click, "1", EmptyUtil.isEmpty(this.traceInfo)? "103" : "101", EmptyUtil.isEmpty(this.traceInfo)? "-102" : sceneId);
                            }
                        if ("".equals(enterType)) {
                            Map<String, String> value = new HashMap<>();
                            value.put("modelName_var_n", "");
                            value.put("linestyle_var_n", "");
                            value.put("spuid_var_n", model.getItem_id());
                            value.put("productName_var_n", model.getItem_name());
                            value.put("clickcontent_var_n", "");
                            value.put("enterSource_var_n", "首页-猜你喜欢");
                            value.put("enterSourcePageId_var_n", "");
                            value.put("enterSourceName_var_n", "");
                            value.put("enterSourceType_var_n", "");
                            value.put("referrerpage_var_n", "");
                            value.put("referrerpagename_var_n", "");
                            value.put("referrerpagetype_var_n", "");
                            value.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                            value.put("firstEnter_var_n", AppConfig.firstEnter);
                            TrackUtil.trackEvent(getContext(), "homepage_item_click_n",value);
                        }
                        TrackUtil.trackProductClick(getContext(), enterType, enterSourceId, model.getItem_id(), model.getName(), model.getBrand(), model.getSeries(), model.getGoodsType(), model.getIfNew(), model.getFirstCate(), model.getSecondCate(), model.getThirdCate(), model.getFourthCate());
                        TrackUtil.trackEntryType(enterType, "-");
                        // Both sheets are shown through getSupportFragmentManager, so the context
                        // must be a FragmentActivity or the cast throws ClassCastException.
                        if (model.getSkuFlg() == 1) {
                            NewLiveSalesListSkuView.newInstanceWithSpecs(true, model.getLimited_cnt(), model.getMdmCode(), String.valueOf(model.getActivity_id()), enterType, enterSourceId, traceInfo, sceneId,
                                    firstSourceType, firstSourceName, filterType, filterName, filterId, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                                    "".equals(enterType) ? defaultReferrerPage : AppConfig.referrerPage ,  "".equals(enterType) ? defaultReferrerPageName : AppConfig.referrerPageName , "".equals(enterType) ? defaultReferrerPageType : AppConfig.referrerPageType).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "sales_product_item");
                        } else {
                            QuickPurchaseSkuView.newInstanceWithDetails(model.getId(), model.getItem_name(), sourcePath, sourceName, true, sourceType, enterType, enterSourceId, traceInfo, sceneId, firstSourceType, firstSourceName, filterType, filterName, filterId, filterValue, secondSourceId, addFlag , position , pageId , pageName  , searchWordsType, this.searchWord, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                                    "".equals(enterType) ? defaultReferrerPage : AppConfig.referrerPage ,  "".equals(enterType) ? defaultReferrerPageName : AppConfig.referrerPageName , "".equals(enterType) ? defaultReferrerPageType : AppConfig.referrerPageType).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "quick_purchase_view");
                        }
                    }
                });
        }
    }

    /**
     * Inflates one chip per word into the flow layout with no compound drawables. A chip tap posts
     * a SearchGuessEvent carrying the word at the tapped position, indexing into the same list the
     * chips were built from.
     */
    private void setGuessWords(final List<String> text, ZGuessSearchFlowLayout flowLayout) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Cleared so chips from a previous bind are not handed to the flow layout again.
        guessViews.clear();
        for (int i = 0; i < text.size(); i++) {
            TextView tv = (TextView) mInflater.inflate(R.layout.item_search_result_guess, flowLayout, false);
            tv.setCompoundDrawables(null, null, null, null);
            tv.setText(text.get(i));
            guessViews.add(tv);
        }
        flowLayout.setChildren(guessViews);
        flowLayout.setOnTagClickListener((view, position) -> EventBus.getDefault().post(new SearchGuessEvent(text.get(position))));
    }


    /**
     * 设置商品价格字体大小
     */
    private void setPriceText(TextView view, String price) {
        // Spans start at index 1, so the first character keeps the view's own style. With "--"
        // everything after it gets the empty-price style. Otherwise, for "x12.50" (dot at index
        // 3), "12" gets the integer style and ".5" the decimal style, leaving the last "0"
        // unstyled.
        try {
            if (price.contains("--")) {
                SpannableString priceSpan = new SpannableString(price);
                priceSpan.setSpan(new TextAppearanceSpan(getContext(), R.style.fall_item_price_empty), 1, priceSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                view.setText(priceSpan);
            } else {
                SpannableString priceSpan = new SpannableString(price);
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getContext(), R.style.fall_item_price);
                TextAppearanceSpan textDecimalAppearanceSpan = new TextAppearanceSpan(getContext(), R.style.fall_item_decimal_point_price);
                if (price.contains("")) {
                    // With no "." indexOf returns -1 and setSpan throws; the catch then shows the
                    // raw price without styling.
                    priceSpan.setSpan(textAppearanceSpan, 1, priceSpan.toString().indexOf("."), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    priceSpan.setSpan(textDecimalAppearanceSpan, priceSpan.toString().indexOf("."), priceSpan.length() - 1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    priceSpan.setSpan(textAppearanceSpan, 1, priceSpan.toString().indexOf("."), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    priceSpan.setSpan(textDecimalAppearanceSpan, priceSpan.toString().indexOf("."), priceSpan.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                view.setText(priceSpan);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.setText(price);
        }
    }

    /**
     * 大促销等活动
     */
    private void addActivityTags(LinearLayout layout, int width, List<ItemNewCouponBean> data) {
        // Available width is the given width minus 20dp. Tag widths accumulate, and a reserve of
        // 4dp times the total tag count is added to every comparison. Example: 493 - 60 = 433px;
        // three 150px tags reserve 36px, so totals 186 and 336 fit and 486 is dropped.
        int lr = ScreenUtil.dp2px(getContext(), 20);
        width = width - lr;
        int wMeasured = 0;
        for (int index = 0; index < data.size(); index++) {
            // Inflated without a parent, so the root's layout attributes are ignored and addView
            // later supplies default params.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_product_acts, null);
            final TextView tv = itemView.findViewById(R.id.tv_product_acts_desc);
            final LinearLayout llProductTicket = itemView.findViewById(R.id.ll_product_ticket);
            final TextView tvTicket = itemView.findViewById(R.id.tv_ticket);
            tv.getPaint().setFakeBoldText(true);
            tvTicket.getPaint().setFakeBoldText(true);
            // Icon types 93 to 100 show the ticket block next to the text; the padding set in
            // either branch is overwritten a few lines below.
            if (data.get(index).getIconType() >= 93 && data.get(index).getIconType() <= 100) {
                llProductTicket.setVisibility(View.VISIBLE);
                tv.setPadding(ScreenUtil.dp2px(getContext(), 4), 0, ScreenUtil.dp2px(getContext(), 4), 0);
            } else {
                llProductTicket.setVisibility(View.GONE);
                tv.setPadding(ScreenUtil.dp2px(getContext(), 4), 0, ScreenUtil.dp2px(getContext(), 4), 0);
            }
            tv.setText(data.get(index).getText());
            RelativeLayout ll = itemView.findViewById(R.id.rl_product_acts);
            // This final padding decides the text inset: 0 on the left when the ticket block
            // shows, 4dp otherwise, and always 4dp on the right.
            tv.setPadding(ScreenUtil.dp2px(getContext(), data.get(index).getIconType() >= 93 && data.get(index).getIconType() <= 100 ? 0 : 4), 0, ScreenUtil.dp2px(getContext(), 4), 0);
            // Skipped tags still add their width. Once one tag overflows, every later tag also
            // fails the check, so the row never has gaps.
            wMeasured += measureWidth(ll);
            if ((wMeasured + ScreenUtil.dp2px(getContext(), 4 * data.size())) <= width) {
                layout.addView(itemView);
            } else {
                // If even the first tag does not fit it is still shown alone, on one line and cut
                // off with an ellipsis; removeAllViews ensures nothing sits before it.
                if (index == 0) {
                    //展示第一个的时候选单行显示，如果显示不开，只显示第一个，更多的用...带过
                    layout.removeAllViews();
                    tv.setSingleLine();
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    layout.addView(itemView);
                }
            }
        }
    }

    /**
     * Measures with UNSPECIFIED specs in both directions, so the result is the view's natural
     * width with no parent limit; addActivityTags uses it to fit tags in one row.
     */
    public int measureWidth(View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredWidth();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_product_grid;
    }
}
