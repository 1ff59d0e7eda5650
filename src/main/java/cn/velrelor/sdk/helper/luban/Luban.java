/*
 * Builder-style compressor: get fixes the cache folder from the context, load and setCompressLevel
 * set the source and level, and asObservable defers compress to subscription time. compress reads
 * the picture's bounds, picks a power-of-two sample size, decodes, and writes a new JPEG file.
 */
package cn.velrelor.sdk.helper.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import rx.Observable;

/**
 * Compresses a picture before it is uploaded: scales it down by powers of two until its longer
 * side fits the level's bound, and writes it as a JPEG into the cache folder CACHE_DIR (which the
 * settings screen measures and clears).
 * Levels: 1 → longer side at most 720 px at quality 60, 2 → 1080 px at 70, 3 → 1280 px at 80.
 */
public class Luban {
    public static final String CACHE_DIR = "luban_disk_cache";
    private static final int[] MAX_SIDE = {720, 1080, 1280};
    private static final int[] QUALITY = {60, 70, 80};

    private final File cacheDir;
    private File file;
    private int level = 3;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        return new Luban(new File(context.getCacheDir(), CACHE_DIR));
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    /**
     * @param level 1, 2 or 3 (see the class comment); other values count as 3
     */
    public Luban setCompressLevel(int level) {
        this.level = level;
        return this;
    }

    /**
     * Compresses when subscribed to, and emits the compressed file; a picture that can't be read
     * ends it with an error.
     */
    public Observable<File> asObservable() {
        // defer runs compress on each subscription, on the subscribing thread, so each
        // subscription writes a new file.
        return Observable.defer(() -> {
            try {
                return Observable.just(compress());
            } catch (IOException e) {
                return Observable.error(e);
            }
        });
    }

    File compress() throws IOException {
        // Index shared by MAX_SIDE and QUALITY.
        int index = level >= 1 && level <= 3 ? level - 1 : 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; on failure
        // they stay negative.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longer = Math.max(options.outWidth, options.outHeight);
        if (longer <= 0) {
            throw new IOException("not a picture: " + file);
        }
        int sampleSize = 1;
        // Doubles until the side fits: a 4000×3000 picture at level 3 goes 4000, 2000, then 1000 ≤
        // 1280, so sampleSize is 4; at level 1 it needs 8, giving 500.
        while (longer / sampleSize > MAX_SIDE[index]) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("can't make " + cacheDir);
        }
        // Millisecond time plus the source name's hash keeps names distinct between runs.
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + file.getName().hashCode() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY[index], stream);
        } finally {
            // The bitmap is recycled even when writing fails, freeing its pixels at once.
            bitmap.recycle();
        }
        return out;
    }
}
