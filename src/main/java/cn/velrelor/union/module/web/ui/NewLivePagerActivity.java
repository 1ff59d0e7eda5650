/*
 * Plays a live room's stream and lays a three-page pager over it. The room id and stream address
 * come from the intent and are written to statics before the pages are built, so the room's page
 * can read them. Tracking post id and name go to the pager's adapter, with "-" when they are
 * absent. Playback stops when the screen is destroyed.
 */
package cn.velrelor.union.module.web.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.pili.pldroid.player.widget.PLVideoView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.module.web.adapter.LivewPagerAdapter;

/**
 * The live room: the room's stream plays behind a pager whose middle page is the room's own page
 * (LivePagerTwoFragment: its title, talk, products and events); the pages either side clear the
 * screen. The room and its stream are kept in statics for the room's page, as WebManager.openLivePager
 * hands them over.
 */
public class NewLivePagerActivity extends BaseActivity {
    /**
     * Rewritten on every open, so a later room replaces the values. The room's page reads them
     * instead of receiving them as arguments.
     */
    public static String liveId;
    public static String videoUrl;

    private PLVideoView player;

    @Override
    public int getLayout() {
        return R.layout.act_new_live_pager;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        liveId = getIntent().getStringExtra("live_id");
        // The stream address is read under WebManager's url key; it is the same value the statics
        // expose.
        videoUrl = getIntent().getStringExtra("cn.velrelor.union.module.web.WebManager.url");
        player = findViewById(R.id.PLVideoView);
        player.setVideoPath(videoUrl);
        player.start();
        String postId = getIntent().getStringExtra("gio_post_id");
        String postName = getIntent().getStringExtra("gio_post_name");
        // A missing post id or name reaches the adapter as "-". The setters below run only for
        // values that are present.
        LivewPagerAdapter adapter = new LivewPagerAdapter(getSupportFragmentManager(),
                postName == null ? "-" : postName, postId == null ? "-" : postId);
        if (postId != null) adapter.setPostID(postId);
        if (postName != null) adapter.setPostName(postName);
        ViewPager pager = findViewById(R.id.vp_live);
        pager.setAdapter(adapter);
        // Opens on page 1, the room's own page, with the clearing pages at 0 and 2.
        pager.setCurrentItem(1);
    }

    @Override
    protected void onDestroy() {
        // Stops the stream before the base class tears down. player is null when afterPostCreate
        // never ran.
        if (player != null) player.stopPlayback();
        super.onDestroy();
    }
}
