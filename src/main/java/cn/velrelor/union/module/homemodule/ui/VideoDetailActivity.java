/*
 * Plays a video given by the launching intent and lets the user open a product picker for it.
 * afterPostCreate injects the presenter, reads the intent extras and sets up both players. The
 * order button either shows the cached product list or asks the presenter to load it, and
 * showLiveProducts fills that cache and shows the picker. Playback is released on pause and on
 * destroy, and back is offered to the player before the activity handles it.
 */
package cn.velrelor.union.module.homemodule.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.homechild.BusinessListBean;
import cn.velrelor.union.bean.homechild.HomeChildBean;
import cn.velrelor.union.bean.homechild.LiveDetailBean;
import cn.velrelor.union.bean.homechild.ProVideoListBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import cn.velrelor.union.module.homemodule.mvp.HomeVideoView;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class VideoDetailActivity extends BaseActivity implements HomeVideoView {
    @BindView(R.id.v_video)
    JzvdStd vVideo;
    @BindView(R.id.h_video)
    JzvdStd hVideo;
    @BindView(R.id.rl_order)
    RelativeLayout ivBuy;
    @Inject
    HomePresenter presenter;

    private int videoId;
    private String liveTitle;
    private String videoUrl;
    private int direction;

    /**
     * Null until showLiveProducts receives a non-null list; whether it is null decides if the
     * order button loads products or shows them.
     */
    private LiveProductListBean liveProductList;

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection runs first so presenter is set before the order button can be tapped.
        InjectHelper.getComponent(this).inject(this);
        liveTitle = getIntent().getStringExtra("video_live_title");
        videoId = getIntent().getIntExtra("video_id",0);
        // A missing direction extra gives -1, which hides both players in initView.
        direction = getIntent().getIntExtra("video_direction",-1);
        videoUrl = getIntent().getStringExtra("video_url");
        setupToolbar(liveTitle);
        initView();
    }

    private void initView() {
        // Only 1 shows the vertical player and only 0 the horizontal one; e.g. direction 1 gives
        // vVideo VISIBLE and hVideo GONE. Each change is also reported to the GrowingIO agent.
        int vVisibility = direction == 1 ? View.VISIBLE : View.GONE;
        vVideo.setVisibility(vVisibility);
        VdsAgent.onSetViewVisibility(vVideo, vVisibility);
        int hVisibility = direction == 0 ? View.VISIBLE : View.GONE;
        hVideo.setVisibility(hVisibility);
        VdsAgent.onSetViewVisibility(hVideo, hVisibility);
        vVideo.titleTextView.setVisibility(View.GONE);
        // Both players get the same URL and title whatever the direction. Glide loads the
        // thumbnail as a bitmap from the video URL itself, with bg_video shown while loading or on
        // failure.
        vVideo.setUp(videoUrl, liveTitle, 0);
        Glide.with(this)
                .asBitmap()
                .load(videoUrl)
                .placeholder(R.mipmap.bg_video)
                .error(R.mipmap.bg_video)
                .into(vVideo.thumbImageView);
        vVideo.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        hVideo.titleTextView.setVisibility(View.GONE);
        hVideo.setUp(videoUrl, liveTitle, 0);
        Glide.with(this)
                .asBitmap()
                .load(videoUrl)
                .placeholder(R.mipmap.bg_video)
                .error(R.mipmap.bg_video)
                .into(hVideo.thumbImageView);
        hVideo.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        ivBuy.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The first tap shows a loading dialog and requests details by videoId.
            // showLiveProducts dismisses that dialog and caches the list, so later taps open the
            // picker straight away.
            if (liveProductList == null){
                LoadingHelper.showLoading(this,"商品正在上架请稍等",0.5f,true);
                presenter.loadLiveDetail(videoId);
            }else {
                LiveProductSkuView liveProductSkuView = LiveProductSkuView.newInstance(liveProductList.getItems(), "", "", "", true, this);
                liveProductSkuView.show(getSupportFragmentManager(), "video_product_item");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled back itself, and then the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        Jzvd.releaseAllVideos();
        liveProductList = null;
        // selectedIndex is static and shared across instances, so it is reset here by hand.
        LiveProductSkuView.selectedIndex = 0;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops the video when the screen is left instead of letting it keep
        // playing.
        Jzvd.releaseAllVideos();
        Jzvd.releaseAllVideos();
    }

    @Override
    public int getLayout() {
        return R.layout.act_video_live;
    }

    /**
     * The HomeVideoView callbacks for home lists and live detail are left empty; this screen acts
     * only on showLiveProducts and showError.
     */
    @Override
    public void showHomeChild(boolean append, HomeChildBean homeChildBean) {

    }

    @Override
    public void showProVideos(ProVideoListBean proVideoListBean) {

    }

    @Override
    public void showBusinessList(BusinessListBean businessListBean) {

    }

    @Override
    public void showLiveProducts(LiveProductListBean liveProductListBean) {
        // The dialog is dismissed even for a null list; the cache then stays null, and the next
        // tap loads again.
        LoadingHelper.dismissLoading(this);
        if (liveProductListBean != null){
            liveProductList = liveProductListBean;
            LiveProductSkuView liveProductSkuView = LiveProductSkuView.newInstance(liveProductListBean.getItems(), "", "", "", true, this);
            liveProductSkuView.show(getSupportFragmentManager(),"live_product_item");
        }
    }

    @Override
    public void showLiveDetail(LiveDetailBean liveDetailBean) {

    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // After the base handling, the exception's message is shown as a toast.
        ToastUtil.show(throwable.getMessage());
    }
}
