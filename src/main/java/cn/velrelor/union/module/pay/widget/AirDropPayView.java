/*
 * Shows a bottom-sheet payment dialog for one order, loads the bill for that order and lets the
 * user pick a payment method before launching the matching payment channel. onCreateView injects
 * the presenter, binds views, calls presenter.loadBill(orderNo) and builds the list. onAirDropPay
 * fills the amount, merchant, discount and method list. Taps on the list go through
 * onPayMethodClick. The next button calls requestPayLink, and onAliPayLink then hands the returned
 * link to Alipay, WeChat, a WeChat mini program, UnionPay, or an EventBus event. The fields
 * payBean, payType, selectedIndex, payMethodName and payCompleted carry this state between
 * callbacks. When opened from Flutter, closing is signalled through FlutterBoost and EventBus
 * events instead of a direct dismiss.
 */
package cn.velrelor.union.module.pay.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.velrelor.union.event.ClosePanelEvent;
import cn.velrelor.union.event.ClosePayPlaneEvent;
import cn.velrelor.union.event.CloseAllDialogEvent;
import cn.velrelor.union.event.PaySuccessEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.pay.mvp.PayMvpView;
import cn.velrelor.union.module.pay.mvp.PayPresenter2;
import cn.velrelor.union.module.pay.ui.adapter.AirDropPayAdapter;
import cn.velrelor.union.util.AppInstallUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.idlefish.flutterboost.FlutterBoost;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirDropPayView extends RxDialogFragment implements PayMvpView, AirDropPayAdapter.PayMethodListener {

    private View rootView;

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

    @Inject
    PayPresenter2 presenter;

    private AirDropPayBean payBean;
    private IWXAPI wxApi;
    /**
     * Label sent to click tracking; it stays "-" until a method is chosen or for any type code
     * outside 1, 3, 4, 5, 6.
     */
    private String payMethodName = "-";
    private boolean pullUp;
    private int windowHeight = 0;
    /**
     * Channel code of the selected method; onAliPayLink and the next-button switch both branch on
     * it, and it is 0 until a method is chosen.
     */
    private int payType;
    /**
     * -1 means no method is chosen yet, which makes the next button stop with a toast.
     */
    private int selectedIndex = -1;
    private boolean fromFlutter; //来自flutter的组件
    private String orderNo;
    /**
     * Set to true once onAliPayLink has handed the link to a channel, reported in the
     * ClosePanelEvent from onDestroy, then reset there.
     */
    private boolean payCompleted = false; //支付开始了

    /**
     * Sets fields directly on the new instance: bottom turns on the pull-up window animation in
     * onStart, and orderNo is the bill loaded in onCreateView.
     */
    public static AirDropPayView newInstance(boolean bottom, String orderNo, boolean fromFlutter) {
        AirDropPayView airDropPayView = new AirDropPayView();
        airDropPayView.pullUp = bottom;
        airDropPayView.fromFlutter = fromFlutter;
        airDropPayView.orderNo = orderNo;
        return airDropPayView;
    }


    private AirDropPayAdapter adapter;

    private void initViews() {
        // The adapter reports row taps back to onPayMethodClick, which keeps the selection fields
        // in step with the list.
        adapter = new AirDropPayAdapter(this::onPayMethodClick);
        rlvAirDropPay.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvAirDropPay.setAdapter(adapter);
        tvPriceSign.getPaint().setFakeBoldText(true);
        tvPayMoney.getPaint().setFakeBoldText(true);
        // In Flutter mode the TAP_NEXT_PAY_PLANE event is sent first, even when no bill has loaded
        // yet.
        tvPay.setOnClickListener(view -> {
            if(fromFlutter){
                Map<Object, Object> map = new HashMap<>();
                map.put("event","TAP_NEXT_PAY_PLANE");
                FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", map);
            }
            if (EmptyUtil.isNull(payBean)) {
                return;
            }
            // substring(1) drops the leading character of the amount string, so a seven-character
            // amount is tracked as six characters.
            TrackUtil.trackClick(getContext(), "下一步", payMethodName, EmptyUtil.isEmpty(payBean.getAmount()) ? "-" : payBean.getAmount().substring(1), "订单列表页", "payclick_n");
            if (selectedIndex == -1) {
                ToastUtil.show("请选择支付方式");
                return;
            }
            // Every branch ends in the same requestPayLink call; the install checks only show a
            // toast and do not stop the request.
            switch (payType) {
                case 3: //支付宝支付
                case 1: //云资金
                case 5://银联
                    if (!AppInstallUtil.isAlipayInstalled(getContext())) {
                        ToastUtil.show("请先安装支付宝");
                    }
                    presenter.requestPayLink(payBean.getBillNo(), String.valueOf(payType));
                    break;

                case 4://微信支付
                case 6://微信小程序支付
                    if (!AppInstallUtil.isWeChatInstalled(getContext())) {
                        ToastUtil.show("请先安装微信");
                    }
                    presenter.requestPayLink(payBean.getBillNo(), String.valueOf(payType));
                    break;
                default:
                    presenter.requestPayLink(payBean.getBillNo(), String.valueOf(payType));
                    break;


            }
        });
        // Flutter mode posts ClosePayPlaneEvent and leaves closing to its subscriber; otherwise
        // the dialog dismisses itself.
        tvCancle.setOnClickListener(view -> {
            if (!EmptyUtil.isNull(payBean)) {
                TrackUtil.trackClick(getContext(), "取消", payMethodName, EmptyUtil.isEmpty(payBean.getAmount()) ? "" : payBean.getAmount().substring(1), "订单列表页", "payclick_n");
            }
            if (fromFlutter) {
                EventBus.getDefault().post(new ClosePayPlaneEvent());
            } else {
                dismiss();
            }

        });
    }

    @Override
    public void onAliPayLink(AliPayLinkBean bean) {
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        try {
            // Type 1 is not launched here; the link is posted as an AliPayLinkEvent for a
            // subscriber to open.
            if (payType == 1) {
                EventBus.getDefault().post(new AliPayLinkEvent(bean.getLink()));

            } else if (payType == 3) {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
                // result map goes to messageHandler with what = 0 for main-thread handling.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(bean.getLink(), true);
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = result;
                        messageHandler.sendMessage(msg);
                    }

                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (payType == 4) {
                // Without WeChat app-pay data, this return skips both setting payCompleted and
                // dismissing, so the dialog stays open.
                if (EmptyUtil.isNull(bean.getWxPayAppResult()))
                    return;
                // The app is registered under the same app id that the request carries before
                // sendReq is called.
                wxApi = WXAPIFactory.createWXAPI(getContext(), bean.getWxPayAppResult().getAppId(), true);
                wxApi.registerApp(bean.getWxPayAppResult().getAppId());
                PayReq req = new PayReq();
                req.appId = bean.getWxPayAppResult().getAppId();
                req.partnerId = bean.getWxPayAppResult().getPartnerId();
                req.prepayId = bean.getWxPayAppResult().getPrepayId();
                req.packageValue = bean.getWxPayAppResult().getPackageValue();
                req.nonceStr = bean.getWxPayAppResult().getNonceStr();
                req.timeStamp = bean.getWxPayAppResult().getTimeStamp();
                req.sign = bean.getWxPayAppResult().getSign();
                wxApi.sendReq(req);
            } else if (payType == 6) {

                // Launches the release build of a mini program and passes the link as the page
                // path.
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");//微信开放平台的AppId
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";//小程序的原始ID
                req.path = bean.getLink();//小程序打开后的页面地址
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            } else if (payType == 5) {
                // 创建支付请求对象
                UnifyPayRequest payRequest = new UnifyPayRequest();

                payRequest.payChannel = "02";

                // 银联支付订单信息
                payRequest.payData = bean.getLink();

                // 调起银联支付
                UnifyPayPlugin.getInstance(getContext()).sendPayRequest(payRequest);
            }
            // Reached after every branch except the early return for type 4, including type codes
            // that match no branch; an exception skips it and leaves the dialog open.
            payCompleted = true;
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPayCancelled() {

    }

    @Override
    public void onCancelResult(boolean loading) {

    }

    /**
     * FragmentManager throws IllegalStateException when a show is committed after the host's state
     * was saved; that case is logged instead of crashing.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelPayLoaded(CanclePayBean canclePayBean) {

    }

    /**
     * The no-argument Handler is bound to the Looper of the thread that constructs the fragment,
     * and Alipay results are handled there.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message bean) {
            if (bean.what == 0) {
                @SuppressWarnings("unchecked")
                AliPayResult payResult = new AliPayResult((Map<String, String>) bean.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.show("支付成功");
                    EventBus.getDefault().post(new PaySuccessEvent());
                } else {
                    ToastUtil.show("支付失败");
                    // On failure in Flutter mode, CLOSE_PAY_PLANE is sent here and again below, so
                    // Flutter receives it twice; on success it is sent once.
                    if (fromFlutter) {
                        Map<Object, Object> map2 = new HashMap<>();
                        map2.put("event", "CLOSE_PAY_PLANE");
                        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", map2);
                    }
                }
                if (fromFlutter) {
                    Map<Object, Object> map = new HashMap<>();
                    map.put("event", "CLOSE_PAY_PLANE");
                    FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", map);
                }
            }
        }
    };

    /**
     * Stores the bill and selects the method with the default flag. The loop does not break, so
     * with flags at indexes 0 and 2 selectedIndex ends at 2. With no flag set, selectedIndex keeps
     * its earlier value.
     */
    @Override
    public void onAirDropPay(AirDropPayBean bean) {
        if (bean == null)
            return;
        payBean = bean;
        // An empty discount string hides the discount line completely instead of showing blank
        // text.
        if (EmptyUtil.isEmpty(bean.getDiscountAmountStr())) {
            tvMakePayDiscountInfo.setVisibility(View.GONE);
        } else {
            tvMakePayDiscountInfo.setVisibility(View.VISIBLE);
            tvMakePayDiscountInfo.getPaint().setFakeBoldText(true);
            tvMakePayDiscountInfo.setText(bean.getDiscountAmountStr());
        }
        for (int i = 0; i < bean.getAvailableMethod().size(); i++) {
            if (bean.getAvailableMethod().get(i).isDefaultFlag()) {
                selectedIndex = i;
                payType = bean.getAvailableMethod().get(selectedIndex).getType();
                switch (payType) {
                    case 1:
                        payMethodName = "云资金";
                        break;//云资金
                    case 3:
                        payMethodName = "支付宝";
                        break;//支付宝
                    case 4:
                        payMethodName = "微信";
                        break;//微信
                    case 5:
                        payMethodName = "银联";
                        break;//银联
                    case 6:
                        payMethodName = "微信小程序";
                        break;
                    default:
                        payMethodName = "-";
                        break;

                }
            }
        }
        // Needs the adapter created in initViews. onPayMethodClick later edits the flags on
        // payBean's list and then refreshes the adapter.
        adapter.setData(bean.getAvailableMethod());
        tvPriceSign.setText("¥");
        payerName.setText("向\"" + bean.getMerchantName() + "\"付款");
        // Drops the first character of the amount, because the currency sign is shown in its own
        // view.
        tvPayMoney.setText(EmptyUtil.isEmpty(bean.getAmount()) ? "" : bean.getAmount().substring(1));
    }

    /**
     * Runs on the main thread so that dismiss can touch the dialog safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    //主线程进行回调
    public void closeAllDialogEvent(CloseAllDialogEvent event) {
        dismiss();
    }

    /**
     * Any presenter error shows its message and closes the dialog.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.show(e.getMessage());
        dismiss();
    }

    @Override
    public void onPayStart() {

    }

    @Override
    public void onPayFinish() {

    }

    @Override
    public void onPrePayResult(PrePayResultBean bean) {

    }

    @Override
    public void onPayMethodClick(ImageView imageView, int position, AirDropPayBean.AvailableMethodBean availableMethodBean) {
        for (int i = 0; i < payBean.getAvailableMethod().size(); i++) {
            if (i == position) {
                selectedIndex = i;
                payBean.getAvailableMethod().get(i).setDefaultFlag(true);
            } else {
                payBean.getAvailableMethod().get(i).setDefaultFlag(false);
            }
        }
        adapter.notifyDataSetChanged();
        payType = payBean.getAvailableMethod().get(selectedIndex).getType();
        switch (payType) {
            case 1:
                payMethodName = "云资金";
                break;//云资金
            case 3:
                payMethodName = "支付宝";
                break;//支付宝
            case 4:
                payMethodName = "微信";
                break;//微信
            case 5:
                payMethodName = "银联";
                break;//银联
            case 6:
                payMethodName = "微信小程序";
                break;//微信小程序
            default:
                payMethodName = "-";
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection must come before the presenter is used by loadBill below and by the click
        // handlers.
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.view_air_drop_pay, container, false);
        ButterKnife.bind(this, view);
        // The guard avoids registering twice if the view is created again, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 消费点击事件
        llAirDropPay.setOnClickListener(view1 ->

        {
        });
        rootView = view;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        windowHeight = display.getHeight();
        int minHeight = windowHeight / 3;
        // The bill request starts here, and its result is handled in onAirDropPay.
        presenter.loadBill(orderNo);
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters so that CloseAllDialogEvent is no longer delivered to a destroyed fragment.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Tells the Flutter host that the panel closed, and whether a payment channel was launched
        // before it closed.
        if (fromFlutter) {
            //关闭浮层
            EventBus.getDefault().post(new ClosePanelEvent(true, payCompleted));
        }
        payCompleted = false;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog spans the full width and 65% of the screen height,
        // pinned to the bottom. On a 2000 px screen that is 1300 px.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.65F);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Outside taps cancel only in native mode; in Flutter mode the decor touch listener posts
        // ClosePayPlaneEvent on ACTION_DOWN instead.
        getDialog().setCanceledOnTouchOutside(!fromFlutter);
        getDialog().getWindow().setDimAmount(0.5f);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (fromFlutter) {
                        EventBus.getDefault().post(new ClosePayPlaneEvent());
                    }
                }
                // Returning false leaves the touch unconsumed, so normal dialog touch handling
                // still runs.
                return false;
            }
        });
        // The slide animation applies only when newInstance was called with bottom set to true.
        if (pullUp) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }
}
