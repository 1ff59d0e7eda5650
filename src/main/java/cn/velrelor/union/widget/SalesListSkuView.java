/*
 * Bottom-sheet dialog that shows one flash-sale item and lets the user pick a quantity and add it
 * to the cart. onCreateView injects the presenter, binds the views and calls initViews, which
 * fills fixed text from homeProduct and asks the presenter for flash details and the cart count.
 * The presenter answers through the ProductDetailView callbacks, mainly showFlashProductDetail and
 * updateCartCount. The quantity is kept only as text in tvCount. The plus, minus and edit-dialog
 * handlers read it, step or round it by the minimum specification, cap it at the purchase limit
 * and rewrite the subtotal, and addCart parses it again to build the request.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.bean.product.NewAddCartBean;
import cn.velrelor.union.bean.product.NewAddCartSkuBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.product.mvp.ProductDetailView;
import cn.velrelor.union.module.product.mvp.ProductPresenter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.dialog.EditCountDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SalesListSkuView extends RxDialogFragment implements ProductDetailView, View.OnLayoutChangeListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    //购物车bar
    @BindView(R.id.rl_cart_count)
    RelativeLayout rlCartCount;
    @BindView(R.id.cart_count)
    TextView cartCout;
    //详情
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_limited_nums)
    TextView tvLimitedNums;
    @BindView(R.id.tv_price_sales)
    TextView tvSalesPrice;//折扣后的价格

    //商品图片
    @BindView(R.id.img_content)
    ImageView img;

    @BindView(R.id.tv_min_buy_num)
    TextView tvMinBuyNum;
    //加减
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.edit_count)
    TextView tvCount;
    //加入购物车
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.rl_flash_cart)
    RelativeLayout rlFlashCart;
    //限量进度
    @BindView(R.id.spv)
    SaleProgressView spv;
    @BindView(R.id.tv_saled_sign)
    TextView tvSaledSign;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    /**
     * The binding class wires this handler to the collection, customer-service and cart icons
     * only; the close icon, the count and the plus, minus and add-cart buttons get their lambdas
     * in initViews instead.
     */
    @OnClick({R.id.iv_collection, R.id.iv_custom_service, R.id.iv_shop_cart})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_custom_service:
                ToastUtil.show("该功能全力开发中，敬请期待哦～");
                break;
            case R.id.iv_shop_cart:
                CartNavigator.openCart(getContext());
                break;
            case R.id.iv_collection:
                toggleCollect();
                break;
        }
    }

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_sales_numbers)
    TextView tvSalesNums;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_mdm_code)
    TextView tvMdmCode;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_personal_limit_cnt)
    TextView tvPersonalCnt;
    @BindView(R.id.tv_moq)
    TextView tvMoq;
    @BindView(R.id.tv_total_cnt)
    TextView tvTotalCnt;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    
    /**
     * Null until showFlashProductDetail receives a non-null body; toggleCollect reads and flips
     * its is_like flag.
     */
    private FlashProductDetailsBean flashProduct;
    /**
     * Read only in onStart; when true the window uses the PullUpDownPopupAnimation style.
     */
    private boolean useAnimation;
    /**
     * The inflated root, kept from onCreateView so onResume can register the layout-change
     * listener on it.
     */
    private View rootView;
    private int screenHeight = 0;
    /**
     * Supplies act_id, mdm_code, the limit, the minimum specification and the special price for
     * every quantity, price and cart step, so it must be non-null before onCreateView runs
     * initViews.
     */
    private HomeProductBean homeProduct;
    UserHelper helper;
    /**
     * Filled by InjectHelper in onCreateView before initViews, which already calls it.
     */
    @Inject
    ProductPresenter presenter;
    /**
     * Flips the liked flag and the icon locally before the server call, so the icon already shows
     * the new state while the request runs. Does nothing until showFlashProductDetail has
     * supplied flashProduct.
     */
    private void toggleCollect() {
        if (flashProduct == null) return;
        flashProduct.setIs_like(!flashProduct.getIs_like());
        if (flashProduct.getIs_like()) {
            ivCollection.setImageResource(R.mipmap.icon_collect_selected);
        } else {
            ivCollection.setImageResource(R.mipmap.icon_collect);
        }
        presenter.setCollect(flashProduct.getIs_like(), String.valueOf(flashProduct.getItem_id()));
    }

    /**
     * Subtracts one minimum-specification step and refreshes the subtotal, ignoring a step that
     * would go below zero, so the count can reach 0 but not a negative value. Example: with
     * minimum 6, count 6 becomes 0 with ¥0.00, while count 4 would give -2 and nothing changes.
     */
    private void reduceCount(){
        int count = Integer.parseInt(tvCount.getText().toString()) - homeProduct.getMin_specification();
        if(count>=0){
            tvCount.setText(String.valueOf(count));
            tvTotalCnt.setText("小计 " + String.valueOf(count)+ "个");
            // The total is special_price parsed as a double times the count, formatted to two
            // decimals; e.g. 12.5 × 6 shows ¥75.00.
            tvTotalPrice.setText("￥"+new DecimalFormat("0.00").format(Double.parseDouble(homeProduct.getSpecial_price())*count));
        }
    }

    /**
     * Builds a one-item cart request from the activity id, the MDM code and the count parsed from
     * tvCount, and marks it checked. The outcome comes back through addToCartSuccess or
     * handleError.
     */
    private void addCart(){
        NewAddCartBean body = new NewAddCartBean();
        List<NewAddCartSkuBean> products = new ArrayList<>();
        NewAddCartSkuBean item = new NewAddCartSkuBean();
        item.setActivityId(homeProduct.getAct_id());
        item.setMdmCode(homeProduct.getMdm_code());
        item.setSkuNum(Integer.valueOf(tvCount.getText().toString()));
        products.add(item);
        body.setIsChecked(true);
        body.setSkus(products);
        presenter.addToCart(body);
    }

    /**
     * Starts both loads first, then fills the static fields from homeProduct. The flash details
     * arrive later through showFlashProductDetail and overwrite the add-cart button state and the
     * subtotal count label.
     */
    private void initViews(){
        presenter.getFlashProductDetail(homeProduct.getAct_id(),homeProduct.getMdm_code());
        presenter.getCartCount();
        // 详情背景
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadius takes raw pixels, so this is 16 px and not 16 dp.
        gradientDrawable.setCornerRadius(16f);
        gradientDrawable.setColor(getResources().getColor(R.color.white));
        rlFlashCart.setBackground(gradientDrawable);

        ivClose.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismissAllowingStateLoss();
        });
        tvCount.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                // Opens the edit dialog seeded with the current count text; the callback clamps
                // and rounds the typed value before writing it back with the subtotal.
                EditCountDialog.newInstance(tvCount.getText().toString(), result -> {
                    try {
                        int editCount = Integer.parseInt(result);
                        // A value above the limit is replaced by the limit itself, without
                        // rounding to the specification; e.g. limit 50, minimum 6 and input 60
                        // show 50 and 50 × price.
                        if(editCount>homeProduct.getLimited_cnt()){
                            tvCount.setText(String.valueOf(homeProduct.getLimited_cnt()));
                            tvTotalCnt.setText("小计 " + String.valueOf(homeProduct.getLimited_cnt())+ "个");
                            tvTotalPrice.setText("￥"+new DecimalFormat("0.00").format(Double.parseDouble(homeProduct.getSpecial_price())*homeProduct.getLimited_cnt()));
                        }else {
                            // Within the limit, a value that is not a multiple of the minimum is
                            // raised to the minimum when smaller and rounded down to a multiple
                            // when larger. With minimum 6, 4 becomes 6 and 14 becomes 12, while 0
                            // and 18 pass unchanged.
                            if(editCount%homeProduct.getMin_specification() != 0 && editCount<homeProduct.getMin_specification()){
                                editCount = homeProduct.getMin_specification();
                            }else if(editCount%homeProduct.getMin_specification() != 0 && editCount>homeProduct.getMin_specification()){
                                editCount = editCount/homeProduct.getMin_specification()*homeProduct.getMin_specification();
                            }
                            tvCount.setText(String.valueOf(editCount));
                            tvTotalCnt.setText("小计 " + String.valueOf(editCount)+ "个");
                            tvTotalPrice.setText("￥"+new DecimalFormat("0.00").format(Double.parseDouble(homeProduct.getSpecial_price())*editCount));
                        }
                    } catch (NumberFormatException e) {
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
            reduceCount();
        });
        tvAddCart.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // A count of 0, which the minus button or the edit dialog can produce, shows a toast
            // instead of sending a request.
            if(Integer.parseInt(tvCount.getText().toString()) == 0){
                ToastUtil.show("请添加商品");
            }else {
                addCart();
            }

        });
        tvName.setText(homeProduct.getItem_name());
        tvLimitedNums.setText("限购"+ homeProduct.getLimited_cnt() +"件");
        tvSalesPrice.setText("¥ "+homeProduct.getSpecial_price());
        ImageLoader.loadImage(img,homeProduct.getImg());
        tvMinBuyNum.setText("最小订货规格 "+homeProduct.getMin_specification());
        // Starts at one minimum-specification step; tvTotalCnt is left for showFlashProductDetail
        // to fill.
        tvCount.setText(String.valueOf(homeProduct.getMin_specification()));
        tvTotalPrice.setText("￥"+new DecimalFormat("0.00").format(Double.parseDouble(homeProduct.getSpecial_price())*homeProduct.getMin_specification()));
    }

    private void increaseCount(){
        int count = Integer.parseInt(tvCount.getText().toString()) + homeProduct.getMin_specification();
        // Accepts the new count only while it stays within limited_cnt. With minimum 6 and limit
        // 20, count 18 would become 24, which is refused, so the count stays at 18.
        if(count<=homeProduct.getLimited_cnt()){
            tvCount.setText(String.valueOf(count));
            tvTotalCnt.setText("小计 " + String.valueOf(count)+ "个");
            tvTotalPrice.setText("￥"+new DecimalFormat("0.00").format(Double.parseDouble(homeProduct.getSpecial_price())*count));
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void addToCartSuccess(String message) {
        // Only shows a toast; the badge is refreshed by a later getCartCount, such as the one
        // onResume makes.
        ToastUtil.showAddCartSuccess(getContext());
    }

    @Override
    public void updateCartCount(ProductCartCountBean body) {
        // A missing count or the text "0" hides the badge; otherwise the badge shows the server's
        // count text as it is.
        if (EmptyUtil.isEmpty(body.getCount()) || "0".equals(body.getCount())) {
            rlCartCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlCartCount, View.GONE);
        } else {
            rlCartCount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlCartCount, View.VISIBLE);
            cartCout.setText(body.getCount());
        }
        // Posted in both branches, so subscribers also learn an empty or zero count.
        EventBus.getDefault().post(new CartCountEvent(body.getCount()));
    }
    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from showing, for example after the host saved its state, is
        // printed and swallowed, and the dialog does not appear.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void handleError(Throwable throwable) {
        // Only ServerException is shown to the user: code 419 shows the delisted toast and closes
        // the dialog, and other codes show the server message. Any other throwable is ignored
        // here.
        if(throwable instanceof ServerException){
            if (((ServerException) throwable).getCode() == 419) {
                ToastUtil.show("商品已下架");
                dismissAllowingStateLoss();
            }else {
                ToastUtil.show(throwable.getMessage());
            }
        }
    }
    @Override
    public void showProductDetail(ProductDetailsBean body) {

    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with theme 0 so the default dialog theme applies.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before initViews, because initViews calls the presenter at once.
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.view_sales_sku_dialog, container, false);
        // Views must be bound before initViews touches any view field.
        ButterKnife.bind(this, view);
        rootView = view;
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int thirdOfScreen = screenHeight / 3;
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        rootView.addOnLayoutChangeListener(this);
        // Refreshes the badge on every resume, in addition to the first request made in initViews.
        presenter.getCartCount();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; it spans the full width and
        // three quarters of the screen height, anchored at the bottom.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.75f);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        // This transparent background replaces the half-black ColorDrawable set above, so the
        // visible dimming comes from FLAG_DIM_BEHIND at 0.5.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (useAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }
    @Override
    public void showProActs(ProActsListBean body) {

    }
    @Override
    public void showFlashProductDetail(FlashProductDetailsBean body) {
        // A null body leaves all earlier state, flashProduct included, unchanged.
        if (body == null) return;
        this.flashProduct = body;
        // 如果被抢完 显示已抢完标记
        if (body.getPercentage() == 100) {
            tvSaledSign.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvSaledSign, View.VISIBLE);
            tvSaledSign.getBackground().setAlpha(72);
        } else {
            tvSaledSign.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvSaledSign, View.GONE);
        }
        // 抢购进度
        spv.setProgress(body.getTotal_cnt(), body.getSold_cnt(), body.getPercentage());
        if (body.getIs_like()) ivCollection.setImageResource(R.mipmap.icon_collect_selected);
        else ivCollection.setImageResource(R.mipmap.icon_collect);
        // Only status 1003 enables the add-cart button with the standard label; any other status
        // disables it and shows the server's button name.
        if (body.getButtonStatus() == 1003) {
            tvAddCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_cart));
            tvAddCart.setText(R.string.add_cart);
            tvAddCart.setEnabled(true);
        } else {
            tvAddCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_uncart));
            tvAddCart.setText(body.getButtonName());
            tvAddCart.setEnabled(false);
        }
        int descVisibility = EmptyUtil.isEmpty(body.getItem_desc()) ? View.GONE : View.VISIBLE;
        tvDesc.setVisibility(descVisibility);
        VdsAgent.onSetViewVisibility(tvDesc, descVisibility);
        tvDesc.setText(body.getItem_desc());
        tvSalesNums.setText("限量"+body.getTotal_cnt());
        tvProperty.setText(body.getProp());
        // Shows the DRP code when present and falls back to the MDM code.
        String code = EmptyUtil.isEmpty(body.getDrpCode()) ? body.getMdmCode() : body.getDrpCode();
        tvMdmCode.setText(code);
        tvDiscountPrice.setText("¥" + body.getSpecial_price());
        // setFlags replaces the paint's whole flag set with just the strike-through flag.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginPrice.setText("¥" + body.getPrice());
        tvMoq.setText("起订量 "+body.getMinSpecification());
        tvPersonalCnt.setText("每个ID限购"+body.getLimited_cnt());
        // Sets only the count label from the server's minimum specification; tvCount and
        // tvTotalPrice keep what initViews or the user set.
        tvTotalCnt.setText("小计 " + String.valueOf(body.getMinSpecification())+ "个");
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    public void onCollectChanged(boolean open){

    }

    public void showMessage(String result) {

    }

    public void onRefreshComplete() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void onArrivalRemindResult(boolean success) {
    }
}
