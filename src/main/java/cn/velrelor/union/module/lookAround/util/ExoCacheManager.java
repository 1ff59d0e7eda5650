/*
 * Sets up one process-wide ExoPlayer disk cache and hands out cache-backed HLS media sources and
 * data sources built on it. setup must run first: it creates the download thread pool, the
 * SimpleCache and the CacheDataSource.Factory, and every other method reads these from static
 * fields that stay null until then. preCacheHLS warms the cache by running an HlsDownloader on the
 * pool and cancelling it once 1 MiB has been fetched, so later playback through getHlsMediaSource
 * can start from disk. A separate map holds players that callers take out by key and that
 * clearPreCreatePlayer releases.
 */
package cn.velrelor.union.module.lookAround.util;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Keep
public class ExoCacheManager {

    /**
     * Per-item precache limit of 1048576 bytes (1 MiB), checked in PreCacheTask.onProgress.
     */
    static final long MAX_PRECACHE = 1048576 * 1;
    /**
     * Total budget for the LRU evictor: 1048576 × 2048 = 2147483648 bytes (2 GiB); the L suffix
     * keeps the product in long arithmetic, because as an int it would overflow to a negative
     * value.
     */
    static final long MAX_CACHE_SIZE = 1048576 * 2048L;
    private static SimpleCache simpleCache;
    private static CacheDataSource.Factory cacheDataSourceFactory;
    private static ExecutorService downloadExecutor;
    /**
     * getPreCreatedExoPlayer removes an entry when it returns it, so each player is handed out at
     * most once and then belongs to the caller.
     */
    private static HashMap<String, ExoPlayer> preCreatedPlayer = new HashMap<>();

    //清空视频播放缓存
    public static void clear() {
        // Requires setup to have run, otherwise simpleCache is null here.
        Set<String> strings = simpleCache.getKeys();
        for (String key : strings) {
            simpleCache.removeResource(key);
        }
    }

    //清空播放器缓存
    public static void clearPreCreatePlayer() {
        if (!preCreatedPlayer.isEmpty()) {
            // Each player is released before the map is cleared, so dropping the entries does not
            // leave players holding their resources.
            for (ExoPlayer value : preCreatedPlayer.values()) {
                value.release();
            }
        }
        preCreatedPlayer.clear();
    }

    @Keep
    public static CacheDataSource.Factory getCacheDataSourceFactory() {
        return cacheDataSourceFactory;
    }

    //获取已使用 视频缓存 的存储空间
    public static long getCacheSize() {
        return simpleCache.getCacheSpace();
    }

    //获取使用缓存的hls媒体源
    public static HlsMediaSource getHlsMediaSource(MediaItem m3u8VideoUrl) {
        HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(cacheDataSourceFactory);
        // Chunkless preparation lets the source prepare from the playlist data alone instead of
        // first loading a media segment.
        hlsFactory.setAllowChunklessPreparation(true);
        return hlsFactory.createMediaSource(m3u8VideoUrl);
    }

    //获取已预加载的播放器
    @Keep
    public static ExoPlayer getPreCreatedExoPlayer(String key) {
        // Returns null when nothing is stored under the key.
        return preCreatedPlayer.remove(key);
    }

    public static void preCacheHLS(MediaItem mediaItem) {
        // The same pool both runs the task and is handed to the downloader.
        HlsDownloader hlsDownloader =  new HlsDownloader(mediaItem, cacheDataSourceFactory, downloadExecutor);
        downloadExecutor.submit(new PreCacheTask(hlsDownloader));
    }

    public static void preCreatePlayer(Context context, String videoUrl) {
    }

    //初始化
    public static void setup(Context context) {

        // Threads are created on demand and all carry the name "dlManager".
        downloadExecutor = Executors.newCachedThreadPool(r -> new Thread(r, "dlManager"));
        // SimpleCache locks its folder, so a second instance on the same exo_cache directory in
        // the same process fails; setup should therefore run once.
        simpleCache = new SimpleCache(
                new File(context.getCacheDir(), "exo_cache"),
                new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE),
                new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(context)
        );
        // Built in a local and published to the static field only at the end, so
        // getCacheDataSourceFactory returns null until the factory is fully configured.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
        cacheDataSourceFactory.setCache(simpleCache);
        cacheDataSourceFactory.setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context));
        cacheDataSourceFactory.setCacheReadDataSourceFactory(new FileDataSource.Factory());
        // On a cache read error the data source bypasses the cache and reads from upstream instead
        // of failing.
        cacheDataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        ExoCacheManager.cacheDataSourceFactory = cacheDataSourceFactory;
    }

    static class PreCacheTask implements Runnable, Downloader.ProgressListener {

        final HlsDownloader hlsDownloader;

        PreCacheTask(HlsDownloader hlsDownloader) {
            this.hlsDownloader = hlsDownloader;
        }

        @Override
        public void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded) {
            //如果预缓存大小达到上限 则取消预缓存
            if (bytesDownloaded >= MAX_PRECACHE) {
                System.err.printf("download %d  > MAX_PRECACHE \n", bytesDownloaded);
                hlsDownloader.cancel();
            }
        }

        @Override
        public void run() {
            try {
                hlsDownloader.download(this);
            } catch (Exception e) {
                // A CancellationException is the expected outcome of the cancel in onProgress and
                // is not printed; any other failure is printed, and the downloader is cancelled in
                // both cases.
                if (!(e instanceof CancellationException)) {
                    e.printStackTrace();
                }
                hlsDownloader.cancel();
            }
        }


    }

}
