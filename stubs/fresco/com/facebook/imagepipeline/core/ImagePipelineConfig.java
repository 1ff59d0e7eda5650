/*
 * Stand-in for Fresco's com.facebook.imagepipeline.core.ImagePipelineConfig (Fresco's native pipeline
 * is not here). A plain stand-in: the stand-in pipeline takes no settings.
 */
package com.facebook.imagepipeline.core;

public class ImagePipelineConfig {
    private ImagePipelineConfig() {
    }

    public static class Builder {
        public ImagePipelineConfig build() {
            return new ImagePipelineConfig();
        }
    }
}
