/*
 * Builds the header shown above the column's post list. It shows a darkened cover image, the name,
 * slogan and expandable introduction, and a subscribe toggle. Below those it shows either an
 * author block or a plain post count, depending on column type. The activity creates it, gives it
 * the presenter and calls setData with each channel info; getInfo hands back the last non-null
 * info for sharing. A subscribe tap flips the flag on the bean, redraws the icon and, if a
 * presenter is set, reports the new state to it.
 */
package cn.velrelor.union.module.column.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.sdk.widget.DynamicHeightImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ColumnsDetailsBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.column.mvp.ColumnDetailsPresenter;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ColumnsDetailsHeaderView extends LinearLayout {
    @BindView(R.id.iv_content)
    DynamicHeightImageView ivContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandableText;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_talent_count) TextView tvTalentCount;
    @BindView(R.id.rl_talent) RelativeLayout rlTalent;
    @BindView(R.id.tv_count) TextView tvCount;
    @BindView(R.id.iv_subscribe) ImageView ivSubscribe;
    /**
     * Null until setData receives a non-null column; then it keeps the same bean that the
     * subscribe toggle mutates.
     */
    private ColumnsDetailsBean.ChannelInfoBean info;

    private ColumnDetailsPresenter presenter;
    /**
     * Only used to read the user type that blocks subscribing.
     */
    private UserHelper userInfoManager;

    public ColumnsDetailsHeaderView(Context context) {
        super(context);
        initViews();
    }
    public ColumnsDetailsBean.ChannelInfoBean getInfo() {
        return info;
    }

    private void initViews() {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout before binding.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.widget_columns_detail_header, this, true));
        userInfoManager = new UserHelper(getContext());
        // 0.53333336 is 400/750, the same ratio the activity uses to compute the header's scroll
        // range.
        ivContent.setHeightRatio(0.53333336f);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    public void setData(ColumnsDetailsBean.ChannelInfoBean column) {
        if (EmptyUtil.isNull(column))
            return;
        info = column;
        // Draws the cover under a black filter at alpha 100 of 255.
        ivContent.setColorFilter(Color.argb(100, 0, 0, 0));
        ImageLoader.loadImage(ivContent, column.getCover_image_url());
        tvName.setText(column.getName());
        tvSubTitle.setText(column.getSlogan());
        expandableText.setText(column.getIntroduction());
        ivSubscribe.setImageResource(column.getIs_subscribe()?R.mipmap.icon_subscribe:R.mipmap.icon_unsubscribe);
        // The listener is replaced on every setData, so it always toggles the most recent column
        // bean.
        ivSubscribe.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Users whose type is 10 only get a login toast; the subscribe state is left
            // unchanged.
            if ( userInfoManager.getUserInfo().getType() == 10) {
                ToastUtil.show("请登录");
                return;
            }
            // The flag and icon change locally before the presenter is told; nothing here reverts
            // them if that request fails.
            column.setIs_subscribe(!column.getIs_subscribe());
            ivSubscribe.setImageResource(column.getIs_subscribe()?R.mipmap.icon_subscribe:R.mipmap.icon_unsubscribe);
            if(presenter!=null) {
                presenter.changeSubscribe(column.getIs_subscribe(), column.getId());
            }
        });
        // Type 1 shows the author block with avatar, nickname, description and count; any other
        // type shows only the centred count.
        if (column.getType()==1){
            rlTalent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlTalent, View.VISIBLE);
            tvCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvCount, View.GONE);
            // Assumes author_info is present for type 1 columns.
            ImageLoader.loadImage(ivAvatar, column.getAuthor_info().getAvatar_url());
            tvNickname.setText(column.getAuthor_info().getNickname() + " " + column.getAuthor_info().getShort_description());
            tvDescription.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvDescription, View.VISIBLE);
            // An empty description hides the view, though its text is still set.
            if(EmptyUtil.isEmpty(column.getAuthor_info().getDescription())){
                tvDescription.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvDescription, View.GONE);
            }
            tvDescription.setText(column.getAuthor_info().getDescription());
            tvTalentCount.setText(column.getItems_count()+"篇攻略");
        }else {
            rlTalent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlTalent, View.GONE);
            tvCount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCount, View.VISIBLE);
            // Example: 12 items shows "- 12篇攻略 -".
            tvCount.setText("- " + column.getItems_count() + "篇攻略 -");
        }
    }

    /**
     * Must be called before a subscribe tap for the change to reach the presenter; the activity
     * sets it right after creating the header.
     */
    public void setPresenter(ColumnDetailsPresenter presenter) {
        this.presenter = presenter;
    }
}
