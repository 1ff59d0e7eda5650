/*
 * Shows a bottom-anchored purchase sheet for one product with its name, purchase limit, price,
 * image, minimum order size, a quantity field and an add-to-cart button. The quantity moves in
 * steps of the product's minimum specification and is capped by its limited count. Every change
 * rewrites the total as special price times count, with two decimals. Add-to-cart builds a
 * single-SKU request and hands it to the injected presenter. Presenter results arrive through the
 * ProductDetailView callbacks, of which only handleError acts, closing the sheet on server code
 * 419.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.NewAddCartBean;
import cn.velrelor.union.bean.product.NewAddCartSkuBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.product.mvp.ProductDetailView;
import cn.velrelor.union.module.product.mvp.ProductPresenter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.dialog.EditCountDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LiveSalesListSkuView extends RxDialogFragment implements View.OnLayoutChangeListener
        , ProductDetailView {
    private int screenHeight = 0;
    /**
     * Kept from onCreateView so that onResume can register this fragment as a layout-change
     * listener on it, which means onCreateView must have run first.
     */
    private View rootView;
    private boolean hasAnimation;
    @Inject
    ProductPresenter presenter;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.edit_count)
    TextView tvCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_limited_nums)
    TextView tvLimitedNums;
    @BindView(R.id.tv_price_sales)
    TextView tvSalesPrice;
    @BindView(R.id.img_content)
    ImageView img;
    @BindView(R.id.tv_min_buy_num)
    TextView tvMinBuyNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    /**
     * Supplies every displayed value, plus the step size (minimum specification), the cap (limited
     * count) and the unit price (special price, parsed as a double).
     */
    private ProductBean product;

    /** The count typed in the field; an emptied field counts as 0. */
    private int typedCount() {
        String text = tvCount.getText().toString();
        return EmptyUtil.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    private void decreaseCount() {
        // An empty field counts as 0; other text that is not a plain integer throws
        // NumberFormatException. A zero minimum specification makes the step a no-op.
        int count = typedCount() - product.getMin_specification();
        // Example with step 4: a field of 6 becomes 2 and is shown, but a field of 3 would give
        // -1, so the press is ignored and the count never goes negative.
        if (count < 0) {
            return;
        }
        tvCount.setText(String.valueOf(count));
        // The total is the unit price times the count: price 12.5 and count 2 show ￥25.00.
        tvTotalPrice.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble(product.getSpecial_price()) * count));

    }

    /**
     * Adds one step unless that would pass the limit; with limit 10 and step 4 the count goes 4,
     * then 8, and then stays at 8.
     */
    private void increaseCount() {
        int count = typedCount() + product.getMin_specification();
        if (count > product.getLimited_cnt()) {
            return;
        }
        tvCount.setText(String.valueOf(count));
        tvTotalPrice.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble(product.getSpecial_price()) * count));
    }

    /**
     * Sends exactly one SKU entry, marked checked, with the product's activity id, its code and
     * the field's count; Integer.valueOf throws on empty text, which the add-cart click screens
     * out through typedCount.
     */
    private void addCart() {
        NewAddCartBean bean = new NewAddCartBean();
        List<NewAddCartSkuBean> skuBeans = new ArrayList<>();
        NewAddCartSkuBean skuBean = new NewAddCartSkuBean();
        skuBean.setActivityId(product.getAct_id());
        skuBean.setMdmCode(product.getMdm_code());
        skuBean.setSkuNum(Integer.valueOf(tvCount.getText().toString()));
        skuBeans.add(skuBean);
        bean.setIsChecked(true);
        bean.setSkus(skuBeans);
        presenter.addToCart(bean);
    }

    private void initViews() {
        ivClose.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // dismissAllowingStateLoss is also called when the server reports code 419.
            dismissAllowingStateLoss();
        });
        tvCount.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Opens a count editor seeded with the current text; the cast requires the host
            // context to be a FragmentActivity.
            EditCountDialog.newInstance(tvCount.getText().toString(), str -> {
                try {
                    int count = Integer.parseInt(str);
                    // A value over the limit is replaced by the limit itself, skipping the step
                    // rounding below; with limit 10 and step 4, typing 12 shows 10.
                    if (count > product.getLimited_cnt()) {
                        //限购数量
                        tvCount.setText(String.valueOf(product.getLimited_cnt()));
                        tvTotalPrice.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble(product.getSpecial_price()) * product.getLimited_cnt()));
                    } else {
                        // With step 4, a non-multiple below the step rises to one step (3 becomes
                        // 4), and one above it is rounded down by integer division (10 becomes 8);
                        // exact multiples, including 0, pass through unchanged.
                        if ((count % product.getMin_specification() != 0) && count < product.getMin_specification()) {
                            count = product.getMin_specification();
                        } else if ((count % product.getMin_specification() != 0) && count > product.getMin_specification()) {
                            int num = count / product.getMin_specification();
                            count = product.getMin_specification() * num;
                        }
                        tvCount.setText(String.valueOf(count));
                        tvTotalPrice.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble(product.getSpecial_price()) * count));
                    }
                } catch (NumberFormatException e) {
                    // Non-numeric input is only logged, and the field keeps its previous value and
                    // total.
                    e.printStackTrace();
                }
            }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "edit");
        });
        tvAdd.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            increaseCount();
        });
        tvDelete.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            decreaseCount();
        });
        tvAddCart.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // A zero or empty count, reachable by decreasing, typing 0 or clearing the field, is
            // blocked with a toast instead of sending an empty cart entry.
            if (typedCount() == 0) {
                ToastUtil.show("请添加商品");
            } else {
                addCart();
            }
        });
        //名称
        tvName.setText(product.getItem_name());
        //限购数量
        tvLimitedNums.setText("限购" + product.getLimited_cnt());
        tvSalesPrice.setText("¥ " + product.getSpecial_price());
        //商品图片
        ImageLoader.loadImage(img, product.getImg());
//        最小规格
        tvMinBuyNum.setText("最小订货规格 " + product.getMin_specification());
        // The count starts at one step, and the total is set to match it.
        tvCount.setText(String.valueOf(product.getMin_specification()));
        tvTotalPrice.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble(product.getSpecial_price()) * product.getMin_specification()));
    }

    /**
     * An IllegalStateException from showing, such as FragmentManager throws after state is saved,
     * is swallowed, so the sheet just doesn't appear; VdsAgent is told only when super.show
     * returned normally.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleError(Throwable t) {
        // Only ServerException is handled, and other throwables are dropped silently; code 419
        // shows an off-shelf notice and closes the sheet, while any other code shows the server's
        // message.
        if (t instanceof ServerException) {
            ServerException serverException = (ServerException) t;
            if (serverException.getCode() == 419) {
                ToastUtil.show("商品已下架");
                dismissAllowingStateLoss();
            } else {
                ToastUtil.show(t.getMessage());
            }
        }
    }

    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Empty, so a successful add leaves the sheet open with no feedback from this class.
     */
    @Override
    public void addToCartSuccess(String message) {
    }

    public void onRetry() {
    }

    @Override
    public void updateCartCount(ProductCartCountBean data) {
    }

    @Override
    public void showProductDetail(ProductDetailsBean data) {
    }

    @Override
    public void showProActs(ProActsListBean pros) { }

    @Override
    public void showFlashProductDetail(FlashProductDetailsBean data) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void onArrivalRemindResult(boolean success) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection and binding must both come before initViews, which uses the bound views and
        // wires the click that calls presenter.
        InjectHelper.getComponent(this).inject(this);
        View rootView = inflater.inflate(R.layout.view_sales_sku_dialog, container, false);
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int pushUpHeight = screenHeight / 3;
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        rootView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet is full width and 63% of the screen height, pinned to the bottom; a 2000-pixel
        // screen gives a 1260-pixel sheet.
        int dialogHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.63F);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5F);
        // This replaces the translucent background set above, so the darkening behind comes from
        // FLAG_DIM_BEHIND at 0.5.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (hasAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    @Override
    public void onLayoutChange(View view,
                               int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

}
