/*
 * Stand-in for Fresco's OkHttp 3 network backend
 * (com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory; not served in the
 * Fresco version the app uses). A plain stand-in: the stand-in pipeline fetches nothing.
 */
package com.facebook.imagepipeline.backends.okhttp3;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

public class OkHttpImagePipelineConfigFactory {
    public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient okHttpClient) {
        // Ignores the client, which Fresco's factory sets as the network fetcher.
        return new ImagePipelineConfig.Builder();
    }
}
