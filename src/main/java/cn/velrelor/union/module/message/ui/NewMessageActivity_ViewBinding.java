/*
 * Binds NewMessageActivity's RecyclerView, clear button, app bar and title views, plus its title
 * string, from a view tree, and detaches the clear button's listener on unbind. Each view lookup
 * is required, so a layout missing one of these ids fails in the constructor. Only the clear
 * button keeps a separate reference, since it is the only view given a listener.
 */
package cn.velrelor.union.module.message.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.google.android.material.appbar.AppBarLayout;

public class NewMessageActivity_ViewBinding implements Unbinder {
    private NewMessageActivity target;

    private View clearMsgView;

    public NewMessageActivity_ViewBinding(final NewMessageActivity target, View source) {
        this.target = target;

        target.rlvMessage = Utils.findRequiredViewAsType(source, R.id.rlv_message, "field 'rlvMessage'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_clear_msg, "field 'ivClearMsg' and method 'clearMsg'");
        target.ivClearMsg = Utils.castView(view, R.id.iv_clear_msg, "field 'ivClearMsg'", ImageView.class);
        clearMsgView = view;
        // Debounced, so rapid repeat taps on the clear button are ignored; the tapped view is
        // passed on to clearMsg.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearMsg(v);
            }
        });

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);


        Context context = source.getContext();
        Resources res = context.getResources();
        target.title = res.getString(R.string.news_centre_title);
    }

    @Override
    public void unbind() {
        NewMessageActivity target = this.target;
        // A second unbind throws because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvMessage = null;
        target.ivClearMsg = null;

        target.appBarLayout = null;
        target.tvTitle = null;

        // Removing the listener drops its reference to the activity.
        clearMsgView.setOnClickListener(null);
        clearMsgView = null;
    }
}
