/*
 * Draws one chat row as the username followed directly by the message, with the username tinted by
 * one of five colors chosen from the row's position.
 */
package cn.velrelor.union.module.web.adapter.item;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.live.LiveTalkBean;

public class ItemLiveTalk extends AdapterItem<LiveTalkBean> {
    @BindView(R.id.tv_talk_msg)
    TextView talkMsg;

    private int[] colors = new int[]{R.color.color_live_one, R.color.color_live_two, R.color.color_live_three,
            R.color.color_live_four, R.color.color_live_five};

    @Override
    public void bindData(LiveTalkBean model, int position) {
        int length;
        // the last digit of the position picks one of the five name colors
        String s = String.valueOf(position);
        // This works out to position modulo 5, taken from the last decimal digit. Position 17
        // gives digit 7, then 7 - 5 = 2, so color_live_three is used. Position 20 gives digit 0
        // and index 0.
        int s1 = Integer.parseInt(s.substring(s.length() - 1, s.length()));
        if (s1 > 0 && s1 < 5) {
            length = s1;
        } else {
            if (s1 > 4 && s1 < 10) {
                length = s1 - 5;
            } else {
                length = 0;
            }
        }
        try {
            String name = model.getUsername();
            String message = model.getUsername() + model.getMsg();
            SpannableString spannableString = new SpannableString(message);
            // The span covers only the username's characters. A null username makes name.length()
            // throw, and that or any other failure is caught and logged, leaving talkMsg with its
            // earlier text.
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(colors[length])), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            talkMsg.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_live_talk;
    }


}
