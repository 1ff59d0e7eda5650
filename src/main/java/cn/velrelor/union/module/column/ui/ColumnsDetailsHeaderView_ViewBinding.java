/*
 * Binds and releases the header view's fields. The constructor looks up each required child in
 * source by id, casts it to the field's type and stores it on the target. unbind sets every one of
 * those fields back to null. One instance serves one target; a second unbind throws
 * IllegalStateException, because target is cleared on the first call.
 */
package cn.velrelor.union.module.column.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.sdk.widget.DynamicHeightImageView;
import cn.velrelor.union.R;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ColumnsDetailsHeaderView_ViewBinding implements Unbinder {
  private ColumnsDetailsHeaderView target;

  public ColumnsDetailsHeaderView_ViewBinding(ColumnsDetailsHeaderView target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the view is missing or of another
    // type.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", DynamicHeightImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandableText'", ExpandableTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvTalentCount = Utils.findRequiredViewAsType(source, R.id.tv_talent_count, "field 'tvTalentCount'", TextView.class);
    target.rlTalent = Utils.findRequiredViewAsType(source, R.id.rl_talent, "field 'rlTalent'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is nulled.
    ColumnsDetailsHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.tvName = null;
    target.tvSubTitle = null;
    target.expandableText = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvDescription = null;
    target.tvTalentCount = null;
    target.rlTalent = null;
    target.tvCount = null;
    target.ivSubscribe = null;
  }
}
