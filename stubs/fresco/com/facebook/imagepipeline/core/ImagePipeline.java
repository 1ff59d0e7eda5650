/*
 * Stand-in for Fresco's com.facebook.imagepipeline.core.ImagePipeline (Fresco's native pipeline is not
 * here). A plain stand-in: it fetches and keeps nothing, so its caches are always empty.
 */
package com.facebook.imagepipeline.core;

import com.facebook.imagepipeline.request.ImageRequest;

public class ImagePipeline {
    public void clearMemoryCaches() {
    }

    public void clearCaches() {
    }

    /** Bytes held by the disk cache: none, as the stand-in keeps no cache. */
    public long getUsedDiskCacheSize() {
        return 0L;
    }

    /**
     * Does nothing, while Fresco downloads the image into its disk cache.
     */
    public void prefetchToDiskCache(ImageRequest imageRequest, Object callerContext) {
    }
}
