/*
 * Connects ItemPost's @BindView fields to views found under a source view, and releases them
 * again. The constructor looks up each id with Utils.findRequiredViewAsType, which throws when a
 * view is missing or has another type, naming the field in the message. unbind sets all twelve
 * fields and the stored target to null, so a second unbind throws IllegalStateException.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.module.common.PostItemView;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

/**
 * The type parameter lets the same binding serve ItemPost or any subclass of it.
 */
public class ItemPost_ViewBinding<T extends ItemPost> implements Unbinder {
    /**
     * Non-null only while bound; unbind uses null here to detect a repeated call.
     */
    protected T target;

    @UiThread
    public ItemPost_ViewBinding(T target, View source) {
        this.target = target;

        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", SelectableRoundedImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", CircleImageView.class);
        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.rlChannel = Utils.findRequiredViewAsType(source, R.id.rl_channel, "field 'rlChannel'", RelativeLayout.class);
        target.postContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'postContent'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.postViewOne = Utils.findRequiredViewAsType(source, R.id.post_view_one, "field 'postViewOne'", PostItemView.class);
        target.postViewTwo = Utils.findRequiredViewAsType(source, R.id.post_view_two, "field 'postViewTwo'", PostItemView.class);
        target.postViewThree = Utils.findRequiredViewAsType(source, R.id.post_view_three, "field 'postViewThree'", PostItemView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the field into a local once, then checks it before clearing anything.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ivContent = null;
        target.tvDesc = null;
        target.ivChannel = null;
        target.tvChannelName = null;
        target.tvComment = null;
        target.tvLike = null;
        target.rlChannel = null;
        target.postContent = null;
        target.llContent = null;
        target.postViewOne = null;
        target.postViewTwo = null;
        target.postViewThree = null;

        // Cleared last, after all view fields, so a repeated unbind fails fast instead of clearing
        // the fields a second time.
        this.target = null;
    }
}
