/*
 * Stand-in for Fresco (com.facebook.drawee.backends.pipeline.Fresco), whose image pipeline needs
 * native code (SoLoader) that cannot load here; the app uses it only to prefetch and clear caches.
 * A plain stand-in: initialize makes a pipeline that keeps no cache. As in Fresco, asking for the
 * pipeline before initialize fails.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Fresco {
    private static ImagePipeline imagePipeline;

    public static void initialize(Context context, ImagePipelineConfig config) {
        // The context and config are ignored, while Fresco builds its pipeline from them.
        imagePipeline = new ImagePipeline();
    }

    public static ImagePipeline getImagePipeline() {
        if (imagePipeline == null) {
            throw new NullPointerException("ImagePipelineFactory was not initialized!");
        }
        return imagePipeline;
    }
}
