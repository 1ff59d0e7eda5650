/*
 * Draws one chat row as the username, a space and the message, tinting the username with the color
 * string carried on the message itself.
 */
package cn.velrelor.union.module.web.adapter.item;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.live.LiveTalkBean;

public class ItemNewLiveTalk extends AdapterItem<LiveTalkBean> {
    @BindView(R.id.tv_talk_msg)
    TextView talkMsg;

    @Override
    public void bindData(LiveTalkBean model, int position) {
        // Runs on every bind, dimming the row background to alpha 30 of 255.
        talkMsg.getBackground().setAlpha(30);
        try {
            String name = model.getUsername();
            // For username Ann and message hi this gives "Ann hi", and the span below covers
            // indices 0 to 3.
            String message = model.getUsername() + " " + model.getMsg();
            SpannableString spannableString = new SpannableString(message);
            // getTextColor must be a string Color.parseColor accepts, such as "#RRGGBB". A null or
            // invalid value is caught, and the message is shown without a name color.
            try {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(model.getTextColor())), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            talkMsg.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_live_talk;
    }
}
