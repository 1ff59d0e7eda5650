/*
 * Shows the detail of one order. afterPostCreate injects the presenter, pushes the app bar below
 * the transparent status bar, and reads the order id and type from the intent. It then wraps the
 * item adapter with a header view and a footer. Every onResume calls loadData, which asks the
 * presenter for the order and shows a loading indicator; the presenter answers through
 * showOrderDetail or showError, and both dismiss that indicator. afterPostCreate must run before
 * the first load, because showOrderDetail uses the header and adapter created there.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentOrderDetailBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.newIndent.MVP.NewIndentOrderDetailPresenter;
import cn.velrelor.union.module.newIndent.MVP.NewIndentOrderDetailView;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentOrderDetailAdapter;
import cn.velrelor.union.module.newIndent.widget.NewIndentOrderDetailHeadView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 新订单详情
 */
public class NewIndentOrderDetailActivity extends BaseRecyclerActivity implements NewIndentOrderDetailView {

    /**
     * Filled by InjectHelper in afterPostCreate, so it is null until then.
     */
    @Inject
    NewIndentOrderDetailPresenter presenter;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    /**
     * The footer, wrapper, adapter and header are built once in afterPostCreate; showOrderDetail
     * then only feeds new data into the header and adapter.
     */
    private View footerView;
    private RcvAdapterWrapper wrapperAdapter;
    private NewIndentOrderDetailAdapter orderDetailAdapter;
    private NewIndentOrderDetailHeadView headView;

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_appbar_title)
    TextView tv_appbar_title;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.cl_app_bar)
    ConstraintLayout cl_app_bar;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    /**
     * Read from the intent, falling back to -1 when the extra is absent; that value is still sent
     * to the presenter as is.
     */
    private int orderId;//订单id
    /**
     * Only used to construct the adapter, so it affects how rows are rendered, not which order is
     * fetched.
     */
    private int orderType;
    /**
     * 若在详情对应错误码 则关闭详情
     *
     * @param errorCode
     */
    private void finishOnErrorCode(int errorCode) {
        // Only server codes 435 and 436 close the screen; any other code leaves it open after the
        // dialog.
        switch (errorCode) {
            case 435:
            case 436:
                finish();
                break;
        }
    }

    @Override
    public void loadData(boolean isPullDownToRefresh) {
        // The request is issued before the indicator is shown; showOrderDetail and showError each
        // dismiss it.
        presenter.getOrderDetail(orderId);
        LoadingHelper.showLoading(this, 0.0F, false);
    }

    @Override
    public void showOrderDetail(NewIndentOrderDetailBean item) {
        LoadingHelper.dismissLoading(this);
        // Cloning keeps every existing app-bar constraint, so only the title's anchoring changes;
        // vertical centering applies in both branches below.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cl_app_bar);
        constraintSet.centerVertically(R.id.tv_appbar_title, ConstraintSet.PARENT_ID);
        // Any of three cases gives the empty state: no bean, a false show flag, or an empty item
        // list. For example, a bean whose flag is true but whose list is empty still shows the
        // empty view.
        if (EmptyUtil.isNull(item) || !item.isShowOrderFlag() || EmptyUtil.isEmpty(item.getItem())) {
            rl_empty.setVisibility(View.VISIBLE);
            rlvList.setVisibility(View.GONE);
            app_bar.setBackgroundColor(getResources().getColor(R.color.white));
            constraintSet.centerHorizontally(R.id.tv_appbar_title, ConstraintSet.PARENT_ID);
            // Returning here leaves the header, adapter, tips and title text as they were.
            constraintSet.applyTo(cl_app_bar);
            return;
        } else {
            rl_empty.setVisibility(View.GONE);
            rlvList.setVisibility(View.VISIBLE);
            // Pins the title's left edge 12dp (converted to pixels) to the right of the back icon
            // instead of centering it.
            constraintSet.connect(R.id.tv_appbar_title, ConstraintSet.LEFT, R.id.iv_indent_back, ConstraintSet.RIGHT, DensityUtil.dp2px(this, 12.0F));
            constraintSet.applyTo(cl_app_bar);
            app_bar.setBackgroundColor(getResources().getColor(R.color.app_theme));
        }

        headView.setData(item);
        orderDetailAdapter.setData(item.getItem());
        // The tips view is only made visible when the form carries a non-empty app message;
        // otherwise its visibility stays as it was.
        if (!EmptyUtil.isEmpty(item.getForm().getAppMessage())) {
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(item.getForm().getAppMessage());
        }
        tv_appbar_title.setText(item.getForm().getOrderStatus());
    }

    @Override
    public void showError(Throwable e) {
        LoadingHelper.dismissLoading(this);
        if (e instanceof ServerException) {
            // For server errors, the dialog's callback passes the server code to
            // finishOnErrorCode. Other errors only show their message, and the screen stays open.
            LoadingHelper.showMessageDialog(this, () -> finishOnErrorCode(((ServerException) e).getCode()), e.getMessage());
            return;
        }
        LoadingHelper.showMessageDialog(this, e.getMessage());
    }

    @OnClick({R.id.iv_indent_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_indent_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume and again on every return to this screen, so the detail is
        // refetched each time; loadData ignores the refresh flag.
        loadData(true);
    }

    @Override
    public int getLayout() {
        return R.layout.act_new_indent_detail;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setStatusBarColor(Color.TRANSPARENT);
        // Assumes the app bar sits in a LinearLayout. The status-bar height is added as a top
        // margin so the bar is not drawn under the transparent status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cl_app_bar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        cl_app_bar.setLayoutParams(layoutParams);
        orderId = getIntent().getIntExtra(NewIndentRouter.EXTRA_ORDER_ID, -1);
        orderType = getIntent().getIntExtra(NewIndentRouter.EXTRA_ORDER_TYPE, -1);
        tv_appbar_title.getPaint().setFakeBoldText(true);
        // Inflated without a parent; the wrapper adds it after the last item row.
        footerView = View.inflate(this, R.layout.view_normal_listview_footer, null);
        footerView.setBackgroundColor(Color.parseColor("#F8F8F8"));

        headView = new NewIndentOrderDetailHeadView(this);
        orderDetailAdapter = new NewIndentOrderDetailAdapter(orderType);
        // The wrapper places headView before and footerView after the adapter's rows, using the
        // list's layout manager.
        wrapperAdapter = new RcvAdapterWrapper(orderDetailAdapter, rlvList.getLayoutManager());
        wrapperAdapter.setHeaderView(headView);
        wrapperAdapter.setFooterView(footerView);
        rlvList.setAdapter(wrapperAdapter);
    }
}
