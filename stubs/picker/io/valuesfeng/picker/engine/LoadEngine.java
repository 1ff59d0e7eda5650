// Stands for the valuesfeng Picker's io.valuesfeng.picker.engine.LoadEngine (JitPack only): how the picker loads thumbnails.
package io.valuesfeng.picker.engine;

import android.widget.ImageView;

public interface LoadEngine {
    void displayImage(String path, ImageView imageView);
}
