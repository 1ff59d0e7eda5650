/*
 * Owns the one camera used by the live scan, as a process-wide instance created from the
 * application context. Call init, then openDriver on the preview surface, to start the preview.
 * requestPreviewFrame then hands one frame at a time to a handler, and buildLuminanceSource cuts
 * the framing rectangle out of that frame for decoding. closeDriver releases the camera, and a
 * later openDriver opens it again.
 */
package cn.velrelor.union.module.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The scanner's camera (the older scanner screen, {@code CaptureActivity}): opened on the preview surface,
 * hands single preview frames to the decoder and cuts out the framing rectangle the viewfinder shows.
 */
public final class CameraManager {
    /**
     * Null until init runs, and get() returns that null.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Rect framingRect;
    private Point previewSize;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            // Keeps the application context, so the instance outlives any screen without holding
            // it. Later init calls change nothing.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Opens only when no camera is held, so a second openDriver is a no-op. Camera.open()
            // returns null when there is no back-facing camera.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            // The surface is attached before startPreview, so frames have somewhere to draw.
            camera.setPreviewDisplay(holder);
            Camera.Size size = camera.getParameters().getPreviewSize();
            // previewSize gives the width and height sent with every frame. The screen size is the
            // fallback.
            previewSize = size == null ? screenSize() : new Point(size.width, size.height);
            camera.startPreview();
        }
    }

    public void closeDriver() {
        // Safe to call repeatedly; after this, requestPreviewFrame and setFlashLight do nothing
        // until openDriver runs again.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Asks for the next preview frame: it comes to handler as message {@code what} (bytes, width, height). */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null) {
            // One-shot: each call delivers a single frame, so the receiver must call again for the
            // next one. The message carries width in arg1, height in arg2 and the bytes in obj.
            camera.setOneShotPreviewCallback((data, cam) ->
                    handler.obtainMessage(what, previewSize.x, previewSize.y, data).sendToTarget());
        }
    }

    /** Turns the torch on or off; false when the camera is not open or has no torch. */
    public boolean setFlashLight(boolean on) {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // getSupportedFlashModes returns null on cameras without a flash.
        if (modes == null || !modes.contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        return true;
    }

    /** The square in the middle of the screen, three fifths of its width, where the code is to be held. */
    public Rect getFramingRect() {
        if (framingRect == null) {
            Point screen = screenSize();
            // On a 1080x1920 screen the side is 648, left is 216 and top is (1920-648)/3 = 424.
            // That gives (216,424)-(864,1072), above the vertical centre. The rectangle is
            // computed once and cached.
            int side = Math.min(screen.x, screen.y) * 3 / 5;
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 3;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /** The part of a preview frame under the framing rectangle, for the decoder. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = new Rect(getFramingRect());
        Point screen = screenSize();
        // Scales screen coordinates to frame size. A 1920x1080 frame on that screen maps left 216
        // to 384, right to 1536, top 424 to 238 and bottom to 603, with integer division rounding
        // down.
        rect.left = rect.left * width / screen.x;
        rect.right = rect.right * width / screen.x;
        rect.top = rect.top * height / screen.y;
        rect.bottom = rect.bottom * height / screen.y;
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
    }

    private Point screenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
