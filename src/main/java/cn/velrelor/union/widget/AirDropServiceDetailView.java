/*
 * Shows a bottom-anchored dialog with a title, a subtitle and a list of service sections loaded by
 * an injected presenter. A caller builds it with newInstance, which records whether to play the
 * pull-up animation, and then shows it. onCreateView injects, binds the views, starts the load and
 * styles the views. The presenter answers through showServiceDetail, which fills the texts and
 * gives the sections to the adapter already attached to the list; onStart sizes the window each
 * time the dialog starts.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.AirDropServiceDetailBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.product.mvp.AirDropServiceDetailContractView;
import cn.velrelor.union.module.product.mvp.AirDropServiceDetailPresenter;
import cn.velrelor.union.module.product.ui.adapter.AirDropServiceDetailListAdapter;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import javax.inject.Inject;

public class AirDropServiceDetailView extends RxDialogFragment implements AirDropServiceDetailContractView {

    @Inject
    AirDropServiceDetailPresenter presenter;
    @BindView(R.id.ll_air_drop_service_detail)
    LinearLayout llAirDropServiceDetail;
    @BindView(R.id.tv_service_detail_title)
    TextView tvServiceDetailTitle;
    @BindView(R.id.tv_service_detail_subtitle)
    TextView tvServiceDetailSubTitle;
    @BindView(R.id.rlv_service_detail)
    RecyclerView rlvServiceDetail;


    private int screenHeight = 0;
    private View rootView;
    /**
     * Chooses the slide animation in onStart; it is held only in this field, so a fragment the
     * system recreates gets false and opens without the animation.
     */
    private boolean pullUp;
    @Inject
    AirDropServiceDetailListAdapter adapter;

    /**
     * Runs after ButterKnife.bind in onCreateView, because every view it touches is a bound field
     * and would be null before binding.
     */
    private void initViews() {
        // Paints the outer container with a bordered background whose 10dp radius is converted to
        // pixels for this screen.
        ViewStyleUtil.setBackgroundWithBorder(getContext(),
                llAirDropServiceDetail,
                ScreenUtil.dp2px(getContext(), 10.0f),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#F6F7F8"),
                Color.parseColor("#F6F7F8"));

        ViewStyleUtil.setRoundBackground(rlvServiceDetail,
                ScreenUtil.dp2px(getContext(), 12.0f),
                "#FFFFFF",
                0,
                "");
        /**
         *字体加粗
         */
        tvServiceDetailTitle.getPaint().setFakeBoldText(true);
        rlvServiceDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter field is filled by the injection in onCreateView.
        rlvServiceDetail.setAdapter(adapter);
    }

    /**
     * Builds the dialog without an arguments bundle; pullUp is written straight into the field.
     */
    public static AirDropServiceDetailView newInstance(boolean pullUp) {
        AirDropServiceDetailView detailView = new AirDropServiceDetailView();
        detailView.pullUp = pullUp;
        return detailView;
    }

    /**
     * Wraps the normal show so that an IllegalStateException, such as the one thrown after the
     * manager has saved its state, is printed instead of crashing; VdsAgent is told about the
     * dialog only when super.show returned.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Dismisses while allowing state loss, so a tap after the host saved its state does not throw.
     */
    @OnClick(R.id.iv_close_service_detail)
    void closeDialog() {
        dismissAllowingStateLoss();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first because presenter is called below and adapter is attached in
        // initViews.
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.view_air_drop_service_detail, container, false);
        ButterKnife.bind(this, view);
        this.rootView = view;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        screenHeight = display.getHeight();
        int halfHeight = screenHeight / 2;
        // The load starts before initViews; showServiceDetail needs only the views bound above and
        // the injected adapter, so a reply that arrives at once still finds them ready.
        presenter.loadServiceDetail();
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
        // The window height is 55% of the screen height, truncated, so a 2000px screen gives
        // 1100px; the window spans the full width and is pinned to the bottom.
        int dialogHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.55f);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        // This transparent background replaces the drawable set above, so the shade behind the
        // dialog comes from FLAG_DIM_BEHIND at 0.5.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (pullUp) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    /**
     * The error, empty and loading callbacks leave the dialog as it is.
     */
    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showServiceDetail(AirDropServiceDetailBean serviceDetailBean) {
        // When EmptyUtil reports the bean empty, the title, subtitle and list keep whatever they
        // showed before.
        if (EmptyUtil.isEmpty(serviceDetailBean)) return;
        tvServiceDetailTitle.setText(serviceDetailBean.getTitle());
        tvServiceDetailSubTitle.setText(serviceDetailBean.getSubTitle());
        adapter.setData(serviceDetailBean.getSections());

    }
}
