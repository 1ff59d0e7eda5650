/*
 * Finds ScanActivity's scan view, album text and album and flash buttons in the inflated source
 * and stores them in its fields. unbind nulls the fields once; a second call throws.
 */
package cn.velrelor.union.module.zxing.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.tencent.scanlib.ui.ScanCodeDetectView;

/** In the form ButterKnife generates: binds ScanActivity's scan view, album word and buttons. */
public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is another type, so the
        // layout must hold all four.
        target.scanCodeDetectView = Utils.findRequiredViewAsType(source, R.id.scan_view, "field 'scanCodeDetectView'", ScanCodeDetectView.class);
        target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'tvAlbum'", TextView.class);
        target.btnAblum = Utils.findRequiredViewAsType(source, R.id.btn_ablum, "field 'btnAblum'", ImageButton.class);
        target.btnFlash = Utils.findRequiredViewAsType(source, R.id.btn_flash, "field 'btnFlash'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        // Bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are cleared here, since this binding sets no listeners.
        target.scanCodeDetectView = null;
        target.tvAlbum = null;
        target.btnAblum = null;
        target.btnFlash = null;
    }
}
