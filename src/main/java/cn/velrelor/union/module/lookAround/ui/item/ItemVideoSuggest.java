/*
 * Binds one search suggestion: the text goes into tv_suggest with the first highlight range of the
 * bean colored, and a tap on the row posts a SearchKeywordEvent2 carrying the whole text to the
 * default EventBus.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.search.SuggestListBean;
import cn.velrelor.union.event.SearchKeywordEvent2;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public class ItemVideoSuggest extends AdapterItem<SuggestListBean> {
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.rl_suggest)
    RelativeLayout rlSuggest;
    @BindView(R.id.iv_set_words)
    ImageView ivSetWords;

    public ItemVideoSuggest(String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
    }

    @Override
    public void bindData(SuggestListBean rankBrandBean, int position) {
        // With no highlight ranges the text is set plain; only the first entry of getLightIndex is
        // used, even when there are several.
        if (EmptyUtil.isEmpty(rankBrandBean.getLightIndex())) {
            tvSuggest.setText(rankBrandBean.getText());
        } else {
            // An out-of-range index or length throws inside setSpan; the catch then shows the
            // text plain.
            try {
                String t = rankBrandBean.getText();
                /**生成一个SpannableString对象，以便给其中的文本做出改变*/
                SpannableString spannableString = new SpannableString(t);
                /**设置高亮部分的前景色**/
                spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.middle_title_font_D)), rankBrandBean.getLightIndex().get(0).getIndex(), rankBrandBean.getLightIndex().get(0).getIndex() + rankBrandBean.getLightIndex().get(0).getLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSuggest.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
                tvSuggest.setText(rankBrandBean.getText());
            }

        }

        // The listener is set again on every bind, so a recycled row posts the text of the bean it
        // now shows; VdsAgent.lambdaOnClick reports the click to the GrowingIO agent first.
        rlSuggest.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EventBus.getDefault().post(new SearchKeywordEvent2(rankBrandBean.getText()));

        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_suggest;
    }
}
