/*
 * Connects an AirDropServiceDetailView to its inflated layout. The constructor looks up each bound
 * view by id, stores it in the fragment's fields and wires the close icon to closeDialog, and
 * unbind undoes all of this once.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AirDropServiceDetailView_ViewBinding implements Unbinder {
  private AirDropServiceDetailView target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View closeServiceDetailView;

  public AirDropServiceDetailView_ViewBinding(final AirDropServiceDetailView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted field name in its message, when the id is
    // missing or the view has another type.
    target.llAirDropServiceDetail = Utils.findRequiredViewAsType(source, R.id.ll_air_drop_service_detail, "field 'llAirDropServiceDetail'", LinearLayout.class);
    target.tvServiceDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_title, "field 'tvServiceDetailTitle'", TextView.class);
    target.tvServiceDetailSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_subtitle, "field 'tvServiceDetailSubTitle'", TextView.class);
    target.rlvServiceDetail = Utils.findRequiredViewAsType(source, R.id.rlv_service_detail, "field 'rlvServiceDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_service_detail, "method 'closeDialog'");
    closeServiceDetailView = view;
    // The debouncing listener ignores taps that arrive right after an accepted one, so a quick
    // double tap calls closeDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    AirDropServiceDetailView target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAirDropServiceDetail = null;
    target.tvServiceDetailTitle = null;
    target.tvServiceDetailSubTitle = null;
    target.rlvServiceDetail = null;

    closeServiceDetailView.setOnClickListener(null);
    closeServiceDetailView = null;
  }
}
