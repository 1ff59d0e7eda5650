/*
 * Shows a bottom dialog where the user picks a product's two properties, its package and a
 * quantity, then either adds the chosen SKU to the cart or asks for a pre-order. Every selection
 * or quantity change goes through saveSelection, which stores the picks in fields and asks the
 * injected presenter for SKU info. The presenter answers through onSkuInfoLoaded with a
 * SkuInfoBean, or through showError with a ServerException. onSkuInfoLoaded rebinds the three
 * PropViews and calls updateViewState to redraw stock, price, promotion and selection labels. The
 * product and booking type must be set through newInstance before the view is built. The quantity
 * lives only as text in tvCount and is parsed wherever it is needed.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.order.ConfirmData;
import cn.velrelor.union.bean.order.PreOrderInfo;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.bean.product.SkuInfoBean;
import cn.velrelor.union.event.LoginExpiredEvent;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.product.mvp.ProductSkuMvpView;
import cn.velrelor.union.module.product.mvp.ProductSkuPresenter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.dialog.EditCountDialog;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

/**
 * A dialog fragment that serves as the MVP view for ProductSkuPresenter; the Rx click streams it
 * builds are bound to the fragment lifecycle.
 */
public class ProductSkuView extends RxDialogFragment implements ProductSkuMvpView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_content)
    SelectableRoundedImageView ivContent;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_promotions)
    TextView tvPromotions;
    @BindView(R.id.tv_sales_price)
    TextView tvSalesPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_params)
    TextView tvParams;
    @BindView(R.id.prop_view1)
    PropView propView1;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.prop_specification)
    PropView propSpecification;
    @BindView(R.id.prop_view2)
    PropView propView2;
    /**
     * Set only by newInstance; initViews dismisses the dialog when it is null, and onSkuInfoLoaded
     * overwrites its choice lists with the server's latest ones.
     */
    private ProductBean product;

    @BindView(R.id.edit_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    /**
     * Values 1 and 2 label the button for the cart and 3 labels it for buying now; addCart sends
     * every value except 3 down the cart path.
     */
    private int bookingType;
    /**
     * Read in onStart to decide whether the pull-up window animation is applied.
     */
    private boolean showAnimation;
    private CartNavigator.OnAddCartListener cartListener;
    @Inject
    ProductSkuPresenter presenter;
    private LoadView loadView;
    /**
     * The saved picks use -1 for "nothing selected"; saveSelection writes them and initViews
     * restores them into the PropViews when the view is built again.
     */
    private int prop1Index = -1;
    private int prop2Index = -1;
    private int specIndex = -1;
    private String prop1Name;
    private String prop2Name;
    private String specName;
    private String prop1Id;
    private String prop2Id;
    private String specId;
    private String errorMessage;
    /**
     * Stays null until the first onSkuInfoLoaded; addCart refuses to proceed without it, and the
     * quantity checks fall back to plain limits while it is null.
     */
    private SkuInfoBean skuInfo;

    /**
     * Uses the pull-up animation by default.
     */
    public static ProductSkuView newInstance(ProductBean productBean, int bookingType) {
        return newInstance(productBean, bookingType, true);
    }

    public static ProductSkuView newInstance(ProductBean productBean, int bookingType, boolean showAnimation) {
        ProductSkuView fragment = new ProductSkuView();
        fragment.product = productBean;
        fragment.bookingType = bookingType;
        fragment.showAnimation = showAnimation;
        return fragment;
    }

    /**
     * Views are bound before injection and both happen before initViews, because initViews reads
     * the views and calls the presenter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popwindow_product, container, false);
        ButterKnife.bind(this, view);
        InjectHelper.getComponent(this).inject(this);
        initViews();
        return view;
    }

    /**
     * Shared by both property rows; it re-enables the add button because a 424 error in showError
     * may have disabled it.
     */
    private PropView.OnPropSelectListener propSelectListener = new PropView.OnPropSelectListener() {
        @Override
        public void onSelect(int index, String name) {
            saveSelection();
            tvAddCart.setClickable(true);
            tvAddCart.setBackgroundResource(R.drawable.btn_add_cart);
        }
    };

    /**
     * Resets the quantity to the chosen package's MOQ, for example MOQ 12 gives "12", or to "1"
     * when there are no packages, no choices, or an MOQ of zero or less; saveSelection then
     * requests SKU info with that count.
     */
    private PropView.OnPropSelectListener specSelectListener = new PropView.OnPropSelectListener() {
        @Override
        public void onSelect(int index, String name) {
            try {
                if (EmptyUtil.isNull(product.getPackages()) || EmptyUtil.isEmpty(product.getPackages().getChoice())
                        || product.getPackages().getChoice().get(index).getMOQ() <= 0) {
                    tvCount.setText("1");
                } else {
                    tvCount.setText(product.getPackages().getChoice().get(index).getMOQ() + "");
                }
            } catch (Exception e) {
            }
            saveSelection();
            tvAddCart.setClickable(true);
            tvAddCart.setBackgroundResource(R.drawable.btn_add_cart);
        }
    };

    /**
     * Fills the dialog from the product, restores any saved picks, and fires the first SKU
     * request.
     */
    private void initViews() {
        if (EmptyUtil.isNull(product)) {
            dismissAllowingStateLoss();
            return;
        }
        ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        ImageLoader.loadImage(ivContent, product.getCover_image_url());
        // Shows the product's base price with two decimals until SKU info arrives and
        // updateViewState replaces it.
        DecimalFormat df = new DecimalFormat("0.00");
        tvTotalPrice.setText("￥" + df.format(product.getPrice()));
        bindListeners();
        // specIndex is still -1 on first creation, so this MOQ reset only runs when the view is
        // rebuilt after a package was picked.
        if (specIndex != -1) {
            try {
                if (EmptyUtil.isNull(product.getPackages()) || EmptyUtil.isEmpty(product.getPackages().getChoice())
                        || product.getPackages().getChoice().get(specIndex).getMOQ() <= 0) {
                    tvCount.setText("1");
                } else {
                    tvCount.setText(product.getPackages().getChoice().get(specIndex).getMOQ() + "");
                }
            } catch (Exception e) {
            }
        }
        if (bookingType == 1 || bookingType == 2) {
            tvAddCart.setText("加入购物车");
        } else if (bookingType == 3) {
            tvAddCart.setText("立即购买");
        }
        // Choices are bound first and the saved index, name and id are applied after, so the
        // selection refers to the freshly bound lists; the name and id are only set when
        // non-empty.
        propView1.bindData(product.getProp1_info(), propSelectListener);
        propView2.bindData(product.getProp2_info(), propSelectListener);
        propSpecification.bindData(product.getPackages(), specSelectListener);
        propView1.setSelectIndex(prop1Index);
        propSpecification.setSelectIndex(specIndex);
        propView2.setSelectIndex(prop2Index);
        if (!TextUtils.isEmpty(prop1Name))
            propView1.setSelectName(prop1Name);
        if (!TextUtils.isEmpty(specName))
            propSpecification.setSelectName(specName);
        if (!TextUtils.isEmpty(prop2Name))
            propView2.setSelectName(prop2Name);
        if (!TextUtils.isEmpty(prop1Id))
            propView1.setSelectId(prop1Id);
        if (!TextUtils.isEmpty(prop2Id))
            propView2.setSelectId(prop2Id);
        if (!TextUtils.isEmpty(specId))
            propSpecification.setSelectId(specId);
        // The first SKU request uses the indexes read back from the views; the count text must
        // parse as an integer here.
        presenter.loadSkuInfo(product.getId(), propView1.getSelectIndex(), propView2.getSelectIndex(), propSpecification.getSelectIndex(), Integer.valueOf(tvCount.getText().toString()));
        updateViewState();
    }

    /**
     * Copies each PropView's index, name and id into fields so a rebuilt view can restore them,
     * then asks the presenter to price the current picks and quantity.
     */
    private void saveSelection() {
        prop1Index = propView1.getSelectIndex();
        prop1Name = propView1.getSelectName();
        prop1Id = propView1.getSelectId();
        prop2Index = propView2.getSelectIndex();
        prop2Name = propView2.getSelectName();
        prop2Id = propView2.getSelectId();
        specIndex = propSpecification.getSelectIndex();
        specName = propSpecification.getSelectName();
        specId = propSpecification.getSelectId();
        presenter.loadSkuInfo(product.getId(), propView1.getSelectIndex(), propView2.getSelectIndex(), propSpecification.getSelectIndex(), Integer.valueOf(tvCount.getText().toString()));
    }

    /**
     * Wires the plus, minus and quantity-edit controls; each stream ends at DESTROY_VIEW, so no
     * click handler touches views that are gone.
     */
    private void bindListeners() {

        Map<String, String> map = new HashMap<>();
        map.put("商品ID", product.getId());
        map.put("商品名称", product.getName());
        map.put("商品型号", product.getItem_no());
        RxView.clicks(tvAdd).onBackpressureDrop()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .flatMap(v -> Observable.create(subscriber -> {
                    try {
                        // Adds one and caps at 9999: a count of 9999 becomes 10000, shows the
                        // range toast and stays 9999.
                        int cnt = Integer.parseInt(tvCount.getText().toString().trim()) + 1;
                        if (cnt > 9999) {
                            ToastUtil.show("数量超出范围");
                            cnt = 9999;
                        }
                        tvCount.setText(String.valueOf(cnt));
                        subscriber.onNext(true);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        tvCount.setText(String.valueOf(1));
                    }
                    subscriber.onNext(false);
                }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> saveSelection());

        // The minus button never goes below 1 and, when skuInfo carries promotion text, never at
        // or below the MOQ; returning early emits nothing, so no new SKU request is made.
        RxView.clicks(tvDelete).onBackpressureDrop()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .flatMap(v -> Observable.create(subscriber -> {
                    try {
                        int cnt = Integer.parseInt(tvCount.getText().toString().trim());
                        if (cnt <= 1) {
                            return;
                        }
                        if (skuInfo != null && !EmptyUtil.isEmpty(skuInfo.getShow_text())) {
                            // With an MOQ of 6, a count of 6 stays unchanged while a count of 7
                            // drops to 6.
                            if (cnt <= Integer.valueOf(skuInfo.getMOQ())) {
                                return;
                            }
                        }
                        tvCount.setText(String.valueOf(cnt - 1));
                        subscriber.onNext(true);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        tvCount.setText(String.valueOf(1));
                    }
                    subscriber.onNext(false);
                }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> saveSelection());

        // throttleFirst drops taps within 800 ms of the last one so only one edit dialog opens;
        // the host context must be a FragmentActivity for the cast that shows it.
        RxView.clicks(tvCount).throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(v -> EditCountDialog.newInstance(tvCount.getText().toString(), new EditCountDialog.OnEditCountInputListener() {
                    @Override
                    public void onInput(String input) {
                        try {
                            int cnt = Integer.parseInt(input);
                            // A zero input is replaced by the SKU's MOQ when it is positive,
                            // otherwise by 1, and returns before saveSelection, so no request is
                            // sent.
                            if (cnt == 0) {
                                if (skuInfo != null && Integer.valueOf(skuInfo.getMOQ()) > 0) {
                                    tvCount.setText(String.valueOf(skuInfo.getMOQ()));
                                } else {
                                    tvCount.setText(String.valueOf(1));
                                }
                                ToastUtil.show(getContext(), "商品数量不能为0哦");
                                return;
                            }
                            // Entries above 9999 are capped in the same way as the plus button.
                            if (cnt > 9999) {
                                ToastUtil.show("数量超出范围");
                                cnt = 9999;
                            }
                            tvCount.setText(String.valueOf(cnt));
                            // The MOQ floor only applies when promotion text is present: an input
                            // of 3 with an MOQ of 10 becomes "10" with a toast.
                            if (skuInfo != null && !EmptyUtil.isEmpty(skuInfo.getShow_text())) {
                                if (cnt < Integer.valueOf(skuInfo.getMOQ())) {
                                    tvCount.setText(skuInfo.getMOQ());
                                    ToastUtil.show("该包装商品" + skuInfo.getMOQ() + "个起订");
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            tvCount.setText(String.valueOf(1));
                        }
                        // Reached both after a valid entry and after a parse failure that reset
                        // the count to 1.
                        saveSelection();
                    }
                }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "edit"));
    }


    @Override
    public void onNetworkError() {
        ToastUtil.showNetworkError(this.getContext());
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The loading overlay is dismissed first, since a failed pre-order request ends up here too;
     * only ServerException codes lead to further handling.
     */
    @Override
    public void showError(Throwable e) {
        LoadingHelper.dismissLoading(getActivity());
        if (e instanceof ServerException) {
            // The optional LoadView from setUiView also receives every server error.
            if (loadView != null) {
                loadView.showError(e);
            }
            switch (((ServerException) e).getCode()) {
                // For 420 and 427, the message is shown and the dialog closes.
                case 420:
                    ToastUtil.show(getContext(), e.getMessage());
                    dismissAllowingStateLoss();
                    break;
                case 430:
                    ToastUtil.show(getContext(), e.getMessage());
                    break;
                // The message "5[&]text" gives count 5, which setMaxCount writes and re-requests,
                // and re-enables the button; "0[&]text" disables the button and shows the
                // product's base price instead.
                case 424:
                    // message holds "<count>[&]<text>"
                    try {
                        String[] params = e.getMessage().split("\\[&\\]");
                        int count = Integer.parseInt(params[0]);
                        errorMessage = params[1];
                        ToastUtil.show(params[1]);
                        if (count <= 0) {
                            tvAddCart.setClickable(false);
                            tvAddCart.setBackgroundResource(R.drawable.cart_can_not_add_order);
                            DecimalFormat df = new DecimalFormat("0.00");
                            tvTotalPrice.setText("￥" + df.format(product.getPrice()));
                        } else {
                            setMaxCount(params[0]);
                            tvAddCart.setClickable(true);
                            tvAddCart.setBackgroundResource(R.drawable.btn_add_cart);
                        }
                    } catch (Exception throwable) {
                        ToastUtil.show("服务器参数错误");
                        throwable.printStackTrace();
                    }
                    // Returns so the field keeps only the text part of the message rather than the
                    // whole string.
                    return;
                case 427:
                    ToastUtil.show(getContext(), e.getMessage());
                    dismissAllowingStateLoss();
                    break;
                // The quantity is reset to the SKU's MOQ and SKU info is requested again.
                case 428:
                    ToastUtil.show(getContext(), e.getMessage());
                    if (skuInfo != null) {
                        tvCount.setText(skuInfo.getMOQ());
                    }
                    saveSelection();
                    break;
                // Posts LoginExpiredEvent on the default EventBus before closing.
                case 419:
                    EventBus.getDefault().post(new LoginExpiredEvent());
                    ToastUtil.show(e.getMessage());
                    dismissAllowingStateLoss();
                    break;
                // For any other code, the previously stored message is shown, and the new one is
                // not stored.
                default:
                    ToastUtil.show(getContext(), errorMessage);
                    return;

            }
            // Reached only for codes that break out of the switch: 420, 430, 427, 428 and 419.
            errorMessage = e.getMessage();
        }

    }

    /**
     * Writes the returned choice lists back into the product so that addCart and updateViewState
     * check against the latest lists, then rebinds the rows.
     */
    @Override
    public void onSkuInfoLoaded(SkuInfoBean skuInfo) {
        this.skuInfo = skuInfo;
        product.setProp1_info(skuInfo.getProp1_info());
        product.setProp2_info(skuInfo.getProp2_info());
        product.setPackages(skuInfo.getPackages());
        propView1.bindData(skuInfo.getProp1_info(), propSelectListener);
        propView2.bindData(skuInfo.getProp2_info(), propSelectListener);
        propSpecification.bindData(skuInfo.getPackages(), specSelectListener);
        updateViewState();
    }

    /**
     * A null result only dismisses the loading overlay and leaves the dialog open; otherwise it
     * opens order confirmation and closes.
     */
    @Override
    public void onPreOrderCreated(PreOrderInfo preOrderInfo) {
        LoadingHelper.dismissLoading(getActivity());
        if (EmptyUtil.isNull(preOrderInfo)) {
            return;
        }
        OrderNavigator.startConfirmOrder(getContext(), preOrderInfo);
        dismissAllowingStateLoss();
    }

    @Override
    public void showProgress() {

    }

    /**
     * Each of the two properties and the package must have a pick when it has choices; the first
     * one missing is named in a toast and stops the order.
     */
    @OnClick(R.id.tv_add_cart)
    void addCart() {
        if (!EmptyUtil.isNull(product.getProp1_info()) && !EmptyUtil.isEmpty(product.getProp1_info().getChoice())) {
            if (propView1.getSelectIndex() == -1) {
                ToastUtil.show(getContext(), "请选择" + product.getProp1_info().getName());
                return;
            }
        }
        if (!EmptyUtil.isNull(product.getProp2_info()) && !EmptyUtil.isEmpty(product.getProp2_info().getChoice())) {
            if (propView2.getSelectIndex() == -1) {
                ToastUtil.show(getContext(), "请选择" + product.getProp2_info().getName());
                return;
            }
        }
        if (!EmptyUtil.isNull(product.getPackages()) && !EmptyUtil.isEmpty(product.getPackages().getChoice())) {
            if (propSpecification.getSelectIndex() == -1) {
                ToastUtil.show(getContext(), "请选择" + product.getPackages().getName());
                return;
            }
        }
        // Nothing happens until SKU info with an id has arrived, so a tap before the first
        // response is ignored.
        if (EmptyUtil.isNull(this.skuInfo)) {
            return;
        }
        if (EmptyUtil.isNull(skuInfo.getId())) {
            return;
        }
        final int count = Integer.parseInt(tvCount.getText().toString().trim());
        // Every booking type except 3 adds to the cart; type 3 builds a pre-order.
        if (bookingType != 3) {
            Map<String, String> cartMap = new HashMap<>();
            cartMap.put("商品ID", product.getId());
            cartMap.put("商品名称", product.getName());
            cartMap.put("商品型号", product.getItem_no());
            // The cart request carries the count, the product id, the picked package id and the
            // SKU id.
            CartNavigator.addToCart(new CartNavigator.AddCartRequest(count,
                            product.getId(),
                            propSpecification.getSelectId(),
                            skuInfo.getSku_id()),
                    (cart, success) -> {
                        // On success the dialog closes and ProductNotifyEvent carries the added
                        // item id.
                        if (success) {
                            dismissAllowingStateLoss();
                            ToastUtil.show(getContext(), "加入成功");
                            List<String> idList = new ArrayList<>();
                            idList.add(cart.getItem_id());
                            EventBus.getDefault().post(new ProductNotifyEvent(idList, 1));
                        } else {
                            ToastUtil.show(getContext(), "加入失败");
                        }

                        // The external listener runs on both success and failure.
                        if (cartListener != null) {
                            cartListener.onResult(cart, success);
                        }
                    });
        } else {
            Map<String, String> ConfirmMap = new HashMap<>();
            ConfirmMap.put("商品ID", product.getId());
            ConfirmMap.put("商品名称", product.getName());
            ConfirmMap.put("商品型号", product.getItem_no());
            // The overlay stays up until onPreOrderCreated or showError dismisses it.
            LoadingHelper.showLoading(getActivity(), "", 0.5f, false);
            // The Cart is filled locally, but only its SKU id, item id, count and package id, plus
            // the formatted total, go into ConfirmData.
            Cart cart = new Cart();
            cart.setCnt(count);
            cart.setCover_image_url(product.getCover_image_url());
            cart.setItem_id(product.getId());
            cart.setItem_name(product.getName());
            cart.setItem_no(product.getItem_no());
            cart.setSku_id(skuInfo.getSku_id());
            if (product.getProp1_info() != null) {
                cart.setProp1_name(product.getProp1_info().getName());
                cart.setProp1_value(propView1.getSelectName());
            }
            if (product.getProp2_info() != null) {
                cart.setProp2_name(product.getProp2_info().getName());
                cart.setProp2_value(propView2.getSelectName());
            }
            if (product.getPackages() != null) {
                cart.setPackage_id(propSpecification.getSelectId());
                cart.setUnit(propSpecification.getSelectName());
            }

            cart.setPrice(skuInfo.getPrice());
            // Two-decimal format, so a total of 12.5 is sent as "12.50".
            DecimalFormat df = new DecimalFormat("0.00");
            ConfirmData confirmData = new ConfirmData(
                    cart.getSku_id(),
                    cart.getItem_id(),
                    cart.getCnt(),
                    df.format(skuInfo.getTotal_price()),
                    cart.getPackage_id());
            Map<String, String> orderMap = new HashMap<>();
            orderMap.put("商品ID", product.getId());
            orderMap.put("商品名称", product.getName());

            presenter.createPreOrder(confirmData);
        }
    }


    public ProductBean getDetailsBean() {
        return product;
    }


    /**
     * Redraws the labels from skuInfo and the current picks; it is called after the first request
     * is sent and after each SKU response.
     */
    private void updateViewState() {
        tvStock.setVisibility(View.GONE);
        if (skuInfo != null) {
            // Stock is hidden unless the SKU reports a non-empty stock value.
            if (!EmptyUtil.isEmpty(skuInfo.getStock())) {
                tvStock.setVisibility(View.VISIBLE);
                tvStock.setText("库存: " + skuInfo.getStock());
            }
            DecimalFormat df = new DecimalFormat("0.00");
            tvTotalPrice.setText("￥" + df.format(skuInfo.getTotal_price()));
            tvPromotions.setText(skuInfo.getShow_text());

            // Item type 3 hides the sales price line; every other type shows it.
            if (product.getItem_type() != 3) {
                tvSalesPrice.setText("批发价: ￥" + skuInfo.getSales_price());
                tvSalesPrice.setVisibility(View.VISIBLE);
            } else {
                tvSalesPrice.setVisibility(View.GONE);
            }

            ImageLoader.loadImage(ivContent, skuInfo.getCover_image_url());
            // A fresh SKU response re-enables the add button even if a 424 error had disabled it.
            tvAddCart.setClickable(true);
            tvAddCart.setBackgroundResource(R.drawable.btn_add_cart);
            try {
                // Raises a low count to the MOQ, such as 1 to 6, without sending a new request;
                // parse failures leave the count as it is.
                if (Integer.valueOf(tvCount.getText().toString()) < Integer.valueOf(skuInfo.getMOQ())) {
                    tvCount.setText(skuInfo.getMOQ() + "");
                }
            } catch (Exception e) {

            }

        }

        tvPromotions.setVisibility(EmptyUtil.isEmpty(tvPromotions.getText()) ? View.GONE : View.VISIBLE);
        // Unpicked properties take precedence over picked ones: if the first property is unpicked
        // and the second is picked, only the prompt naming the first is shown.
        String params = "请选择: ";
        String noParams = "已选择: ";
        if (!EmptyUtil.isNull(this.product.getProp1_info()) && !EmptyUtil.isEmpty(this
                .product.getProp1_info()
                .getChoice())) {
            if (propView1.getSelectIndex() == -1) {
                params = "请选择: " + this.product.getProp1_info().getName() + " ";
            } else {
                noParams = "已选择: " + propView1.getSelectName() + " ";
            }
        }
        if (!EmptyUtil.isNull(this.product.getProp2_info()) && !EmptyUtil.isEmpty(this
                .product.getProp2_info()
                .getChoice())) {
            if (propView2.getSelectIndex() == -1) {
                params += this.product.getProp2_info().getName();
            } else {
                noParams += propView2.getSelectName();
            }
        }
        // Both strings unchanged means neither property has choices, so the line is hidden.
        if (params.equals("请选择: ") && noParams.equals("已选择: ")) {
            tvParams.setVisibility(View.GONE);
        } else {
            tvParams.setVisibility(View.VISIBLE);
            if (!params.equals("请选择: ")) {
                tvParams.setText(params);
            } else {
                tvParams.setText(noParams);
            }
        }

        // A picked package shows its name; an unpicked package with choices shows the prompt; with
        // no choices the line is hidden.
        String spec = "请选择: ";
        if (!EmptyUtil.isNull(this.product.getPackages()) && !EmptyUtil.isEmpty(this
                .product.getPackages()
                .getChoice())) {
            if (propSpecification.getSelectIndex() == -1) {
                spec = "请选择: " + this.product.getPackages().getName();
            }
        }
        if (propSpecification.getSelectIndex() != -1) {
            tvSpecification.setText("已选择: " + propSpecification.getSelectName());
        } else {
            if (spec.equals("请选择: ")) {
                tvSpecification.setVisibility(View.GONE);
            } else {
                tvSpecification.setVisibility(View.VISIBLE);
                tvSpecification.setText(spec);
            }
        }
    }

    @OnClick(R.id.iv_close)
    void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog's title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * The dialog window exists by onStart, so its size and look are set here: full width, 80% of
     * the screen height, anchored to the bottom, such as 1600 px on a 2000 px screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.8f);
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A tap outside the sheet cancels the dialog, with the area behind dimmed to half.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        if (showAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }

    }

    /**
     * An IllegalStateException from showing the dialog is caught and printed; the VdsAgent call is
     * skipped in that case.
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

    /**
     * Writes the count and requests SKU info again; showError uses it for the count carried by a
     * 424 message.
     */
    public void setMaxCount(String maxCount) {
        tvCount.setText(maxCount);
        saveSelection();
    }

    /**
     * Optional; when set, showError forwards each ServerException to it.
     */
    public void setUiView(LoadView loadView) {
        this.loadView = loadView;

    }

    /**
     * Called after every cart attempt, whether it succeeded or failed.
     */
    public void setOnAddProductToCartListener(CartNavigator.OnAddCartListener cartListener) {
        this.cartListener = cartListener;
    }

    public int getBookingType() {
        return bookingType;
    }
}
