/*
 * Wraps the system clipboard for copy, check and clear, and deep-copies a list by writing it out
 * with Java serialization and reading it back.
 */
package cn.velrelor.union.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/** The system clipboard (copying order numbers, comments...), and a deep copy of a list of beans. */
public class ClipboardUtil {

    public static void copyText(CharSequence text, Context context) {
        // Replaces the primary clip with plain text under the label "text".
        clipboard(context).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static boolean hasClip(Context context) {
        return clipboard(context).hasPrimaryClip();
    }

    public static void clearClip(Context context) {
        // Clears the clipboard by putting an empty plain-text clip in place of the current one.
        clipboard(context).setPrimaryClip(ClipData.newPlainText("", ""));
    }

    /** A copy of list sharing no object with it (its items are Serializable beans). */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> list) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The list and every item in it must be Serializable. Any item that is not makes
            // writeObject throw, which is rethrown below.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(list);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                // Reading the bytes back builds new objects throughout, so the copy shares nothing
                // with the original.
                return (List<T>) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // Both stream failures and unknown classes turn into an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException("list holds an item that cannot be copied", e);
        }
    }

    private static ClipboardManager clipboard(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
