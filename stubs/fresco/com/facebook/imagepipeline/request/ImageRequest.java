/*
 * Stand-in for Fresco's com.facebook.imagepipeline.request.ImageRequest (Fresco's native pipeline is
 * not here). A plain stand-in: the image's source and whether it renders progressively.
 */
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequest {
    private final Uri sourceUri;
    private final boolean progressiveRenderingEnabled;

    ImageRequest(Uri sourceUri, boolean progressiveRenderingEnabled) {
        this.sourceUri = sourceUri;
        this.progressiveRenderingEnabled = progressiveRenderingEnabled;
    }
}
