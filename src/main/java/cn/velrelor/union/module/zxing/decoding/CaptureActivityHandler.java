/*
 * Runs the live scan loop. On the main thread it asks CameraManager for one preview frame, which
 * goes to a handler on a separate decode thread. That thread decodes the frame with ZXing and
 * posts success or failure back here. A failure asks for the next frame, and the first success
 * stops the loop and goes to the screen. The camera must already be open when this is built,
 * because the first frame request happens in the constructor.
 */
package cn.velrelor.union.module.zxing.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

import cn.velrelor.union.module.zxing.activity.CaptureActivity;
import cn.velrelor.union.module.zxing.camera.CameraManager;

/**
 * The older scanner screen's live scan: asks the camera for a preview frame, decodes it on its own thread
 * with ZXing's readers, and hands a found code to the screen, else asks for the next frame.
 */
public final class CaptureActivityHandler extends Handler {
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    /**
     * Sent back to the main thread; DECODE is only the message code for the camera's frame.
     */
    private static final int DECODE_FAILED = 3;

    private final CaptureActivity activity;
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Goes false after the first success or on quit, and nothing sets it back, so another scan
     * needs a new handler.
     */
    private boolean running = true;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper, so handleMessage and the screen calls run on the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // An empty or null format list adds no hint, so the reader tries all its formats. A null
        // character set likewise leaves the reader's own choice.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        // Every message on this thread is treated as a frame, whatever its what.
        decodeHandler = new Handler(decodeThread.getLooper(), message -> {
            decode((byte[]) message.obj, message.arg1, message.arg2);
            return true;
        });
        // Starts the loop straight away. CameraManager.get() must not be null here, and with the
        // camera closed no frame ever arrives.
        requestFrame();
    }

    private void requestFrame() {
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        activity.refreshViewfinder();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // A frame with no code surfaces as a ReaderException or IllegalArgumentException and
            // leaves result null.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    CameraManager.get().buildLuminanceSource(data, width, height))));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // Reset after every frame, success or not, so state from one frame does not carry into
            // the next.
            reader.reset();
        }
        if (result != null) {
            obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Drops messages that arrive after a success or after quit.
        if (!running) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            // Cleared before the screen is called, so any outcome still queued is ignored.
            running = false;
            activity.handleDecode((Result) message.obj, null);
        } else if (message.what == DECODE_FAILED) {
            // A failed frame is answered with a fresh request, since each frame request yields
            // only one frame.
            requestFrame();
        }
    }

    public void quitSynchronously() {
        running = false;
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread to end. If interrupted, the interrupt
            // flag is restored instead of being swallowed.
            decodeThread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Outcomes posted by a frame that finished during shutdown are removed, so none reaches
        // the screen after quit.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
