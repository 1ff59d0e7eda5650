/*
 * Wires LoginActivity to its layout. The constructor looks up each required view under the source
 * view and stores it in the activity's fields. It routes clicks from six views to the activity's
 * single onClick, sends text changes of the phone number field to its afterTextChanged, and loads
 * two strings from resources. It keeps the clickable views and the text watcher in its own fields
 * so that unbind can later detach exactly those listeners. unbind nulls the activity's view fields
 * and removes the listeners; a second call throws IllegalStateException because target is already
 * null.
 */
package cn.velrelor.union.module.login.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. unbind sets it to null, and that null is what
     * marks the binding as already cleared.
     */
    private LoginActivity target;

    /**
     * Views that received a listener, kept only so unbind can remove it. The two login-mode
     * layouts stored in msgLoginView and psdLoginView are bound for clicks alone and have no field
     * in the activity.
     */
    private View psdLoginView;
    private View secretPolicyView;
    private View phoneNumView;
    private View loginBtnView;
    private View sendCodeBtnView;
    private View switchLoginWayView;
    private View msgLoginView;
    /**
     * The same watcher instance that was added to the phone field. removeTextChangedListener needs
     * that exact object, so it is stored instead of being recreated in unbind.
     */
    private TextWatcher phoneNumTextWatcher;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source. The description string only
        // feeds that error message, naming both the field and the method that needed the view.
        view = Utils.findRequiredView(source, R.id.cb_secret_policy, "field 'cb_secret_policy' and method 'onClick'");
        // castView checks the view against the expected class and throws with the field
        // description on a mismatch, so a layout error shows up at bind time rather than as a
        // later ClassCastException.
        target.cb_secret_policy = Utils.castView(view, R.id.cb_secret_policy, "field 'cb_secret_policy'", ImageView.class);
        secretPolicyView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six click bindings call this same onClick, so the activity tells them apart
                // by the view passed in.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_phoneNum_edt, "field 'phoneNumEdt' and method 'afterTextChanged'");
        target.phoneNumEdt = Utils.castView(view, R.id.login_phoneNum_edt, "field 'phoneNumEdt'", ClearEditText.class);
        phoneNumView = view;
        // Only afterTextChanged is forwarded to the activity. The other two callbacks are empty
        // because only that method is bound.
        phoneNumTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(phoneNumTextWatcher);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'btn' and method 'onClick'");
        target.btn = Utils.castView(view, R.id.login_btn, "field 'btn'", Button.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_security_code_btn, "field 'sendCodeBtn' and method 'onClick'");
        target.sendCodeBtn = Utils.castView(view, R.id.send_security_code_btn, "field 'sendCodeBtn'", TextView.class);
        sendCodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_login_way, "field 'tvSwitchLoginWays' and method 'onClick'");
        target.tvSwitchLoginWays = Utils.castView(view, R.id.tv_switch_login_way, "field 'tvSwitchLoginWays'", TextView.class);
        switchLoginWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are bound as fields only, with no listener, so unbind just nulls them and
        // has no listener to remove.
        target.secretTxt = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement_secret_policy, "field 'secretTxt'", TextView.class);
        target.tvGuideLoginTxt = Utils.findRequiredViewAsType(source, R.id.tv_guide_login_txt, "field 'tvGuideLoginTxt'", TextView.class);
        target.tv_message_login = Utils.findRequiredViewAsType(source, R.id.tv_message_login, "field 'tv_message_login'", TextView.class);
        target.view_message_line = Utils.findRequiredViewAsType(source, R.id.view_message_line, "field 'view_message_line'", ImageView.class);
        target.tv_password_login = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tv_password_login'", TextView.class);
        target.view_password_line = Utils.findRequiredViewAsType(source, R.id.view_password_line, "field 'view_password_line'", ImageView.class);
        target.rlLoginByIphone = Utils.findRequiredViewAsType(source, R.id.rl_login_by_iphone, "field 'rlLoginByIphone'", RelativeLayout.class);
        target.ll_login_by_security_code = Utils.findRequiredViewAsType(source, R.id.ll_login_by_security_code, "field 'll_login_by_security_code'", LinearLayout.class);
        target.ll_login_by_password = Utils.findRequiredViewAsType(source, R.id.ll_login_by_password, "field 'll_login_by_password'", LinearLayout.class);
        target.login_by_security_code = Utils.findRequiredViewAsType(source, R.id.login_by_security_code, "field 'login_by_security_code'", ClearEditText.class);
        target.login_by_password = Utils.findRequiredViewAsType(source, R.id.login_by_password, "field 'login_by_password'", ClearEditText.class);
        target.llLoginToorBar = Utils.findRequiredViewAsType(source, R.id.ll_login_toolbar, "field 'llLoginToorBar'", LinearLayout.class);
        target.ivCloseLoginPage = Utils.findRequiredViewAsType(source, R.id.iv_close_login_page, "field 'ivCloseLoginPage'", ImageView.class);
        target.scrollViewLogin = Utils.findRequiredViewAsType(source, R.id.scroll_view_login, "field 'scrollViewLogin'", NestedScrollView.class);
        // The layout is looked up only for its click listener. The view is kept in this binding so
        // unbind can clear the listener, but it is never assigned to the activity.
        view = Utils.findRequiredView(source, R.id.ll_msg_login, "method 'onClick'");
        msgLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_psd_login, "method 'onClick'");
        psdLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Strings are read once at bind time from the source view's context, and unbind does not
        // clear them.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.title = res.getString(R.string.title_login);
        target.erroNetwork = res.getString(R.string.erro_network_desc);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before anything else means any later
        // unbind call hits the exception above.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to the view hierarchy. title and
        // erroNetwork are plain strings and stay set.
        target.cb_secret_policy = null;
        target.phoneNumEdt = null;
        target.btn = null;
        target.sendCodeBtn = null;
        target.tvSwitchLoginWays = null;
        target.secretTxt = null;
        target.tvGuideLoginTxt = null;
        target.tv_message_login = null;
        target.view_message_line = null;
        target.tv_password_login = null;
        target.view_password_line = null;
        target.rlLoginByIphone = null;
        target.ll_login_by_security_code = null;
        target.ll_login_by_password = null;
        target.login_by_security_code = null;
        target.login_by_password = null;
        target.llLoginToorBar = null;
        target.ivCloseLoginPage = null;
        target.scrollViewLogin = null;

        // Each stored view has its listener detached before the reference is dropped. The
        // anonymous listeners capture target, so otherwise they would keep the activity reachable
        // from the views.
        secretPolicyView.setOnClickListener(null);
        secretPolicyView = null;
        ((TextView) phoneNumView).removeTextChangedListener(phoneNumTextWatcher);
        phoneNumTextWatcher = null;
        phoneNumView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        sendCodeBtnView.setOnClickListener(null);
        sendCodeBtnView = null;
        switchLoginWayView.setOnClickListener(null);
        switchLoginWayView = null;
        msgLoginView.setOnClickListener(null);
        msgLoginView = null;
        psdLoginView.setOnClickListener(null);
        psdLoginView = null;
    }
}
