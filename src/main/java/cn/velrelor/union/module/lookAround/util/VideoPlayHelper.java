/*
 * Works in a fixed order. init stores the callback and an application context. Each
 * playVisibleRange scans the visible positions and maps each one to a data position through
 * dataPosition, which checks for an RcvAdapterWrapper. The first card with a non-empty address
 * gets the single player through play; a card already holding the player is only resumed.
 * pauseCurrent detaches the player from its card, pause only halts it, and release frees it. The
 * flag preloadHeld is set by stop, cleared by the next playVisibleRange, and checked by preload.
 */
package cn.velrelor.union.module.lookAround.util;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.union.widget.video.LmExoVideoRender;

/**
 * Plays the videos of a two-column feed in place, one at a time and muted, on one ExoPlayer: of the
 * positions on screen the first that holds a video plays, looping; scrolling on to another hands the
 * player to that card. HLS addresses (.m3u8) go through ExoCacheManager's cache once it is set up, and
 * can be fetched ahead with {@link #preload}.
 */
public class VideoPlayHelper {

    /**
     * What the list gives the helper: the card's video view at a list position, and the video address of
     * the card's data (its position in the list less the header of a {@link RcvAdapterWrapper}).
     */
    public interface VideoPlayCallback {
        /** The card's video view at the list position, or null when it is not laid out. */
        LmExoVideoRender getVideoRender(int position);

        /** The video address at the data position, or null when the card is no video. */
        String getVideoUrl(int position);
    }

    /**
     * Only the application context is kept, so the helper does not hold on to the screen that
     * called init.
     */
    private Context context;
    private VideoPlayCallback callback;
    private ExoPlayer player;
    /**
     * currentRender and currentPosition together name the card holding the player; pauseCurrent
     * resets both.
     */
    private LmExoVideoRender currentRender;
    private int currentPosition = -1;
    private boolean preloadHeld;

    public void init(Context context, VideoPlayCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    /** The position now playing, -1 when none. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Plays the first video among the positions {@code first..last}; stops playing when there is none. */
    public void playVisibleRange(int first, int last) {
        preloadHeld = false;
        // With no callback or a negative first position, it returns before pauseCurrent, so
        // whatever plays keeps playing.
        if (callback == null || first < 0) return;
        for (int position = first; position <= last; position++) {
            LmExoVideoRender render = callback.getVideoRender(position);
            int dataPosition = render == null ? -1 : dataPosition(render, position);
            String url = dataPosition < 0 ? null : callback.getVideoUrl(dataPosition);
            if (url == null || url.isEmpty()) continue;
            // The same position with the same view still has the player attached, so it only
            // resumes; a recycled view at that position fails the view check and is attached
            // afresh.
            if (position == currentPosition && render == currentRender) {
                resume();
                return;
            }
            // Detaching the old card first is required because one player serves one card at a
            // time.
            pauseCurrent();
            play(position, render, url);
            return;
        }
        // No card in the range has a video, so playback stops.
        pauseCurrent();
    }

    /** The data position of the card at the list position; -1 for a wrapper's header or footer. */
    private static int dataPosition(View render, int position) {
        // Walks up through the parents because the render may sit deep inside the item view.
        ViewParent parent = render.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) parent = parent.getParent();
        RecyclerView.Adapter adapter = parent == null ? null : ((RecyclerView) parent).getAdapter();
        if (!(adapter instanceof RcvAdapterWrapper)) return position;
        RcvAdapterWrapper wrapper = (RcvAdapterWrapper) adapter;
        int data = position - wrapper.getHeaderCount();
        // For example, with one header and 10 wrapped items, list position 5 gives 4, and list
        // position 11 gives 10, which is past the data, so -1. A header at list position 0 gives
        // -1 directly.
        return data < wrapper.getWrappedAdapter().getItemCount() ? data : -1;
    }

    private void play(int position, LmExoVideoRender render, String url) {
        // Built lazily and only once, then reused for every card. REPEAT_MODE_ONE loops the clip
        // and volume 0 mutes it.
        if (player == null) {
            player = new ExoPlayer.Builder(context).build();
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.setVolume(0f);
        }
        MediaItem item = MediaItem.fromUri(url);
        // HLS goes through the cache only once its factory exists; otherwise the address is played
        // as a plain media item.
        if (isHls(url) && ExoCacheManager.getCacheDataSourceFactory() != null) {
            player.setMediaSource(ExoCacheManager.getHlsMediaSource(item));
        } else {
            player.setMediaItem(item);
        }
        // The card is recorded before attaching so that a later pauseCurrent can detach this card.
        currentPosition = position;
        currentRender = render;
        render.setPlayer(player);
        player.prepare();
        player.play();
    }

    /** Fetches the start of an HLS video into the cache, so that it starts at once when played. */
    public void preload(String url) {
        if (preloadHeld || url == null || !isHls(url) || ExoCacheManager.getCacheDataSourceFactory() == null) return;
        ExoCacheManager.preCacheHLS(MediaItem.fromUri(url));
    }

    /** Holds back fetching ahead while the list scrolls, until a range is played again. */
    public void stop() {
        preloadHeld = true;
    }

    /** Stops the video now playing and gives its card back its cover. */
    public void pauseCurrent() {
        if (player != null) {
            player.pause();
            if (currentRender != null) {
                // The surface is cleared before the card releases the player, so the player stops
                // drawing into that card's view.
                player.clearVideoSurface();
                currentRender.releasePlayer(player);
            }
        }
        currentRender = null;
        currentPosition = -1;
    }

    /**
     * Unlike pauseCurrent, this keeps the card attached, so resume can continue the same video.
     */
    public void pause() {
        if (player != null) player.pause();
    }

    /** Goes on with the video that was playing, if any. */
    public void resume() {
        if (player != null && currentRender != null) player.play();
    }

    public void release() {
        pauseCurrent();
        if (player != null) player.release();
        // After release, the next play builds a new player.
        player = null;
    }

    private static boolean isHls(String url) {
        // Uses contains rather than endsWith, so an address with a query string after ".m3u8"
        // still counts as HLS.
        return url.contains(".m3u8");
    }
}
