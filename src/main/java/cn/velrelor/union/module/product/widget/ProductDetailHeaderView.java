/*
 * Fills the header of a product detail screen: a square image banner, the product name, a styled
 * price or price range, original price, stock text, a ranking entry, a direct-delivery badge and a
 * row of promotion tags. The constructor inflates the layout and binds the view fields through
 * ButterKnife. After that, bindData takes a ProductDetailsBean and sets text, visibility and click
 * handlers. It can be called again for new data, reusing the banner adapter made on the first
 * call. Every setVisibility is paired with VdsAgent.onSetViewVisibility so the analytics agent
 * sees the same state, and dialogs open through the hosting FragmentActivity's fragment manager.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.AboutActListBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;
import cn.velrelor.union.module.product.ui.adapter.NewBannerAdapter;
import cn.velrelor.union.module.product.ui.adapter.ProActsListAdapter;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.AirDropServiceDetailView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailHeaderView extends FrameLayout {
    @BindView(R.id.banner)
    MyRollPagerView banner;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.rlv_acts)
    RecyclerView rlvActs;
    @BindView(R.id.tv_item_desc)
    TextView tvItemDesc;
    @BindView(R.id.tv_item_price)
    TextView tvItemPrice;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.constraintLayout_direct)
    ConstraintLayout constraintLayoutDirect;
    @BindView(R.id.iv_direct_delivery)
    ImageView ivDirectDelivery;
    @BindView(R.id.iv_added_cart)
    ImageView ivAddedCart;
    @BindView(R.id.ll_product_acts)
    LinearLayout llProductActs;
    @BindView(R.id.tv_product_stock_info)
    TextView tvProductStockInfo;
    @BindView(R.id.rl_detail_bd)
    RelativeLayout rlDetailBd;
    @BindView(R.id.tv_detail_bd)
    TextView tvDetailBd;
    @BindView(R.id.rl_product_acts)
    RelativeLayout rlProductActs;
    @BindView(R.id.tv_more_acts)
    TextView tvMoreActs;
    @BindView(R.id.tv_detail_origin_price)
    TextView tvDetailOriginPrice;

    /**
     * Adapter of the vertical acts list. It is created in initView and only receives data in
     * bindData when act_list is non-empty.
     */
    private ProActsListAdapter actsAdapter;
    /**
     * Created by the first bindData call, or injected through setAdapter. Once non-null, later
     * binds only push new images into it.
     */
    private NewBannerAdapter bannerAdapter;
    /**
     * Latest bound product and URL list, read by the banner click listener at click time rather
     * than captured when the listener is made.
     */
    private ProductDetailsBean bannerData;
    private List<String> bannerUrls;

    public NewBannerAdapter getAdapter() {
        return bannerAdapter;
    }

    public ProductDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Attaches the inflated layout to this FrameLayout, so rootView is this view and
        // ButterKnife can resolve every @BindView id from it.
        View rootView = mInflater.inflate(R.layout.view_product_detail_header, this, true);
        ButterKnife.bind(this, rootView);

        // The cast assumes the banner's parent in the layout is a LinearLayout. Setting height to
        // the screen width makes the banner square across the full width.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = ScreenUtil.getScreenWidth(getContext());
        banner.setLayoutParams(params);

        actsAdapter = new ProActsListAdapter();
        // Adds 10dp above every list item except the first; see SpacingItemDecoration.
        SpacingItemDecoration decoration = new SpacingItemDecoration(ScreenUtil.dp2px(getContext(), 10));
        rlvActs.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvActs.removeItemDecoration(decoration);
        rlvActs.addItemDecoration(decoration);
        rlvActs.setAdapter(actsAdapter);

    }

    /**
     * Lays out the promotion tags in one row, adding them left to right only while their total
     * width fits. An empty or null list hides the whole block.
     */
    private void setProductActsInfo(List<AboutActListBean> actListBeans) {
        // 列表展示
        if (EmptyUtil.isEmpty(actListBeans)) {
            rlProductActs.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(rlProductActs, GONE);
            return;
        }
        // Width budget is the screen width minus 24dp. With more than one act it loses another
        // 30dp, the room left for tvMoreActs, which is shown only in that case.
        int totalW;
        if (actListBeans.size() > 1) {
            totalW = SystemUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 24) - ScreenUtil.dp2px(getContext(), 30);
        } else {
            totalW = SystemUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 24);

        }
        rlProductActs.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(rlProductActs, VISIBLE);
        int moreActsVisibility = actListBeans.size() > 1 ? VISIBLE : GONE;
        tvMoreActs.setVisibility(moreActsVisibility);
        VdsAgent.onSetViewVisibility(tvMoreActs, moreActsVisibility);
        // Clears tags left from an earlier bindData, so re-binding does not append duplicates.
        llProductActs.removeAllViews();
        int currentW = 0;
        // Example with totalW 300px and 8dp taken as 8px: tags of 120 and 150 give running widths
        // 128 and 286, so both are added. A third tag of 50 gives 344 and is skipped. Because
        // currentW only grows, every tag after the first overflow is skipped as well.
        for (int i = 0; i < actListBeans.size(); i++) {
            View view = View.inflate(getContext(), R.layout.view_product_detail_acts_item, null);
            LinearLayout llProductActsItem = view.findViewById(R.id.ll_product_acts_item);
            TextView tvProductActsType = view.findViewById(R.id.tv_product_acts_type);
            TextView tvProductActsName = view.findViewById(R.id.tv_prdouct_acts_name);
            tvProductActsType.getPaint().setFakeBoldText(true);
            tvProductActsName.getPaint().setFakeBoldText(true);
            ViewStyleUtil.setRoundBackground(llProductActsItem, ScreenUtil.dp2px(getContext(), 2),
                    "", ScreenUtil.dp2px(getContext(), 0.5f), "#FFC4B3");
            tvProductActsType.setText(actListBeans.get(i).getLeft());
            tvProductActsName.setText(actListBeans.get(i).getRight());
            // measureView returns the tag's natural width, and each tag is charged an extra 8dp of
            // spacing.
            currentW += measureView(llProductActsItem);
            currentW += ScreenUtil.dp2px(getContext(), 8);
            if (currentW <= totalW) {
                llProductActs.addView(view);
            } else {
                // a single item that is too wide is shown truncated
                if (i == 0) {
                    // Only the first tag can reach this branch with an empty row. It replaces the
                    // row with itself as a single ellipsized line instead of leaving the block
                    // empty.
                    llProductActs.removeAllViews();
                    tvProductActsName.setSingleLine();
                    tvProductActsName.setEllipsize(TextUtils.TruncateAt.END);
                    llProductActs.addView(view);
                }
            }
        }
    }

    /**
     * Field holder for one promotion item's views. Its bindings are made by
     * ProductDetailHeaderView$ActsViewHolder_ViewBinding.
     */
    class ActsViewHolder {
        @BindView(R.id.ll_product_acts_item)
        LinearLayout llProductActsItem;
        @BindView(R.id.tv_product_acts_type)
        TextView tvProductActsType;
        @BindView(R.id.tv_prdouct_acts_name)
        TextView tvProductActsName;
    }

    /**
     * Measures with UNSPECIFIED specs on both axes, so the result is the width the view wants with
     * no parent limit. The view need not be attached.
     */
    public int measureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }


    /**
     * Callback that bindData wires to the share icon.
     */
    public interface ShareClickListener {
        void onShareClick();
    }

    /**
     * Returns before touching any view when data or shareClickListener is null, so the header
     * keeps whatever it showed before. mdmCode is passed on to the acts adapter and the promotion
     * dialog. webView is handed only to a newly created banner adapter.
     */
    public void bindData(ProductDetailsBean data, String mdmCode, final ShareClickListener shareClickListener, final BaseWebView webView) {
        if (EmptyUtil.isNull(data)) {
            return;
        }

        if (EmptyUtil.isNull(shareClickListener)) {
            return;
        }

        // Only this visibility change is not reported to VdsAgent.
        ivAddedCart.setVisibility(data.isCartFlag() ? VISIBLE : GONE);
        if (EmptyUtil.isEmpty(data.getStockString())) {
            tvProductStockInfo.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(tvProductStockInfo, GONE);
        } else {
            tvProductStockInfo.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(tvProductStockInfo, VISIBLE);
            tvProductStockInfo.setText(data.getStockString());
        }

        if (EmptyUtil.isNull(data.getBdData())) {
            rlDetailBd.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(rlDetailBd, GONE);
        } else {
            rlDetailBd.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(rlDetailBd, VISIBLE);
            tvDetailBd.setText(data.getBdData().getBdText());
            // Tracks the click, then asks TrackManager to open "RankDetailPage" with the category
            // code, the bdType as an int and referrer fields built from the item id. The listener
            // is set only when bd data exists.
            rlDetailBd.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                TrackUtil.trackButtonClick(getContext(), data.getItem_id(), data.getItem_name(), "排行榜");
                Map<String, Object> paramter = new HashMap<>();
                paramter.put("categoryCode", data.getBdData().getCategoryCode());
                paramter.put("bdType", Integer.parseInt(data.getBdData().getBdType()));
                paramter.put("enterSource", "榜单");
                paramter.put("enterSourcePageId", "榜单");
                paramter.put("enterSourceName", "榜单");
                paramter.put("enterSourceType", "榜单");
                paramter.put("referrerpage", String.valueOf(data.getItem_id()));
                paramter.put("referrerpagename", "普通商详页");
                paramter.put("referrerpagetype", "商品详情页");
                paramter.put("clickstarttime", DateUtil.getCurrentDate());
                TrackManager.getInstance().openPage(paramter, "RankDetailPage", 1);
            });
        }

        // Builds a SpannableString so the first character, the integer part and the decimal part
        // each get their own text appearance. A range is joined with "-" and styles both halves.
        String minPriceStr = data.getMinPrice();
        String maxPriceStr = data.getMaxPrice();
        try {
            TextAppearanceSpan span = new TextAppearanceSpan(getContext(), R.style.product_price_style_one);
            TextAppearanceSpan span2 = new TextAppearanceSpan(getContext(), R.style.product_detail_price_style_one);
            TextAppearanceSpan span3 = new TextAppearanceSpan(getContext(), R.style.product_detail_price_style_two);
            TextAppearanceSpan spanTwoF = new TextAppearanceSpan(getContext(), R.style.product_detail_price_style_one);
            TextAppearanceSpan spanTwoS = new TextAppearanceSpan(getContext(), R.style.product_detail_price_style_two);
            // Range case, for example min "X12.50" and max "X18.00" giving "X12.50-X18.00" (length
            // 13). span covers 0..1 and span2 covers 1..3 ("12"). span3 covers 3..6 (".50").
            // spanTwoF covers 6..10 ("-X18") and spanTwoS covers 10..13 (".00").
            if (!EmptyUtil.isEmpty(maxPriceStr)) {
                SpannableString ss = new SpannableString(minPriceStr + "-" + maxPriceStr);
                ss.setSpan(span, 0, 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // First Part Span
                ss.setSpan(span2, 1, ss.toString().indexOf("."),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(span3, ss.toString().indexOf("."), ss.toString().indexOf("-"),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // Two Part Span
                ss.setSpan(spanTwoF, ss.toString().indexOf("-"), ss.toString().indexOf(".", ss.toString().indexOf("-")),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(spanTwoS, ss.toString().indexOf(".", ss.toString().indexOf("-")), ss.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                tvItemPrice.setText(ss);
            } else if (EmptyUtil.isNonNumeric(minPriceStr) && EmptyUtil.isEmpty(maxPriceStr)) {
                String priceStr = minPriceStr.substring(1);
                tvItemPrice.setText(priceStr);
            } else if (!EmptyUtil.isNonNumeric(minPriceStr) && !EmptyUtil.isEmpty(minPriceStr)) {
                SpannableString ss = new SpannableString(minPriceStr);
                ss.setSpan(span, 0, 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(span2, 1, ss.toString().indexOf("."),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(span3, ss.toString().indexOf("."), ss.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvItemPrice.setText(ss);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EmptyUtil.isEmpty(data.getOrigin_price())) {
            tvDetailOriginPrice.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(tvDetailOriginPrice, GONE);
        } else {
            // Strikes through the original price. setFlags replaces every other paint flag on that
            // TextView.
            tvDetailOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvDetailOriginPrice.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(tvDetailOriginPrice, VISIBLE);
            tvDetailOriginPrice.setText(data.getOrigin_price());
        }

        // The text is set even when hidden, so an empty description also clears the old one.
        int descVisibility = EmptyUtil.isEmpty(data.getItem_desc()) ? GONE : VISIBLE;
        tvItemDesc.setVisibility(descVisibility);
        VdsAgent.onSetViewVisibility(tvItemDesc, descVisibility);
        tvItemDesc.setText(data.getItem_desc());

        // Service note types 1 and 2 both show the direct-delivery badge. Any other value hides
        // it.
        if (data.getServiceNoteType() == 1 || data.getServiceNoteType() == 2) {
            constraintLayoutDirect.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(constraintLayoutDirect, VISIBLE);
            ImageLoader.loadResource(ivDirectDelivery, R.drawable.img_direct_delivery_fro_headquarters);
        } else {
            constraintLayoutDirect.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(constraintLayoutDirect, GONE);
        }

        setProductActsInfo(data.getAboutActList());

        // Set even when there are no acts; the container is then GONE and cannot be clicked. The
        // cast requires the hosting context to be a FragmentActivity.
        rlProductActs.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            TrackUtil.trackButtonClick(getContext(), data.getItem_id(), data.getItem_name(), "优惠活动区域");
            ProdetailActsView.newInstance(true, data.getItem_id(), data.getItem_name(), mdmCode).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "pro_detail");
        });

        rlvActs.setVisibility(EmptyUtil.isEmpty(data.getAct_list()) ? GONE : GONE);
        VdsAgent.onSetViewVisibility(rlvActs, GONE);
        // rlvActs is always set to GONE above. The adapter is still filled with the item id, name,
        // mdmCode and act list when act_list is non-empty.
        if (!EmptyUtil.isEmpty(data.getAct_list())) {
            actsAdapter.setItem_id(data.getItem_id());
            actsAdapter.setItem_name(data.getItem_name());
            actsAdapter.setMdmCode(mdmCode);
            actsAdapter.setData(data.getAct_list());
        }

        // urlList keeps one URL per cover entry in the same order, so a banner position indexes
        // both it and getCover_image_url_list(). Type 1 entries are also copied into videoUrlList.
        final List<String> urlList = new ArrayList<>();
        List<String> videoUrlList = new ArrayList<>();
        // getCover_image_url_list() must not be null here.
        for (int i = 0; i < data.getCover_image_url_list().size(); i++) {
            urlList.add(data.getCover_image_url_list().get(i).getUrl());
            if (data.getCover_image_url_list().get(i).getType() == 1) {
                videoUrlList.add(data.getCover_image_url_list().get(i).getUrl());
            }
        }
        // The banner is set up once. The click listener reads the last data and urlList bound, so
        // a click opens what the adapter shows.
        bannerData = data;
        bannerUrls = urlList;
        if (bannerAdapter == null) {
            bannerAdapter = new NewBannerAdapter(banner, data, urlList, webView);
            banner.setScanScroll(true);
            banner.setHintView(new ColorPointHintView(getContext(), Color.parseColor("#FDD23C"), Color.parseColor("#404B4B4B")));
            banner.setAdapter(bannerAdapter);
            // Entries of type 2 open nothing. Every other type logs a head-picture click event and
            // opens PhotoActivity on the full URL list at the tapped position.
            banner.setOnItemClickListener(position -> {
                if (bannerData.getCover_image_url_list().get(position).getType() != 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("spuid_var_n", bannerData.getItem_id());
                    map.put("productName_var_n", bannerData.getItem_name());
                    TrackUtil.trackEvent(getContext(), "APP_DetailPage_HeadPicClick_u", map);
                    PhotoActivity.startWithOptions(getContext(), (ArrayList<String>) bannerUrls, position, true);
                }
            });
            // Allows neighbouring pages to draw outside the pager bounds. The pager keeps up to 3
            // pages on each side alive.
            banner.getViewPager().setClipChildren(false);
            banner.getViewPager().setOffscreenPageLimit(3);
        } else {
            // Re-bind path: swaps in the new cover list and URLs and redraws. The listener and
            // hint view from the first call stay in place.
            bannerAdapter.setImageData(data.getCover_image_url_list(), urlList);
            bannerAdapter.notifyDataSetChanged();
        }

        tvProductName.getPaint().setFakeBoldText(true);
        ProductNameHelper.getInstance().setProductName(getContext(), tvProductName, data);

        // Replaced on every bind, so only the latest listener receives share clicks.
        ivShare.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            shareClickListener.onShareClick();
        });
    }

    /**
     * Wired by the binding class to taps on ivDirectDelivery. Shows the direct-delivery
     * explanation dialog on the hosting FragmentActivity.
     */
    @OnClick(R.id.iv_direct_delivery)
    void lookAirDropDetail() {
        AirDropServiceDetailView.newInstance(true).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "总部直发服务说明");
    }

    /**
     * An adapter set here before the first bindData makes bindData take the re-bind path. The
     * banner then gets no adapter, hint view or click listener from bindData.
     */
    public void setAdapter(NewBannerAdapter mBannerAdapter) {
        this.bannerAdapter = mBannerAdapter;
    }

    /**
     * Vertical spacing for rlvActs: each item gets spacing pixels of top offset except the first,
     * so gaps appear only between items.
     */
    private static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = 0;
            outRect.top = spacing;
            outRect.left = 0;
            outRect.right = 0;
            // Layout position 0 is the first item, which has nothing above it needing a gap.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 0;
            }
        }
    }
}
