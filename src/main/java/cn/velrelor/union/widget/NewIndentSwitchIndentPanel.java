/*
 * A bottom-sheet dialog fragment that lists indents loaded by an injected presenter and lets the
 * user pick one to switch to. newInstance stores the current formId and the animation flag in
 * fields. onCreateView then injects the presenter, binds the views, builds the list with a footer
 * and starts the request while the loading view is shown. Results arrive through the
 * NewIndentSwitchIndentView methods showIndentList, onError and hideLoading, and each of them
 * hides the loading view. When the adapter reports a choice through setOnSwitchListener, every
 * item is stamped with the chosen form id, a SwitchIndentEvent is posted on the default EventBus
 * and the dialog closes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentList;
import cn.velrelor.union.event.SwitchIndentEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.newIndent.MVP.NewIndentSwitchIndentPresenter;
import cn.velrelor.union.module.newIndent.MVP.NewIndentSwitchIndentView;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentSwitchIndentAdapter;
import cn.velrelor.union.util.ToastUtil;

import com.trello.rxlifecycle.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the presenter's view and the adapter's switch listener, so initViews hands this
 * instance to the adapter.
 */
public class NewIndentSwitchIndentPanel extends RxDialogFragment implements NewIndentSwitchIndentView, NewIndentSwitchIndentAdapter.OnSwitchIndentListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_switch_indent)
    RecyclerView rlv_switch_indent;

    @BindView(R.id.cl_quick_panel)
    ConstraintLayout cl_quick_panel;

    @BindView(R.id.base_loading_rl)
    RelativeLayout loadingProgress;
    private View rootView;
    private NewIndentSwitchIndentAdapter adapter;

    private RcvAdapterWrapper adapterWrapper;

    /**
     * Holds the last non-empty list from showIndentList; setOnSwitchListener walks this list
     * again, so it has to be set before a switch is reported.
     */
    private NewIndentList indentList;

    /**
     * Kept as a boxed Boolean and read null-safely in onStart, so an instance recreated without
     * newInstance shows no window animation.
     */
    private Boolean animated;
    /**
     * Form id stamped on each item when the list arrives; an instance recreated without
     * newInstance keeps the default 0.
     */
    private int formId;
    @Inject
    NewIndentSwitchIndentPresenter presenter;

    /**
     * The presenter must already be injected here, and the loading view stays visible until one of
     * the view callbacks hides it.
     */
    private void loadIndentList(){
        presenter.getNewIndentList();
        loadingProgress.setVisibility(View.VISIBLE);
    }

    private void initViews(){
        tv_title.getPaint().setFakeBoldText(true);
        GradientDrawable gdShape = new GradientDrawable();
        gdShape.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable takes x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two top corners are rounded by 8dp and the bottom edge stays
        // square.
        gdShape.setCornerRadii(new float[] {
                DensityUtil.dp2px(getContext(),8),
                DensityUtil.dp2px(getContext(),8),
                DensityUtil.dp2px(getContext(),8),
                DensityUtil.dp2px(getContext(),8),
                0,
                0,
                0,
                0
        });
        gdShape.setColor(getResources().getColor(R.color.white));
        cl_quick_panel.setBackground(gdShape);

        adapter = new NewIndentSwitchIndentAdapter(this);
        // The wrapper takes the RecyclerView's layout manager from the layout, and it is the
        // wrapper, not the inner adapter, that is set on the list so that the footer is shown.
        adapterWrapper = new RcvAdapterWrapper(adapter, rlv_switch_indent.getLayoutManager());
        // Inflated with no parent, so layout params declared on the footer's root are not applied
        // at this point.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_normal_listview_footer, null);
        footerView.setBackgroundColor(getContext().getResources().getColor((R.color.white)));
        adapterWrapper.setFooterView(footerView);

        rlv_switch_indent.setAdapter(adapterWrapper);
    }

    /**
     * The values go into plain fields rather than fragment arguments, so they do not survive the
     * fragment being recreated from saved state.
     */
    public static NewIndentSwitchIndentPanel newInstance(int formId, boolean animated) {
        NewIndentSwitchIndentPanel panel = new NewIndentSwitchIndentPanel();
        panel.animated = animated;
        panel.formId = formId;
        return panel;
    }
    public NewIndentSwitchIndentPanel() {
    }

    @Override
    public void hideLoading() {
        loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void showIndentList(NewIndentList indentList) {
        loadingProgress.setVisibility(View.GONE);
        // An empty answer leaves the previous indentList and the adapter contents untouched.
        if (EmptyUtil.isEmpty(indentList)) {
            return;
        }
        this.indentList = indentList;
        // Marks every item with the form id this panel was opened with before the adapter receives
        // the list.
        for(NewIndentList.ListBean listBean : indentList.getList()) {
            listBean.setSwitchToDhFormId(this.formId);
        }
        adapter.setData(indentList.getList());
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // FragmentManager throws IllegalStateException when asked to show after the host has saved
        // its state; the exception is printed and the dialog is simply not shown.
        try {
            super.show(fragmentManager, tag);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        loadingProgress.setVisibility(View.GONE);
        // Only a ServerException gets user feedback; any other throwable just ends the loading
        // state.
        if (e instanceof ServerException) {
            // Code 160014 shows the server message in a LoadingHelper dialog, 160015 shows
            // nothing, 419 closes the panel, and every other code shows the message as a toast.
            switch (((ServerException) e).getCode()) {
                case 160014: {
                    LoadingHelper.showMessageDialog(getActivity(), e.getMessage());
                    break;
                }
                case 160015: {
                    // no message is shown for this code
                    break;
                }
                case 419: {
                    // dismissAllowingStateLoss does not throw if the host state has already been
                    // saved, unlike dismiss.
                    dismissAllowingStateLoss();
                    break;
                }
                default: {
                    ToastUtil.show(getContext(), e.getMessage());
                    break;
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @OnClick(R.id.tv_close)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close: {
                dismissAllowingStateLoss();
                break;
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme, and only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before loadIndentList and view binding before initViews, because
        // both of those use the fields these steps fill.
        InjectHelper.getComponent(this).inject(this);
        rootView = inflater.inflate(R.layout.view_new_indent_switch_indent, container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        loadIndentList();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is three quarters of the screen height, so a 2000 px screen gives 1500 px.
        // The width fills the screen and the sheet is anchored to the bottom.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.75f);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));

        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        // This transparent resource replaces the white ColorDrawable set a few lines up, so the
        // rounded top corners of cl_quick_panel show against the dimmed backdrop.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Adjust-nothing keeps the window from resizing or moving when a soft keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The pull-up/down window animation is applied only when newInstance was passed true.
        if (Boolean.TRUE.equals(animated)) getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
    }

    @Override
    public void setOnSwitchListener(int formId) {
        // Stamps every item with the chosen id and refreshes the adapter before the panel closes.
        for(NewIndentList.ListBean listBean : indentList.getList()) {
            listBean.setSwitchToDhFormId(formId);
        }
        adapter.setData(indentList.getList());
        // The chosen formId is passed on to other parts of the app through a SwitchIndentEvent on
        // the default EventBus.
        EventBus.getDefault().post(new SwitchIndentEvent(formId));
        dismissAllowingStateLoss();
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestEnd() {
    }
}
