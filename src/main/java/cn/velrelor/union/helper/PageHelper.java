/*
 * Reads two strings from the app's private "page" preferences. It always goes through the
 * application context, so every instance sees the same file.
 */
package cn.velrelor.union.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Texts the shop's server sets for the app's pages, kept on the phone: the star labels of an
 * order's rating form (JSON of a {@code CommentDescription}), one set for ordinary orders and one
 * for booking orders. Empty until the server's texts have been stored.
 */
public class PageHelper {
    /**
     * Package-visible, so the file and key names can be shared within this package; nothing in
     * this class writes them.
     */
    static final String PREFS = "page";
    static final String NORMAL_COMMENT_DESCRIPTION = "normal_comment_description";
    static final String BOOKING_COMMENT_DESCRIPTION = "booking_comment_description";

    private final SharedPreferences prefs;

    public PageHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getNormalCommentDescription() {
        // A missing key gives an empty string, never null.
        return prefs.getString(NORMAL_COMMENT_DESCRIPTION, "");
    }

    public String getBookingCommentDescription() {
        return prefs.getString(BOOKING_COMMENT_DESCRIPTION, "");
    }
}
