/*
 * Asks the user to confirm an action for one HomeDataItemBean and reports the confirmation on the
 * default EventBus. createWithItem stores the item in a field. onCreateView inflates
 * dialog_clear_cart and binds three text views, and onActivityCreated then shows the item's name
 * and sets up the buttons. Confirm posts a VerificationEvent carrying the item's target id and
 * dismisses, while cancel only dismisses. onStart dims the background by half, allows closing by a
 * touch outside and sizes the window.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.ActivitysBean;
import cn.velrelor.union.bean.cart.CartCreditBean;
import cn.velrelor.union.bean.cart.CartDiscountDetailBean;
import cn.velrelor.union.bean.cart.CartOrderExpectionResultBean;
import cn.velrelor.union.bean.cart.CartShareInfo;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.OrderProDetailBean;
import cn.velrelor.union.event.VerificationEvent;
import cn.velrelor.union.module.cart.mvp.CartView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VerificationDialog extends BaseDialog implements CartView{

    /**
     * Null when the system re-creates the dialog, which then dismisses itself. Otherwise
     * onActivityCreated reads its name, and the confirm handler reads its target
     * id. It is kept in a field rather than in arguments.
     */
    private HomeDataItemBean item;

    /**
     * Filled by ButterKnife.bind in onCreateView and first read in onActivityCreated, which runs
     * after it.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_dialog_desc)
    TextView tvDialogDesc;


    public static VerificationDialog createWithItem(HomeDataItemBean item) {
        VerificationDialog dialog = new VerificationDialog();
        dialog.item = item;
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (item == null) {
            dismiss();
            return;
        }

        // Listeners are attached only after the item check, so a dialog without an item never gets
        // them.
        tvCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

        tvSure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The target id is read from the item at the moment of the tap, and the event is
            // posted before the dialog is dismissed.
            EventBus.getDefault().post(new VerificationEvent(item.getTargetId()));
            dismiss();
        });
        // setText shows the name as returned; a null name leaves the view empty.
        tvDialogDesc.setText(item.getName());

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; a theme of 0 lets the fragment use its default theme for that style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_clear_cart, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Half dimming behind the window; the attributes are written back so the change applies.
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(true);
        // Replaces the default window background, so only what the inflated layout draws is
        // visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The width is 70 percent of the screen (756 px on a 1080 px screen) and the height wraps
        // the content.
        window.setLayout((int) (ScreenUtil.getScreenWidth(getActivity()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setEditMode(boolean edit) {

    }

    public void setCheckAll(boolean checkAll) {

    }

    public void setRefreshing(boolean refresh) {

    }

    @Override
    public void onCartUpdated(boolean isRefresh) {

    }

    @Override
    public void onAddResult(boolean isSuccess) {

    }

    @Override
    public void onDeleteResult(boolean isSuccess) {

    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void onCartsRefreshedSimple(List<NewCarts> carts, int dist_use_type, boolean isUseCredit) {

    }

    @Override
    public void onNewCartsLoaded(List<NewCarts> carts, int dist_use_type, boolean isUseCredit, boolean isFirstGoodCredit,
                                 String credit_required_level) {

    }

    @Override
    public void showRegularList(HomeProListBean result) {

    }

    @Override
    public void shareCart(CartShareInfo cartShareInfo) {

    }

    @Override
    public void onCreditChecked(CartCreditBean cartCreditBean) {

    }

    @Override
    public void showDiscountDetail(CartDiscountDetailBean bean) {

    }

    @Override
    public void showOrderExpectation(CartOrderExpectionResultBean data) {

    }

    @Override
    public void onOrderDetailLoaded(OrderProDetailBean data) {

    }

    @Override
    public void onActivityLoaded(ActivitysBean data) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onLoadingChanged(boolean visible) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }
}
