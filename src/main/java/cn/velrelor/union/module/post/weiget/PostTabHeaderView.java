/*
 * Vertical header for the post tab. It shows a title, up to four channel shortcuts, each an image
 * with a label, and a row of columns. setData copies the channel and column lists out of a
 * PostList, fills the four slots and hands the columns, together with the current subscribe
 * listener, to the column view. Taps on a slot read channelInfos at a fixed index and open that
 * channel through ChannelNavigator. The subscribe listener must be set before setData or
 * setColumnData, because it is passed along only at those calls.
 */
package cn.velrelor.union.module.post.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.post.ChannelInfo;
import cn.velrelor.union.bean.post.ColumnInfo;
import cn.velrelor.union.bean.post.PostList;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.channel.ChannelNavigator;

import java.util.List;

public class PostTabHeaderView extends LinearLayout {

  /**
   * Null until the first setData with non-empty data; click checks for null before indexing it.
   */
  private List<ChannelInfo> channelInfos;

  private List<ColumnInfo> columnInfos;

  /**
   * Read only inside setColumnData, so a listener set later reaches the column view only on the
   * next setColumnData call.
   */
  private ColumnSubscribeListener columnSubscribeListener;

  @BindView(R.id.rv_column) PostTabHeaderColumnView columnView;

  @BindView(R.id.tv_post_title) TextView tvPostTitle;

  /**
   * Exactly four slots; channel data with more entries fills only these.
   */
  @BindViews({ R.id.iv_channel1, R.id.iv_channel2, R.id.iv_channel3, R.id.iv_channel4 })
  List<ImageView> imageViews;

  @BindViews({ R.id.tv_channel1, R.id.tv_channel2, R.id.tv_channel3, R.id.tv_channel4 })
  List<TextView> textViews;

  public PostTabHeaderView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    // Attaching to this view with true lets ButterKnife find the children through the returned
    // view.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_post_tab_header, this, true);
    ButterKnife.bind(this, view);
    setOrientation(VERTICAL);
    setBackgroundColor(getResources().getColor(R.color.white));
  }

  /**
   * Each tap reads a fixed index; taps on slots without a loaded channel are ignored.
   */
  @OnClick({ R.id.channel1, R.id.channel2, R.id.channel3, R.id.channel4 })
  void click(View view) {
    switch (view.getId()) {
      case R.id.channel1:
        // Each case checks that the list is long enough for its own index (size > 0 for slot 1,
        // size > 3 for slot 4) before reading it.
        if (channelInfos != null && channelInfos.size() > 0) ChannelNavigator.openChannel(getContext(), channelInfos.get(0).getId(), channelInfos.get(0).getName());
        break;
      case R.id.channel2:
        if (channelInfos != null && channelInfos.size() > 1) ChannelNavigator.openChannel(getContext(), channelInfos.get(1).getId(), channelInfos.get(1).getName());
        break;
      case R.id.channel3:
        if (channelInfos != null && channelInfos.size() > 2) ChannelNavigator.openChannel(getContext(), channelInfos.get(2).getId(), channelInfos.get(2).getName());
        break;
      case R.id.channel4:
        if (channelInfos != null && channelInfos.size() > 3) ChannelNavigator.openChannel(getContext(), channelInfos.get(3).getId(), channelInfos.get(3).getName());
        break;
    }
  }

  public List<ChannelInfo> getChannelInfos() {
    return channelInfos;
  }

  public List<ColumnInfo> getColumnInfos() {
    return columnInfos;
  }

  /**
   * Replaces the stored columns and pushes them to the column view right away, together with the
   * current listener.
   */
  public void setColumnData(List<ColumnInfo> columnInfos) {
    this.columnInfos = columnInfos;
    columnView.setColumns(columnInfos, columnSubscribeListener);
  }

  public void setData(PostList postInfo) {
    // If EmptyUtil reports either list empty, nothing changes, so the earlier title, slots and
    // columns stay on screen.
    if (EmptyUtil.isEmpty(postInfo.getChannel()) || EmptyUtil.isEmpty(postInfo.getSpecial_channel())) return;
    channelInfos = postInfo.getChannel();
    columnInfos = postInfo.getSpecial_channel();
    tvPostTitle.setText(postInfo.getTitle());
    // Bounded by both sizes: six channels fill only the four slots, while two channels fill slots
    // 1 and 2 and leave slots 3 and 4 with whatever they showed before.
    for (int i = 0; i < channelInfos.size() && i < imageViews.size(); i++) {
      ImageLoader.loadImage(imageViews.get(i), channelInfos.get(i).getCover_image_url(), R.mipmap.img_loading);
      textViews.get(i).setText(channelInfos.get(i).getName());
    }
    // Runs last so the column view receives the columns taken from this same postInfo.
    setColumnData(columnInfos);
  }

  public interface ColumnSubscribeListener {

    /**
     * position and columnInfo are supplied by the column view when a column's subscribe control is
     * tapped.
     */
    void onSubscribeClick(int position, ColumnInfo columnInfo);
  }

  public void setOnColumnItemSubscribeClickListener(ColumnSubscribeListener columnSubscribeListener) {
    this.columnSubscribeListener = columnSubscribeListener;
  }
}
