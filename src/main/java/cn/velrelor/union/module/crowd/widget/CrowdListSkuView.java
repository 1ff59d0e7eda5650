/*
 * Bottom sheet dialog listing the SKUs of one crowd activity with a cart badge and an add-to-cart
 * button. onCreateView injects and binds the views, then initViews asks the presenter for the
 * activity detail, keyed by source, and the cart count; the presenter answers through
 * showCrowdDetail and showCartCount. addToCart pairs the detail's SKU list with quantities held in
 * the adapter, tracks each chosen SKU and opens the crowd confirm screen with the order lines and
 * activity id. The cart count is reloaded on every resume.
 */
package cn.velrelor.union.module.crowd.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.crowd.CrowdDetailBean;
import cn.velrelor.union.bean.crowd.CrowdOrderBean;
import cn.velrelor.union.bean.crowd.CrowdSkuListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.crowd.CrowdRouter;
import cn.velrelor.union.module.crowd.mvp.CrowdSkuPresenter;
import cn.velrelor.union.module.crowd.mvp.CrowdSkuView;
import cn.velrelor.union.module.crowd.ui.adapter.CrowdSkuListAdapter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CrowdListSkuView extends RxDialogFragment implements View.OnLayoutChangeListener,CrowdSkuView {
    /**
     * Set only through newInstance, together with source; a fragment created any other way keeps
     * false and null.
     */
    private boolean showAnimation;
    private View rootView;
    private int screenHeight = 0;//屏幕高度

    @Inject
    CrowdSkuListAdapter skuAdapter;

    @BindView(R.id.img_content)
    ImageView imgs;
    @BindView(R.id.cart_count)
    TextView cartCout;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_name)
    TextView proName;
    @BindView(R.id.tv_desc)
    TextView proDesc;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.rl_cart_count)
    RelativeLayout rlCartCount;
    @BindView(R.id.rl_crowd_cart)
    RelativeLayout rlCrowdCart;
    @BindView(R.id.spv)CrowdProgressView cpv;
    /**
     * Set only by a non-null showCrowdDetail; addToCart checks it before reading SKUs.
     */
    private CrowdDetailBean detailBean;
    public static CrowdListSkuView newInstance(boolean showAnimation,String source) {
        CrowdListSkuView crowdSkuDialogFragment = new CrowdListSkuView();
        crowdSkuDialogFragment.showAnimation = showAnimation;
        crowdSkuDialogFragment.source=source;
        return crowdSkuDialogFragment;
    }

    private String source;
    @Override
    public void onLoadStart() {

    }

    @Override
    public void showCrowdDetail(CrowdDetailBean detailBean) {
        // A null detail is ignored; an empty SKU list leaves the adapter's data as it was but
        // still stores and shows the detail.
        if(detailBean==null){
            return;
        }
        if(!EmptyUtil.isEmpty(detailBean.getSku_list())){
            skuAdapter.setData(detailBean.getSku_list());
        }
        this.detailBean =detailBean;
        ImageLoader.loadImage(imgs,detailBean.getThum_image_url(),R.mipmap.img_loading);
        proName.setText(detailBean.getActivity_name());
        proDesc.setText(detailBean.getActivity_desc());
        // Status 1003 enables the button with white text on the crowd background; any other status
        // disables it with grey styling. The label comes from the detail in both cases.
        if(detailBean.getButtonStatus()== 1003){//按钮可点
            tvAddCart.setBackground(getResources().getDrawable(R.drawable.bg_crowd_cart));
            tvAddCart.setTextColor(getContext().getResources().getColor(R.color.white));
            tvAddCart.setText(detailBean.getButtonName());
            tvAddCart.setEnabled(true);
        }else{
            tvAddCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_uncart));
            tvAddCart.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            tvAddCart.setText(detailBean.getButtonName());
            tvAddCart.setEnabled(false);
        }
        cpv.updateProgressText(detailBean.getCrowd_cnt(),detailBean.getPercentage_desc());
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    @Inject
    CrowdSkuPresenter presenter;
    private void initViews() {
        // Both requests start before the adapter is attached; their results arrive later in the
        // view callbacks.
        presenter.loadCrowdDetail(source);
        presenter.loadCartCount();
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels, so it is not scaled for screen density.
        gd.setCornerRadius(16);
        gd.setColor(getResources().getColor(R.color.white));
        rlCrowdCart.setBackground(gd);
        skuAdapter.setContext(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(skuAdapter);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If super.show throws IllegalStateException, the exception is printed and swallowed, so
        // the dialog is simply not shown and VdsAgent is not told.
        try {
            super.show(manager, tag);
            //<---解决因为show调用commit中的checkStateLoss（）检查抛异常问题!!
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Injection precedes inflation so presenter and adapter exist when initViews runs.
        InjectHelper.getComponent(this).inject(this);
        View rootView = inflater.inflate(R.layout.view_crowd_sku_dialog, container, false);
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int thirdHeight = screenHeight / 3;
        initViews();
        return rootView;
    }

    @Override
    public void showError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge on every resume, e.g. after returning from the cart; the first
        // showing therefore requests the count twice, here and in initViews.
        presenter.loadCartCount();
    }

    @Override
    public void showNetworkError() {
        ToastUtil.show(R.string.network_error);

    }

    @Override
    public void showCartCount(ProductCartCountBean object) {
        // An empty count or "0" hides the badge; any other value is shown as text, e.g. "3".
        if (EmptyUtil.isEmpty(object.getCount()) || "0".equals(object.getCount())) {
            rlCartCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlCartCount, View.GONE);
        } else {
            rlCartCount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlCartCount, View.VISIBLE);
            cartCout.setText(object.getCount());
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Height is 75% of the screen, for example 1920 px gives 1440 px, anchored at the bottom
        // at full width.
        int dialogHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.75f);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The transparent background set a few lines below replaces this one; the 0.5 dim behind
        // the window comes from FLAG_DIM_BEHIND.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5F);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The pull-up animation applies only when newInstance was asked for it.
        if (showAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }


    @OnClick({R.id.iv_shop_cart, R.id.iv_close,R.id.tv_add_cart,R.id.tv_enter_list})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this,view);
        switch (view.getId()) {
            case R.id.iv_shop_cart:
                CartNavigator.openCart(getContext());
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_add_cart:
                addToCart();
                break;
        }
    }
    private List<CrowdOrderBean> orderBeans;
    private List<CrowdSkuListBean> selectedSkus;
    /**
     * Builds the order from SKUs with a quantity above zero, tracks each one and opens the confirm
     * screen; with none selected it only shows a toast.
     */
    private void addToCart() {
        if(detailBean!=null && !EmptyUtil.isEmpty(detailBean.getSku_list())) {
            orderBeans = new ArrayList<>();
            selectedSkus=new ArrayList<>();
            int cnt = 0;
            try {
                // Reads each SKU from the detail and its quantity from the adapter at the same
                // index. For example, quantities [0, 2, null] give one order line with count 2.
                // Any exception stops the loop but keeps the lines gathered before it.
                for (int i = 0; i < detailBean.getSku_list().size(); i++) {

                    if (skuAdapter.getData().get(i).getCnt() == null || skuAdapter.getData().get(i).getCnt() == 0) {
                        continue;
                    }
                    cnt++;
                    selectedSkus.add(detailBean.getSku_list().get(i));
                    CrowdOrderBean orderBean = new CrowdOrderBean();
                    orderBean.setMdmCode(detailBean.getSku_list().get(i).getMdmCode());
                    orderBean.setCnt(skuAdapter.getData().get(i).getCnt());
                    orderBeans.add(orderBean);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // cnt counts the chosen SKUs; zero means none had a quantity.
            if (cnt==0) {
                ToastUtil.show("请添加商品");
            }else{
                // One add-to-cart tracking call per chosen SKU, all sent before the confirm screen
                // opens.
                for(CrowdSkuListBean bean:selectedSkus){
                    TrackUtil.trackAddToCart(getContext(), String.valueOf(bean.getItem_id()),
                            String.valueOf(bean.getSkuId()),
                            detailBean.getActivity_name(),
                            bean.getBrand(),
                            bean.getSeries(),
                            bean.getGoodsType(),bean.getIfNew(),
                            bean.getFirstCate(),
                            bean.getSecondCate(),
                            bean.getThirdCate(),
                            bean.getFourthCate());
                }
                CrowdRouter.startCrowdOrderConfirm(getContext(),orderBeans,detailBean.getActivityId());
            }
        }else{
            // Reached when no detail has loaded yet or it has no SKUs.
            ToastUtil.show("没有可以购买的商品");
        }
    }

}
