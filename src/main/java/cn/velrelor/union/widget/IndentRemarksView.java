/*
 * Shows a bottom dialog for reading and editing the remark on one order item, keyed by the sku's
 * drp code. newInstance stores the sku and the animation flag both in fields and in the arguments,
 * and onCreate reads them back. onCreateView injects the presenter, binds the layout, opens the
 * keyboard and asks the presenter to load the remark. The presenter answers through the RemarkView
 * callbacks: showRemark fills the editor, onSaveResult toasts and closes on success, and onError
 * shows server messages. onStart sizes, places and dims the window.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.indent.IndentRemark;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.indent.mvp.order.RemarkPresenter;
import cn.velrelor.union.module.indent.mvp.order.RemarkView;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

/*多应用于对单个订单的管理备注 */
public class IndentRemarksView extends RxDialogFragment implements RemarkView {


    private boolean animated;
    private View rootView;
    private int windowHeight = 0;
    /**
     * Set by injection at the start of onCreateView, before loadRemark, and later used by the
     * confirm button to save.
     */
    @Inject RemarkPresenter presenter;

    @BindView(R.id.tv_cancle) TextView tvCancle;

    @BindView(R.id.tv_sure) TextView tvSure;
    @BindView(R.id.edit_remarks) EditText editTextRemarks;
    private IndentProductDetail.SkuListBean sku;



    /**
     * Options and the sku are also kept in the arguments, so a fragment the system recreates gets
     * them back in onCreate; sku must be non-null since onCreateView reads it.
     */
    public static IndentRemarksView newInstance(IndentProductDetail.SkuListBean sku,boolean animated) {
        IndentRemarksView futherView = new IndentRemarksView();
        futherView.animated = animated;
        futherView.sku=sku;
        Bundle args = new Bundle();
        args.putBoolean("animated", animated);
        args.putSerializable("sku", sku);
        futherView.setArguments(args);
        return futherView;
    }

    private void initViews() {

    }
    public IndentRemarksView() {
    }
    /**
     * Called from the message dialog's callback in onError. Either of the two listed codes closes
     * this dialog; any other code leaves it open.
     */
    private void handleErrorCode(int statusCode) {
        switch(statusCode) {
            case 435:
                this.dismiss();
                break;
            case 436:
                this.dismiss();
                break;
        }
    }

    @Override
    public void showRemark(IndentRemark remark) {
        // A null remark leaves the editor untouched.
        if (remark==null){
            return;
        }
        editTextRemarks.setText(remark.getRemark());
        // The cursor moves to the end so typing continues after the loaded remark.
        editTextRemarks.setSelection(editTextRemarks.getText().length());
    }

    /**
     * On failure the dialog stays open with the typed text, so confirm can be pressed again.
     */
    @Override public void onSaveResult(boolean isSaved) {
        if (isSaved) {
            ToastUtil.show(getContext(),"备注成功");
            this.dismiss();
        }else {
            ToastUtil.show(getContext(),"备注失败");
        }

    }

    @Override public void showLoading() {
        ToastUtil.showLoading(getContext());
    }

    @Override public void hideLoading() {

    }
    /**
     * If the manager throws IllegalStateException, the stack trace is printed and the VdsAgent
     * call after super.show is skipped.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    @Override public void onRequestFinished() {

    }

    /**
     * Every error hides the loading indicator, but only a ServerException shows a message. Its
     * code reaches handleErrorCode when that message dialog calls back.
     */
    @Override public void onError(Throwable e) {
        LoadingHelper.dismissLoading(getActivity());
        if (e instanceof ServerException) {
            LoadingHelper.showMessageDialog(getActivity(), () -> this.handleErrorCode(((ServerException)e).getCode()), e.getMessage());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);

    }

    /**
     * Returns null until onCreateView has bound the views.
     */
    public EditText getEditTextRemarks() {
        return editTextRemarks;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are null when the no-argument constructor is used without newInstance; the
        // fields then keep their defaults of false and null.
        Bundle args = getArguments();
        if (args != null) {
            animated = args.getBoolean("animated");
            sku = (IndentProductDetail.SkuListBean) args.getSerializable("sku");
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        final View view = inflater.inflate(R.layout.view_remarks, container, false);
        ButterKnife.bind(this, view);
        KeyboardUtil.showKeyboard(editTextRemarks, getContext());
        // Each view creation requests the stored remark, which arrives later through showRemark.
        presenter.loadRemark(sku.getDrp_code());

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                KeyboardUtil.hideKeyboard(editTextRemarks,getContext());


                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Sends the full editor text with the sku's drp code; the keyboard is hidden right
                // after the request, without waiting for onSaveResult.
                presenter.saveRemark(sku.getDrp_code(),editTextRemarks.getText().toString());
                KeyboardUtil.hideKeyboard(editTextRemarks,getContext());
            }
        });
        editTextRemarks.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                // Only a toast warns about the limit. It fires after each change while the text is
                // over 100 characters, so typing the 101st and the 102nd character shows it twice.
                // The text is not cut and can still be saved.
                if (editTextRemarks.getText().toString().length()>100){
                    ToastUtil.show("备注不能超过100个字");
                }

            }
        });

        rootView = view;
        windowHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();


        int width = windowHeight / 3;

        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public void onStart() {
        super.onStart();
        //对话框高度为屏幕高度的30%
        int dialogHeight= (int) (ScreenUtil.getScreenHeight(getContext())*0.3F);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // #80000000 is black at about half alpha, painted as the window background behind the
        // layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touching outside does not close the dialog, so the cancel button, a successful save or a
        // handled error code closes it instead.
        getDialog().setCanceledOnTouchOutside(false);

        // Together with FLAG_DIM_BEHIND, this darkens the screen behind by half.
        getDialog().getWindow().setDimAmount((float) 0.5);
        if (animated) {
            //显示的动画
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }

    }
}
