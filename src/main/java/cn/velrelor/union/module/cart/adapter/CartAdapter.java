/*
 * Keeps the selection flags on Cart rows and the checked total in step with an
 * ItemOperationListener. Each ItemCart row is built with this adapter as its CartActionListener,
 * so row events come back here. onItemSelected first recomputes the flash, normal or gift group
 * flag through the update*SelectAll methods, then the total and the selectAll field.
 * selectAll(boolean) writes selection to every eligible row and to CartFragment's static
 * selectedIds, then calls refreshSelectionAndTotal. State is shared through the selectAll field,
 * the static CartFragment.isEditMode and selectedIds, and per-row flags on the Cart objects.
 */
package cn.velrelor.union.module.cart.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.module.cart.ui.CartFragment;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends CommonRcvAdapter<Cart> implements CartActionListener {

    /**
     * 是否全选
     */
    private boolean selectAll;

    /**
     * True as soon as any row at or after fromIndex has isShowView set; false when there is none
     * or fromIndex is past the end. The update*SelectAll methods use it to decide whether a group
     * ends at such a row or runs to the last row.
     */
    private boolean hasShowViewFrom(int fromIndex) {
        for (int i = fromIndex; i < getData().size(); i++) {
            if (this.getData().get(i).isShowView()) {
                return true;
            }
        }

        return false;
    }

    /**
     * A gift group runs from the nearest isShowGift row at or above groupOrder (row 0 if none) to
     * the first isShowView row at or after groupOrder, both ends included. If no such row follows,
     * the group runs to the last row. The cart argument is not read. Example: start 2, end 5, all
     * four rows with nonzero activityStatus and three selected gives 3 != 4, so row 2 gets
     * selectAllGift false.
     */
    public void updateGiftSelectAll(Cart cart, int groupOrder) {
        int startPosition = 0, endPosition = 0;
        for (int i = groupOrder; i >= 0; i--) {
            if (this.getData().get(i).isShowGift()) {
                startPosition = i;
                break;
            } else {
                startPosition = 0;
            }
        }
        if (hasShowViewFrom(groupOrder)) {
            for (int i = groupOrder; i < this.getData().size(); i++) {
                if (this.getData().get(i).isShowView()) {
                    endPosition = i;
                    break;
                } else {
                    endPosition = 0;
                }
            }
        } else {
            // No isShowView row follows, so the group extends to the end of the list.
            endPosition = this.getData().size() - 1;
        }
        int giftSelectedCount = 0, giftMustSelectedCount = 0;
        // Only rows with nonzero activityStatus count toward the group, so rows with status 0
        // never block the flag.
        for (int i = startPosition; i < endPosition + 1; i++) {
            if (getData().get(i).getActivityStatus() != 0) {
                giftMustSelectedCount += 1;
            }
            if (getData().get(i).getIsSelected() && getData().get(i).getActivityStatus() != 0) {
                giftSelectedCount += 1;
            }
        }
        // When no row in the range has nonzero status, both counts are 0 and the flag becomes
        // true; only the start row is redrawn.
        if (giftSelectedCount == giftMustSelectedCount) {
            this.getData().get(startPosition).setSelectAllGift(true);
            notifyItemChanged(startPosition);
        } else {
            getData().get(startPosition).setSelectAllGift(false);
            notifyItemChanged(startPosition);
        }
    }

    /**
     * Same range and count rules as updateGiftSelectAll, but the group starts at an
     * isShowNormalHeader row and the result goes to selectAllNormal on that row.
     */
    public void updateNormalSelectAll(Cart cart, int groupOrder) {
        int startPosition = 0, endPosition = 0;
        for (int i = groupOrder; i >= 0; i--) {
            if (this.getData().get(i).isShowNormalHeader()) {
                startPosition = i;
                break;
            } else {
                startPosition = 0;
            }
        }
        if (hasShowViewFrom(groupOrder)) {
            for (int i = groupOrder; i < this.getData().size(); i++) {
                if (this.getData().get(i).isShowView()) {
                    endPosition = i;
                    break;
                } else {
                    endPosition = 0;
                }
            }
        } else {
            endPosition = this.getData().size() - 1;
        }
        int normalSelectedCount = 0, normalMustSelectedCount = 0;
        for (int i = startPosition; i < endPosition + 1; i++) {
            if (getData().get(i).getActivityStatus() != 0) {
                normalMustSelectedCount += 1;
            }
            if (getData().get(i).getIsSelected() && getData().get(i).getActivityStatus() != 0) {
                normalSelectedCount += 1;
            }
        }
        if (normalSelectedCount == normalMustSelectedCount) {
            this.getData().get(startPosition).setSelectAllNormal(true);
            notifyItemChanged(startPosition);
        } else {
            this.getData().get(startPosition).setSelectAllNormal(false);
            notifyItemChanged(startPosition);
        }
    }

    /**
     * Checks the given list, not the adapter data, and stops at the first item whose is_can_buy
     * equals 2. An empty list gives false.
     */
    public boolean containsCanBuyItem(List<Cart> data) {
        for (Cart bean : data) {
            if (bean.getIs_can_buy() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same range and count rules as updateGiftSelectAll, but the group starts at an isShowFlash
     * row and the result goes to selectAllFlash on that row.
     */
    public void updateFlashSelectAll(Cart cart, int groupOrder) {
        int startPosition = 0, endPosition = 0;
        for (int i = groupOrder; i >= 0; i--) {
            if (this.getData().get(i).isShowFlash()) {
                startPosition = i;
                break;
            } else {
                startPosition = 0;
            }
        }
        if (hasShowViewFrom(groupOrder)) {
            for (int i = groupOrder; i < this.getData().size(); i++) {
                if (this.getData().get(i).isShowView()) {
                    endPosition = i;
                    break;
                } else {
                    endPosition = 0;
                }
            }
        } else {
            endPosition = this.getData().size() - 1;
        }
        int flashSelectedCount = 0, flashMustSelectedCount = 0;
        for (int i = startPosition; i < endPosition + 1; i++) {
            if (getData().get(i).getActivityStatus() != 0) {
                flashMustSelectedCount += 1;
            }
            if (getData().get(i).getIsSelected() && getData().get(i).getActivityStatus() != 0) {
                flashSelectedCount += 1;
            }
        }
        if (flashSelectedCount == flashMustSelectedCount) {
            this.getData().get(startPosition).setSelectAllFlash(true);
            notifyItemChanged(startPosition);
        } else {
            getData().get(startPosition).setSelectAllFlash(false);
            notifyItemChanged(startPosition);
        }
    }


    /**
     * 刷新所有的选中状态
     */
    public void refreshSelectionAndTotal() {
        // Redraws every row first, so row views show the flags set by selectAll(boolean) before
        // the totals are reported.
        notifyDataSetChanged();
        // An empty list reports a total of 0, reports select-all as false and clears the stored
        // flag.
        if (EmptyUtil.isEmpty(getData())) {
            if (operationListener != null) {
                operationListener.onTotalPriceChanged(0);
            }

            if (operationListener != null) {
                operationListener.onSelectAllChanged(false);
            }
            selectAll = false;
            return;
        }

        double total = 0;
        // This is never null here, because getSelectedItem returns null only for the empty list
        // already handled above.
        List<Cart> selectedItem = getSelectedItem();
        for (Cart item : selectedItem) {
            // Only selected rows with is_can_buy 1 and nonzero status add cnt*price. For example,
            // cnt 2 at 9.5 plus cnt 1 at 3 gives 22.0.
            if (item.getIs_can_buy() == 1 && item.getActivityStatus() != 0) {
                total += item.getCnt() * item.getPrice();
            }
        }

        // Reports the stored selectAll as it is, without recounting rows.
        if (operationListener != null) {
            operationListener.onSelectAllChanged(selectAll);
        }
        if (operationListener != null) {
            operationListener.onTotalPriceChanged(total);
        }
    }

    /**
     * 全部选择
     */
    public void selectAll(boolean selectAll) {
        // With an empty list, only the total of 0 is reported and the stored flag is left
        // unchanged.
        if (EmptyUtil.isEmpty(getData())) {
            if (operationListener != null) {
                operationListener.onTotalPriceChanged(0);
            }
            return;
        }

        this.selectAll = selectAll;
        List<Cart> selectedData = new ArrayList<>();
        for (Cart item : getData()) {
            // Rows with nonzero status and any is_can_buy other than 0 are affected, including
            // value 2. Such rows become selected but add nothing to the total, which counts only
            // is_can_buy 1. When deselecting, the whole static id set is cleared once per eligible
            // row.
            if (item.getActivityStatus() != 0 && item.getIs_can_buy() != 0) {
                selectedData.add(item);
                if (this.selectAll) {
                    CartFragment.addSelectedId(item.getId());
                } else {
                    CartFragment.selectedIds.clear();
                }
            }
        }
        for (Cart item : selectedData) {
            // Repeats the filter above, so it is true for every collected row; ineligible rows
            // keep their own selection and group flags.
            if (item.getActivityStatus() != 0 && item.getIs_can_buy() != 0) {
                item.setIsSelected(this.selectAll);
            }
            item.setSelectAllGift(this.selectAll);
            item.setSelectAllCoupons(this.selectAll);
            item.setSelectAllFlash(this.selectAll);
            item.setSelectAllNormal(this.selectAll);
        }
        refreshSelectionAndTotal();
    }

    @Override
    public void onCountChanged(Cart cart, int position) {
        if (operationListener != null) {
            operationListener.onItemChecked(cart);
        }
    }

    @Override
    public AdapterItem<Cart> createItem(Object type) {
        // Every row gets this adapter as its action listener, whatever the type.
        return new ItemCart(this);
    }

    @Override
    public void onItemSelected(Cart cart, int position, boolean isSelected) {
        if (EmptyUtil.isEmpty(getData())) {
            if (operationListener != null) {
                operationListener.onTotalPriceChanged(0);
            }
            return;
        }

        // activityType 300 or 700 updates the flash group, 400 the normal group, 0 no group, and
        // any other value the gift group.
        if (cart.getActivityType() == 300 || cart.getActivityType() == 700) {
            updateFlashSelectAll(cart, position);
        } else if (cart.getActivityType() == 400) {
            updateNormalSelectAll(cart, position);
        } else if (cart.getActivityType() != 300 && cart.getActivityType() != 400 && cart.getActivityType() != 0
                && cart.getActivityType() != 700) {
            updateGiftSelectAll(cart, position);
        }


        // Deselecting any row clears select-all at once. refreshSelectionAndTotal then reports
        // false again, along with the new total.
        if (!isSelected) {
            // 若有一个未选, 则全选按钮不选中
            selectAll = false;
            if (operationListener != null) {
                operationListener.onSelectAllChanged(false);
            }
            refreshSelectionAndTotal();
            return;
        }

        double total = 0;
        int selectedCount = 0;
        int cannotBuyCount = 0;
        // cannotBuyCount counts rows that can never be checked out (is_can_buy not 1, or status
        // 0). selectedCount and total cover only selected rows that can be.
        for (Cart item : getData()) {
            if (item.getIs_can_buy() != 1 || item.getActivityStatus() == 0) {
                // 购物车列表中(不可购买)
                cannotBuyCount += 1;
            }

            if (item.getIsSelected() && item.getActivityStatus() != 0 && item.getIs_can_buy() == 1) {
                selectedCount += 1;
                total += item.getCnt() * item.getPrice();
            }
        }

        if (operationListener != null) {
            operationListener.onTotalPriceChanged(total);
        }

        // In edit mode every row counts, whatever its buyability. With 5 rows of which 3 are
        // buyable, edit mode needs all 5 selected, while normal mode needs those 3.
        if (CartFragment.isEditMode) {
            int editAll = 0;
            for (Cart item : getData()) {
                if (item.getIsSelected()) {
                    editAll += 1;
                }
            }
            // 编辑状态, 若数目一致，则全选按钮选中
            if (editAll == getData().size()) {
                selectAll = true;
            } else {
                selectAll = false;
            }
        } else {
            // 正常状态, 可选择的数目一致，则全选按钮选中
            if (selectedCount == getData().size() - cannotBuyCount) {
                selectAll = true;
            } else {
                selectAll = false;
            }
        }

        if (operationListener != null) {
            operationListener.onSelectAllChanged(selectAll);
        }
    }

    /**
     * The gift, coupon, flash and normal callbacks forward unchanged to the listener. Their int
     * argument arrives in a listener parameter named position.
     */
    @Override
    public void onGiftSelected(boolean select, int giftType) {
        if (operationListener != null) {
            operationListener.onGiftSelected(select, giftType);
        }
    }

    @Override
    public void onCouponSelected(boolean select, int id) {
        if (operationListener != null) {
            operationListener.onCouponSelected(select, id);
        }
    }

    @Override
    public void onFlashSelected(boolean select, int flashType) {
        if (operationListener != null) {
            operationListener.onFlashSelected(select, flashType);
        }
    }

    @Override
    public void onNormalSelected(boolean select, int normalType) {
        if (operationListener != null) {

            operationListener.onNormalSelected(select, normalType);

        }
    }

    @Override
    public void onDelete(int position, Cart cart) {
        if (operationListener != null) {
            operationListener.onItemChanged(cart);
        }
    }

    /**
     * 得到所有选中的项
     */
    public List<Cart> getSelectedItem() {
        // Returns null rather than an empty list when there is no data, so callers must check.
        // Otherwise it returns a new list in row order of every row with isSelected set, buyable
        // or not.
        if (EmptyUtil.isEmpty(getData())) {
            return null;
        }
        List<Cart> itemList = new ArrayList<>();
        for (Cart item : getData()) {
            if (item.getIsSelected()) {
                itemList.add(item);
            }
        }
        return itemList;
    }

    /**
     * Null until setOnItemOperationListener is called; each use checks for null, so events before
     * then are dropped.
     */
    private ItemOperationListener operationListener;

    public void setOnItemOperationListener(ItemOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Changes only the stored flag. Rows and the listener are not touched until the next
     * refreshSelectionAndTotal or onItemSelected.
     */
    public void setSelectedAll(boolean b) {
        this.selectAll = b;
    }

    public interface ItemOperationListener {
        void onSelectAllChanged(boolean isSelectAll);

        void onTotalPriceChanged(double total);

        void onItemChecked(Cart cart);

        void onItemChanged(Cart cart);

        void onGiftSelected(boolean isSelected, int position);

        void onCouponSelected(boolean isSelected, int position);

        void onNormalSelected(boolean isSelected, int position);

        void onFlashSelected(boolean isSelected, int position);
    }

}
