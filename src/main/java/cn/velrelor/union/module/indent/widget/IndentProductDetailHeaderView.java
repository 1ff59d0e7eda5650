/*
 * Shows a product's cover media, unit rows, activity labels and pack info in a header view.
 * setData rebuilds everything from an IndentProductDetail each time it is called. A single cover
 * entry ending in "mp4" goes to the video player; otherwise all entries go to the banner, and
 * image taps open PhotoActivity with only the non-video URLs. clickActs reads the product stored
 * by setData, so it needs setData to have run first.
 */
package cn.velrelor.union.module.indent.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentBannerItemBean;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.indent.IndentConstant;
import cn.velrelor.union.module.indent.adapter.IndentBannerAdapter;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;

public class IndentProductDetailHeaderView extends FrameLayout {

    @BindView(R.id.banner)
    MyRollPagerView banner;
    @BindView(R.id.rl_prop_1)
    RelativeLayout rlProp1;
    @BindView(R.id.rl_prop_2)
    RelativeLayout rlProp2;
    @BindView(R.id.rl_prop_3)
    RelativeLayout rlProp3;
    @BindView(R.id.rl_prop_4)
    RelativeLayout rlProp4;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_prop_1)
    TextView tvProp1;
    @BindView(R.id.tv_prop_2)
    TextView tvProp2;
    @BindView(R.id.tv_prop_3)
    TextView tvProp3;
    @BindView(R.id.tv_prop_4)
    TextView tvProp4;
    @BindView(R.id.tv_act)
    TextView tvAct;
    @BindView(R.id.tv_act_name)
    TextView tvActName;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.rl_acts)
    RelativeLayout rlActs;
    @BindView(R.id.tv_act_name_2)
    TextView tvActName2;
    @BindView(R.id.tv_act_name_3)
    TextView tvActName3;
    @BindView(R.id.ll_acts)
    LinearLayout ll_acts;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.jz_video)
    JzvdStd jz_video;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.tv_begin_order_1)
    TextView tvBeginOrder1;
    @BindView(R.id.tv_begin_order_2)
    TextView tvBeginOrder2;
    @BindView(R.id.tv_begin_order_3)
    TextView tvBeginOrder3;
    @BindView(R.id.tv_begin_order_4)
    TextView tvBeginOrder4;

    /**
     * The prop, order and layout arrays run in parallel: index i of each belongs to the same unit
     * row, and there are four rows in all.
     */
    private TextView[] propTexts;
    private TextView[] actTexts;
    private TextView[] orderTexts;
    private RelativeLayout[] propLayouts;
    private IndentProductDetail productDetail;
    private IndentBannerAdapter bannerAdapter;
    /**
     * Holds only the non-video cover URLs, in cover order; it is what the photo viewer receives.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    public IndentProductDetailHeaderView(Context context) {
        super(context);

        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_indent_product_detail_header, this, true);
        ButterKnife.bind(this);

        propTexts = new TextView[]{tvProp1, tvProp2, tvProp3, tvProp4};
        actTexts = new TextView[]{tvActName, tvActName2, tvActName3};
        propLayouts = new RelativeLayout[]{rlProp1, rlProp2, rlProp3, rlProp4};
        orderTexts = new TextView[]{tvBeginOrder1, tvBeginOrder2, tvBeginOrder3, tvBeginOrder4};

        // Unit rows stay hidden until setData shows the ones it has data for; the activity texts
        // start out visible.
        for (RelativeLayout propLayout : propLayouts) {
            propLayout.setVisibility(GONE);
        }
        for (TextView tv : actTexts) {
            tv.setVisibility(VISIBLE);
        }
    }


    @OnClick(R.id.rl_acts)
    void clickActs() {
        // The description opens only when the activity list is not empty.
        if (!EmptyUtil.isEmpty(productDetail.getActivity())) {
            LoadingHelper.showActivityDesc((FragmentActivity) getContext(), productDetail.getActivity_desc());
        }
    }

    public void setData(IndentProductDetail productDetail) {
        this.productDetail = productDetail;
        // Cleared so that calling setData again does not pile URLs from an earlier product onto
        // the new ones.
        imageUrls.clear();
        // Hides the rows again, so a previous product's extra units do not stay on screen when the
        // new one has fewer.
        for (RelativeLayout relativeLayout : propLayouts) {
            relativeLayout.setVisibility(GONE);
        }
        // The adapter gets the full cover list, video entries included, so banner positions match
        // cover indexes.
        bannerAdapter = new IndentBannerAdapter(banner, productDetail.getCover_image_url());
        if (productDetail.getCover_image_url().size() == 1) {
            banner.getViewPager().setOffscreenPageLimit(1);
            // a single entry ending in "mp4" is shown in the video player instead of the banner
            if ("mp4".equals(productDetail.getCover_image_url().get(0).getImage().substring(productDetail.getCover_image_url().get(0).getImage().length() - 3, productDetail.getCover_image_url().get(0).getImage().length()))) {
                banner.setScanScroll(false);
                rl_video.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                // The player gets the video URL with an empty title, and Glide loads the entry's
                // video cover into the player's thumbnail, using bg_video while loading and on
                // error.
                jz_video.setUp(
                        productDetail.getCover_image_url().get(0).getImage(), "", 0);
                Glide.with(getContext())
                        .asBitmap()
                        .load(productDetail.getCover_image_url().get(0).getVideo_cover_url())
                        .placeholder(R.mipmap.bg_video)
                        .error(R.mipmap.bg_video)
                        .into(jz_video.thumbImageView);
                jz_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            } else {
                rl_video.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                banner.setScanScroll(false);
            }
        } else {
            // With more than one entry, the banner is shown with scrolling on, even when some
            // entries are videos.
            rl_video.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            banner.setScanScroll(true);
        }
            // Example: covers [a.mp4, b.jpg, c.png] give imageUrls [b.jpg, c.png].
            for (int i = 0; i < productDetail.getCover_image_url().size(); i++) {
                if ("mp4".equals(productDetail.getCover_image_url().get(i).getImage().substring(productDetail.getCover_image_url().get(i).getImage().length() - 3, productDetail.getCover_image_url().get(i).getImage().length()))) {
                } else {
                    imageUrls.add(productDetail.getCover_image_url().get(i).getImage());
                }
            }
            banner.setHintView(new ColorPointHintView(getContext(), Color.parseColor("#FDD23C"), Color.parseColor("#404B4B4B")));
            banner.setAdapter(bannerAdapter);
            banner.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Any video playing is stopped as soon as another banner page is selected.
                    Jzvd.releaseAllVideos();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            banner.setOnItemClickListener(position -> {
                // A tap on a video in the first position does nothing.
                if (position == 0 && "mp4".equals(productDetail.getCover_image_url().get(0).getImage().substring(productDetail.getCover_image_url().get(0).getImage().length() - 3, productDetail.getCover_image_url().get(0).getImage().length()))) {
                } else {
                    // Turns a banner position into an index in imageUrls by subtracting one for
                    // each video before it. Example: covers [a.jpg, b.mp4, c.jpg] and a tap on
                    // position 2 give photoIndex 1, which is c.jpg.
                    int photoIndex = position;
                    for (int i = 0; i < position; i++) {
                        String url = productDetail.getCover_image_url().get(i).getImage();
                        if ("mp4".equals(url.substring(url.length() - 3))) {
                            photoIndex--;
                        }
                    }
                    PhotoActivity.startWithOptions(getContext(), imageUrls, photoIndex, false);
                }
            });
        banner.getViewPager().setClipChildren(false);
        // Runs after the single-entry branch, so the offscreen limit ends at 3 in every case.
        banner.getViewPager().setOffscreenPageLimit(3);
        tv_num.setText(productDetail.getSerial_num() + "");
        tv_no.setText("型号： " + productDetail.getItem_no());
        // Only as many units as the fixed arrays hold are shown.
        for (int i = 0; i < Math.min(productDetail.getUnit().size(), propLayouts.length); i++) {
            propLayouts[i].setVisibility(VISIBLE);
            int moq = productDetail.getUnit().get(i).getMoq();
            // The minimum order text is shown only when the minimum is above 1. Example: moq 5
            // shows it, while moq 1 hides it, though its text is still set.
            orderTexts[i].setVisibility(moq > 1 ? VISIBLE : GONE);
            orderTexts[i].setText("起订量 " + moq);
            // Example: a unit named "Box" with count 12 shows "Box(12)".
            propTexts[i].setText(productDetail.getUnit().get(i).getName() + "(" + productDetail.getUnit().get(i).getCount() + ")");
        }
        tvProductName.setText(productDetail.getItem_name());
        // Uses the shared IndentConstant.currencySymbol, not a symbol taken from the product.
        tvPrice.setText(IndentConstant.currencySymbol + productDetail.getPrice());
        LinearLayout.LayoutParams llModelParams = (LinearLayout.LayoutParams) llModel.getLayoutParams();
        // A list that is missing or empty, or that holds one empty string, hides the activity row
        // and gives llModel an 8dp bottom margin. Lists of one, two or three show that many texts;
        // labels after the third are ignored.
        if (!EmptyUtil.isEmpty(productDetail.getActivity())) {
            if (productDetail.getActivity().size() == 1) {
                if (productDetail.getActivity().get(0).length() == 0) {
                    rlActs.setVisibility(GONE);
                    llModelParams.bottomMargin = ScreenUtil.dp2px(getContext(), 8);
                    llModel.setLayoutParams(llModelParams);
                } else {
                    actTexts[0].setVisibility(VISIBLE);
                    actTexts[1].setVisibility(GONE);
                    actTexts[2].setVisibility(GONE);
                    actTexts[0].setText(productDetail.getActivity().get(0));
                }
            } else if (productDetail.getActivity().size() == 2) {
                actTexts[0].setVisibility(VISIBLE);
                actTexts[1].setVisibility(VISIBLE);
                actTexts[2].setVisibility(GONE);
                actTexts[0].setText(productDetail.getActivity().get(0));
                actTexts[1].setText(productDetail.getActivity().get(1));
            } else if (productDetail.getActivity().size() >= 3) {
                for (TextView tv : actTexts) {
                    tv.setVisibility(VISIBLE);
                }
                actTexts[0].setText(productDetail.getActivity().get(0));
                actTexts[1].setText(productDetail.getActivity().get(1));
                actTexts[2].setText(productDetail.getActivity().get(2));
            }
        } else {
            rlActs.setVisibility(GONE);
            llModelParams.bottomMargin = ScreenUtil.dp2px(getContext(), 8);
            llModel.setLayoutParams(llModelParams);
        }
        // The pack info is set whatever the activity branch did.
        tvPack.setText(productDetail.getPack_info());
    }

}
