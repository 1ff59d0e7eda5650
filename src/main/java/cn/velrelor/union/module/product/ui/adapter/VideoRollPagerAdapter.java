/*
 * Pages through a fixed list of prebuilt views: the page count is the size of that list, and
 * instantiateItem and destroyItem add and remove the view at the given position. The constructor
 * stores only the views and creates a UserHelper from the context; the product bean and tracking
 * strings it receives are not stored. The player, the two player lists, the video player and the
 * video list are held only for callers through getters and setters, and the pager methods never
 * read them.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.velrelor.union.bean.indent.VideoListItem;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.widget.video.MyVideoPlayer;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoRollPagerAdapter extends PagerAdapter {

    /**
     * Must be non-null because getCount calls size on it. The caller's list is held directly, so
     * adding to it changes what getCount returns.
     */
    private List<View> views;
    private List<VideoListItem> videoListItemList;
    private ExoPlayer exoPlayer;
    /**
     * These are two separate lists: getExoPlayers and setExoPlayers use exoPlayers, while
     * getmExoPlayers and setmExoPlayers use exoPlayerList.
     */
    private List<ExoPlayer> exoPlayers = new ArrayList<>();
    private List<ExoPlayer> exoPlayerList = new ArrayList<>();
    private MyVideoPlayer myVideoPlayer;

    public VideoRollPagerAdapter(Context context, ProductDetailsBean productDetailsBean, List<View> views, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        this.views = views;
        new UserHelper(context);

    }


    public ExoPlayer getmExoPlayer() {
        return exoPlayer;
    }

    public void setmExoPlayer(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    public List<ExoPlayer> getmExoPlayers() {
        return exoPlayerList;
    }

    public void setmExoPlayers(List<ExoPlayer> exoPlayers) {
        this.exoPlayerList = exoPlayers;
    }

    public List<ExoPlayer> getExoPlayers() {
        return exoPlayers;
    }

    public void setExoPlayers(List<ExoPlayer> exoPlayers) {
        this.exoPlayers = exoPlayers;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the view itself as the key for
        // the page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // addView throws if the view already has a parent, so each view should appear only once in
        // the list.
        container.addView(views.get(position));

        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view by its position in the list rather than using the object passed in;
        // both are the same view as long as the list is unchanged.
        container.removeView(views.get(position));
    }

    public MyVideoPlayer getMyVideoPlayer() {
        return myVideoPlayer;
    }

    public void setMyVideoPlayer(MyVideoPlayer myVideoPlayer) {
        this.myVideoPlayer = myVideoPlayer;
    }

    public List<VideoListItem> getVideoListItemList() {
        return videoListItemList;
    }

    public void setVideoListItemList(List<VideoListItem> videoListItemList) {
        this.videoListItemList = videoListItemList;
    }
}
