/*
 * Shows a centered dialog for editing the user's nickname, pre-filled with the name passed to
 * newInstance. As the text changes, the confirm label turns black and selected for non-blank text
 * and faded otherwise. Confirming sends non-empty text to the injected presenter. The presenter's
 * reply arrives in onModifyResult, which shows a toast on success, posts a NickNameChangedEvent
 * either way, and closes the dialog.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.event.NickNameChangedEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.setting.mvp.contract.NickNameContractView;
import cn.velrelor.union.module.setting.mvp.presenter.NickNamePresenter;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class ModifyNickNameView extends RxDialogFragment implements NickNameContractView{

    private int screenHeight = 0;
    private boolean cancelOnTouchOutside;
    private boolean animated;
    /**
     * Initial text for the field; it stays empty unless newInstance sets it.
     */
    private String  nickName = "";
    @Inject
    NickNamePresenter presenter;
    @BindView(R.id.ll_modify_nick_name)
    LinearLayout llModifyNickName;
    @BindView(R.id.tv_modify_nick_name)
    TextView tvModifyNickName;
    @BindView(R.id.edit_nick_name)
    ClearEditText editNickName;
    @BindView(R.id.tv_cancel_edit_nick_name)
    TextView tvCancelEditNickName;
    @BindView(R.id.tv_sure_edit_nick_name)
    TextView tvSureEditNickName;

    private int getHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        return dm.heightPixels;
    }

    private void initViews() {
        editNickName.requestFocus();
        tvModifyNickName.getPaint().setFakeBoldText(true);
        tvCancelEditNickName.getPaint().setFakeBoldText(true);
        tvSureEditNickName.getPaint().setFakeBoldText(true);
        // Corner radii are converted from dp to pixels: 12dp for the white card, 4dp for the field
        // and 20dp for the cancel button.
        ViewStyleUtil.setRoundBackground(llModifyNickName, ScreenUtil.dp2px(getContext(),12),"#FFFFFF",0,"");
        ViewStyleUtil.setRoundBackground(editNickName, ScreenUtil.dp2px(getContext(),4),"#F4F5F6",0,"");
        ViewStyleUtil.setRoundBackground(tvCancelEditNickName, ScreenUtil.dp2px(getContext(),20),"#F4F5F6",0,"");
        editNickName.setText(nickName);
        if (!EmptyUtil.isEmpty(editNickName)) {
            // Puts the cursor after the pre-filled name, so typing appends to it.
            editNickName.setSelection(editNickName.getText().length());
        }
    }

    /**
     * cancelOnTouchOutside and animated take effect in onStart, and nickName takes effect in
     * initViews.
     */
    public static ModifyNickNameView newInstance(boolean cancelOnTouchOutside, boolean animated,String nickName) {
        ModifyNickNameView modifyNickNameView = new ModifyNickNameView();
        modifyNickNameView.animated = animated;
        modifyNickNameView.cancelOnTouchOutside = cancelOnTouchOutside;
        modifyNickNameView.nickName = nickName;
        return modifyNickNameView;
    }

    @Override
    public void onModifyResult(boolean success) {
        // Only the toast depends on success; the event is posted and the dialog dismissed even on
        // failure.
        if (success) {
            ToastUtil.show("昵称修改成功");
        }
        EventBus.getDefault().post(new NickNameChangedEvent());
        dismiss();
    }

    @OnTextChanged(value = R.id.edit_nick_name,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED )
    void afterTextChanged(Editable s) {
        // Because of trim(), text made only of whitespace counts as empty for this styling.
        if (EmptyUtil.isEmpty(s.toString().trim())) {
            tvSureEditNickName.setTextColor(getContext().getResources().getColor(R.color.fifty_percent_black));
            tvSureEditNickName.setSelected(false);
        } else {
            tvSureEditNickName.setTextColor(getContext().getResources().getColor(R.color.black));
            tvSureEditNickName.setSelected(true);
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_cancel_edit_nick_name)
    void closeDialog() {
        dismiss();
    }

    @Override
    public void onError(Throwable t) {
        // Only a ServerException shows its message, and any other error is ignored; either way the
        // dialog stays open.
        if (t instanceof ServerException) {
            ToastUtil.show(t.getMessage());
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRetry() {

    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection fills presenter for the confirm click, and binding must come before initViews,
        // which uses the bound fields.
        InjectHelper.getComponent(this).inject(this);
        View rootView = inflater.inflate(R.layout.view_modify_nick_name, container, false);
        ButterKnife.bind(this, rootView);
        new UserHelper(getContext());
        screenHeight = getHeight();
        int pushUpHeight = screenHeight/3;
        initViews();
        return rootView;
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
        // The attributes are read and written back unchanged; clearing the decor background and
        // padding leaves the layout's own rounded card as all that shows.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        getDialog().getWindow().getDecorView().setBackground(null);
        getDialog().getWindow().getDecorView().setPadding(0,0,0,0);
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Whether a tap outside closes the dialog comes from newInstance.
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        getDialog().getWindow().setDimAmount(0.5F);
        if (animated) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }
    @OnClick(R.id.tv_sure_edit_nick_name)
    void sureModifyNickName() {
        // Only fully empty text is blocked, and the text is sent without trimming.
        if (!EmptyUtil.isEmpty(editNickName.getText().toString())) {
            presenter.modifyNickName(editNickName.getText().toString());
        }
    }
}
