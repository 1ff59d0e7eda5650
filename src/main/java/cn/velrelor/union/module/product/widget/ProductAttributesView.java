/*
 * Bottom-sheet dialog that shows one product's parameters: item number, package specification,
 * brand, attributes and suggested price. newInstance puts the attribute id in a field and in the
 * arguments Bundle, and onCreate restores it. onCreateView then injects the presenter, binds the
 * views and asks the presenter to load the parameters for that id. showProductParameters writes
 * the result into the text views and decides whether the brand row is shown. onStart sizes and
 * positions the window each time the dialog starts, and the close icon dismisses it.
 */
package cn.velrelor.union.module.product.widget;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductParameterBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.product.mvp.ProductParameterView;
import cn.velrelor.union.module.product.mvp.ProductParameterPresenter;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

public class ProductAttributesView extends RxDialogFragment implements ProductParameterView {

    /**
     * Injected in onCreateView; it loads the parameters for attributeId.
     */
    @Inject
    ProductParameterPresenter presenter;
    @BindView(R.id.cly_view)
    ConstraintLayout clyView;
    @BindView(R.id.tv_view_title)
    TextView tvViewTitle;
    @BindView(R.id.tv_product_no)
    TextView tvProductNo;
    @BindView(R.id.tv_package_specification)
    TextView tvPackageSpecification;
    @BindView(R.id.tv_product_brand)
    TextView tvProductBrand;
    @BindView(R.id.tv_product_attribute)
    TextView tvProductAttribute;
    @BindView(R.id.tv_product_suggest_price)
    TextView tvProductSuggestPrice;
    /**
     * Brand row, shown or hidden together with the viewBrandBottom divider.
     */
    @BindView(R.id.ll_product_brand)
    LinearLayout llProductBrand;
    @BindView(R.id.view_brand_bottom)
    View viewBrandBottom;

    private int screenHeight = 0;
    private boolean showAnimation;
    private View rootView;
    /**
     * Passed in through newInstance and kept in the arguments Bundle, so it is restored if the
     * fragment is recreated by the system.
     */
    private int attributeId;

    /**
     * Needs the ButterKnife binding in place. It gives the root container a white background with
     * 10dp corners and makes the title bold.
     */
    private void initViews() {
        ViewStyleUtil.setRoundBackground(getContext(), clyView, ScreenUtil.dp2px(getContext(), 10), ScreenUtil.dp2px(getContext(), 10), "#FFFFFF", 0, "");
        tvViewTitle.getPaint().setFakeBoldText(true);
    }

    public static ProductAttributesView newInstance(boolean showAnimation, int attributeId) {
        ProductAttributesView dialog = new ProductAttributesView();
        dialog.showAnimation = showAnimation;
        dialog.attributeId = attributeId;
        Bundle args = new Bundle();
        // onCreate reads this key back, using the field value as its default.
        args.putInt("attributeId", attributeId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void showProductParameters(ProductParameterBean productParameterBean) {
        // A null bean leaves every view as it was.
        if (EmptyUtil.isNull(productParameterBean)) {
            return;
        }
        tvProductNo.setText(productParameterBean.getItemNo());
        tvPackageSpecification.setText(productParameterBean.getItemPacket());
        // The brand row and its divider are hidden when the brand name is empty or equals the one
        // fixed name tested here. Otherwise both are shown and the brand text is set. Item number,
        // packaging, attributes and price are set in both cases.
        if (EmptyUtil.isEmpty(productParameterBean.getBrandName()) || productParameterBean.getBrandName().equals("晨光")) {
            llProductBrand.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llProductBrand, View.GONE);
            viewBrandBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBrandBottom, View.GONE);
        } else {
            llProductBrand.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llProductBrand, View.VISIBLE);
            viewBrandBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBrandBottom, View.VISIBLE);
            tvProductBrand.setText(productParameterBean.getBrandName());
        }
        tvProductAttribute.setText(productParameterBean.getAttributes());
        tvProductSuggestPrice.setText(productParameterBean.getSuggestPrice());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show throws IllegalStateException once the host has saved its state. In that case
        // the trace is printed, the dialog does not appear and the VdsAgent call is skipped.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDataLoaded() {

    }

    @OnClick(R.id.iv_close_view)
    void closeView() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Using the current field value as the default means a Bundle without the key keeps
            // whatever newInstance set.
            attributeId = getArguments().getInt("attributeId", attributeId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection and binding come first. The load call below needs the presenter, and a result
        // delivered right away writes straight into the bound views.
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.view_product_attributes, container, false);
        ButterKnife.bind(this, view);
        this.rootView = view;
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        screenHeight = display.getHeight();
        int oneThirdHeight = screenHeight / 3;
        presenter.loadProductParameter(attributeId);
        //初始化相关控件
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
        // The sheet takes 70% of the screen height at full width and sits at the bottom; for
        // example a 1920 px screen gives 1344 px.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7f);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        // The dim flag with amount 0.5 darkens what lies behind the sheet. The transparent
        // background set afterwards replaces the semi-transparent drawable set above.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true); // 外部点击取消
        getDialog().getWindow().setDimAmount(0.5f);
        // 设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // set window animations
        if (showAnimation) {
            // Only applied when newInstance was asked for animation.
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }
}
