/*
 * Shows one product's detail page in an ordering flow: a header view plus a list of SKU rows whose
 * unit quantities the user edits, with moves to other products by serial number or by search. Data
 * arrives through presenter.loadProductDetail, which calls back showProductDetail or showError.
 * Saves go through presenter.saveSkuList and return in onSaveSuccess or onSaveFailed. Before back,
 * up, next, search or save, the screen asks presenter.compareSkuData; when its callback reports
 * false and ordering is allowed, it records a SaveAction, saves, and handleSaveResult performs the
 * step once the save succeeds. The callbacks share serialNum, serialNums, saveAction with its
 * desc, pendingFlag, and the static IndentConstant.productList, which gates ordering.
 */
package cn.velrelor.union.module.indent.ui.product;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.velrelor.sdk.base.lisenter.OnSoftKeyboardListener;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.util.PriceFormatter;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.indent.IndentProductList;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.KeyboardHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.indent.IndentConstant;
import cn.velrelor.union.module.indent.IndentNavigator;
import cn.velrelor.union.module.indent.adapter.IndentBannerAdapter;
import cn.velrelor.union.module.indent.adapter.IndentProductDetailsAdapter;
import cn.velrelor.union.module.indent.mvp.IndentProductDetailView;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderPresenter;
import cn.velrelor.union.module.indent.ui.IndentBaseActivity;
import cn.velrelor.union.module.indent.widget.IndentProductDetailHeaderView;
import cn.velrelor.union.util.ClipboardUtil;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view and as the keyboard listener for the search box. The layout-change
 * callback is implemented with an empty body.
 */
public class IndentProductDetailsActivity extends IndentBaseActivity implements IndentProductDetailView, KeyboardUtil.KeyboardListener, View.OnLayoutChangeListener {
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_ordered)
    LinearLayout llOrdered;
    @BindView(R.id.toolbar_rl)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.v_shadow)
    View vShadow;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @Inject
    IndentProductDetailHeaderView headerView;

    @Inject
    UserHelper userHelper;
    @Inject
    IndentOrderPresenter presenter;

    private IndentProductDetailsAdapter adapter;

    /**
     * Set from outside through setOnSoftKeyboardLisenter and told when search mode starts or ends.
     * It is nulled in onDestroy so the activity no longer holds it.
     */
    private OnSoftKeyboardListener softKeyboardListener;

    /**
     * Records what to do once the pending save succeeds. Its desc carries the serial number or
     * search text to load next.
     */
    private SaveAction saveAction;

    /**
     * Serial number of the product on screen, taken from each loaded detail. Up/next look it up in
     * serialNums.
     */
    private int serialNum;

    /**
     * Ordered serial numbers for up/next navigation. They come from the intent and are replaced by
     * IndentProductListActivity.serialNums after a search. Up/next assume this is non-null, and
     * next assumes it contains serialNum.
     */
    private ArrayList<Integer> serialNums;
    /**
     * Set to 1 when up or next starts a save. While it is 1, the product-list event no longer
     * reloads the product from the intent.
     */
    private int pendingFlag;

    public void setOnSoftKeyboardLisenter(OnSoftKeyboardListener softKeyboardListener) {
        this.softKeyboardListener = softKeyboardListener;
    }

    @Override
    public int getLayout() {
        return R.layout.act_indent_product_detail;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setTranslucent(this, 0, null);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first: presenter, headerView and userHelper are used by every step
        // below.
        InjectHelper.getComponent(this).inject(this);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏
        initVaryView(rvList);
        adapter = new IndentProductDetailsAdapter(this);
        setupViews();
        try {
            // If IndentConstant.productList is still null, the exception is swallowed and the save
            // button keeps its layout styling and has no listener.
            setSaveEnabled(IndentConstant.productList.isCan_order());
        } catch (Exception e) {
        }
        restoreVaryView();

        KeyboardUtil.setScrollable(true);
        KeyboardUtil.observe(this, edtSearch, this);
        // On keyboard show, every SKU row's unit fields are checked against their minimum order
        // quantity, and each row's totals are recomputed.
        KeyboardHelper.setKeyboardListener(this, new KeyboardHelper.KeyboardListener() {

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                try {

                    /*
                     * 数量不是最小起订量整数倍时修正:
                     * 1.小于起订量时变为起订量
                     * 2.大于起订量时变为比当前输入的值小且最靠近的整数倍
                     * 3.超过8位或无法解析时清空
                     * */
                    for (int u = 0; u < adapter.items.size(); u++) {
                        IndentProductDetailsAdapter.Item uu_utem = adapter.items.get(u);
                        for (int i = 0; i < uu_utem.sku.getUnit_count().size(); i++) {
                            int number = 0;
                            List<IndentProductDetail.UnitBean> unitBeans = uu_utem.sku.getUnit();
                            // An empty field counts as 0 without touching its text.
                            if (!TextUtils.isEmpty(uu_utem.unitEditTexts[i].getText().toString())) {
                                try {
                                    number = Integer.parseInt(uu_utem.unitEditTexts[i].getText().toString());
                                    // The length test runs only after the parse succeeded. Longer
                                    // text that overflows int throws and is cleared in the catch
                                    // instead.
                                    if (uu_utem.unitEditTexts[i].getText().toString().length() > 8) {
                                        number = 0;
                                        uu_utem.unitEditTexts[i].getText().clear();
                                    } else {
                                        // With a minimum of 0 the parsed number is kept as typed,
                                        // which also avoids dividing by zero below.
                                        if (unitBeans.get(i).getMoq() != 0) {
                                            // With a minimum of 6: input 4 becomes 6, input 14
                                            // becomes 12 by integer division, and input 12 is
                                            // kept.
                                            if (number % unitBeans.get(i).getMoq() != 0 && number < unitBeans.get(i).getMoq()) {
                                                number = unitBeans.get(i).getMoq();
                                                uu_utem.unitEditTexts[i].setText(number + "");
                                            } else if (number % unitBeans.get(i).getMoq() != 0 && number > unitBeans.get(i).getMoq()) {
                                                number = (number / unitBeans.get(i).getMoq()) * unitBeans.get(i).getMoq();
                                                uu_utem.unitEditTexts[i].setText(number + "");
                                            } else {
                                                number = Integer.parseInt(uu_utem.unitEditTexts[i].getText().toString());
                                            }
                                        }
                                    }
                                } catch (Exception exc) {
                                    uu_utem.unitEditTexts[i].getText().clear();
                                    number = 0;
                                }
                            } else {
                                number = 0;
                            }

                            // The row's count array and the SKU bean are both updated so that the
                            // adapter data passed to save carries the corrected numbers.
                            uu_utem.unitCounts[i] = number;
                            uu_utem.sku.getUnit_count().set(i, number);
                            int total_count = 0;
                            // Total pieces is each unit count times that unit's pack size. Counts
                            // [2, 1] with sizes [6, 12] give 2*6 + 1*12 = 24.
                            for (int j = 0; j < uu_utem.sku.getUnit_count().size(); j++) {
                                total_count += uu_utem.unitCounts[j] * Integer.valueOf(unitBeans.get(j).getCount());
                            }

                            uu_utem.tv_total_num.setText("合计 " + total_count + " 个");
                            // Price is total pieces times the SKU's sales price, formatted after
                            // the currency symbol. It is recomputed inside the loop once per unit
                            // field.
                            uu_utem.tv_total_price.setText(IndentConstant.currencySymbol + PriceFormatter.format(total_count * Double.valueOf(uu_utem.sku.getSales_price())));

                        }

                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
            }
        });


        // Under the translucent status bar, the toolbar is padded down by the status-bar height so
        // its content is not drawn beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (rlToolbar != null ) {
                rlToolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
                rlToolbar.requestLayout();
            }
        }

        // The navigation order and the first product to load both come from the intent. A missing
        // serial number extra loads "0".
        serialNums = getIntent().getIntegerArrayListExtra("cn.velrelor.union.module.order.serial_num_list");
        presenter.loadProductDetail(String.valueOf(getIntent().getIntExtra("cn.velrelor.union.indent.IndentProductDetailsActivity.serial_num", 0)));

        edtSearch.setCursorVisible(false);
        ivBack.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Without a product list there is no ordering state to save, so the screen just
            // closes.
            if (IndentConstant.productList == null) {
                finish();
                return;
            }
            // A save on exit happens only when there are rows and ordering is allowed. It finishes
            // later through SaveAction.QUIT in handleSaveResult, after the save succeeds.
            if (!EmptyUtil.isEmpty(adapter.getData()) && IndentConstant.productList.isCan_order()) {
                presenter.compareSkuData(adapter.getData(), hasChange -> {
                    if (!hasChange) {
                        saveAction = SaveAction.QUIT;
                        LoadingHelper.showLoading(IndentProductDetailsActivity.this, "正在保存", 0.5F);
                        presenter.saveSkuList(adapter.getData());
                    } else {
                        finish();
                    }

                });
            } else {
                finish();
            }
        });
        llOrdered.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            IndentNavigator.openOrderedList(IndentProductDetailsActivity.this);
        });
        vShadow.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            KeyboardUtil.hideKeyboard(edtSearch, IndentProductDetailsActivity.this);
        });
        // Only the IME search action is handled. Any other action returns false so the keyboard
        // keeps its default behaviour.
        edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                final String search = edtSearch.getText().toString().trim();
                // Blank text or no product list consumes the action and does nothing.
                if (EmptyUtil.isBlank(search) || IndentConstant.productList == null) {
                    return true;
                }
                KeyboardUtil.hideKeyboard(edtSearch, IndentProductDetailsActivity.this);
                if (!TextUtils.isEmpty(search)) {
                    presenter.compareSkuData(adapter.getData(), hasChange -> {
                        saveAction = SaveAction.SEARCH;
                        saveAction.setDesc(search);
                        // Edits are saved first when possible, and handleSaveResult then runs the
                        // search with the text stored in desc. Otherwise the search runs at once.
                        if (!hasChange && !EmptyUtil.isEmpty(adapter.getData()) && IndentConstant.productList.isCan_order()) {
                            LoadingHelper.showLoading(IndentProductDetailsActivity.this, "正在保存", 0.5F);
                            presenter.saveSkuList(adapter.getData());
                        } else {
                            LoadingHelper.showLoading(IndentProductDetailsActivity.this, "搜索中", 0.5F);

                            presenter.loadProductDetail(search);
                        }
                    });
                }
                return true;
            }
            return false;
        });

    }


    @OnClick(R.id.tv_menu)
    public void clearEdit(View view) {
        // Hides the keyboard and empties the search box. Search mode ends through the keyboard
        // visibility callback.
        KeyboardUtil.hideKeyboard(edtSearch, this);
        edtSearch.setText("");
    }

    @OnClick(R.id.tv_next)
    public void clickNext(View view) {
        if (IndentConstant.productList == null) {
            return;
        }
        presenter.compareSkuData(adapter.getData(), (boolean hasChange) -> {
            if (!hasChange && IndentConstant.productList.isCan_order()) {
                // For serialNums [5, 7, 9]: at 7 the index is 1, so NEXT is set with desc "9". At
                // 9 the index 2 equals size-1, so the product is only saved.
                if (serialNums.indexOf(serialNum) == serialNums.size() - 1) {
                    saveAction = SaveAction.SAVE;
                } else {
                    saveAction = SaveAction.NEXT;
                    saveAction.setDesc(String.valueOf(serialNums.get(serialNums.indexOf(serialNum) + 1)));
                }
                LoadingHelper.showLoading(IndentProductDetailsActivity.this, "正在保存", 0.5F);
                pendingFlag = 1;
                presenter.saveSkuList(adapter.getData());
            } else {
                // Without a save, the next product loads directly unless the current one is last.
                // Running video is released in both cases.
                if (serialNums.indexOf(serialNum) != serialNums.size() - 1) {
                    LoadingHelper.showLoading(IndentProductDetailsActivity.this, "搜索中", 0.5F);
                    presenter.loadProductDetail(String.valueOf(serialNums.get(serialNums.indexOf(serialNum) + 1)));
                }
                if (IndentBannerAdapter.videoView != null) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
        // Checked right after the compare request is made, so the last-product toast shows
        // whichever path the callback takes.
        if (serialNums.indexOf(serialNum) == serialNums.size() - 1) {
            ToastUtil.show("本商品是最后一款");
        }
    }

    @OnClick(R.id.tv_up)
    public void clickUp(View view) {
        if (IndentConstant.productList == null) {
            return;
        }
        presenter.compareSkuData(adapter.getData(), (boolean hasChange) -> {
            if (!hasChange && IndentConstant.productList.isCan_order()) {
                // The first product, or one not in the list, has no product before it: it is only saved.
                if (serialNums.indexOf(serialNum) <= 0) {
                    saveAction = SaveAction.SAVE;
                } else {
                    saveAction = SaveAction.UP;
                    saveAction.setDesc(String.valueOf(serialNums.get(serialNums.indexOf(serialNum) - 1)));
                }
                LoadingHelper.showLoading(IndentProductDetailsActivity.this, "正在保存", 0.5F);
                pendingFlag = 1;
                presenter.saveSkuList(adapter.getData());
            } else {
                // Mirrors clickNext: the previous product loads only when the current one has an
                // index above 0.
                if (serialNums.indexOf(serialNum) > 0) {
                    LoadingHelper.showLoading(IndentProductDetailsActivity.this, "搜索中", 0.5F);
                    presenter.loadProductDetail(String.valueOf(serialNums.get(serialNums.indexOf(serialNum) - 1)));
                }
                if (IndentBannerAdapter.videoView != null) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
        // Compares the current serial number with the first entry, unboxing the Integer.
        if (serialNum == serialNums.get(0)) {
            ToastUtil.show("本商品已经是第一款了");
        }
    }

    @Override
    public void showError(Throwable error) {
        LoadingHelper.dismissLoading(this);
        // Code 439 shows the server message as it comes. Code 440 means the product does not exist
        // and clears the search box. Other errors (a failed connection) go to the base screen.
        ServerException exception = error instanceof ServerException ? (ServerException) error : new ServerException(0, error.getMessage());
        // A non-server error is wrapped with code 0 and so always reaches the base handling.
        if (exception.getCode() == 439) {
            ToastUtil.show(error.getMessage());
        } else if (exception.getCode() == 440) {
            LoadingHelper.showMessageDialog(this, () -> {
                edtSearch.setText("");
            }, "商品不存在");
        } else {
            super.showError(error);
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isInSearchMode, int keybordHeight) {
        // Search mode shows the clear menu, the tap-to-dismiss shadow and the cursor. Leaving it
        // hides them.
        if (isInSearchMode) {
            if (softKeyboardListener != null) {
                softKeyboardListener.onSoftKeyboardShow();
            }
        } else {
            if (softKeyboardListener != null) {
                softKeyboardListener.onSoftKeyboardHide();
            }
        }

        int menuVisibility = isInSearchMode ? View.VISIBLE : View.GONE;
        tvMenu.setVisibility(menuVisibility);
        VdsAgent.onSetViewVisibility(tvMenu, menuVisibility);
        edtSearch.setCursorVisible(isInSearchMode);
        int shadowVisibility = isInSearchMode ? View.VISIBLE : View.GONE;
        vShadow.setVisibility(shadowVisibility);
        VdsAgent.onSetViewVisibility(vShadow, shadowVisibility);

        // Assumes the search box sits in a FrameLayout. In search mode the right margin drops to 0
        // so the box widens over the menu's place; otherwise a 30dp margin is kept.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) edtSearch.getLayoutParams();
        if (isInSearchMode) {
            params.setMargins(params.leftMargin, 0, 0, 0);
        } else {
            params.setMargins(params.leftMargin, 0, ScreenUtil.dp2px(this, 30.0F), 0);
        }
        edtSearch.setLayoutParams(params);
    }

    @Override
    public void showProductDetail(IndentProductDetail indentProductDetail) {
        if (indentProductDetail == null) {
            return;
        }
        LoadingHelper.dismissLoading(this);
        //搜索后edittext清空
        edtSearch.setText("");
        adapter.clearData();
        // Each SKU receives the detail-level unit list, which the keyboard check reads by index
        // for minimum quantities and pack sizes.
        for (IndentProductDetail.SkuListBean s : indentProductDetail.getSku_list()) {
            s.setUnit(indentProductDetail.getUnit());
        }

        serialNum = indentProductDetail.getSerial_num();
        setCartNum(indentProductDetail.getSku_count());

        // Broadcasts whether this product can be ordered, so listeners can enable or disable
        // ordering, including the save button here.
        EventBus.getDefault().post(new OrderOperationEvent(indentProductDetail.isCan_order()));

        headerView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(headerView, View.VISIBLE);
        headerView.setData(indentProductDetail);
        adapter.updateData(false, indentProductDetail.getSku_list());
        rvList.scrollToPosition(0);

        // After a search, the navigation order switches to the list held statically by
        // IndentProductListActivity.
        if (saveAction == SaveAction.SEARCH) {
            serialNums = IndentProductListActivity.serialNums;
        }
        try {
            AbstractGrowingIO.getInstance().setPageVariable(this, new JSONObject()
                    .put("pageType_pvar", "订货会商详页")
                    .put("pageName_pvar", indentProductDetail.getItem_name()));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void onSaveSuccess(IndentProductList productList) {
        LoadingHelper.dismissLoading(this);
        if (EmptyUtil.isNull(productList)) {
            return;
        }
        // The presenter gets a copy of the rows just saved, taken before the list is replaced.
        presenter.setProductDetaiSkuList(ClipboardUtil.deepCopy(adapter.getData()));
        IndentConstant.productList = productList;

        // Publishes the new list, which can come back as the IndentProductListEvent handled below.
        IndentNavigator.updateProductList(productList);


        ToastUtil.show("保存成功");
        // Runs the step that was waiting for this save.
        handleSaveResult(productList);
    }

    @Override
    public void onSaveFailed() {
        LoadingHelper.dismissLoading(this);
        ToastUtil.show("保存失败，请重试!");

    }

    private void handleSaveResult(IndentProductList productList) {
        // SAVE only refreshes the cart badge. NEXT, UP and SEARCH each load the product named by
        // desc. QUIT closes the screen.
        switch (saveAction) {
            case SAVE:
                setCartNum(productList.getSku_count());
                break;
            case NEXT:
                LoadingHelper.showLoading(IndentProductDetailsActivity.this, "搜索中", 0.5F);
                presenter.loadProductDetail(saveAction.getDesc());
                break;
            case UP:
                LoadingHelper.showLoading(IndentProductDetailsActivity.this, "搜索中", 0.5F);
                presenter.loadProductDetail(saveAction.getDesc());
                break;
            case QUIT:
                finish();
                break;
            case SEARCH:
                LoadingHelper.showLoading(IndentProductDetailsActivity.this, "搜索中", 0.5F);
                presenter.loadProductDetail(saveAction.getDesc());
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the keyboard observation that was started on the search box in afterPostCreate.
        KeyboardUtil.release(edtSearch);
        //清空遗留在内存中的listener
        softKeyboardListener = null;
        if (IndentBannerAdapter.videoView != null) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onIndentOrderOperationEvent(IndentBaseActivity.OrderOperationEvent orderEvent) {
        setSaveEnabled(orderEvent.getCanOrder());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyIndentProductListEvent(IndentNavigator.IndentProductListEvent event) {
        // Reads the static product list without a null check, so it must be set before this event
        // arrives.
        setCartNum(IndentConstant.productList.getSku_count());
        // When no up/next save has run, the product named in the launching intent is reloaded to
        // pick up the new list.
        if (pendingFlag != 1) {
            presenter.loadProductDetail(String.valueOf(getIntent().getIntExtra("cn.velrelor.union.indent.IndentProductDetailsActivity.serial_num", 0)));
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // A reused activity takes the new navigation order and product from the new intent.
        serialNums = intent.getIntegerArrayListExtra("cn.velrelor.union.module.order.serial_num_list");
        presenter.loadProductDetail(String.valueOf(intent.getIntExtra("cn.velrelor.union.indent.IndentProductDetailsActivity.serial_num", 0)));
    }

    private void setupViews() {
        // The header view is added through the wrapper, which takes the RecyclerView's layout
        // manager, so it scrolls as the first item above the SKU rows.
        RcvAdapterWrapper wrapper = new RcvAdapterWrapper(adapter, rvList.getLayoutManager());
        wrapper.setHeaderView(headerView);
        rvList.setAdapter(wrapper);

        rlToolbar.setBackgroundColor(getResources().getColor(R.color.app_theme));
        edtSearch.setBackgroundResource(R.drawable.bg_editor_search);
        ivBack.setImageDrawable(tintBackIcon(getResources().getColor(R.color.black)));
        headerView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(headerView, View.GONE);
    }


    /**
     * Returns the back icon wrapped by DrawableCompat and tinted with the given color.
     */
    private Drawable tintBackIcon(int color) {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_gray_back);
        Drawable wrapped = DrawableCompat.wrap(drawable);
        if (wrapped != null) {
            drawable = drawable.mutate();
            DrawableCompat.setTint(wrapped, color);
        }
        return wrapped;
    }

    public void setCartNum(int cartNumber) {
        // Counts above 999 show as "999+", so 1000 displays "999+".
        tv_num.setText(cartNumber > 999 ? "999+" : cartNumber + "");
        // A count of 0 or less hides the badge with INVISIBLE, so its space in the layout is kept.
        int numVisibility = cartNumber > 0 ? View.VISIBLE : View.INVISIBLE;
        tv_num.setVisibility(numVisibility);
        VdsAgent.onSetViewVisibility(tv_num, numVisibility);
    }

    /**
     * desc 下单时商详页底部按钮的状态变更
     *
     * @param enable true:代表可以下单
     */
    private void setSaveEnabled(boolean enable) {
        // Disabling greys the button and turns off clicks. Enabling sets a yellow background and
        // installs the save listener.
        if (!enable) {
            tvSave.setBackgroundColor(getResources().getColor(R.color.app_bg2));
            tvSave.setClickable(false);
        } else {
            tvSave.setBackgroundColor(Color.parseColor("#ffdf70"));

            // Saves only when there are rows and the compare callback reports false. Its success
            // goes through handleSaveResult as SAVE.
            tvSave.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (EmptyUtil.isEmpty(adapter.getData())) {
                    return;
                }

                presenter.compareSkuData(adapter.getData(), hasChange -> {
                    if (!hasChange) {
                        saveAction = SaveAction.SAVE;
                        LoadingHelper.showLoading(this, "正在保存", 0.5f);
                        presenter.saveSkuList(adapter.getData());
                    }
                });
            });


        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // With rows on screen, back is consumed here and the outcome is decided in the compare
        // callback. With no rows, the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !EmptyUtil.isEmpty(adapter.getData())) {
            presenter.compareSkuData(adapter.getData(), hasChange -> {
                if (IndentConstant.productList == null) {
                    finish();
                    return;
                }
                if (!hasChange && IndentConstant.productList.isCan_order()) {

                    // Unlike the toolbar back button, this save shows no loading dialog; the vary
                    // view is restored instead.
                    saveAction = SaveAction.QUIT;
                    restoreVaryView();
                    presenter.saveSkuList(adapter.getData());
                } else {
                    finish();
                }
            });

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each constant is a single shared instance, so the desc set on it stays until the next
     * setDesc, even across screens.
     */
    public enum SaveAction {
        QUIT(1, ""),
        SEARCH(2, ""),
        SAVE(3, ""),
        NEXT(4, ""),
        UP(5, "");


        private int status;
        private String desc;

        SaveAction(int status, String desc) {
            this.status = status;
            this.desc = desc;
        }

        /**
         * Status-to-action lookup, filled once by the static block below.
         */
        private static Map<Integer, SaveAction> statusMap = new HashMap<>();

        /**
         * Returns null for a status with no action. For example, 6 gives null and 4 gives NEXT.
         */
        public static SaveAction valueOf(int status) {
            return statusMap.get(status);
        }

        static {
            for (SaveAction action : SaveAction.values()) {
                statusMap.put(action.status, action);
            }
        }

        public String getDesc() {
            return this.desc;
        }

        public int getStatus() {
            return this.status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }


    }
}
