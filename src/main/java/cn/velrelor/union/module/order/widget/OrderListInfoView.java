/*
 * Shows the products of one order or cart as a dialog fragment docked to the bottom of the screen.
 * newInstance stores the animation flag, ids and mode in fields. onCreateView injects the adapter
 * and CartPresenter, inflates and binds the layout, and initViews builds the list and asks the
 * presenter for order or cart details depending on mode. Among the CartView callbacks only
 * onOrderDetailLoaded does anything, filling the two header texts and the adapter. onStart sizes
 * and styles the dialog window, and onDestroy posts a ClosePanelEvent.
 */
package cn.velrelor.union.module.order.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.ActivitysBean;
import cn.velrelor.union.bean.cart.CartCreditBean;
import cn.velrelor.union.bean.cart.CartDiscountDetailBean;
import cn.velrelor.union.bean.cart.CartOrderExpectionResultBean;
import cn.velrelor.union.bean.cart.CartShareInfo;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.OrderProDetailBean;
import cn.velrelor.union.event.ClosePanelEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.cart.mvp.CartView;
import cn.velrelor.union.module.order.ui.adapter.ConfirmOrderAdapter;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单商品列表弹窗
 */
public class OrderListInfoView extends RxDialogFragment implements CartView {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.rlv_order_list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_left)
    TextView tvLeft;

    @BindView(R.id.tv_right)
    TextView tvRight;


    private View rootView = null;

    private int screenHeight = 0;

    /**
     * Injected in onCreateView; initViews wraps it to add a footer, and onOrderDetailLoaded hands
     * it the loaded rows.
     */
    @Inject
    ConfirmOrderAdapter adapter;

    @Inject
    CartPresenter presenter;

    /**
     * Set only by newInstance; mode picks which presenter load runs in initViews.
     */
    private String orderId,sourceId,mode;

    /**
     * When true, onStart applies R.style.PullUpDownPopupAnimation to the dialog window.
     */
    private boolean useAnimation;


    /**
     * Must run after injection and binding, since it uses recyclerView, adapter and presenter.
     */
    private void initViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Items are separated by a transparent 10dp divider.
        LinearLayoutColorDivider divider = new LinearLayoutColorDivider(getContext(),
                R.color.transparent, DensityUtil.dp2px(getContext()
                , 10.0F), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(divider);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setCanClick(false);

        // The RecyclerView gets the wrapper, not the adapter itself, so the footer follows the
        // product rows; data is still pushed to the inner adapter.
        RcvAdapterWrapper rcvAdapterWrapper = new RcvAdapterWrapper(adapter, recyclerView.getLayoutManager());
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.item_order_confirm_footer, null);
        rcvAdapterWrapper.setFooterView(footer);

        recyclerView.setAdapter(rcvAdapterWrapper);


        // Mode "1" loads order product details and "0" loads cart product details. Any other
        // value, null included, loads nothing and the list stays empty. Comparing from the literal
        // side keeps a null mode from throwing.
        if ("1".equals(mode)) {
            presenter.loadOrderProDetail(orderId, sourceId);
        } else if ("0".equals(mode)) {
            presenter.loadCartProDetail(orderId, sourceId);
        }

        ivClose.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss();
        });
    }

    /**
     * jinOrderId is stored as sourceId and becomes the second argument of both presenter loads.
     */
    public static OrderListInfoView newInstance(boolean useAnimation, String orderId, String jinOrderId, String mode) {

        OrderListInfoView tag = new OrderListInfoView();
        tag.useAnimation = useAnimation;
        tag.orderId = orderId;
        tag.sourceId = jinOrderId;
        tag.mode = mode;
        return tag;

    }

    @Override
    public void onOrderDetailLoaded(OrderProDetailBean orderProDetailBean) {
        // Precondition: the bean is non-null. An empty product list returns before any view is
        // touched, so the header texts keep whatever they showed before.
        if (EmptyUtil.isEmpty(orderProDetailBean.getList())) {
            return;
        }
        tvLeft.setText(orderProDetailBean.getOrderName());
        tvRight.setText(orderProDetailBean.getOrderDesc());
        adapter.setData(orderProDetailBean.getList());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show commits a fragment transaction, which throws IllegalStateException once the
        // host has saved its state. The exception is printed, the dialog is not shown, and
        // VdsAgent.showDialogFragment is skipped as well.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here rather than in onCreate, and before initViews, which reads the
        // injected fields.
        InjectHelper.getComponent(this).inject(this);

        View view = inflater.inflate(R.layout.dialog_order_list, container, false);
        ButterKnife.bind(this, view);
        rootView = view;
        WindowManager wm = getActivity().getWindowManager();
        screenHeight = wm.getDefaultDisplay().getHeight();


        initViews();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted to the default EventBus on every destroy of this fragment.
        EventBus.getDefault().post(new ClosePanelEvent(false, false));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window takes 80% of the screen height, truncated to whole pixels: a 2000-pixel
        // screen gives 1600, and 2001 also gives 1600.
        int wh = (int)(ScreenUtil.getScreenHeight(getContext()) * 0.8f);

        // Window settings go in onStart because getDialog() and its window exist by then.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, wh);

        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);

        //这个参数为弹出框背景的透明度
        getDialog().getWindow().setDimAmount(0.5f);
        // This transparent background replaces the semi-transparent color set above, so the
        // shading behind the panel comes from FLAG_DIM_BEHIND at 0.5.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (useAnimation)
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
    }

    @Override
    public void onCartsRefreshedSimple(List<NewCarts> carts, int totalAmt, boolean isShowEdit) {

    }

    @Override
    public void onNewCartsLoaded(List<NewCarts> carts, int totalAmt, boolean calculate, boolean isShowEdit, String order_id) {

    }

    @Override
    public void onCreditChecked(CartCreditBean creditBean) {

    }

    @Override
    public void onAddResult(boolean enabled) {

    }

    @Override
    public void onCartUpdated(boolean enabled) {

    }

    @Override
    public void onActivityLoaded(ActivitysBean activityBean) {

    }

    @Override
    public void showOrderExpectation(CartOrderExpectionResultBean cartOrderExpectionResultBean) {

    }

    @Override
    public void shareCart(CartShareInfo share) {

    }

    @Override
    public void showRegularList(HomeProListBean homeProListBean) {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void onLoadingChanged(boolean visible) {

    }

    @Override
    public void onDeleteResult(boolean enabled) {

    }

    @Override
    public void showDiscountDetail(CartDiscountDetailBean cartDiscountBean) {

    }

    @Override
    public void showEmpty() {

    }
}
