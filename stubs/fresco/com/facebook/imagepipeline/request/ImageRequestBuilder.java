/*
 * Stand-in for Fresco's com.facebook.imagepipeline.request.ImageRequestBuilder (Fresco's native
 * pipeline is not here). A plain stand-in.
 */
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequestBuilder {
    private final Uri sourceUri;
    private boolean progressiveRenderingEnabled;

    private ImageRequestBuilder(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public ImageRequestBuilder setProgressiveRenderingEnabled(boolean enabled) {
        this.progressiveRenderingEnabled = enabled;
        return this;
    }

    /**
     * A null source builds here; Fresco's build throws when none is set.
     */
    public ImageRequest build() {
        return new ImageRequest(sourceUri, progressiveRenderingEnabled);
    }
}
