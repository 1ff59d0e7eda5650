/*
 * Shows a bottom-sheet dialog listing the platform activities for one order, lets the user pick
 * one, and sends the change. initViews wires the list and buttons and asks the presenter for the
 * activities; showPlatformActs fills the adapter and records the preselected activity id. Item
 * taps update the selection flags and that id, and the confirm button submits it with the order
 * number. On success, onChangeResult posts an ActivityChangedEvent, optionally notifies Flutter,
 * and closes. Destroying the dialog always posts a ClosePanelEvent.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.ActivityListBean;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.order.OrderPlatformActsBean;
import cn.velrelor.union.event.ClosePanelEvent;
import cn.velrelor.union.event.ActivityChangedEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.coupons.mvp.CouponsListView;
import cn.velrelor.union.module.coupons.mvp.CouponsPresenter;
import cn.velrelor.union.module.order.ui.adapter.PlatformActsAdapter;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.idlefish.flutterboost.FlutterBoost;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChangePlatFormDiscoutView extends RxDialogFragment implements CouponsListView, PlatformActsAdapter.OnActsItemClickListener {

    @BindView(R.id.rlv_platform_acts)
    RecyclerView rlvPlatform;
    @BindView(R.id.tv_platform_title)
    TextView tvPlatformTitle;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Inject
    PlatformActsAdapter adapter;
    /**
     * Wraps the injected adapter together with the layout manager and is what the RecyclerView
     * actually displays.
     */
    private RcvAdapterWrapper wrapperAdapter;
    private View contentView;
    private int displayHeight = 0;

    @Inject
    CouponsPresenter presenter;
    private boolean animated;
    private String orderNo;
    /**
     * Passed to getPlatformActs to choose which platform's activities are loaded.
     */
    private Integer platformId;
    /**
     * The activity id that the confirm button sends; it is null until a load finds a selected item
     * or the user taps one.
     */
    private Integer platformActivityId;
    /**
     * The same list that was handed to the adapter, so selection flags changed here are what the
     * adapter shows after a refresh.
     */
    private List<ActivityListBean> activityList;
    /**
     * When true, a successful change is also reported to the Flutter side.
     */
    private boolean notifyFlutter;

    private void initViews() {
        rlvPlatform.setLayoutManager(new LinearLayoutManager(getContext()));
        wrapperAdapter = new RcvAdapterWrapper(adapter, rlvPlatform.getLayoutManager());
        rlvPlatform.setAdapter(wrapperAdapter);
        // Must be set before data arrives so that item taps reach onActsItemClick.
        adapter.setOnItemClick(this::onActsItemClick);
        presenter.getPlatformActs(orderNo, platformId);

        tvCancle.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();

        });
        tvSure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Sends whatever platformActivityId holds now; a failed change leaves the dialog open,
            // since onChangeResult acts only on success.
            presenter.changePlatformAct(orderNo, platformActivityId);
        });
    }

    public static ChangePlatFormDiscoutView newInstance(boolean animated, String orderNo, Integer platformId, boolean notifyFlutter) {
        ChangePlatFormDiscoutView view = new ChangePlatFormDiscoutView();
        view.animated = animated;
        view.orderNo = orderNo;
        view.platformId = platformId;
        view.notifyFlutter = notifyFlutter;
        return view;
    }

    @Override
    public void showPlatformActs(OrderPlatformActsBean data) {
        // An empty list returns early, keeping the title and any earlier list and selection.
        if (EmptyUtil.isEmpty(data.getData())) return;
        activityList = data.getData();
        tvPlatformTitle.setText(data.getTitle());
        adapter.setData(data.getData());

        //获取默认选中的类别
        for (ActivityListBean activity : activityList) {
            if (activity.isSelected()) {
                platformActivityId = activity.getPlatformActivityId();
            }
        }
    }

    @Override
    public void onChangeResult(boolean success, int errCode, String errMsg, String data) {
        // On failure nothing is shown here and the dialog stays open.
        if (success) {
            ToastUtil.show("修改成功");
            if (notifyFlutter) {
                // The Flutter event is a map with the single key "event", sent on the
                // "NATIVE_CALL_FLUTTER" channel.
                Map<Object, Object> map = new HashMap<>();
                map.put("event", "ChooseEventSucess");
                FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", map);
            }
            EventBus.getDefault().post(new ActivityChangedEvent());
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        // An IllegalStateException from showing after state is saved is printed and swallowed; the
        // tracking call is then skipped.
        try {
            super.show(fm, tag);
            VdsAgent.showDialogFragment(this, fm, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showCoupons(CouponsListBean data) {

    }

    @Override
    public void onCouponReceived(boolean isSuccess, int couponsId, String activityTypeName, String activityName) {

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
        // The adapter and presenter must be injected before initViews uses them.
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.dialog_change_plat_discout, container, false);
        ButterKnife.bind(this, view);
        contentView = view;
        // The display height is read here, but its third is not used later in this method.
        displayHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int dialogHeigh = displayHeight / 3;

        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destruction, whether the dialog closed by cancel, success or an outside
        // touch.
        EventBus.getDefault().post(new ClosePanelEvent(false, false));

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The sheet fills the width and 70% of the screen height; for example a 2000 px tall
        // screen gives 1400 px, pinned to the bottom.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7F);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        // This transparent resource replaces the translucent drawable set a few lines above, so
        // only the dim amount darkens what is behind.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (animated) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }

    }



    @Override
    public void onActsItemClick(int index, ActivityListBean bean, ImageView ivSelect) {
        for (int i = 0; i < activityList.size(); i++) {
            if (i == index) {
                if (!bean.isSelected()) {
                    platformActivityId = bean.getPlatformActivityId();

                    bean.setSelected(true);
                    ivSelect.setImageResource(R.drawable.icon_cart_select);
                }

            } else {
                activityList.get(i).setSelected(false);
                ivSelect.setImageResource(R.drawable.icon_cart_unselect);
            }

        }
        // Redraws every row from the updated flags, which overrides the icons set directly on
        // ivSelect in the loop.
        adapter.notifyDataSetChanged();
    }
}
