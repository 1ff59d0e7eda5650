// Stands for AndroidVideoCache 2.7's com.danikula.videocache.HttpProxyCacheServer (not served): a pass-through.
// The real one serves videos through a local caching proxy; here getProxyUrl hands the original URL back, so the
// player streams from the source and nothing is cached.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        // Returns url unchanged here; the library returns a local caching proxy URL.
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /** The cache's size limit; no cache is kept here. */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        /** How cached files are named; no cache is kept here. */
        public Builder fileNameGenerator(FileNameGenerator generator) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
