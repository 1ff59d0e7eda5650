/*
 * Renders the channel section row as a horizontally scrolling grid two rows tall, filled with the
 * bean's channel list. setViews builds the grid, its spacing decoration and a
 * CategoryColumnAdapter once per row view; bindData only replaces the adapter's data. The nested
 * SpacesItemDecoration adds left and bottom gaps that it converts from dp.
 */
package cn.velrelor.union.module.category.ui.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CategoryItemBean;
import cn.velrelor.union.bean.ChannelBean;
import cn.velrelor.union.module.category.ui.adapter.CategoryColumnAdapter;
import cn.velrelor.union.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryColumnView extends AdapterItem<CategoryItemBean> {

  Context context;
  List<ChannelBean> channels;
  CategoryColumnAdapter adapter;
  @BindView(R.id.category_column_rv)
  RecyclerView mRecyclerView;

  @Override
  public void setViews() {
    initRecyclerView();
  }

  @Override
  public void bindData(CategoryItemBean data, int pos) {
    if (data == null) return;

    channels = data.getChannelBeanList();
    // The null check covers bindData running before setViews has created the adapter.
    if (null != adapter) adapter.setData(channels);
  }

  void initRecyclerView() {
    channels = new ArrayList<>();
    // With HORIZONTAL orientation the span count of 2 means two rows, and items fill column by
    // column: positions 0 and 1 share the first column.
    GridLayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.addItemDecoration(new SpacesItemDecoration(12, 10));
    adapter = new CategoryColumnAdapter();
    adapter.setData(channels);
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.view_category_column;
  }

  /**
   * Spacing for the horizontal channel grid; both constructor arguments are in dp and are stored
   * as pixels.
   */
  public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int bottomSpace;
    private int leftSpace;

    public SpacesItemDecoration(int bottomSpace, int leftSpace) {
      this.bottomSpace = DensityUtil.dp2px(bottomSpace);
      this.leftSpace = DensityUtil.dp2px(leftSpace);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view,
                               final RecyclerView parent, final RecyclerView.State state) {
      outRect.left = leftSpace;
      outRect.right = 0;
      outRect.top = 0;
      outRect.bottom = bottomSpace;
      // Positions 0 and 1 make up the first column of the two-row grid, so they get no left gap
      // and the grid starts flush. Every later item gets leftSpace on its left, and all items get
      // bottomSpace below them.
      if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
        outRect.left = 0;
        outRect.right = 0;
      }
    }
  }
}
