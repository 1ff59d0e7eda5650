/*
 * Dialog fragment that lists an order's records with their count and total amount, and lets the
 * user confirm a payment cancellation. onCreateView injects the presenter and adapter, binds the
 * views, asks the presenter for cancel-pay data and sets up the list. The presenter answers
 * through onCancelPayLoaded, onCancelResult or onError; of the PayMvpView callbacks, only these
 * three act here. The confirm button repeats the request with the flag forced to true. After that,
 * a result or an error dismisses the dialog.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.pay.AirDropPayBean;
import cn.velrelor.union.bean.pay.AliPayLinkBean;
import cn.velrelor.union.bean.pay.CanclePayBean;
import cn.velrelor.union.bean.pay.PrePayResultBean;
import cn.velrelor.union.event.PayErrorRefreshEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.ui.adapter.DocumentNumberAdapter;
import cn.velrelor.union.module.pay.mvp.PayMvpView;
import cn.velrelor.union.module.pay.mvp.PayPresenter2;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CanclePayView extends RxDialogFragment implements PayMvpView{
    @BindView(R.id.rlv_document_number)
    RecyclerView rlvDocumnetNumber;
    @BindView(R.id.tv_document_money_total_value)
    TextView moneyTotal;
    @BindView(R.id.tv_document_total_value)
    TextView documentTotal;
    /**
     * The six labels gathered here are given fake bold in initViews; two of them are also bound
     * singly above.
     */
    @BindViews({R.id.tv_cancle_pay_title,R.id.tv_pay_running_document,R.id.tv_document_total_value
                ,R.id.tv_document_money_total_value,R.id.tv_cancel,R.id.tv_sure})
    List<TextView> textViews;

    private boolean cancelableOnTouchOutside;
    private boolean animated;
    private String orderId;
    private boolean confirmFlag;

    @Inject
    PayPresenter2 presenter;
    @Inject
    DocumentNumberAdapter documentNumberAdapter;

    /**
     * Use this factory instead of the constructor: it sets the four fields that onCreateView,
     * onStart and click read.
     */
    public static CanclePayView newInstance(final boolean cancelableOnTouchOutside, final boolean animated, final String orderId, boolean confirmFlag) {
        final CanclePayView instance = new CanclePayView();
        instance.animated = animated;
        instance.cancelableOnTouchOutside = cancelableOnTouchOutside;
        instance.orderId = orderId;
        instance.confirmFlag = confirmFlag;
        return instance;
    }

    @Override
    public void onCancelPayLoaded(CanclePayBean bean) {
        if(EmptyUtil.isNull(bean)){
            return;
        }
        // The suffixes are added only when data is present. For example, amount "12.50" becomes
        // "12.50元" and a count of 3 becomes "3张"; otherwise the text is cleared.
        moneyTotal.setText(EmptyUtil.isEmpty(bean.getAmount())?"":bean.getAmount()+"元");
        documentTotal.setText(EmptyUtil.isNull(bean.getRecordCounts())?"":bean.getRecordCounts()+"张");
        documentNumberAdapter.setData(bean.getRecordList());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from showing, as when the host has already saved its state, is
        // caught and printed so the caller does not crash. The GrowingIO agent is told only after
        // a successful show.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this,manager,tag);
        }catch (IllegalStateException e){
            e.printStackTrace();
        }

    }

    @OnClick({R.id.tv_cancel,R.id.tv_sure})
    void click(View view){
        // Cancel just closes the dialog. Confirm sends the request with true, and the dialog stays
        // open until onCancelResult or onError dismisses it.
        switch (view.getId()){
            case R.id.tv_cancel:{
                dismissAllowingStateLoss();
            }break;
            case R.id.tv_sure:{
                presenter.requestCancelPay(orderId,true);
            }break;
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.show(e.getMessage());
        if(e instanceof ServerException){
            ServerException serverException = (ServerException) e;
            // Only server codes 89003 and 89004 also post a PayErrorRefreshEvent; the dialog is
            // dismissed for every error.
            if(serverException.getCode() == 89003 || serverException.getCode() == 89004 ){
                EventBus.getDefault().post(new PayErrorRefreshEvent());
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog has no title area, and a theme of 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must come first, because the presenter is used just below and the adapter in
        // initViews.
        InjectHelper.getComponent(this).inject(this);
        View root = inflater.inflate(R.layout.dialog_cancle_pay, container, false);
        ButterKnife.bind(this,root);
        // The request is sent before initViews attaches the adapter; its data arrives through
        // onCancelPayLoaded.
        presenter.requestCancelPay(orderId,confirmFlag);
        initViews();
        return root;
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
        // The window is configured in onStart because the dialog has been created by then. An
        // amount of 0.5 darkens the content behind the dialog halfway.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_select_identity));
        // FLAG_DIM_BEHIND makes the dim amount set below take effect.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(cancelableOnTouchOutside);
        getDialog().getWindow().setDimAmount(0.5f);
        // The pull-up/down window animation is used only when newInstance was given animated =
        // true.
        if (animated) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }

    }

    private void initViews(){
        for (TextView textView : textViews){
            textView.getPaint().setFakeBoldText(true);
        }
        // A vertical list shows the records through the injected adapter, which onCancelPayLoaded
        // fills.
        rlvDocumnetNumber.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvDocumnetNumber.setAdapter(documentNumberAdapter);
    }

    @Override
    public void onPayStart() {

    }

    @Override
    public void onPrePayResult(PrePayResultBean bean) {

    }

    @Override
    public void onAliPayLink(AliPayLinkBean bean) {

    }

    @Override
    public void onPayCancelled() {

    }

    @Override
    public void onPayFinish() {

    }

    @Override
    public void onCancelResult(boolean success) {
        // The toast appears only on success, but the refresh event and the dismissal happen either
        // way.
        if(success){
            ToastUtil.show("取消付款成功");
        }
        EventBus.getDefault().post(new PayErrorRefreshEvent());
        dismissAllowingStateLoss();
    }

    @Override
    public void onAirDropPay(AirDropPayBean bean) {

    }
}
