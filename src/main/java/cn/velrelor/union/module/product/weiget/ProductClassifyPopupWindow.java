/*
 * A drop-down window lists product categories, one text row each, and marks the selected row by
 * its text color. It is built with create, filled with setData and shown with showAt, which sizes
 * it to fit below the anchor view. ProductListMenuView drives it and passes in the menu listener
 * that showAt notifies. Tapping a row always dismisses the window; only a change of row updates
 * selectedIndex, redraws the list and calls the classify listener with the new index.
 */
package cn.velrelor.union.module.product.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CategoryClassify;

import java.util.List;

public class ProductClassifyPopupWindow extends PopupWindow {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private OnClassifyListener classifyListener;
    /**
     * Position of the highlighted row, starting at the first. It lives on the window, not the
     * adapter, so it survives a later setData.
     */
    private int selectedIndex = 0;
    private ProductListMenuView.OnMenuOperationListener menuListener;

    /**
     * Private so that instances come from create, which inflates the content layout.
     * ButterKnife.bind must run here before setData or showAt use recyclerView. Because the window
     * is neither focusable nor outside-touchable, touches elsewhere do not close it; it closes on
     * a row tap or an explicit dismiss.
     */
    private ProductClassifyPopupWindow(View contentView, OnClassifyListener onClickClassifyListener, ProductListMenuView.OnMenuOperationListener onMenuOperationListener) {
        super(contentView.getContext());
        this.classifyListener = onClickClassifyListener;
        this.menuListener = onMenuOperationListener;
        ButterKnife.bind(this, contentView);
        setAnimationStyle(R.style.FadeInOutPopupProductAnimation);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(contentView);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static ProductClassifyPopupWindow create(Context context, OnClassifyListener onClickClassifyListener, ProductListMenuView.OnMenuOperationListener onMenuOperationListener) {
        return new ProductClassifyPopupWindow(View.inflate(context, R.layout.view_product_list_classify, null), onClickClassifyListener, onMenuOperationListener);
    }

    public void setData(List<CategoryClassify> classifyDesc) {
        // Each call installs a fresh layout manager and adapter over the given list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new ClassifyAdapter(classifyDesc));
    }

    class ClassifyAdapter extends RecyclerView.Adapter {
        private List<CategoryClassify> items;

        public ClassifyAdapter(List<CategoryClassify> classifyDesc) {
            this.items = classifyDesc;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_product_list_classify, null, false);
            return new ItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.textView.setText(items.get(position).getName());
            // Both branches set a color on every bind, because holders are reused and would
            // otherwise keep the color of the row they showed before.
            if (position == selectedIndex) {
                itemHolder.textView.setTextColor(Color.parseColor(""));
            } else {
                itemHolder.textView.setTextColor(Color.parseColor(""));
            }
            // The listener captures this bind's position. For example, tapping row 2 while row 0
            // is selected sets selectedIndex to 2, rebinds all rows and calls onSelect(2); tapping
            // row 2 again only dismisses.
            itemHolder.textView.setOnClickListener((view) -> {
                dismiss();
                if (selectedIndex != position) {
                    selectedIndex = position;
                    notifyDataSetChanged();
                    if (classifyListener != null) {
                        classifyListener.onSelect(selectedIndex);
                    }
                }

            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView textView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ProductClassifyPopupWindow showAt(View view) {
        // Skipped, with no listener notified, when EmptyUtil reports the adapter empty, such as
        // before setData has set one.
        if (!EmptyUtil.isEmpty(recyclerView.getAdapter())) {
            // Each row counts as 44dp plus one pixel. For example, five rows where 44dp is 132px
            // give 5 × 133 = 665px.
            int realHeight = recyclerView.getAdapter().getItemCount() * (ScreenUtil.dp2px(view.getContext(), 44.0F) + 1);
            // the list may not be taller than the screen space below the anchor view
            int maxHeight = (ScreenUtil.getScreenHeight(view.getContext()) - view.getBottom() - StatusBarUtils.getStatusBarHeight(view.getContext()));
            // The smaller height wins, so a short list fits its rows and a long one scrolls within
            // the cap; 665px against a 600px cap gives 600px.
            setHeight(realHeight >= maxHeight ? maxHeight : realHeight);
            super.showAsDropDown(view);
            if (null != menuListener) {
                menuListener.setActive(true);
            }
        }
        // Returns this so the caller can chain setOnDismissListener, as ProductListMenuView does.
        return this;
    }

    /**
     * Receives the newly selected row position; it is not called when the already selected row is
     * tapped again.
     */
    public interface OnClassifyListener {
        void onSelect(int index);
    }
}
