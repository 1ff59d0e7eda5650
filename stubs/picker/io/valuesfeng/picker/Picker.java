// Stands for the valuesfeng Picker's io.valuesfeng.picker.Picker (JitPack only): picks images for a result.
// This replacement opens the system's image picker (several images when more than one may still be chosen);
// PicturePickerUtils.obtainResult then gives the images chosen before (setSelected) followed by the new ones,
// at most count in all. The system picker offers no camera entry of its own, so enableCamera only records it.
package io.valuesfeng.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import io.valuesfeng.picker.engine.LoadEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.ArrayList;
import java.util.List;

public final class Picker {
    private final Activity activity;
    private int maxCount = 1;
    private boolean enableCamera;
    private LoadEngine engine;
    private final List<Uri> selected = new ArrayList<>();

    private Picker(Activity activity) {
        this.activity = activity;
    }

    public static Picker from(Activity activity) {
        return new Picker(activity);
    }

    public Picker count(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }

    public Picker singleChoice() {
        return count(1);
    }

    public Picker enableCamera(boolean enable) {
        this.enableCamera = enable;
        return this;
    }

    /**
     * The engine is kept but never used here, since the system picker draws its own thumbnails;
     * valuesfeng's picker loads its grid through it.
     */
    public Picker setEngine(LoadEngine engine) {
        this.engine = engine;
        return this;
    }

    public Picker setSelected(List<Uri> uris) {
        selected.clear();
        if (uris != null) selected.addAll(uris);
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount - selected.size() > 1);
        PicturePickerUtils.expectResult(selected, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
