/*
 * Shows a bottom-sheet dialog that loads a bill by its number, lists the bill's payment methods
 * and starts payment through the one the user picks. onCreateView injects the presenter, binds the
 * views, registers on the EventBus and calls loadBill. The presenter answers through onAirDropPay,
 * which fills the amount, merchant name and method list and adopts the flagged default. The
 * confirm button asks the presenter for a pay link, and onAliPayLink hands that link to the
 * channel chosen by payType: an event, the Alipay SDK on a worker thread, a WeChat app request, a
 * WeChat mini program launch or the unified pay plugin. payType, payTypeName and selectedIndex are
 * shared state, written by the list callbacks and read by the button handlers.
 */
package cn.velrelor.union.module.pay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.alipay.AliPayResult;
import cn.velrelor.union.bean.pay.AirDropPayBean;
import cn.velrelor.union.bean.pay.AliPayLinkBean;
import cn.velrelor.union.bean.pay.CanclePayBean;
import cn.velrelor.union.bean.pay.PrePayResultBean;
import cn.velrelor.union.event.AliPayLinkEvent;
import cn.velrelor.union.event.CancelPayEvent;
import cn.velrelor.union.event.CloseAllDialogEvent;
import cn.velrelor.union.event.PaySuccessEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.pay.mvp.PayMvpView;
import cn.velrelor.union.module.pay.mvp.PayPresenter2;
import cn.velrelor.union.module.pay.ui.adapter.AirDropPayAdapter;
import cn.velrelor.union.util.AppInstallUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.dialog.CommonDialog;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class H5PayView extends RxDialogFragment implements PayMvpView, AirDropPayAdapter.PayMethodListener {

    @BindView(R.id.ll_air_drop_pay)
    LinearLayout llAirDropPay;

    @BindView(R.id.tv_pay_money_sign)
    TextView tvPriceSign;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_payer_name)
    TextView payerName;
    @BindView(R.id.tv_sure)
    TextView tvPay;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rlv_air_drop_pay)
    RecyclerView rlvAirDropPay;
    @BindView(R.id.tv_make_pay_disconut_info)
    TextView tvMakePayDiscountInfo;

    private AirDropPayAdapter payMethodAdapter;
    private AirDropPayBean airDropPayBean;
    /**
     * Set from the selected method's type in onAirDropPay and onPayMethodClick. The confirm button
     * and onAliPayLink both read it, so it must not change between requesting a link and receiving
     * it.
     */
    private int payType; // 支付方式 1：云资金;3.支付宝;4.微信;5.银联;6.微信小程序
    private IWXAPI wxApi; //微信api
    /**
     * Read only in onStart, where true applies the pull-up animation style to the dialog window.
     */
    private boolean useBottomAnimation;
    /**
     * Used only for loadBill in onCreateView; the confirm button takes the bill number from the
     * loaded bean instead.
     */
    private String billNo;
    /**
     * Kept in step with payType by the same switch in two places; a type other than 1, 3, 4, 5 or
     * 6 maps back to "-".
     */
    private String payTypeName = "-";//支付方式,用来打点

    private int screenHeight = 0;//屏幕高度
    private View rootView;//总的布局
    /**
     * Host passed to newInstance; showCancelDialog casts it to FragmentActivity to reach its
     * fragment manager, so callers must pass a FragmentActivity.
     */
    private Activity activity;

    /**
     * -1 means no method is chosen. The confirm button will not request a link until onAirDropPay
     * finds a default or the user taps a method.
     */
    private int selectedIndex = -1;
    /**
     * Bound to the Looper of the thread that constructs the fragment, so the Alipay result posted
     * from the worker thread in onAliPayLink is handled there.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: // 弹起支付宝支付

                    // msg.obj is the map returned by PayTask.payV2, put there by the runnable in
                    // onAliPayLink.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // Only a status equal to "9000" counts as success and posts PaySuccessEvent;
                    // any other status, null included, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付成功");
                        EventBus.getDefault().post(new PaySuccessEvent());

                    } else {

                        ToastUtil.show("支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * Filled by InjectHelper in onCreateView, before loadBill first uses it.
     */
    @Inject
    PayPresenter2 payPresenter;

    /**
     * Stores the three values on the new instance; nothing is shown until the caller calls show.
     */
    public static H5PayView newInstance(boolean useBottomAnimation, String billNo, Activity activity) {
        H5PayView h5PayView = new H5PayView();
        h5PayView.useBottomAnimation = useBottomAnimation;
        h5PayView.activity = activity;
        h5PayView.billNo = billNo;
        return h5PayView;
    }

    private void initViews() {

        // The adapter reports taps back to onPayMethodClick.
        payMethodAdapter = new AirDropPayAdapter(this::onPayMethodClick);
        rlvAirDropPay.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvAirDropPay.setAdapter(payMethodAdapter);

        tvPriceSign.getPaint().setFakeBoldText(true);
        tvPayMoney.getPaint().setFakeBoldText(true);

        tvPay.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Before the bill has loaded, a tap does nothing, not even tracking.
            if (EmptyUtil.isNull(airDropPayBean)) {
                return;
            }
            // Tracking runs before the selection check, so a tap with no method chosen is still
            // recorded. The amount loses its first character, e.g. "¥9.90" becomes "9.90", and an
            // empty amount becomes "-".
            TrackUtil.trackClick(getContext(),
                    "下一步",
                    payTypeName,

                    EmptyUtil.isEmpty(airDropPayBean.getAmount()) ? "-" : airDropPayBean.getAmount().substring(1),

                    "订单列表页",
                    "payclick_n");

            if (selectedIndex == -1) {
                ToastUtil.show("请选择支付方式");
                return;
            }
            // Each branch ends in the same requestPayLink call with payType as a string; the
            // branches differ only in which app-install check may show a toast first.
            switch (payType) {
                case 1://云资金
                case 3://支付宝
                case 5://银联
                    if (!AppInstallUtil.isAlipayInstalled(getContext())) { //支付宝需要安装钱包
                        ToastUtil.show("请先安装支付宝");
                    }
                    payPresenter.requestPayLink(airDropPayBean.getBillNo(), String.valueOf(payType));
                    break;
                case 4://微信
                case 6://微信小程序
                    if (!AppInstallUtil.isWeChatInstalled(getContext())) {//微信需要安装钱包
                        ToastUtil.show("请先安装微信");
                    }
                    payPresenter.requestPayLink(airDropPayBean.getBillNo(), String.valueOf(payType));
                    break;
                default:
                    payPresenter.requestPayLink(airDropPayBean.getBillNo(), String.valueOf(payType));
                    break;
            }
        });

        tvCancle.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Unlike the confirm handler, this also runs before the bill has loaded, and then
            // tracks an empty amount.
            TrackUtil.trackClick(getContext(),
                    "取消",
                    payTypeName,

                    airDropPayBean == null || EmptyUtil.isEmpty(airDropPayBean.getAmount()) ? "" : airDropPayBean.getAmount().substring(1),

                    "订单列表页",
                    "payclick_n");


            showCancelDialog();
        });
    }

    /**
     * Opens a CommonDialog on the host's fragment manager. Its onCancel action posts
     * CancelPayEvent and closes this sheet; onConfirm does nothing, so the sheet stays open.
     */
    private void showCancelDialog() {
        CommonDialog.newInstanceHighlighted(
                new CommonDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                        EventBus.getDefault().post(new CancelPayEvent());
                        dismiss();
                    }
                },
                "暂不支付", "继续支付", "订单仅保留5分钟，超期将取消订单，确定取消支付？", "", false).show(((FragmentActivity) activity).getSupportFragmentManager(),
                "common_dialog");
    }

    /**
     * Presenter callback with the link for the current payType. Each branch hands the link off,
     * and dismiss runs right after the hand-off, before any payment result comes back.
     */
    @Override
    public void onAliPayLink(AliPayLinkBean bean) {

        if (EmptyUtil.isNull(bean)) {
            return;
        }
        // Any SDK failure is swallowed here, and dismiss() then is skipped, leaving the sheet open.
        try {
            // Type 1 passes the link to subscribers of AliPayLinkEvent instead of calling an SDK
            // here.
            if (payType ==1){
                EventBus.getDefault().post(new AliPayLinkEvent(bean.getLink()));

            }else if (payType == 3) {//支付宝
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and the
                // result goes back through payHandler with what = 0.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(getActivity());
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(bean.getLink(), true);

                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };

                new Thread(payRunnable).start();
            } else if (payType == 4) {
                // With no WeChat app payload the method returns before dismiss(), so the sheet stays
                // shown.
                if (EmptyUtil.isNull(bean.getWxPayAppResult())) {
                    return;
                }

                // The payload's app id is used to create the API, to register it and in the
                // request, so all three match.
                wxApi = WXAPIFactory.createWXAPI(getContext(), bean.getWxPayAppResult().getAppId

                        (), true);
                wxApi.registerApp(bean.getWxPayAppResult().getAppId());
                // Each PayReq field is copied as-is from the WeChat app payload; the sign is taken
                // as given, not computed here.
                PayReq request = new PayReq();
                request.appId = bean.getWxPayAppResult().getAppId();
                request.partnerId = bean.getWxPayAppResult().getPartnerId();
                request.prepayId = bean.getWxPayAppResult().getPrepayId();
                request.packageValue = bean.getWxPayAppResult().getPackageValue();
                request.nonceStr = bean.getWxPayAppResult().getNonceStr();
                request.timeStamp = bean.getWxPayAppResult().getTimeStamp();
                request.sign = bean.getWxPayAppResult().getSign();
                wxApi.sendReq(request);

            }else  if (payType == 6) {//小程序支付
                // The app id and mini program user name are fixed strings; only the path comes
                // from the link.
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = bean.getLink();
                // The release type launches the published mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            }else if (payType ==5){
                // For type 5 the link goes in as payData, next to the fixed channel "02" in payChannel.
                UnifyPayRequest request = new UnifyPayRequest();
                request.payChannel = "02";
                request.payData = bean.getLink();
                UnifyPayPlugin.getInstance(getContext()).sendPayRequest(request);
            }

            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super.show can throw IllegalStateException, for example after the host has saved its state.
     * The exception is caught and printed so the caller keeps running, and the tracking call is
     * then skipped.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter callback for loadBill. It keeps the bean for the button handlers and
     * onPayMethodClick, and shows the discount text only when that text is non-empty.
     */
    @Override
    public void onAirDropPay(AirDropPayBean bean) {
        if (bean == null) {
            return;
        }
        airDropPayBean = bean;
        if (EmptyUtil.isEmpty(bean.getDiscountAmountStr())) {
            tvMakePayDiscountInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvMakePayDiscountInfo, View.GONE);
        } else {
            tvMakePayDiscountInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvMakePayDiscountInfo, View.VISIBLE);
            tvMakePayDiscountInfo.getPaint().setFakeBoldText(true);
            tvMakePayDiscountInfo.setText(bean.getDiscountAmountStr());
        }


        // If several methods carry the default flag, the last one wins. If none does,
        // selectedIndex keeps its previous value, which is -1 on the first load.
        for (int i = 0; i < bean.getAvailableMethod().size(); i++) {
            if (bean.getAvailableMethod().get(i).isDefaultFlag()) {
                this.selectedIndex = i;
                payType = bean.getAvailableMethod().get(selectedIndex).getType();
                switch (payType) {
                    case 1:
                        payTypeName = "云资金";
                        break;
                    case 3:
                        payTypeName = "支付宝";
                        break;
                    case 4:
                        payTypeName = "微信";
                        break;
                    case 5:
                        payTypeName = "银联";
                        break;
                    case 6:
                        payTypeName = "微信小程序";
                        break;
                    default:
                        payTypeName = "-";
                        break;
                }
            }
        }

        payMethodAdapter.setData(bean.getAvailableMethod());

        tvPriceSign.setText("¥");
        // Wraps the merchant name in quotes inside the "向…付款" text.
        payerName.setText("向\"" + bean.getMerchantName() + "\"" + "付款");

        // Shows the amount without its first character, beside the sign set above; e.g. "¥12.00"
        // shows as "12.00".
        tvPayMoney.setText(EmptyUtil.isEmpty(bean.getAmount()) ? "" : bean.getAmount().substring(1));
    }

    /**
     * Lets other screens close this sheet by posting CloseAllDialogEvent; the event is delivered
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeAllDialogEvent(CloseAllDialogEvent event) {
        dismiss();
    }

    @Override
    public void onCancelPayLoaded(CanclePayBean bean) {

    }

    /**
     * Any presenter error shows its message and closes the sheet.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.show(e.getMessage());
        dismiss();
    }

    @Override
    public void onCancelResult(boolean status) {
        //屏蔽
    }

    @Override
    public void onPrePayResult(PrePayResultBean bean) {

    }

    @Override
    public void onPayCancelled() {

    }

    /**
     * Sets the default flag on the tapped position only and clears the rest, so at most one flag
     * stays set. It then redraws and recomputes payType and payTypeName from the new selection.
     * airDropPayBean is read here without a null check.
     */
    @Override
    public void onPayMethodClick(ImageView ivSelected, int position, AirDropPayBean.AvailableMethodBean methodBean) {
        for (int i = 0; i < airDropPayBean.getAvailableMethod().size(); i++) {
            if (i == position) {
                this.selectedIndex = i;
                airDropPayBean.getAvailableMethod().get(i).setDefaultFlag(true);
            } else {
                airDropPayBean.getAvailableMethod().get(i).setDefaultFlag(false);
            }
        }
        payMethodAdapter.notifyDataSetChanged();
        payType = airDropPayBean.getAvailableMethod().get(selectedIndex).getType();
        switch (payType) {
            case 1:
                payTypeName = "云资金";
                break;
            case 3:
                payTypeName = "支付宝";
                break;
            case 4:
                payTypeName = "微信";
                break;
            case 5:
                payTypeName = "银联";
                break;
            case 6:
                payTypeName = "微信小程序";
                break;
            default:
                payTypeName = "-";
                break;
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

    /**
     * Injection must come before loadBill uses payPresenter, and binding before initViews touches
     * the views. The bill's reply arrives through onAirDropPay, which uses the adapter created in
     * initViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.view_air_drop_pay, container, false);
        ButterKnife.bind(this, view);

        // Guarded because EventBus throws if the same subscriber registers twice, e.g. when the
        // view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A clickable sheet body takes taps itself, so they do not fall through to the decor-view
        // touch listener set in onStart.
        llAirDropPay.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
        });
        rootView = view;
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        int offSet = screenHeight / 3;//屏幕高度的1/3

        payPresenter.loadBill(billNo);

        initViews();

        return view;
    }

    /**
     * Unregisters here, pairing with the registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs each time the dialog starts: full width, 65% of screen height, anchored at the
        // bottom; a 2000 px screen gives 1300 px.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.65F);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setDimAmount(0.5f);
        // This transparent background replaces the one set above. The dimming comes from
        // FLAG_DIM_BEHIND with amount 0.5.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches not taken by the sheet content reach this listener. A down event opens the
        // cancel confirmation and returns false, so the event is not consumed.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        showCancelDialog();
                        return false;//true表示把事件停留，false表示传递事件//
                    default:
                        return false;
                }
            }
        });
        if (useBottomAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    @Override
    public void onPayStart() {
        //屏蔽
    }

    @Override
    public void onPayFinish() {
        //屏蔽
    }
}
