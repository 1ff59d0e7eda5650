/*
 * Stands in for the system gallery: `code` draws a barcode image with ZXing's writer and turns it
 * into PNG bytes, and `answer` delivers PNG bytes as the result of the pick that the scanner
 * started. The content resolver serves the bytes from a new content address on each answer, so the
 * scanner reads them as it would read a real gallery picture.
 */
package cn.velrelor.union.module.zxing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowActivity;

/** The system gallery's answer to the scanner's album button: a picture (a code drawn by ZXing's writer) at a content address. */
public final class GalleryPicture {
    /**
     * Counts answers, so each picture gets its own content address and streams from earlier
     * answers are not reused.
     */
    private static int pictures;

    private GalleryPicture() {
    }

    /** A PNG of {@code text} in {@code format}, drawn by ZXing's writer. */
    public static byte[] code(String text, BarcodeFormat format, int width, int height) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, width, height);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            // Set cells of the matrix are drawn black and clear cells white, the plain
            // dark-on-light form that a decoder reads.
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        // The image is as large as the matrix the writer returned, which can differ from the width
        // and height asked for.
        return png(image);
    }

    public static byte[] png(BufferedImage image) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO's PNG writer produces the bytes the scanner will decode.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Answers {@code asked}, the pick that {@code screen} started for a result, with the picture {@code png}. */
    public static void answer(Activity screen, ShadowActivity.IntentForResult asked, byte[] png) {
        // A new address per answer, for example the third answer gets ".../media/3".
        Uri picture = Uri.parse("content://media/external/images/media/" + (++pictures));
        shadowOf(screen.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png));
        // The stream is registered before the result is delivered, so the scanner can open the
        // address as soon as it receives it.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }
}
