/*
 * Shows one favorite list. After creation it injects dependencies, sets up the toolbar and cart
 * button, and asks the presenter for the first page using the favorite id from the launching
 * intent. The presenter answers through showFavorites, which on the first result builds a grid or
 * a list from the list's show style, places the header view in front of the adapter through a
 * wrapper, and enables paging; later results only update the header and items. Product
 * notification events adjust each item's cart flag, and the menu shares the list and reports a
 * successful share to the presenter.
 */
package cn.velrelor.union.module.favorite.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.favorite.Favorites;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.favorite.adapter.FavoriteAdapter;
import cn.velrelor.union.module.favorite.mvp.FavoritePresenter;
import cn.velrelor.union.module.favorite.mvp.FavoriteView;
import cn.velrelor.union.module.favorite.widget.FavDetailHeaderView;
import cn.velrelor.union.util.DensityUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 清单详情页
 */
public class FavoriteDetailsActivity extends BaseRecyclerEventActivity implements FavoriteView {
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;

    FavoriteAdapter adapter;
    FavDetailHeaderView headerView;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;

    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection comes first because loadData, called at the end of this method, uses the
        // presenter.
        InjectHelper.getComponent(this).inject(this);
        setupToolbarWithIcon("清单详情", R.mipmap.iv_cart_share);
        ivAddCart.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CartNavigator.openCart(FavoriteDetailsActivity.this);
        });
        // Hidden with GONE, so it takes no toolbar space, when sharing is turned off in AppConfig.
        toolbarIvMenu.setVisibility(AppConfig.shareEnabled ? View.VISIBLE : View.GONE); //主动分享场景值
        initVaryView(refreshLayout);
        restoreVaryView();
        loadData(true);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_favorite_details;
    }


    /**
     * @param showStyle 0 网格; 其他 列表
     */
    private void setupRecyclerView(int showStyle) {
        adapter.setShowStyle(showStyle);
        if (showStyle == 0) {
            rlvList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            rlvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildLayoutPosition(view);
                    if (position == 0) {
                        outRect.top = 0;
                        outRect.left = 0;
                        outRect.bottom = 0;
                        outRect.right = 0;
                    } else {
                        outRect.bottom = DensityUtil.dp2px(10f);

                        if (position == 1 || position == 2) {
                            //设置顶部两个item上方的Margin
                            outRect.top = DensityUtil.dp2px(10f);
                        }

                        // True for odd positions: position 1 gets 10dp on the left and 5dp on the
                        // right, and position 2 the mirror, so a pair such as 1 and 2 leaves 5 + 5
                        // = 10dp between the cells.
                        if (parent.getChildLayoutPosition(view) % 2 - 1 == 0) {
                            outRect.left = DensityUtil.dp2px(10f);
                            outRect.right = DensityUtil.dp2px(5f);
                        } else {
                            outRect.left = DensityUtil.dp2px(5f);
                            outRect.right = DensityUtil.dp2px(10f);
                        }
                    }
                }
            });

        } else {
            rlvList.setLayoutManager(new LinearLayoutManager(this));
            rlvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int pos = parent.getChildLayoutPosition(view);
                    if (pos == 1) { //Header下面的一个item
                        outRect.top = DensityUtil.dp2px(10f);
                        outRect.left = 0;
                        outRect.bottom = 0;
                        outRect.right = 0;
                    }
                }
            });
        }

        //添加头部
        RcvAdapterWrapper wrapper = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
        wrapper.setHeaderView(headerView);
        rlvList.setAdapter(wrapper);
        setupPaginate(rlvList);
    }

    FavoritePresenter presenter;

    @Override
    public void loadData(boolean isRefresh) {
        if (!isRefresh) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("清单ID", presenter.getFavorite_info().getId());
            params.put("清单名称", presenter.getFavorite_info().getName());
        }
        presenter.loadFavoriteDetail(isRefresh,
                getIntent().getStringExtra("cn.velrelor.union.module.favorite.FavoriteManager.favoriteId"));
    }


    @Override
    public void showFavorites(boolean refresh, Favorites info) {
        // A null result is ignored and leaves the refresh indicator as it was.
        if (info == null)
            return;
        // Layout and decorations are set up once, on the first result.
        if (rlvList.getAdapter() == null)
            setupRecyclerView(info.getFavorite_info().getShow_style());
        headerView.setData(info.getFavorite_info());
        adapter.setFav(info.getFavorite_info());
        adapter.updateData(refresh, info.getItems());
        refreshLayout.setRefreshing(false);
        handleListResult(info.getItems());
    }

    @Override
    public void onMenuClick(View v) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("清单ID", presenter.getFavorite_info().getId());
        params.put("清单名称", presenter.getFavorite_info().getName());
        ShareManager.getInstance()
                .share(this, presenter.getFavorite_info(), "清单页", presenter.getFavorite_info().getName(), new ShareCallback() {
                    @Override
                    public void onSuccess(String shareResult, int success) {
                        presenter.onFavoriteShared(getIntent()
                                .getStringExtra("cn.velrelor.union.module.favorite.FavoriteManager.favoriteId"));
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 接收商品通知事件, 更新商品的购物车状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductNotifyEvent(ProductNotifyEvent event) {
        for (ProductBean p : adapter.getData()) {
            for (String proId : event.getIds()) {
                if (p.getId().equalsIgnoreCase(proId)) {
                    boolean added = event.getType() == 1;
                    p.setCart_exist(added ? 1 : 0);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
