/*
 * Wires three menu entries in ImageLongClickDialogFragment's layout to its clickMenu method and
 * detaches them on unbind. No fields of the fragment are assigned, so unbind only removes the
 * listeners and drops the held views. A missing id makes the constructor throw, and a second
 * unbind throws because target is already null.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public final class ImageLongClickDialogFragment_ViewBinding implements Unbinder {
  private ImageLongClickDialogFragment target;

  private View lookImgView;

  private View saveImgView;

  private View dismissView;

  public ImageLongClickDialogFragment_ViewBinding(final ImageLongClickDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_look_img, "method 'clickMenu'");
    lookImgView = view;
    // All three listeners call the same method with the clicked view, so clickMenu has to tell the
    // entries apart by the view it receives, such as its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMenu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_img, "method 'clickMenu'");
    saveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMenu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "method 'clickMenu'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMenu(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared directly without a local copy, since no field on the fragment needs
    // resetting.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners matters because each anonymous listener holds the fragment through
    // the captured target.
    lookImgView.setOnClickListener(null);
    lookImgView = null;
    saveImgView.setOnClickListener(null);
    saveImgView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
