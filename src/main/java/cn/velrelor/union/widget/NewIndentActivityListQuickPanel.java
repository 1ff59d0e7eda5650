/*
 * Shows a list of activity tags in a dialog pinned to the screen bottom at three quarters of the
 * screen height. newInstance stores the tags and the fullScreen flag. onCreate picks a title-less
 * style, and onCreateView injects the adapter, inflates and binds the layout, then initViews
 * builds the rounded panel and feeds the tags to the list. onStart, which runs once the dialog
 * window exists, sets the window's size, position, dimming and background.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentProDetailBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentActivityListAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class NewIndentActivityListQuickPanel extends RxDialogFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rlv_activity_list)
    RecyclerView rlv_activity_list;

    @Inject
    NewIndentActivityListAdapter adapter;

    private RcvAdapterWrapper wrapperAdapter;

    private View rootView;

    @BindView(R.id.cl_quick_panel)
    ConstraintLayout cl_quick_panel;

    private Boolean fullScreen;

    private List<NewIndentProDetailBean.ActivityTagListBean> activityTags;

    private void initViews() {
        tv_title.getPaint().setFakeBoldText(true);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE); // 设置形状为矩形
        // Pairs run clockwise from top-left, so only the two top corners get the 8dp rounding and
        // the bottom edge stays square.
        gradientDrawable.setCornerRadii(new float[]{
                DensityUtil.dp2px(getContext(), 8.0F), DensityUtil.dp2px(getContext(), 8.0F), // 左上角圆角半径
                DensityUtil.dp2px(getContext(), 8.0F), DensityUtil.dp2px(getContext(), 8.0F), // 右上角圆角半径
                0, 0, 0, 0                                       // 右下角和左下角不设圆角
        });
        gradientDrawable.setColor(getResources().getColor(R.color.white)); // 设置颜色

        cl_quick_panel.setBackground(gradientDrawable);

        // The wrapper reads the injected adapter, so the injection in onCreateView must already
        // have run.
        wrapperAdapter = new RcvAdapterWrapper(adapter, rlv_activity_list.getLayoutManager());
        // Inflated with a null parent, so layout params declared on the footer's root are not
        // applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_normal_listview_footer, null);
        view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        wrapperAdapter.setFooterView(view);
        rlv_activity_list.setAdapter(wrapperAdapter);

        // Data is handed over after the wrapper is attached; activityTags is null unless
        // newInstance set it.
        adapter.setData(activityTags);
    }

    /**
     * fullScreen is stored as a Boolean, so an instance that did not come from this factory leaves
     * it null, and onStart treats that as false.
     */
    public static NewIndentActivityListQuickPanel newInstance(List<NewIndentProDetailBean.ActivityTagListBean> activityTags, boolean fullScreen) {
        NewIndentActivityListQuickPanel fragment = new NewIndentActivityListQuickPanel();
        fragment.fullScreen = fullScreen;
        fragment.activityTags = activityTags;
        return fragment;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing after the host saved its state throws IllegalStateException; it is logged and
        // swallowed, and the analytics call after super.show is then skipped.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @OnClick(R.id.tv_close)
    @Instrumented
    void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_close:
                // Allowing state loss avoids an exception when the tap lands after the host saved
                // its state.
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before onCreateDialog builds the dialog, which is why it happens
        // here; theme 0 keeps the default theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);

        rootView = inflater.inflate(R.layout.view_new_indent_activity_list, container, false);
        ButterKnife.bind(this, rootView);

        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // For a 2000-pixel screen the dialog is 1500 pixels tall; the cast drops any fraction.
        int dialogHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.75F);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        // This replaces the white drawable set above, so the window is transparent and the visible
        // backing is cl_quick_panel's top-rounded white shape.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Comparing against Boolean.TRUE treats a null fullScreen as false instead of failing on
        // unboxing.
        if (Boolean.TRUE.equals(fullScreen)) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }
}
