/*
 * A plain View that adds nothing beyond its context constructor.
 */
package cn.velrelor.sdk.component.statusBar;

import android.content.Context;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }
}
