/*
 * Shows a bottom dialog where the user picks one promotion activity for a cart item and submits
 * the choice. newInstance stores the item; onCreateView injects and binds, and when the item is
 * present initViews shows its image and name, asks the presenter for its activities and wires the
 * confirm button. The presenter answers through onActivityLoaded, row taps change the selection
 * through onActivityClick, and confirming sends the item id with selectedId. A successful update
 * posts an ActivityChangeEvent and closes the dialog; most other CartView callbacks are empty.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.ActivityListBean;
import cn.velrelor.union.bean.cart.ActivitysBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.cart.CartCreditBean;
import cn.velrelor.union.bean.cart.CartDiscountDetailBean;
import cn.velrelor.union.bean.cart.CartOrderExpectionResultBean;
import cn.velrelor.union.bean.cart.CartShareInfo;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.OrderProDetailBean;
import cn.velrelor.union.event.ActivityChangeEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.cart.adapter.CartActsAdapter;
import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.cart.mvp.CartView;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartChangeActsView extends RxDialogFragment implements CartView, CartActsAdapter.ItemClickListener {

    @BindView(R.id.rlv_acts)
    RecyclerView rlvActs;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.img_content)
    ImageView img;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    CartPresenter presenter;

    private int screenHeight = 0;
    private View rootView;
    private boolean pullUp;
    private RcvAdapterWrapper wrapper;
    private Cart cart;
    /**
     * Holds the list from the last non-empty load; onActivityClick toggles the selected flags of
     * its beans.
     */
    private List<ActivityListBean> activities;
    CartActsAdapter adapter;
    /**
     * The id sent on confirm; it stays 0 until a loaded activity is flagged selected or a row is
     * tapped.
     */
    private int selectedId;

    /**
     * Needs cart set and the views bound; onCreateView calls it only after both hold.
     */
    private void initViews() {
        selectedId = 0;
        //布局管理器的设置
        rlvActs.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is wrapped before it is attached, so the list shows the wrapper while data
        // goes to the inner adapter.
        wrapper = new RcvAdapterWrapper(adapter, rlvActs.getLayoutManager());
        rlvActs.setAdapter(wrapper);
        adapter.setOnItemClick(this::onActivityClick);
        ivClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
        });
        ImageLoader.loadImage(img, cart.getCover_image_url(), R.mipmap.img_loading);
        tvName.setText(cart.getItem_name());
        // cart.getId() must parse as an int; otherwise parseInt throws NumberFormatException here
        // and again on confirm.
        presenter.queryActivities(Integer.parseInt(cart.getId()));

        tvSure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Submits whatever selectedId holds when tapped, which is 0 if nothing was selected.
            presenter.changeActivity(Integer.parseInt(cart.getId()),selectedId);
        });
    }

    /**
     * cart and pullUp are plain fields, so both are lost if the fragment is recreated; the
     * dialog then closes itself instead of building its views.
     */
    public static CartChangeActsView newInstance(Cart cart, boolean pullUp) {
        CartChangeActsView actsView = new CartChangeActsView();
        actsView.pullUp = pullUp;
        actsView.cart = cart;
        return actsView;
    }

    /**
     * Prints an IllegalStateException from show instead of letting it propagate, so a show after
     * the manager has saved its state does not crash.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.dialog_change_acts, container, false);
        ButterKnife.bind(this, view);
        this.rootView = view;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        screenHeight = display.getHeight();
        int thirdHeight = screenHeight / 3;
        if (cart == null) {
            // Rebuilt by the system without its cart, so there is nothing to show.
            dismissAllowingStateLoss();
            return view;
        }
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window height is 65% of the screen height, truncated, so 2000px gives 1300px; the
        // window spans the full width at the bottom.
        int dialogHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.65f);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        // Replaces the drawable set above, which leaves the shade to FLAG_DIM_BEHIND at 0.5.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Without pullUp, the window keeps its default animations.
        if (pullUp) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Any load or update error is shown as a toast of its message.
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void onNewCartsLoaded(List<NewCarts> list, int ty, boolean hasMore, boolean isOperation, String msg) {

    }

    @Override
    public void onCartsRefreshedSimple(List<NewCarts> list, int ty, boolean hasMore) {

    }

    @Override
    public void showDiscountDetail(CartDiscountDetailBean cartDiscountDetailBean) {

    }

    @Override
    public void showOrderExpectation(CartOrderExpectionResultBean cartOrderExpectionResultBean) {

    }

    @Override
    public void onOrderDetailLoaded(OrderProDetailBean orderProDetailBean) {

    }

    @Override
    public void onAddResult(boolean isChecked) {

    }

    @Override
    public void onDeleteResult(boolean isEnabled) {

    }

    @Override
    public void onLoadingChanged(boolean active) {

    }

    @Override
    public void showRegularList(HomeProListBean cartRecommendPros) {

    }

    @Override
    public void shareCart(CartShareInfo cartShareInfo) {

    }

    @Override
    public void onCreditChecked(CartCreditBean cartCreditBean) {

    }

    @Override
    public void onActivityLoaded(ActivitysBean activitysBean) {
        // An empty list returns early, so the adapter keeps its rows and activities keeps its
        // earlier value.
        if (EmptyUtil.isEmpty(activitysBean.getList()))return;
        activities = activitysBean.getList();
        adapter.setData(activitysBean.getList());
        // Keeps the id of the last bean flagged selected: flags on ids 5 and 9 leave 9, and no
        // flags leave selectedId unchanged.
        for (ActivityListBean activityListBean : activities) {
            if (activityListBean.isSelected()){
                selectedId = activityListBean.getId();
            }
        }
    }

    @Override
    public void onCartUpdated(boolean isSucceed) {
        // On failure nothing happens and the dialog stays open.
        if (isSucceed){
            ToastUtil.show(R.string.activity_change_success);
            // Tells subscribers that the item's activity changed before the dialog closes.
            EventBus.getDefault().post(new ActivityChangeEvent());
            dismissAllowingStateLoss();
        }
    }

    /**
     * Selects the bean at pos and clears every other bean; tapping a row that is already selected
     * leaves its flag and selectedId as they were. With three activities and pos 1, indexes 0 and
     * 2 are cleared and selectedId becomes the id at index 1; notifyDataSetChanged then rebinds
     * all rows from the new flags.
     */
    @Override
    public void onActivityClick(int pos, ActivityListBean bean, ImageView img) {
        for (int i = 0; i < activities.size(); i++) {
            if (i == pos){
                if (!bean.isSelected()){
                    selectedId = bean.getId();
                    bean.setSelected(true);
                    img.setImageResource(R.drawable.icon_cart_select);
                }
            }else {
                activities.get(i).setSelected(false);
                img.setImageResource(R.drawable.icon_cart_unselect);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
