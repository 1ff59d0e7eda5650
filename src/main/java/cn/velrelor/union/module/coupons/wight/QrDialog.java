/*
 * Dialog that shows a coupon's verification code and QR image from a QrBean, with a close button
 * and a save action. onCreate sets the layout, binds the views, turns off cancel-on-outside-touch
 * and then calls setListeners, which wires the clicks and fills in the content. The bean passed to
 * the constructor must be non-null before the dialog is shown. Save first requests
 * write-external-storage permission and, only when it is granted, starts SaveQrThread with this
 * dialog.
 */
package cn.velrelor.union.module.coupons.wight;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.QrBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tbruyelle.rxpermissions.RxPermissions;

public class QrDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;

    @BindView(R.id.iv_command)
    ImageView ivQr;

    @BindView(R.id.tv_jump_pager)
    TextView tvSave;


    /**
     * Supplied at construction and read in setListeners, which runs from onCreate.
     */
    QrBean bean;

    public QrDialog(Context context, QrBean bean) {
        super(context, R.style.Theme_custom_dialog);
        this.bean = bean;
    }

    private void setListeners() {

        ivClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

        tvSave.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // requestEach emits one result per requested permission, and here that is a single
            // result. A denial does nothing, and a stream error only prints its stack trace.
            RxPermissions.getInstance(getContext()).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            new SaveQrThread(this).start();
                        }
                    }, error -> error.printStackTrace());
        });

        tvQrCode.setText(bean.getVerificationCode());

        ImageLoader.loadImage(ivQr, bean.getQrcodeUrl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr);
        // Binding must come before setListeners, because the view fields stay null until bind
        // runs.
        ButterKnife.bind(this);
        new UserHelper(getContext());
        setCanceledOnTouchOutside(false);
        setListeners();
    }
}
