/*
 * Binds a PhotoActivity's pager, position text and its download, share and close buttons. All
 * three buttons go to the one click(View) method, which receives the clicked view to tell them
 * apart. The one-argument constructor binds against the window's decor view, so it must run after
 * the activity's content is set. Unbind nulls the fields and detaches the three listeners. The
 * close button has no field and is reached only through viewIvClose.
 */
package cn.velrelor.union.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.velrelor.union.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  private View viewIvClose;

  private View viewIvShare;

  private View viewIvDownload;

  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    // The download button is both a field and a click source, so one lookup serves both. The view
    // is found once, then cast into the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'click'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    viewIvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'click'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tvPosition = null;
    target.ivDownload = null;
    target.ivShare = null;

    // Each anonymous listener captures target, so taking the listeners off is what stops these
    // views from holding the activity after unbind.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvDownload.setOnClickListener(null);
    viewIvDownload = null;
  }
}
