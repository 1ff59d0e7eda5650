/*
 * Backs the cart list: it holds Cart rows, creates an ItemNewCarts view for each row, and turns
 * row events into selection state, header check marks and a running total price for the listening
 * screen. Row callbacks arrive through CartActionListener. A selection change recomputes the group
 * header flag for the row's section, then the total and the select-all flag, and reports both
 * through ItemOperationListener. Count, delete and header-check events are only forwarded. The
 * select-all flag lives in this object but also depends on static state in NewCartFragment:
 * applySelectAll edits its selectedItemIds, and its editMode changes how onItemSelected decides
 * select-all.
 */
package cn.velrelor.union.module.cart.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.module.cart.ui.NewCartFragment;

import java.util.ArrayList;
import java.util.List;

public class NewCartAdapter extends CommonRcvAdapter<Cart> implements CartActionListener {
    /**
     * Optional. Every call goes through a null check, so with no listener the adapter still
     * updates its rows but reports nothing.
     */
    private NewCartAdapter.ItemOperationListener listener;
    /**
     * Last known select-all state. refreshSelectionState reports this value as it is rather than
     * recomputing it, so callers must set it first.
     */
    private boolean selectedAll;

    /**
     * Returns true when any row from position to the end, position included, has isShowView set; a
     * position at or past the end gives false.
     */
    private boolean hasShowViewFrom(int position) {
        boolean flag = false;

        for (int i = position; i < getData().size(); i++) {
            if (getData().get(i).isShowView()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Recomputes the check mark on the gift header of the section that holds position. The header
     * is the nearest row at or above position with isShowGift, falling back to row 0. The section
     * ends at the first isShowView row at or after position, or else at the last row. Rows with
     * activity status 0 are left out of both counts. Example: header at 2, end at 5, active rows
     * 2, 3 and 5, selected rows 2 and 3: 2 of 3 are selected, so the flag becomes false. A section
     * with no active rows gives 0 of 0, so the flag becomes true.
     */
    public void updateSelectAllGift(Cart cart, int position) {
        //判断 上一个 showGift
        int positionUp = 0;
        for (int i = position; i >= 0; i--) {
            if (getData().get(i).isShowGift()) {
                positionUp = i;
                break;
            }
        }

        int nextPosition = 0;
        if (hasShowViewFrom(position)) {
            for (int i = position; i < getData().size(); i++) {
                if (getData().get(i).isShowView()) {
                    nextPosition = i;
                    break;
                }
            }
        } else {
            nextPosition = getData().size() - 1;
        }

        int totalCount = 0;
        int selectedCount = 0;
        // The range includes both the header row and the end row.
        for (int i = positionUp; i < nextPosition + 1; i++) {
            if (getData().get(i).getActivityStatus() != 0) {
                totalCount += 1;
            }
            if (getData().get(i).getIsSelected() && getData().get(i).getActivityStatus() != 0) {
                selectedCount += 1;
            }
        }
        if (selectedCount == totalCount) {
            getData().get(positionUp).setSelectAllGift(true);
            // Only the header row is redrawn; the rows inside the section are not notified.
            notifyItemChanged(positionUp);
        } else {
            getData().get(positionUp).setSelectAllGift(false);
            notifyItemChanged(positionUp);
        }
    }

    /**
     * Uses the same section rule as the gift version, but the header is found by
     * isShowNormalHeader and its select-all-normal flag is the one set.
     */
    public void updateSelectAllNormal(Cart cart, int position) {
        //判断 上一个 showNormal
        int positionUp = 0;
        for (int i = position; i >= 0; i--) {
            if (getData().get(i).isShowNormalHeader()) {
                positionUp = i;
                break;
            }
        }

        int nextPosition = 0;
        if (hasShowViewFrom(position)) {
            for (int i = position; i < getData().size(); i++) {
                if (getData().get(i).isShowView()) {
                    nextPosition = i;
                    break;
                }
            }
        } else {
            nextPosition = getData().size() - 1;
        }

        int totalCount = 0;
        int selectedCount = 0;
        for (int i = positionUp; i < nextPosition + 1; i++) {
            if (getData().get(i).getActivityStatus() != 0) {
                totalCount += 1;
            }
            if (getData().get(i).getIsSelected() && getData().get(i).getActivityStatus() != 0) {
                selectedCount += 1;
            }
        }
        if (selectedCount == totalCount) {
            getData().get(positionUp).setSelectAllNormal(true);
            notifyItemChanged(positionUp);
        } else {
            getData().get(positionUp).setSelectAllNormal(false);
            notifyItemChanged(positionUp);
        }
    }

    /**
     * Returns true if any row has is_can_buy equal to 2; other values, 0 included, do not count.
     * The list must not be null, because the for-each loop dereferences it.
     */
    public boolean hasCannotBuy(List<Cart> carts) {
        boolean flag = false;
        for (Cart cart : carts) {
            if (cart.getIs_can_buy() == 2) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Redraws every row, then reports the total and the stored select-all flag.
     */
    public void refreshSelectionState() {
        notifyDataSetChanged();
        // With no rows, the total is reported as 0 and select-all is both reported and stored as
        // false.
        if (EmptyUtil.isEmpty(getData())) {
            if (listener != null) {
                listener.onTotalPriceChanged(0);
            }
            if (listener != null) {
                listener.onSelectAllChanged(false);
            }
            selectedAll = false;
            return;
        }
        // This is not null here, since getSelectedItem returns null only for empty data, which
        // returned above.
        List<Cart> goodIds = getSelectedItem();
        double totalPrice = 0;
        for (Cart j : goodIds) {
            // Only rows whose is_can_buy is 1 and whose activity status is not 0 add cnt times
            // price; for example, cnt 2 at price 9.5 adds 19.0.
            if (j.getIs_can_buy() == 1) {
                if (j.getActivityStatus() != 0) {
                    totalPrice += j.getCnt() * j.getPrice();
                }
            }
        }
        // Reports selectedAll as stored, without checking it against the rows.
        if (listener != null) {
            listener.onSelectAllChanged(selectedAll);
        }
        if (listener != null) {
            listener.onTotalPriceChanged(totalPrice);
        }
    }

    /**
     * 全选或全不选
     *
     * @param selected 是否全选
     */
    public void applySelectAll(boolean selected) {
        // With no rows, only a zero total is reported and selectedAll keeps its old value.
        if (EmptyUtil.isEmpty(getData())) {
            if (listener != null) {
                listener.onTotalPriceChanged(0);
            }
            return;
        }

        this.selectedAll = selected;
        // Collects rows that are active and whose is_can_buy is not 0; only these rows change
        // selection below.
        List<Cart> goodIds = new ArrayList<>();
        for (Cart i : getData()) {
            if (i.getActivityStatus() != 0) {
                //失效商品不参与选中数量统计
                if (i.getIs_can_buy() != 0) {
                    goodIds.add(i);
                    if (selectedAll) {
                        // Selecting adds each eligible id to the fragment's shared static
                        // collection. Deselecting clears the whole collection, not just these ids,
                        // and does so once per eligible row.
                        NewCartFragment.selectedItemIds.add(i.getId());
                    } else {
                        NewCartFragment.selectedItemIds.clear();
                    }
                }
            }
        }
        for (Cart j : goodIds) {
            if (j.getActivityStatus() != 0) {
                if (j.getIs_can_buy() != 0) {
                    // Rows left out of goodIds keep their previous isSelected.
                    j.setIsSelected(selectedAll);
                }
            }
            // The group flags are set on every eligible row, not only on header rows.
            j.setSelectAllGift(selectedAll);
            j.setSelectAllCoupons(selectedAll);
            j.setSelectAllFlash(selectedAll);
            j.setSelectAllNormal(selectedAll);
        }
        // Recomputes the total from the new selection and reports selectedAll.
        refreshSelectionState();
    }

    @Override
    public void onFlashSelected(boolean isChecked, int position) {
        if (listener != null) {
            listener.onCheckedChanged(isChecked, position);
        }
    }

    //头部
    @Override
    public void onNormalSelected(boolean checked, int position) {
        if (listener != null) {
            listener.onHeaderCheckedChanged(checked, position);
        }
    }

    //优惠券
    @Override
    public void onCouponSelected(boolean checked, int position) {
        if (listener != null) {
            listener.onCouponsCheckedChanged(checked, position);
        }
    }

    @Override
    public void onGiftSelected(boolean checked, int position) {
        if (listener != null) {
            listener.onGiftCheckedChanged(checked, position);
        }
    }

    /**
     * Returns null when there is no data; otherwise returns a new list, possibly empty, of the
     * selected rows in adapter order, including selected rows that cannot be bought or are
     * inactive.
     */
    public List<Cart> getSelectedItem() {
        if (EmptyUtil.isEmpty(getData())) {
            return null;
        }
        List<Cart> goodIds = new ArrayList<>();
        for (Cart i : getData()) {
            if (i.getIsSelected()) {
                goodIds.add(i);
            }
        }
        return goodIds;
    }

    @Override
    public void onCountChanged(Cart cart, int position) {
        if (listener != null) {
            listener.onCartChanged(cart);
        }
    }

    @Override
    public void onItemSelected(Cart cart, int position, boolean selected) {

        if (EmptyUtil.isEmpty(getData())) {
            if (listener != null) {
                //刷新 总价
                listener.onTotalPriceChanged(0);
            }
            return;
        }

        //更新 通过 头部的
        if (cart.getActivityType() == 300) {
            updateSelectAllFlash(cart, position);
        } else if (cart.getActivityType() == 400) {
            updateSelectAllNormal(cart, position);
        } else {
            if (cart.getActivityType() != 300 &&
                    cart.getActivityType() != 400 &&
                    cart.getActivityType() != 0) {
                updateSelectAllGift(cart, position);
            }
        }


        // Deselecting always clears select-all. refreshSelectionState then redraws all rows and
        // reports false, along with the total, a second time.
        if (!selected) {
            selectedAll = false;
            if (listener != null) {
                listener.onSelectAllChanged(false);
            }
            refreshSelectionState();
        } else {
            // Not null, because data is non-empty at this point.
            List<Cart> selectItemIds = getSelectedItem();
            int selectedCount = 0;
            int canNotBuy = 0;
            for (Cart i : getData()) {
                // Counts rows that cannot take part: those whose is_can_buy is anything but 1, or
                // whose activity status is 0.
                if (i.getIs_can_buy() != 1 || i.getActivityStatus() == 0) {
                    //失效商品不参与选中数量统计
                    canNotBuy += 1;
                }
                if (i.getIsSelected() && i.getActivityStatus() != 0 && i.getIs_can_buy() == 1) {
                    //失效商品不参与选中数量统计
                    selectedCount += 1;
                }
            }
            double totalPrice = 0;

            for (Cart j : selectItemIds) {
                if (j.getIs_can_buy() == 1) {
                    if (j.getActivityStatus() != 0) {
                        totalPrice += j.getCnt() * j.getPrice();
                    }
                }
            }
            if (listener != null) {
                listener.onTotalPriceChanged(totalPrice);
            }
            // In edit mode every row counts, buyable or not, so select-all needs all rows
            // selected. Otherwise it needs every eligible row selected. Example: 5 rows, 1 not
            // buyable, 4 eligible and selected: 4 equals 5 minus 1, so select-all becomes true.
            if (NewCartFragment.editMode) {
                int count = 0;
                for (Cart i : getData()) {
                    if (i.getIsSelected()) {
                        count += 1;
                    }
                }
                if (count == getData().size()) {
                    selectedAll = true;
                } else {
                    selectedAll = false;
                }
            } else {
                if (selectedCount == (getData().size() - canNotBuy)) {
                    selectedAll = true;
                } else {
                    selectedAll = false;
                }
            }
            // Unlike the deselect branch, this branch does no full redraw; only the group header
            // row was redrawn above.
            if (listener != null) {
                listener.onSelectAllChanged(selectedAll);
            }
        }
    }

    @Override
    public void onDelete(int position, Cart cart) {
        if (listener != null) {
            listener.onCartDeleted(cart);
        }

    }

    @Override
    public AdapterItem<Cart> createItem(Object type) {
        return new ItemNewCarts(this);
    }


    /**
     * Passing null stops all reports.
     */
    public void setOnItemOperationListener(ItemOperationListener listener) {
        this.listener = listener;
    }

    //更新 flashGroup
    public void updateSelectAllFlash(Cart cart, int position) {
        //判断 上一个 showFlash
        int positionUp = 0;
        for (int i = position; i >= 0; i--) {
            if (getData().get(i).isShowFlash()) {
                positionUp = i;
                break;
            }
        }

        int nextPosition = 0;
        if (hasShowViewFrom(position)) {
            for (int i = position; i < getData().size(); i++) {
                if (getData().get(i).isShowView()) {
                    nextPosition = i;
                    break;
                }
            }
        } else {
            nextPosition = getData().size() - 1;
        }

        int totalCount = 0;
        int selectedCount = 0;
        for (int i = positionUp; i < nextPosition + 1; i++) {
            if (getData().get(i).getActivityStatus() != 0) {
                totalCount += 1;
            }
            if (getData().get(i).getIsSelected() && getData().get(i).getActivityStatus() != 0) {
                selectedCount += 1;
            }
        }

        if (selectedCount == totalCount) {
            getData().get(positionUp).setSelectAllFlash(true);
            notifyItemChanged(positionUp);
        } else {
            getData().get(positionUp).setSelectAllFlash(false);
            notifyItemChanged(positionUp);
        }
    }


    /**
     * Receives the adapter's results: select-all and total after selection changes, plus row and
     * header events that are only forwarded.
     */
    public interface ItemOperationListener {
        void onSelectAllChanged(boolean selectAll);

        //刷新 总价
        void onTotalPriceChanged(double price);

        void onCartChanged(Cart cart);

        void onCartDeleted(Cart cart);

        void onCheckedChanged(boolean checked, int position);

        void onHeaderCheckedChanged(boolean checked, int position);

        void onCouponsCheckedChanged(boolean checked, int position);

        void onGiftCheckedChanged(boolean checked, int position);
    }


    /**
     * Stores the flag without redrawing or reporting anything; the next refreshSelectionState
     * reports it.
     */
    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
    }
}
