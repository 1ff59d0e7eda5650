/*
 * Shows an order's delivery packages in a centered dialog fragment. onCreateView injects the
 * presenter and adapter, binds the views, and then runs initViews, which asks the presenter for
 * this order's logistics. The presenter answers through the LogisticsContractView callbacks:
 * showExpressInfo fills in the package count and the list, and showError shows a toast and closes
 * the dialog. onStart styles the window, because the dialog window exists by then. Either footer
 * button closes the dialog.
 */
package cn.velrelor.union.module.order.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.TPDropDistributionBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.mvp.LogisticsPresenter;
import cn.velrelor.union.module.order.mvp.contract.LogisticsContractView;
import cn.velrelor.union.module.order.ui.adapter.LogisticInfoAdapter;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class LogisticsView extends RxDialogFragment implements LogisticsContractView {

    /**
     * Title, cancel and sure labels, in that order; initViews only uses this list to bold them.
     */
    @BindViews({R.id.tv_look_logistic_title, R.id.tv_cancel, R.id.tv_sure})
    List<TextView> tvs;

    @BindView(R.id.tv_logistics_cnt)
    TextView logisticCnt;

    @BindView(R.id.rlv_logistic)
    RecyclerView rlvLogistic;

    /**
     * Injected in onCreateView before initViews uses it, so it is null until the view is created.
     */
    @Inject

    LogisticsPresenter presenter;
    /**
     * The same adapter instance is attached in initViews and filled in showExpressInfo.
     */
    @Inject
    LogisticInfoAdapter logisticsAdapter;

    /**
     * Order number passed to the presenter in initViews. A String field starts as null.
     */
    private String orderNo;
    /**
     * Read in onStart; a boolean field starts as false, so no window animation is set unless it is
     * assigned.
     */
    private boolean useAnimation;
    /**
     * Passed to setCanceledOnTouchOutside in onStart; the false default keeps outside taps from
     * closing the dialog.
     */
    private boolean cancelOnTouchOutside;

    /**
     * Needs the injected presenter and the bound views, so it may only run after injection and
     * ButterKnife.bind. The request is sent before the adapter is attached, but the reply fills
     * the adapter field itself, so it is not lost.
     */
    private void initViews() {
        presenter.getLogisticsInfo(orderNo, 0);
        for (TextView textView : tvs) {
            textView.getPaint().setFakeBoldText(true);
        }
        logisticCnt.getPaint().setFakeBoldText(true);
        rlvLogistic.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvLogistic.setAdapter(logisticsAdapter);
    }

    /**
     * DialogFragment.show commits a fragment transaction, which throws IllegalStateException if it
     * runs after the host has saved its state. The exception is caught and printed, so the caller
     * does not crash and the dialog does not appear. The VdsAgent call is skipped when super.show
     * throws.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            super.show(fragmentManager, tag);
            VdsAgent.showDialogFragment(this, fragmentManager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both buttons behave the same way: dismiss the dialog, then call onDetach.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.tv_sure:
                dismiss();
                onDetach();
                break;
            default:
                break;
        }
    }

    /**
     * The loading and message callbacks leave the UI unchanged. Only showError and showExpressInfo
     * act.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Shows the throwable's message as a toast and closes the dialog, so a failed request leaves
     * nothing open.
     */
    @Override
    public void showError(Throwable throwable) {
        ToastUtil.show(throwable.getMessage());
        dismiss();
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style and theme must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * The order matters. Injection comes first so the presenter and adapter exist. Binding comes
     * next so the fields are set before initViews reads them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.dialog_look_logistics, container, false);
        ButterKnife.bind(this, view);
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
        // Window settings go here because the dialog window only exists once onCreateDialog has
        // run.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The background drawable replaces the default dialog frame. FLAG_DIM_BEHIND plus the 0.5
        // dim amount darkens the screen behind it by half.
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_select_identity));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        getDialog().getWindow().setDimAmount(0.5f);
        if (useAnimation)
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
    }

    /**
     * A null bean is ignored, which leaves the count label as it was.
     */
    @Override
    public void showExpressInfo(TPDropDistributionBean bean) {
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        // A null express list is counted as 0 packages. An empty list shows a count of 0 as
        // well.
        logisticCnt.setText("该订单拆分为" + (bean.getExpress() == null ? 0 : bean.getExpress().size()) + "个包裹");
        // The adapter is only updated when the list has items. A null or empty list keeps the rows
        // the adapter already held, even though the count shows 0.
        if (!EmptyUtil.isEmpty(bean.getExpress())) {
            logisticsAdapter.setData(bean.getExpress());
        }
    }
}
