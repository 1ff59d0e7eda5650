/*
 * A dialog whose whole content is one inflated layout; the only behaviour it adds is that its
 * confirm view dismisses it.
 */
package cn.velrelor.union.module.product.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.dialog.BaseDialog;

/**
 * Shown to a user whose account may not see prices yet (user type 11) when a product row's price is
 * tapped: tells how ordering is unlocked; the button closes it. Shown through BaseDialog's show.
 */
public class PermissionDialog extends BaseDialog {

    /**
     * Takes no arguments, so every instance shows the same layout.
     */
    public static PermissionDialog newInstance() {
        return new PermissionDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the view is returned for the dialog to add itself.
        View view = inflater.inflate(R.layout.dialog_product_permission, container, false);
        view.findViewById(R.id.tv_permission_confirm).setOnClickListener(v -> dismiss());
        return view;
    }
}
