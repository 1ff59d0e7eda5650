/*
 * A plain Dialog that shows an item's image and title, with a close icon and a jump button. The
 * constructor takes the item and a from string. onCreate sets the layout, binds the views, creates
 * a UserHelper and fills the views. When from equals loginActivityClass, the jump button only
 * dismisses. Otherwise it posts a CommandClickEvent with the title, sets
 * HomeJumpHelper.jumpSource, navigates through HomeJumpHelper.jump and then dismisses.
 */
package cn.velrelor.union.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.event.CommandClickEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public class CommandDialog extends Dialog {
    private HomeDataItemBean item;
    private String from;
    /**
     * Compared with from; a match turns the jump button into a plain close.
     */
    private static String loginActivityClass = "module.login.ui.LoginActivity";
    @BindView(R.id.iv_command)
    SelectableRoundedImageView ivCommand;
    @BindView(R.id.tv_command_desc)
    TextView tvCommandDesc;
    @BindView(R.id.tv_jump_pager)
    TextView tvJumpPager;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Created in onCreate from the dialog's context and passed to HomeJumpHelper.jump.
     */
    private UserHelper imageLoader;


    public CommandDialog(Context context, HomeDataItemBean item, String from) {
        super(context, R.style.Theme_custom_dialog);
        this.item = item;
        this.from = from;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_command);
       // Binding must follow setContentView, because the views are looked up in the content that
       // was just set.
       ButterKnife.bind(this);
        imageLoader = new UserHelper(getContext());
        setCanceledOnTouchOutside(true);
        bindData();
    }

    private void bindData() {
        ivClose.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });
        ImageLoader.loadImage(ivCommand, item.getImgUrl(), R.mipmap.img_loading);
        tvCommandDesc.setText(item.getTitle());
        tvJumpPager.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (loginActivityClass.equals(from)) {
                dismiss();
            } else {
                EventBus.getDefault().post(new CommandClickEvent(item.getTitle()));
                // The same label string is written to the static jumpSource and passed to jump.
                HomeJumpHelper.jumpSource ="口令";
                HomeJumpHelper.jump(getContext(), "口令", item, imageLoader);
                dismiss();
            }
        });

    }
}
