/*
 * Runs the login screen, offering SMS-code login, password login and one-tap phone-number login
 * through PhoneNumberAuthHelper. Button taps are checked here and then handed to LoginPresenter,
 * which answers through the LoginView callbacks: setToken when a code can be sent, setUserInfo
 * when login succeeds, and showError when it fails. The loginType field decides which form login()
 * reads. The authPageShowing flag records whether the one-tap page is open, so that errors can
 * close it. The screen also listens on a FlutterBoost channel for a shop change, then stores the
 * new shop, broadcasts refresh events and opens the main page.
 */
package cn.velrelor.union.module.login.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Store;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.CartStyleEvent;
import cn.velrelor.union.event.CategoryRefreshEvent;
import cn.velrelor.union.event.ShopChangedEvent;
import cn.velrelor.union.event.UserInfoChangedEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.login.mvp.contract.LoginView;
import cn.velrelor.union.module.login.mvp.presenter.LoginPresenter;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter;
import cn.velrelor.union.module.shop.ShopNavigator;
import cn.velrelor.union.util.CryptoUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.LinkSpan;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Set to true only when the one-tap callback reports code 600001. onTokenFailed and showError
     * read it to decide whether to call quitLoginPage, then reset it.
     */
    private boolean authPageShowing;
    /**
     * Is 1 for the SMS-code form and 2 for the password form, set only by showSmsLoginMode and
     * showPasswordLoginMode. login(), afterTextChanged and trackLogin all read it.
     */
    private int loginType;
    private PhoneNumberAuthHelper authHelper;
    @BindView(R.id.iv_close_login_page)
    ImageView ivCloseLoginPage;
    @BindView(R.id.login_phoneNum_edt)
    ClearEditText phoneNumEdt;
    @BindView(R.id.login_btn)
    Button btn;
    @BindView(R.id.send_security_code_btn)
    TextView sendCodeBtn;
    @BindView(R.id.ll_login_by_security_code)
    LinearLayout ll_login_by_security_code;
    @BindView(R.id.ll_login_by_password)
    LinearLayout ll_login_by_password;
    @BindView(R.id.login_by_password)
    ClearEditText login_by_password;
    @BindView(R.id.login_by_security_code)
    ClearEditText login_by_security_code;
    @BindView(R.id.rl_login_by_iphone)
    RelativeLayout rlLoginByIphone;
    @BindView(R.id.tv_guide_login_txt)
    TextView tvGuideLoginTxt;
    @BindView(R.id.tv_message_login)
    TextView tv_message_login;
    @BindView(R.id.tv_password_login)
    TextView tv_password_login;
    @BindView(R.id.view_password_line)
    ImageView view_password_line;
    @BindView(R.id.view_message_line)
    ImageView view_message_line;
    @BindView(R.id.ll_login_toolbar)
    LinearLayout llLoginToorBar;
    @BindView(R.id.cb_secret_policy)
    ImageView cb_secret_policy;
    @BindView(R.id.tv_user_agreement_secret_policy)
    TextView secretTxt;
    @BindView(R.id.scroll_view_login)
    NestedScrollView scrollViewLogin;
    @BindString(R.string.erro_network_desc)
    String erroNetwork;

    @Inject
    UserHelper userHelper;
    LoadingHelper loadingHelper;
    @BindString(R.string.title_login)
    String title;
    @Inject
    LoginPresenter loginePresenter;
    @Inject
    RevisePsdPresenter settingPresenter;

    @BindView(R.id.tv_switch_login_way)
    TextView tvSwitchLoginWays;

    /**
     * Starts as false and flips on each tap of cb_secret_policy. Both form logins stop while it is
     * false, but the one-tap path through loginByAuthToken never reads it.
     */
    private boolean agreementChecked;

    private EventListener flutterEventListener;
    /**
     * Handle returned by addEventListener. The listener removes itself with it on the first shop
     * change, and onDestroy removes it again.
     */
    private ListenerRemover flutterEventSubscription;

    /**
     * Counts down 60 seconds in 1-second ticks. setToken starts it after disabling the send
     * button, and onFinish enables the button again, so a new code can only be asked for once the
     * wait is over.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts the remaining time to whole seconds. For example, 45300 ms left gives 45300
            // / 1000 = 45, and the hint shows 45.
            String text = LoginActivity.this.getString(R.string.hint_waite_security_code, millisUntilFinished / 1000);
            SpannableString spStr = new SpannableString(text);
            spStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(LoginActivity.this, R.color.login_send_code)), 0, spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sendCodeBtn.setText(text);
        }

        @Override
        public void onFinish() {
            // Restores the send button's label and enabled state, which setToken took away.
            sendCodeBtn.setEnabled(true);
            sendCodeBtn.setText(R.string.login_sedn_author_code);
        }
    };
    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        setStatusBarColor(Color.WHITE);
        // The agreement box always starts unticked, so the user has to tick it again each time the
        // screen is created.
        agreementChecked = false;
        initView();

        /*开启页面获取Flutter页面的消息传递*/
        flutterEventListener = (name, args) -> {
            String event = String.valueOf(args.get("event"));
            if (Objects.equals(event, "SHOP_CHANGED")) {
                flutterEventSubscription.remove();
                String store_str = (String) args.get("store_str");
                Store store = JSON.parseObject(store_str, Store.class);
                if (userHelper != null)
                    userHelper.getUserInfo().setShop_selected(store);
                //门店切换后重新打开主页

                EventBus.getDefault().post(new ShopChangedEvent());
                EventBus.getDefault().post(new UserInfoChangedEvent());
                EventBus.getDefault().post(new CartStyleEvent());
                EventBus.getDefault().post(new CategoryRefreshEvent());

                MainNavigator.openMain(this, 1);
            }
        };
        // Subscribes on the "FLUTTER_CALL_NATIVE" channel. This happens before injection, which is
        // why the listener checks userHelper for null.
        flutterEventSubscription = FlutterBoost.instance().addEventListener("FLUTTER_CALL_NATIVE", flutterEventListener);

        // Must run before initAuthHelper and before any click, because loginePresenter and
        // userHelper are used from those callbacks.
        InjectHelper.getComponent(this).inject(this);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);

        // The extra defaults to -1. Values 1 and 2 both make the close button visible; any other
        // value leaves it as the layout sets it.
        int login = getIntent().getIntExtra("login", -1);
        if (login == 1) {
            ivCloseLoginPage.setVisibility(View.VISIBLE);
        } else if (login == 2) {
            ivCloseLoginPage.setVisibility(View.VISIBLE);
        }
        // The screen always opens in SMS mode, which sets loginType to 1.
        showSmsLoginMode();

        // Created here and used later by showContent, showError and setUserInfo to show messages
        // and dismiss the loading state.
        loadingHelper = new LoadingHelper(getSupportFragmentManager());

        initAuthHelper();
        initAgreementText();
    }

    /**
     * Each setVisibility is paired with a VdsAgent call that reports the change to the analytics
     * SDK. The unused underline is set to INVISIBLE rather than GONE, so the two tabs keep their
     * spacing.
     */
    private void showSmsLoginMode() {
        this.loginType = 1;
        tv_message_login.setTextColor(Color.parseColor("#000000"));
        view_message_line.setVisibility(View.VISIBLE);
        tv_password_login.setTextColor(Color.parseColor("#666666"));
        view_password_line.setVisibility(View.INVISIBLE);
        sendCodeBtn.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(sendCodeBtn, View.VISIBLE);
        ll_login_by_security_code.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(ll_login_by_security_code, View.VISIBLE);
        ll_login_by_password.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(ll_login_by_password, View.GONE);
    }

    /**
     * Mirrors showSmsLoginMode: it hides the send-code button and the code row, and shows the
     * password row.
     */
    private void showPasswordLoginMode() {
        this.loginType = 2;
        tv_password_login.setTextColor(Color.parseColor("#000000"));
        view_password_line.setVisibility(View.VISIBLE);
        tv_message_login.setTextColor(Color.parseColor("#666666"));
        view_message_line.setVisibility(View.INVISIBLE);
        sendCodeBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(sendCodeBtn, View.GONE);
        ll_login_by_security_code.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(ll_login_by_security_code, View.GONE);
        ll_login_by_password.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(ll_login_by_password, View.VISIBLE);
    }

    /**
     * Builds the one-tap helper with a token listener, applies the UI config, sets the SDK key
     * from AppConfig, runs the environment check and attaches the UI click listener. Outcomes
     * arrive asynchronously through onTokenSuccess and onTokenFailed.
     */
    private void initAuthHelper() {
        authPageShowing = false;
        authHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // A missing code becomes "", so none of the branches below match and the
                    // callback does nothing.
                    String code = EmptyUtil.isEmpty(ret.getCode()) ? "" : ret.getCode();
                    // On this code, the switch-login link is shown and a login token is requested
                    // with a 5000 ms timeout.
                    if ("600024".equals(code)) {
                        tvSwitchLoginWays.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tvSwitchLoginWays, View.VISIBLE);
                        authHelper.getLoginToken(LoginActivity.this, 5000);
                    } else if ("600000".equals(code)) {//获取token成功
                        String phone_token = (EmptyUtil.isEmpty(ret.getToken())) ? "" : ret.getToken();
                        if (!EmptyUtil.isEmpty(phone_token)) {//token不为空
                            // Results come back through setUserInfo or showError. An empty token
                            // is dropped without any message.
                            loginePresenter.loginByAuthToken(phone_token);
                        }
                    } else if ("600001".equals(ret.getCode())) {
                        authPageShowing = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    String code = ret.getCode();
                    // Only this code is acted on, and only while the auth page is open: a toast
                    // appears and the page is closed. Every other failure code is ignored.
                    if ("600011".equals(code)) {
                        if (authPageShowing) {
                            ToastUtil.show("请检查移动网络");
                            authPageShowing = false;
                            authHelper.quitLoginPage();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        authHelper.getReporter().setLoggerEnable(true);//开启日志
        setAutoLoginPagerUi(authHelper);
        authHelper.setAuthSDKInfo(AppConfig.AUTH_SDK_INFO);//设置秘钥。
        authHelper.checkEnvAvailable(2);
        // Every control click on the auth page is tracked as a one-tap login click, whatever the
        // code is. If jsonObj is not valid JSON or has no "isChecked" field, getBoolean throws
        // before the tracking call, and the catch swallows the exception.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                try {
                    JSONObject jsonOBJ = new JSONObject(jsonObj);
                    boolean isChecked = jsonOBJ.getBoolean("isChecked");

                    Map<String, Object> map = new HashMap<>();
                    map.put("loginWay_var_n", "本机号码登录");
                    TrackUtil.trackEvent(LoginActivity.this, "Login_ButtonClick_u", map);
                    // For code 700002 with the SDK's checkbox unticked, the user gets a toast
                    // asking them to accept the terms first.
                    if ("700002".equals(code)) {
                        if (!isChecked) {
                            ToastUtil.show("请先同意服务条款");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns the two bracketed titles into tappable LinkSpans. The 7-character prefix 我已阅读并同意 puts
     * 《用户协议》 at 7 to 13, and 《隐私政策》 at 13 to 19. Those 6-character ranges include the brackets,
     * and the text is 19 characters long.
     */
    private void initAgreementText() {
        String text = "我已阅读并同意《用户协议》《隐私政策》";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int userAgreementStart, userAgreementEnd, secretPolicyStart, secretPolicyEnd;
        // The text is a literal, so this branch only matters if it is ever made empty. In that
        // case both spans get zero-length ranges instead of ranges past the end of the text.
        if (TextUtils.isEmpty(text)) {
            secretPolicyEnd = secretPolicyStart = userAgreementEnd = userAgreementStart = 0;
        } else {
            userAgreementStart = 7;
            userAgreementEnd = 13;
            secretPolicyStart = 13;
            secretPolicyEnd = 19;
        }
        builder.setSpan(new LinkSpan(this, secretTxt, "用户协议"), userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan(this, secretTxt, "隐私政策"), secretPolicyStart, secretPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        secretTxt.setText(builder);
        // LinkMovementMethod is needed so that taps on the spans reach LinkSpan instead of being
        // ignored by the TextView.
        secretTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * On API 21 and above, the toolbar is pushed down by the status bar height, because the status
     * bar is drawn over the content. On API 19 and 20 the margin is zeroed. Below API 19 the
     * layout's own margin stays.
     */
    private void initView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llLoginToorBar.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            llLoginToorBar.setLayoutParams(layoutParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = 0;
            llLoginToorBar.setLayoutParams(layoutParams);
        }

        btn.getPaint().setFakeBoldText(true);
        tvGuideLoginTxt.getPaint().setFakeBoldText(true);
        tv_message_login.getPaint().setFakeBoldText(true);
        tv_password_login.getPaint().setFakeBoldText(true);
        phoneNumEdt.getPaint().setFakeBoldText(true);
        login_by_security_code.getPaint().setFakeBoldText(true);
        login_by_password.getPaint().setFakeBoldText(true);
        tvSwitchLoginWays.getPaint().setFakeBoldText(true);


        // Gives the phone, code and password rows the same 12dp rounded grey background, with no
        // stroke.
        ViewStyleUtil.setRoundBackground(rlLoginByIphone, ScreenUtil.dp2px(this, 12.0F), "#F5F6F7", 0, "");
        ViewStyleUtil.setRoundBackground(ll_login_by_security_code, ScreenUtil.dp2px(this, 12.0F), "#F5F6F7", 0, "");
        ViewStyleUtil.setRoundBackground(ll_login_by_password, ScreenUtil.dp2px(this, 12.0F), "#F5F6F7", 0, "");
        // Closing the screen also opens the main page on index 1, so leaving this screen always
        // lands on the main page.
        ivCloseLoginPage.setOnClickListener((view) -> {
            VdsAgent.lambdaOnClick(view);
            finish();
            MainNavigator.openMain(this, 1);
        });
    }

    /**
     * Styles the SDK's one-tap page: the login button, logo, number colour, switch-account text,
     * and the two agreement links passed by title and URL.
     */
    private void setAutoLoginPagerUi(PhoneNumberAuthHelper authHelper) {
        AuthUIConfig uiConfig = new AuthUIConfig.Builder().setLightColor(true)
                .setNavReturnImgDrawable(getResources().getDrawable(R.mipmap.icon_pro_back))
                .setLogBtnText(getResources().getString(R.string.switch_login_ways)).setLogBtnTextColor(Color.BLACK)
                .setLogBtnBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_select))
                .setLogoImgDrawable(getResources().getDrawable(R.drawable.auto_login_log)).setLogBtnToastHidden(true)
                .setNumberColor(getResources().getColor(R.color.big_title_font_A)).setSloganTextSize(12)
                .setNavColor(getResources().getColor(R.color.white)).setNavText("")
                .setSwitchAccTextSize(14).setSwitchAccText(getResources().getString(R.string.select_other_login_ways)).setSwitchAccTextColor(getResources().getColor(R.color.select_other_login))
                .setAppPrivacyOne("用户协议", "https://app.example/h5/user-agreement.html")
                .setAppPrivacyTwo("隐私政策", "https://app.example/h5/user-policy-android.html")
                .setPrivacyState(false)
                .create();
        authHelper.setAuthUIConfig(uiConfig);
    }

    /**
     * ButterKnife routes all six views here. VdsAgent.onClick reports the click to analytics
     * before the dispatch.
     */
    @OnClick({R.id.login_btn, R.id.send_security_code_btn, R.id.ll_msg_login, R.id.ll_psd_login, R.id.tv_switch_login_way, R.id.cb_secret_policy})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.login_btn: {
                login();
                break;
            }
            case R.id.send_security_code_btn://获取验证码
                getAuthCode();
                break;
            case R.id.ll_msg_login: {//短信登录
                showSmsLoginMode();
                break;
            }
            case R.id.ll_psd_login: {//密码登录
                showPasswordLoginMode();
                break;
            }
            case R.id.tv_switch_login_way://切换登录方式
                // Asks for the one-tap token again with the same 5000 ms timeout used in
                // onTokenSuccess.
                authHelper.getLoginToken(LoginActivity.this, 5000);
                break;
            case R.id.cb_secret_policy: {
                // The icon is chosen from the old value before the flip. For example, false shows
                // the selected image and then becomes true.
                cb_secret_policy.setImageResource(agreementChecked ? R.drawable.icon_cart_unselect : R.mipmap.img_cart_selected);
                agreementChecked = !agreementChecked;
                break;
            }
        }
    }

    /**
     * An empty number and an invalid number show the same toast. A valid number goes to
     * requestToken, whose answer arrives in setToken.
     */
    void getAuthCode() {
        String phone = phoneNumEdt.getText().toString().trim();
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.show(this, R.string.erro_illegal_phone_num);//手机号为空
        } else {
            if (EmptyUtil.isPhoneNumber(phone)) {
                loginePresenter.requestToken(phone);
            } else {
                ToastUtil.show(this, R.string.erro_illegal_phone_num);//手机号不合法
            }
        }
    }

    /**
     * Reads the form that matches loginType and validates it before calling the presenter. Each
     * failed check shows a toast and returns early.
     */
    void login() {

        Map<String, Object> map = new HashMap<>();
        // The tracking happens before validation, so every tap is recorded, including ones
        // rejected below.
        map.put("loginWay_var_n", loginType == 1 ? "验证码登录" : "密码登录");
        TrackUtil.trackEvent(this,"Login_ButtonClick_u", map);

        // In SMS mode the checks run in this order: code present, phone present, phone valid,
        // agreement ticked. So an empty code is reported before a bad number.
        if (loginType == 1) {
            String authCode = login_by_security_code.getText().toString().trim();
            String phone = phoneNumEdt.getText().toString().trim();
            if (EmptyUtil.isEmpty(authCode)) {
                ToastUtil.show(this, R.string.erro_no_auth_code);
                return;
            }
            if (EmptyUtil.isEmpty(phone)) {
                ToastUtil.show(this, R.string.erro_illegal_phone_num);//手机号为空
                return;
            } else {
                if (!EmptyUtil.isPhoneNumber(phone)) {
                    ToastUtil.show(this, R.string.erro_illegal_phone_num);//手机号不合法
                    return;
                }
                if (!agreementChecked) {
                    ToastUtil.show("同意协议，才可以登录");
                    // The keyboard is hidden so the agreement checkbox is not covered when the
                    // user is asked to tick it.
                    KeyboardUtil.hideKeyboard(this);
                    return;
                }
                // The loading dialog is shown only on this path; showError or setUserInfo
                // dismisses it.
                LoadingHelper.showLoading(this, "", 0.0F);
                loginePresenter.loginByCode(phone, authCode);
            }
        } else if (loginType == 2) {
            String phone = phoneNumEdt.getText().toString().trim();
            String password = login_by_password.getText().toString().trim();
            // The password path merges the empty-number and invalid-number checks into one test
            // with a single message. It checks the phone before the password.
            if (EmptyUtil.isEmpty(phone) || !EmptyUtil.isPhoneNumber(phone)) {
                ToastUtil.show(this, R.string.erro_illegal_phone_num);
                return;
            }
            if (EmptyUtil.isEmpty(password)) {
                ToastUtil.show(this, R.string.erro_illegal_psd);
                return;
            }
            if (!agreementChecked) {
                ToastUtil.show("同意协议，才可以登录");
                KeyboardUtil.hideKeyboard(this);
                return;
            }
            loginePresenter.loginByPassword(phone, password);
        }
    }

    /**
     * Runs after every edit of the phone field. It reapplies the send-button visibility from
     * loginType and switches the button colours and the selected state of the login button. It
     * only tests whether the field is empty, not whether the number is valid.
     */
    @OnTextChanged(value = R.id.login_phoneNum_edt, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        String phoneNum = s.toString().trim();
        int visibility = loginType == 1 ? View.VISIBLE : View.GONE;
        sendCodeBtn.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(sendCodeBtn, visibility);
        if (!EmptyUtil.isEmpty(phoneNum)) {
            sendCodeBtn.setTextColor(Color.parseColor("#0080FF"));
            btn.setSelected(true);
            btn.setTextColor(Color.parseColor("#333333"));
        } else {
            sendCodeBtn.setTextColor(Color.parseColor("#999999"));
            btn.setTextColor(Color.parseColor("#FFFFFF"));
            btn.setSelected(false);
        }
    }


    /**
     * Shows the stored network-error string and then dismisses the loading helper.
     */
    @Override
    public void showContent() {
        loadingHelper.showMessage(erroNetwork);
        loadingHelper.dismiss();
    }

    /**
     * Closes the one-tap page if it is open, then shows the throwable's message. The message comes
     * from getMessage and may be null.
     */
    @Override
    public void showError(Throwable e) {
        if (authPageShowing) {
            authHelper.quitLoginPage();
            authPageShowing = false;
        }
        String erro = e.getMessage();
        loadingHelper.showMessage(erro);
        loadingHelper.dismiss();
        if (e instanceof ServerException) {
            int code = ((ServerException) e).getCode();
            // A ServerException with code 401 reopens the login screen in mode 2.
            if (code == 401) {
                LoginNavigator.openLogin(this, 2);
            }
        }
    }

    /**
     * An empty token does nothing. Otherwise the send button is disabled and the 60-second timer
     * starts before the request goes out, so repeated taps cannot send a second code during the
     * wait. The token is passed through CryptoUtil.encrypt before it is sent.
     */
    @Override//获取到token后开始倒计时并发送验证码
    public void setToken(String token) {
        if (!EmptyUtil.isEmpty(token)) {
            String phone = phoneNumEdt.getText().toString().trim();
            sendCodeBtn.setEnabled(false);
            countDownTimer.start();
            loginePresenter.sendSecurityCode(phone, CryptoUtil.encrypt(token));
        }
    }

    /**
     * Shared success path for SMS, password and one-tap login. It dismisses loading, closes the
     * auth page, tracks the login with loginType, and saves the user before choosing where to go
     * next.
     */
    @Override
    public void setUserInfo(UserBean userBean) {
        loadingHelper.dismiss();
        authHelper.quitLoginPage();
        TrackUtil.trackLogin(this,loginType);
        userHelper.saveUserInfo(userBean);
        // A user with no selected shop is sent to shop selection, and the screen finishes without
        // opening the main page.
        if (!userBean.isHas_shop_selected()) {
            ShopNavigator.openShopSelect(this);
            finish();
            return;
        }
        MainNavigator.openMain(this, 1);
        if (authHelper != null) {
            // Clears the auth listener only on the path that opens the main page; the
            // shop-selection path returns before this line.
            authHelper.setAuthListener(null);
        }
        finish();
    }

    /**
     * The timer is cancelled so that ticks cannot update sendCodeBtn after the screen is gone. The
     * Flutter subscription is removed so the listener cannot open the main page from a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        if (flutterEventSubscription != null) {
            flutterEventSubscription.remove();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_login;
    }

    @Override
    public void onMenuClick(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            AbstractGrowingIO.getInstance().setPageVariable(this, new JSONObject().put("pageType_pvar","登录页").put("pageName_pvar","APP登录"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
