/*
 * Shows a full-width dialog pinned to the top of the screen with two controls. One control only
 * closes the dialog. The other records the host screen in AppConfig's static fields and returns to
 * the home page through ProductNavigator. newInstance sets the outside-touch and animation
 * options, and onCreate picks the untitled style. onCreateView injects, inflates and binds the
 * layout before wiring the click listeners, and onStart styles the window once the dialog exists.
 * show catches IllegalStateException from the fragment transaction instead of letting it reach the
 * caller.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

/*
    显示在顶部的功能对话框，提供关闭和返回首页的入口
 */
public class FunctionView extends RxDialogFragment {
    private boolean animated;
    private View rootView;

    private int height = 0;
    /**
     * Passed to setCanceledOnTouchOutside in onStart; false keeps the dialog open when the user
     * taps outside it.
     */
    private boolean cancelable;
    /**
     * Read only by the tracking call for the product detail screen; when EmptyUtil reports it
     * empty, "0" is sent as the id instead.
     */
    private String productId;
    @BindView(R.id.dialog_iv_back) ImageView backImg;


    @BindView(R.id.dialog_ll_back) View backBtn;

    /**
     * Sent as the title in that same tracking call; it starts as an empty string, not null.
     */
    private String productTitle = "";

    private void getDialogMethod() {

            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.TOP);
            // The dim flag is added, but the dim amount set below is 0, so the screen behind is
            // not darkened.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getDialog().setCanceledOnTouchOutside(cancelable);

            getDialog().getWindow().setDimAmount(0);    // 设置了透明度之后，背景消失
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            if (animated && !getDialog().isShowing() && getDialog() != null && getDialog().getWindow() != null) {
                //显示的动画
                getDialog().getWindow().setWindowAnimations(R.style.FunctionPullUpDownPopupAnimation);
            }
    }

    /**
     * Returns the display height in pixels, taken from the resources' display metrics.
     */
    private int getHeight() {
        int width;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        return displayMetrics.heightPixels;
    }

    /**
     * 初始化界面控件的点击事件
     */
    private void initViews() {

        backImg.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            FunctionView.this.dismiss();
        });
        backBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The source fields are written before backToHome, so they already hold this screen's
            // values when navigation starts.
            AppConfig.sourceActivity = getActivity().getClass().getSimpleName();
            // Host screens are matched by their class simple name. A host not listed here leaves
            // sourcePage and sourcePageTitle with whatever values they held before. Only
            // NewProductDetailsActivity also sends a tracking event.
            if("NewProductDetailsActivity".equals(getActivity().getClass().getSimpleName())){//判断该对话框是哪个界面生成的
                AppConfig.sourcePage = "商品详情页";
                AppConfig.sourcePageTitle = "商品详情页";
                TrackUtil.trackButtonClick(getContext(), EmptyUtil.isEmpty(productId)?"0":String.valueOf(productId),productTitle,"返回首页");
            }
            else if("CrowdProductDetailActivity".equals(getActivity().getClass().getSimpleName())){//众筹详情
                AppConfig.sourcePage = "商品详情页";
                AppConfig.sourcePageTitle = "商品详情页";
            }else if("FlashProductDetatilsActivity".equals(getActivity().getClass().getSimpleName())){//限时抢购详情
                AppConfig.sourcePage = "商品详情页";
                AppConfig.sourcePageTitle = "商品详情页";
            }
            else if("SearchProductListActivity".equals(getActivity().getClass().getSimpleName())){//搜索结果列表
                AppConfig.sourcePage = "搜索结果页";
                AppConfig.sourcePageTitle = "搜索结果页";
            }
            // Navigation runs for every host, listed or not, and this handler does not call
            // dismiss itself.
            ProductNavigator.backToHome(getActivity());
        });
    }


    /**
     * The options go straight into fields, with no arguments bundle, and are read in onStart.
     */
    public static FunctionView newInstance(boolean cancelable,boolean animated) {
        FunctionView futherView = new FunctionView();
        futherView.animated = animated;
        futherView.cancelable = cancelable;
        return futherView;
    }

    public FunctionView() {
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If the manager refuses the transaction with IllegalStateException, the stack trace is
        // printed and the VdsAgent call after super.show is skipped.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs in onCreate so the style is set before the dialog is built; theme 0 keeps the
        // default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);

        View view = inflater.inflate(R.layout.dialog_function, container, false);

        // Binding must come before initViews, which attaches listeners to backImg and backBtn.
        ButterKnife.bind(this, view);


        UserHelper helper = new UserHelper(getContext());

        rootView = view;
        height = getHeight();
        int width = height / 3;

        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window settings run after super.onStart, when the dialog and its window already
        // exist.
        getDialogMethod();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }
}
