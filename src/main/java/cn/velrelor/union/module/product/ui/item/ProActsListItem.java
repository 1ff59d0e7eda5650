/*
 * Renders one activity row in a list adapter. The title goes into a rounded, bold tag view, and
 * the content into a bold description that may end with a rule icon. When the bean asks for the
 * symbol, tapping the description opens the cash-back tips dialog; otherwise taps do nothing. The
 * context given to the constructor is cast for that dialog and must be a FragmentActivity.
 */
package cn.velrelor.union.module.product.ui.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ActivityListItemBean;
import cn.velrelor.union.module.message.widget.CenteredImageSpan;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.CashBackTipsView;

public class ProActsListItem extends AdapterItem<ActivityListItemBean> {

  @BindView(R.id.tv_act_desc)
  TextView tvActsDesc;
  @BindView(R.id.tv_acts_type)
  TextView tvActsType;

  private Context context;

  public ProActsListItem(Context context) {
    this.context = context;
  }

  @Override
  public void bindData(final ActivityListItemBean bean,int position) {
    ViewStyleUtil.setRoundBackground(tvActsType, ScreenUtil.dp2px(getContext(), 4), "#1aff5a32", 0, "");
    tvActsType.getPaint().setFakeBoldText(true);
    tvActsDesc.getPaint().setFakeBoldText(true);
    tvActsType.setText(bean.getTitle());
    if (bean.isShowSymbol()) {
      // Two spaces are appended so the icon can replace the last one while the first keeps a gap:
      // content "abc" becomes "abc  " of length 5, and the span covers index 4 to 5.
      SpannableString spanString = new SpannableString(bean.getContent() + "  ");
      Drawable d = getContext().getResources().getDrawable(R.mipmap.img_see_acts_rule);
      // An image span draws within the drawable's bounds, so they are set to its natural size here
      // or the icon would not show.
      d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
      CenteredImageSpan span = new CenteredImageSpan(d);
      spanString.setSpan(span, spanString.length() - 1, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      tvActsDesc.setText(spanString);
    } else {
      tvActsDesc.setText(bean.getContent());
    }
    tvActsDesc.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (bean.isShowSymbol()) {
          CashBackTipsView.newInstance(true, true).show(((FragmentActivity) context).getSupportFragmentManager(), "cash_back_tips");
        }
      }
    });

  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_pro_acts_list;
  }
}
