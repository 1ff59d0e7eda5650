// Stands for the valuesfeng Picker's io.valuesfeng.picker.utils.PicturePickerUtils (JitPack only): reads the
// picked images out of the result Intent.
package io.valuesfeng.picker.utils;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PicturePickerUtils {
    // The request last opened by Picker.forResult: images chosen before it, and the most that may be chosen.
    private static List<Uri> sPreselected = Collections.emptyList();
    private static int sMaxCount = Integer.MAX_VALUE;

    private PicturePickerUtils() {
    }

    /** Called by Picker.forResult: what the next result adds to, and its limit. */
    public static void expectResult(List<Uri> preselected, int maxCount) {
        sPreselected = new ArrayList<>(preselected);
        sMaxCount = maxCount;
    }

    /** The images chosen before the picker opened, then the newly picked ones; at most the picker's count. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = new ArrayList<>(sPreselected);
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) add(result, clip.getItemAt(i).getUri());
            } else {
                add(result, data.getData());
            }
        }
        return result.size() > sMaxCount ? new ArrayList<>(result.subList(0, sMaxCount)) : result;
    }

    private static void add(List<Uri> result, Uri uri) {
        if (uri != null && !result.contains(uri)) result.add(uri);
    }
}
