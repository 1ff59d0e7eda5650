/*
 * Connects MyArrivalRemindActivity's annotated fields, click handlers and title string to a given
 * view tree, and removes the listeners on unbind. The constructor looks up each required view by
 * id and assigns it to the activity's fields. It keeps the clickable views so their listeners can
 * be cleared later. unbind may run only once per instance.
 */
package cn.velrelor.union.module.message.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class MyArrivalRemindActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value here marks a second unbind.
     */
    private MyArrivalRemindActivity target;

    private View backTopView;
    private View allSelectView;
    private View deleteView;

    public MyArrivalRemindActivity_ViewBinding(final MyArrivalRemindActivity target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The back-to-top view is both a field and a click target, so it is fetched once and then
        // cast; the description text names both in case the lookup fails.
        View view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'backToTop'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        backTopView = view;
        // Debounced listeners forward taps to the activity's handlers and ignore rapid repeat
        // taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backToTop();
            }
        });
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cb_all_select' and method 'clickAll'");
        target.cb_all_select = Utils.castView(view, R.id.cb_all_select, "field 'cb_all_select'", CheckBox.class);
        allSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAll();
            }
        });

        // The delete button has only a click handler and no field, so only the view reference is
        // kept.
        deleteView = Utils.findRequiredView(source, R.id.tv_delete_cart, "method 'delete'");
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delete();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Fills the activity's title field from the string resource.
        target.title = res.getString(R.string.my_arrival_remind);
    }

    @Override
    public void unbind() {
        MyArrivalRemindActivity target = this.target;
        // Throws on a second call because the first call nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.ivBackTop = null;

        target.ll_container = null;
        target.cb_all_select = null;

        // Clearing each listener drops the anonymous listener's reference to the activity.
        backTopView.setOnClickListener(null);
        backTopView = null;

        allSelectView.setOnClickListener(null);
        allSelectView = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
