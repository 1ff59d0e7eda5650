// Stands for the valuesfeng Picker's io.valuesfeng.picker.engine.GlideEngine (JitPack only): thumbnails through Glide.
package io.valuesfeng.picker.engine;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine implements LoadEngine {
    @Override
    public void displayImage(String path, ImageView imageView) {
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }
}
