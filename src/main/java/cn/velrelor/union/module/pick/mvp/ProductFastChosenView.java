package cn.velrelor.union.module.pick.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.pick.PurchseInventory;

/** The quick-stocking screen (ProductFastChosenActivity) as its presenter sees it. */
public interface ProductFastChosenView extends LoadView {
    /** A page of inventories: the first ({@code isResetIndex}) replaces the list, the next ones add to it. */
    void onDataLoaded(boolean isResetIndex, List<PurchseInventory.PurchaseInvListBean> newData);
}
