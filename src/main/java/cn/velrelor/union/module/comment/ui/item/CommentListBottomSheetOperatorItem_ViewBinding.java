/*
 * Wires CommentListBottomSheetOperatorItem to its inflated row. The constructor looks up the
 * operator text view and the row layout, failing at once if either id is absent, and sends row
 * clicks through a debouncing listener to the item's onClick; unbind reverses all of this.
 */
package cn.velrelor.union.module.comment.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CommentListBottomSheetOperatorItem_ViewBinding implements Unbinder {
  private CommentListBottomSheetOperatorItem target;

  private View itemLayout;

  public CommentListBottomSheetOperatorItem_ViewBinding(
      final CommentListBottomSheetOperatorItem target, View source) {
    this.target = target;

    target.operatorTxt = Utils.findRequiredViewAsType(source, R.id.comment_item_operator_txt, "field 'operatorTxt'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.comment_item_ll, "method 'onClick'");
    itemLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentListBottomSheetOperatorItem target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operatorTxt = null;

    itemLayout.setOnClickListener(null);
    itemLayout = null;
  }
}
