/*
 * Shows a store-change prompt as a centered, dimmed dialog and, when the user confirms, asks the
 * injected presenter to switch to the bean's store. newInstance stores the two flags and the bean
 * both in fields and in the arguments, and onCreate reads them back from the arguments.
 * onCreateView injects the presenter, inflates and binds the layout, and wires the two buttons.
 * onStart styles the dialog window. The presenter reports back through the contract callbacks:
 * onUserLoaded broadcasts the user, navigates according to msg_type, asks the home screen to
 * refresh and closes the dialog, while onError only shows a toast.
 */
package cn.velrelor.union.module.main.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ChangeShopBean;
import cn.velrelor.union.bean.SelectInfoBean;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.event.HomeRefreshEvent;
import cn.velrelor.union.event.UserEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.coupons.CouponNavigator;
import cn.velrelor.union.module.main.mvp.ChangeShopContractView;
import cn.velrelor.union.module.main.mvp.ChangeShopPresenter;
import cn.velrelor.union.module.pick.PickNavigator;
import cn.velrelor.union.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class ChangeShopView extends RxDialogFragment implements ChangeShopContractView {
    /**
     * When true, onStart applies the upgrade_dialog window animation; otherwise the window keeps
     * its default animation.
     */
    private boolean animated;
    /**
     * Passed to setCanceledOnTouchOutside in onStart, so it only takes effect once the dialog is
     * started.
     */
    private boolean cancelOnTouchOutside;
    private View rootView;
    @BindView(R.id.change_message)
    TextView changeMsg;
    @BindView(R.id.change_cancel)
    TextView changeCancel;
    @BindView(R.id.change)
    TextView change;
    @Inject
    ChangeShopPresenter presenter;
    /**
     * Supplies the title, store id, msg_type and target id. It is null until newInstance or
     * onCreate sets it, and initViews and onUserLoaded dereference it without a check.
     */
    private ChangeShopBean shopBean;
    private int screenHeight = 0;

    /**
     * Returns the display height in pixels, read from the current resources' display metrics.
     */
    private int getHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        return dm.heightPixels;
    }

    /**
     * Must run after ButterKnife.bind, since the three TextViews are null until then, and after
     * newInstance (or onCreate, from the arguments) set shopBean, or getTitle throws.
     */
    private void initViews() {
        changeMsg.setText(shopBean.getTitle());
        // Cancel only closes the dialog and makes no presenter call.
        changeCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        // Confirm does not dismiss; in this class the dialog only closes after confirming when
        // onUserLoaded receives a non-empty user.
        change.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            presenter.changeShop(shopBean.getStore_id());
        });
    }

    /**
     * The flags and bean are also kept in the arguments (the bean as JSON), so a fragment recreated
     * by the system gets them back in onCreate.
     */
    public static ChangeShopView newInstance(boolean cancelOnTouchOutside, boolean animated, ChangeShopBean shopBean) {
        // The fields are set directly so the instance is usable at once; onCreate then replaces
        // them with the values read from the arguments.
        ChangeShopView view = new ChangeShopView();
        view.animated = animated;
        view.cancelOnTouchOutside = cancelOnTouchOutside;
        view.shopBean = shopBean;
        Bundle args = new Bundle();
        args.putBoolean("animated", animated);
        args.putBoolean("cancelOnTouchOutside", cancelOnTouchOutside);
        // The bean goes through fastjson, so the copy onCreate parses back holds only what
        // fastjson writes out and reads in.
        args.putString("shopBean", JSON.toJSONString(shopBean));
        view.setArguments(args);
        return view;
    }

    @Override
    public void onLoadState(boolean isLoading) {
        // Only true triggers getSelectInfo; false does nothing.
        if (isLoading) {
            presenter.getSelectInfo();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If the state is already saved, super.show throws IllegalStateException; it is caught and
        // printed so the caller does not crash, and the VdsAgent call is then skipped.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading, empty and info callbacks are left empty, so this dialog shows no loading state
     * and ignores any SelectInfoBean it is given.
     */
    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void showInfo(SelectInfoBean bean) {
    }

    @Override
    public void onUserLoaded(UserBean bean) {
        // If EmptyUtil reports the bean as empty, nothing is posted and the dialog stays open.
        if (!EmptyUtil.isEmpty(bean)) {
            UserEvent userEvent = new UserEvent();
            userEvent.setUserBean(bean);
            EventBus.getDefault().post(userEvent);
            // Continue to where the message points: coupons or a pick target
            if (shopBean.getMsg_type() == 0) {
                CouponNavigator.openCoupons(getContext());
            } else if (shopBean.getMsg_type() == 1) {
                // A msg_type other than 0 or 1 skips navigation, but the refresh event is still
                // posted and the dialog still closes.
                PickNavigator.startPickDetail(getContext(), shopBean.getTarget_id(), "");
            }
            EventBus.getDefault().post(new HomeRefreshEvent());
            dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only a toast with the throwable's message is shown, and the dialog stays open so the
        // user can confirm again or cancel.
        ToastUtil.show(e.getMessage());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the system recreates the fragment, the arguments are the only source for these
        // fields; without arguments the fields keep their current values, false and null on a
        // fresh instance.
        Bundle args = getArguments();
        if (args != null) {
            animated = args.getBoolean("animated");
            cancelOnTouchOutside = args.getBoolean("cancelOnTouchOutside");
            shopBean = JSON.parseObject(args.getString("shopBean"), ChangeShopBean.class);
        }
        // Color.TRANSPARENT is 0 and is passed as the theme id, and a theme id of 0 leaves
        // DialogFragment's default theme in place.
        setStyle(DialogFragment.STYLE_NO_TITLE, Color.TRANSPARENT);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to happen before initViews, because the confirm listener calls the
        // presenter.
        InjectHelper.getComponent(this).inject(this);

        View view = inflater.inflate(R.layout.dialog_pop_change, container, false);
        // Binding fills the three TextViews, which initViews uses, so it must come first.
        ButterKnife.bind(this, view);
        UserHelper helper = new UserHelper(getContext());

        rootView = view;
        screenHeight = getHeight();
        int dismessHeight = screenHeight / 3;
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is styled here because getDialog() and its window exist by onStart. The
        // dialog is centered, given the bg_select_identity background and dimmed to half opacity
        // behind.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_select_identity));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        getDialog().getWindow().setDimAmount(0.5f);
        if (animated) {
            getDialog().getWindow().setWindowAnimations(R.style.upgrade_dialog);
        }
    }
}
