/*
 * A dialog fragment that lists the products of one video, with pull-to-refresh and paged
 * load-more. The factory methods fill the fields and copy them into the arguments bundle; onCreate
 * reads them back, and onCreateView injects the adapter and presenter, binds views, hands the
 * tracking fields to the adapter and requests the first page. onStart sizes the window to 70
 * percent of the screen height at the bottom. The presenter answers through the
 * VideoProductMvpView callbacks, where onProductsLoaded stores hasNext, switches load-more and the
 * end-of-list footer and passes the items to the adapter.
 */
package cn.velrelor.union.module.lookAround.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeProListBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.lookAround.mvp.VideoProductMvpView;
import cn.velrelor.union.module.lookAround.mvp.VideoProductPresenter;
import cn.velrelor.union.module.lookAround.ui.adapter.VideoProductListAdapter;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.components.support.RxDialogFragment;
import javax.inject.Inject;

public class VideoProductView extends RxDialogFragment implements VideoProductMvpView {

    @BindView(R.id.tv_video_selling_goods_title)
    TextView tvVideoViewTitle;

    @BindView(R.id.ll_video_selling_goods)
    LinearLayout llVideoSellingGoods;

    @BindView(R.id.rlv_video_selling_goods)
    RecyclerView rlvVideoSellingGoods;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Both injected fields are filled in onCreateView and are null before the view is created.
     */
    @Inject
    VideoProductListAdapter adapter;
    @Inject
    VideoProductPresenter presenter;
    private int screenHeight = 0;
    private View rootView;
    /**
     * Last value reported by onProductsLoaded; it stays false until the first page arrives, so a
     * load-more before then finishes without a request.
     */
    private boolean hasNext;
    private int videoId = 0;
    private boolean useSlideAnimation;
    private RcvAdapterWrapper adapterWrapper;
    //详情
    private String videoName;
    /**
     * These defaults hold only when a factory leaves a field unset; newInstance leaves videoName
     * null and both detail fields at "-".
     */
    private String enterSource = "";
    private String enterSourcePageId = "";
    private String enterSourceName = "";
    private String enterSourceType = "";
    private String referrerPage = "";
    private String referrerPageName = "";
    private String referrerPageType = "";
    private String detailItemId = "-";
    private String detailItemName = "-";


    /**
     * 选品窗口
     *
     * @param useSlideAnimation 动画方式
     * @param videoId           视频id
     * @param enterSource       入口位置
     */
    public static VideoProductView newInstance(boolean useSlideAnimation, int videoId, String enterSource, String enterSourcePageId,
                                               String enterSourceName, String enterSourceType, String referrerPage,
                                               String referrerPageName, String referrerPageType) {
        // Fields are set directly and then copied into the arguments by withArguments, which also
        // returns this instance.
        VideoProductView videoProductView = new VideoProductView();
        videoProductView.useSlideAnimation = useSlideAnimation;
        videoProductView.videoId = videoId;
        videoProductView.enterSource = enterSource;
        videoProductView.enterSourcePageId = enterSourcePageId;
        videoProductView.enterSourceName = enterSourceName;
        videoProductView.enterSourceType = enterSourceType;
        videoProductView.referrerPage = referrerPage;
        videoProductView.referrerPageName = referrerPageName;
        videoProductView.referrerPageType = referrerPageType;
        return videoProductView.withArguments();
    }

    /**
     * 选品窗口
     *
     * @param useSlideAnimation 动画方式
     * @param videoId           视频id
     * @param videoName         视频名称
     * @param detailItemId      对应item
     * @param detailItemName    对应item
     * @param enterSource       入口来源
     */
    public static VideoProductView newInstanceWithDetail(boolean useSlideAnimation, int videoId, String videoName, String detailItemId, String detailItemName, String enterSource, String enterSourcePageId,
                                                    String enterSourceName, String enterSourceType, String referrerPage,
                                                    String referrerPageName, String referrerPageType) {
        VideoProductView videoProductView = new VideoProductView();
        videoProductView.useSlideAnimation = useSlideAnimation;
        videoProductView.videoId = videoId;
        videoProductView.videoName = videoName;
        videoProductView.detailItemId = detailItemId;
        videoProductView.detailItemName = detailItemName;
        videoProductView.enterSource = enterSource;
        videoProductView.enterSourcePageId = enterSourcePageId;
        videoProductView.enterSourceName = enterSourceName;
        videoProductView.enterSourceType = enterSourceType;
        videoProductView.referrerPage = referrerPage;
        videoProductView.referrerPageName = referrerPageName;
        videoProductView.referrerPageType = referrerPageType;
        return videoProductView.withArguments();
    }

    /**
     * Keeps the fields that the factories set in the arguments, so a dialog that the system recreates
     * gets them back in onCreate.
     */
    private VideoProductView withArguments() {
        Bundle args = new Bundle();
        args.putBoolean("useSlideAnimation", useSlideAnimation);
        args.putInt("videoId", videoId);
        args.putString("videoName", videoName);
        args.putString("detailItemId", detailItemId);
        args.putString("detailItemName", detailItemName);
        args.putString("enterSource", enterSource);
        args.putString("enterSourcePageId", enterSourcePageId);
        args.putString("enterSourceName", enterSourceName);
        args.putString("enterSourceType", enterSourceType);
        args.putString("referrerPage", referrerPage);
        args.putString("referrerPageName", referrerPageName);
        args.putString("referrerPageType", referrerPageType);
        // setArguments has to run before the fragment is attached; both factories call it on a
        // fresh instance.
        setArguments(args);
        return this;
    }

    //刷新
    private void setupRefresh() {
        // Auto load-more fires the load-more listener when the list reaches its end, without a
        // pull gesture.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 100 ms later on the layout's handler, and the header is closed
                // right after the request is sent, without waiting for onProductsLoaded.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadProducts(true);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.closeHeaderOrFooter();
                    }
                }, 100);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // With no next page the footer just closes and no request is sent;
                            // onProductsLoaded also turns load-more off through setEnableLoadMore.
                            if (hasNext) {
                                smartRefreshLayout.finishLoadMore();
                                loadProducts(false);
                            } else {
                                smartRefreshLayout.finishLoadMore();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }
        });
    }

    //拉取数据
    private void loadProducts(boolean isRefresh) {
        // The presenter gets the refresh flag and the video id; loaded pages reach this view
        // through onProductsLoaded.
        presenter.getVideoProducts(isRefresh, videoId);
    }

    //初始化
    private void initViews() {
        // The corner radius is 20 dp converted to pixels.
        ViewStyleUtil.setGradientBackground(llVideoSellingGoods, ScreenUtil.dp2px(getContext(), 20f), Color.WHITE, Color.WHITE, Color.WHITE);
        tvVideoViewTitle.getPaint().setFakeBoldText(true);
        // The adapter gets the context and all tracking and detail fields before it is wrapped, so
        // the rows it binds can read them.
        adapter.setContext(getContext());
        adapter.setEnterSource(enterSource);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourceType(enterSourceType);
        adapter.setReferrerPage(referrerPage);
        adapter.setReferrerPageName(referrerPageName);
        adapter.setReferrerPageType(referrerPageType);
        adapter.setVideoId(String.valueOf(videoId));
        adapter.setVideoName(videoName);
        adapter.setDetailItemId(detailItemId);
        adapter.setDetailItemName(detailItemName);
        // The layout manager is set before the wrapper is built, because the wrapper is
        // constructed with getLayoutManager(), which would be null otherwise.
        rlvVideoSellingGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterWrapper = new RcvAdapterWrapper(adapter, rlvVideoSellingGoods.getLayoutManager());
        rlvVideoSellingGoods.setAdapter(adapterWrapper);
    }

    @Override
    public void onProductsLoaded(boolean isRefresh, NewHomeProListBean list) {
        // list must be non-null; its hasNext drives both the load-more switch and the footer.
        hasNext = list.isHasNext();

        smartRefreshLayout.setEnableLoadMore(hasNext);

        // Keeps at most one footer: a last page (hasNext false) with no footer adds one, and a
        // later refresh that reports hasNext true removes it again.
        if (hasNext) {
            //有下一页 清除提示视图
            if (adapterWrapper.getFooterCount() != 0) {
                adapterWrapper.removeFooterView();
            }
        }else {
            /*Judge if it needs 提示视图*/
            if (adapterWrapper.getFooterCount() == 0) {
                /*Add提示视图*/
                View footerView = View.inflate(getContext(), R.layout.view_rv_list_footer, null);
                adapterWrapper.setFooterView(footerView);
            }
        }

        adapter.updateData(isRefresh, list.getItems());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show throws IllegalStateException when called after the host has saved its state;
        // the exception is printed, the dialog stays hidden and VdsAgent is skipped.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.iv_close_video_selling_good)
    void close() {
        // Bound to the close icon by VideoProductView_ViewBinding.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments survive recreation by the system, so the fields are taken from here and
        // not only from the factory assignments. A key stored as null reads back as null and
        // replaces the field default.
        Bundle args = getArguments();
        if (args != null) {
            useSlideAnimation = args.getBoolean("useSlideAnimation");
            videoId = args.getInt("videoId");
            videoName = args.getString("videoName");
            detailItemId = args.getString("detailItemId");
            detailItemName = args.getString("detailItemName");
            enterSource = args.getString("enterSource");
            enterSourcePageId = args.getString("enterSourcePageId");
            enterSourceName = args.getString("enterSourceName");
            enterSourceType = args.getString("enterSourceType");
            referrerPage = args.getString("referrerPage");
            referrerPageName = args.getString("referrerPageName");
            referrerPageType = args.getString("referrerPageType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must precede initViews and loadProducts, which use the adapter and the
        // presenter.
        InjectHelper.getComponent(this).inject(this);
        View root = inflater.inflate(R.layout.view_video_selling_goods, container, false);
        // Binding fills the view fields that initViews and setupRefresh use.
        ButterKnife.bind(this, root);
        this.rootView = root;
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        initViews();
        setupRefresh();
        // Each time the view is created, the first page loads as a refresh.
        loadProducts(true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // For example, a 2000 px screen gives (int) (2000 × 0.7) = 1400 px of dialog height, while
        // the width fills the screen.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * .7f);
        this.getDialog().getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content behind is dimmed to 50 percent, and a tap outside cancels the dialog.
        this.getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().getWindow().setDimAmount(0.5f);
        this.getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Without useSlideAnimation the window keeps the dialog's default animations.
        if (useSlideAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);//开启底部弹出动画
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onLoadFailed(Throwable error) {

    }

    @Override
    public void onEmptyData() {

    }
}
