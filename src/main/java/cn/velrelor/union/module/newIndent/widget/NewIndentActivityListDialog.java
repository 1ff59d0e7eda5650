/*
 * Shows a list of activity tags in a dialog fragment. newInstance stores the list, onCreateView
 * inflates the layout and binds the views, onActivityCreated styles the panels and gives the list
 * to a NewIndentActivityListDialogAdapter, and onStart sizes and dims the window. The list has to
 * be supplied through newInstance before the dialog is shown, because onActivityCreated passes the
 * field to the adapter as it stands. The dialog closes on a tap of the close icon or a tap outside
 * the window.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentQuickPurchaseBean.SkuListBean.ActivityTagListBean;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentActivityListDialogAdapter;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.dialog.BaseDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * @Description 活动列表弹窗
 */
public class NewIndentActivityListDialog extends BaseDialog {
    @BindView(R.id.cl_all_activities_dialog)
    ConstraintLayout cl_all_activities_dialog;
    @BindView(R.id.rv_activity_list)
    RecyclerView rv_activity_list;
    @BindView(R.id.cl_activity_list)
    ConstraintLayout cl_activity_list;
    @BindView(R.id.tv_dialog_close_btn)
    ImageView tv_dialog_close_btn;
    @BindView(R.id.tv_dialog_title)
    TextView  tv_dialog_title;

    /**
     * Set only by newInstance and not written to any Bundle, so a fresh instance from the default
     * constructor holds null here.
     */
    private List<ActivityTagListBean>  activityTagList;
    private NewIndentActivityListDialogAdapter adapter;

    /**
     * Stores the caller's list reference directly, without copying it and without using fragment
     * arguments.
     */
    public static NewIndentActivityListDialog newInstance(List<ActivityTagListBean> activityTagList) {
        NewIndentActivityListDialog fragment = new NewIndentActivityListDialog();
        fragment.activityTagList = activityTagList;
        return fragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //标题加粗
        tv_dialog_title.getPaint().setFakeBoldText(true);
        //设置列表圆角背景
        ViewStyleUtil.setRoundBackground(cl_activity_list, DensityUtil.dp2px(getContext(), 8f), "#F8F8F8", 0, "");
        //设置圆角
        ViewStyleUtil.setRoundBackground(cl_all_activities_dialog, DensityUtil
                .dp2px(getContext(), 12f), "#FFFFFF", 0, "");

        // The adapter is built here, after onCreateView has bound rv_activity_list, so the
        // RecyclerView is not null when it is used.
        adapter = new NewIndentActivityListDialogAdapter();
        rv_activity_list.setAdapter(adapter);

        adapter.setData(activityTagList);
    }


    /**
     * Only the close icon is routed here. dismissAllowingStateLoss lets the close go through even
     * after the host has saved its state.
     */
    @OnClick({R.id.tv_dialog_close_btn})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_dialog_close_btn:
                this.dismissAllowingStateLoss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title bar, and theme 0 keeps the default dialog
        // theme.
        this.setStyle(STYLE_NO_TITLE, 0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_new_indent_activity_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go in onStart because by then the dialog and its window exist.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // 0.5f dims the content behind the dialog to half brightness.
        windowParams.dimAmount = 0.5f;
        window.setAttributes(windowParams);
        this.getDialog().setCanceledOnTouchOutside(true);
          // The transparent window background lets the 12dp rounded corners of
          // cl_all_activities_dialog show instead of a square frame.
          getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
          // Width is the screen width minus 48dp. For example, 1080 px minus 144 px at density 3
          // gives 936 px. The -2 is WRAP_CONTENT, so the height follows the content.
          window.setLayout(ScreenUtil.getScreenWidth(getContext()) - DensityUtil
                  .dp2px(getContext(), 48f), -2);
    }


}
