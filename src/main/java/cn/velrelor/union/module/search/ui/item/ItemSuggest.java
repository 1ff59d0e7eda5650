/*
 * Shows one search suggestion, coloring a matched range of its text, and offers two actions. The
 * side icon posts the suggestion text through EventBus to the search screen. A tap on the row
 * opens search results for that text, passing on the entrance and the seven source strings given
 * to the constructor.
 */
package cn.velrelor.union.module.search.ui.item;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.search.SuggestListBean;
import cn.velrelor.union.event.SearchTextEvent;
import cn.velrelor.union.module.search.SearchNavigator;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public class ItemSuggest extends AdapterItem<SuggestListBean> {
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;

    @BindView(R.id.rl_suggest)
    RelativeLayout rlSuggest;

    @BindView(R.id.iv_set_words)
    ImageView ivSetWords;

    /**
     * Passed to SearchNavigator.openSearchResult as the search's entry point.
     */
    private String entrance;

    /**
     * These empty defaults are always replaced by the constructor, the only one, so each field
     * holds whatever the caller passed, null included.
     */
    private String sourcePage = "";
    private String sourceModule = "";
    private String sourceTag = "";
    private String sourceGroup = "";
    private String sourceExtra = "";
    private String sourceExtraTwo = "";
    private String sourceExtraThree = "";

    public ItemSuggest(String entrance,String sourcePage, String sourceModule, String sourceTag, String sourceGroup, String sourceExtra, String sourceExtraTwo, String sourceExtraThree) {
        this.entrance = entrance;
        this.sourcePage = sourcePage;
        this.sourceModule = sourceModule;
        this.sourceTag = sourceTag;
        this.sourceGroup = sourceGroup;
        this.sourceExtra = sourceExtra;
        this.sourceExtraTwo = sourceExtraTwo;
        this.sourceExtraThree = sourceExtraThree;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_suggest;
    }

    @Override
    public void bindData(SuggestListBean data, int pos) {
        // Only the first highlight entry is used. For the text "apple pie" with index 0 and length
        // 5, "apple" gets the color.
        if(!EmptyUtil.isEmpty(data.getLightIndex())){
            try {
                SpannableString s = new SpannableString(data.getText());
                //前景色
                ForegroundColorSpan colorSpan =
                        new ForegroundColorSpan(getContext().getResources().getColor(R.color.middle_title_font_D));
                s.setSpan(colorSpan, data.getLightIndex().get(0).getIndex(), data.getLightIndex().get(0).getIndex() + data.getLightIndex().get(0).getLength(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSuggest.setText(s);

            }catch (Exception e){
                e.printStackTrace();
                tvSuggest.setText(data.getText());
            }

        }else {
            tvSuggest.setText(data.getText());
        }

        // Reassigned on each bind, so a reused row posts its current text.
        ivSetWords.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            //发送消息给搜索界面
            EventBus.getDefault().post(new SearchTextEvent(data.getText()));
        });

        rlSuggest.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // This static flag is set before navigation, so it is already true when
            // openSearchResult runs.
            SearchNavigator.fromSuggest = true;
            // Passes the current time in milliseconds, the suggestion text, entrance, an empty
            // string, the bean's request id, then the seven source fields in constructor order.
            SearchNavigator.openSearchResult(getContext(),System.currentTimeMillis(),data.getText(),entrance,"",data.getRequestId(),sourcePage,sourceModule,sourceTag,sourceGroup,sourceExtra,sourceExtraTwo, sourceExtraThree);
        });
    }
}
