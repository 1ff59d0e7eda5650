/*
 * Builds each activity itself and keeps it in opened together with its Robolectric controller, so
 * next, recreate and coverAllBut can drive lifecycles and closeAll can finish everything, newest
 * first. Robolectric only records the intents that activities start, so next reads the latest
 * recorded intent and builds that class with it. The static helpers wait with TestShop.await for
 * dialogs, rows and texts instead of assuming an answer has already arrived. click idles the main
 * looper on both sides of a tap, so work posted before and by the tap runs.
 */
package cn.velrelor.union.module.newIndent;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import cn.velrelor.union.TestShop;
import cn.velrelor.union.module.zxing.GalleryPicture;
import cn.velrelor.union.module.zxing.activity.ScanActivity;

/** Opens the new-indent screens as the app starts them, and reads and taps what they show. */
final class NewIndentScreens {
    /**
     * opened is kept in start order, and recreate swaps a screen in place; controllers maps each
     * live activity to the controller that drives it.
     */
    final List<Activity> opened = new ArrayList<>();
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Signs the seeded user in; ButterKnife's click debounce is reset (an earlier test's looper dropped its post). */
    void signIn() throws ReflectiveOperationException {
        TestShop.signIn(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
    }

    /** The scanner's gallery answer: a picture of {@code code} as a QR code, which the scanner decodes. */
    void scan(ScanActivity scanner, String code) throws Exception {
        // Storage permission is granted so the album button starts the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        scanner.findViewById(cn.velrelor.union.R.id.btn_ablum).performClick();
        // The picker is started for a result; its request is kept so the answer can be matched to
        // it.
        ShadowActivity.IntentForResult asked = shadowOf(scanner).getNextStartedActivityForResult();
        assertNotNull("the gallery was not asked", asked);
        shadowOf(scanner).getNextStartedActivity(); // the gallery's pick, answered below
        // The answer is a generated QR picture of code, which the scanner decodes as if it were
        // picked from the gallery.
        GalleryPicture.answer(scanner, asked, GalleryPicture.code(code, BarcodeFormat.QR_CODE, 300, 300));
        shadowOf(Looper.getMainLooper()).idle();
    }

    void closeAll() {
        // Screens are finished in reverse order, so the newest closes first.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).finish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen to start others from. */
    FragmentActivity host() {
        // setup takes the host through create, start, resume and visible.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        controllers.put(host, controller);
        opened.add(host);
        return host;
    }

    /** The activity {@code from} started last. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T next(Activity from) {
        // This pops the intent the activity recorded; the screen is built here, not by
        // Robolectric.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The intent is passed to the build so the new screen reads the extras its starter put
            // in.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            Activity a = controller.get();
            controllers.put(a, controller);
            opened.add(a);
            // Idling runs the work the new screen posted while starting.
            shadowOf(Looper.getMainLooper()).idle();
            return (T) a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** {@code screen} destroyed and made again from its saved state, as after a rotation. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T recreate(T screen) {
        // The old screen's controller entry is removed, and after recreate the new activity takes
        // both its map key and its slot in opened.
        ActivityController<?> controller = controllers.remove(screen).recreate();
        opened.set(opened.indexOf(screen), controller.get());
        controllers.put(controller.get(), controller);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) controller.get();
    }

    /** Pauses and stops each opened screen but {@code top}, as a device does with the screens a new one covers. */
    void coverAllBut(Activity top) {
        for (Activity a : opened) {
            if (a != top && controllers.containsKey(a)) controllers.get(a).pause().stop();
        }
    }

    /** The dialog shown under {@code tag}, once it shows. */
    static DialogFragment dialog(FragmentActivity screen, String tag) {
        // Both the fragment and its Dialog are awaited, because the fragment can be added before
        // its dialog has been created.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void layout(View rows) {
        // RecyclerView attaches child rows only in a layout pass, so the list is measured 1080
        // wide and up to 8000 tall first.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 8000);
    }

    /** The list's rows (header and footer rows included) once it has at least {@code count} of them. */
    static List<View> rows(RecyclerView list, int count) {
        // Only rows that fit in the 8000-pixel layout become children, so a long list can return
        // fewer rows than its item count.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        layout(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The texts of view {@code id} in the list's rows that have one. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list, 1)) {
            View t = row.findViewById(id);
            // Rows without such a TextView, such as headers and footers, are skipped.
            if (t instanceof TextView) texts.add(((TextView) t).getText().toString());
        }
        return texts;
    }

    /** Awaits the list's texts of view {@code id} becoming {@code expected} (an answer that changes the list). */
    static void awaitTexts(RecyclerView list, int id, List<String> expected) {
        try {
            await(() -> expected.equals(texts(list, id)));
        } catch (AssertionError e) {
            // On timeout this reports the expected and actual texts; if they match by then, the
            // original timeout is thrown instead.
            org.junit.Assert.assertEquals(expected, texts(list, id));
            throw e;
        }
    }

    /** The row showing {@code text} in view {@code id}, once the list has one. */
    static View row(RecyclerView list, int id, String text) {
        // A one-element array holds the match because the lambda cannot assign a local; a later
        // matching row overwrites an earlier one.
        View[] found = new View[1];
        await(() -> {
            for (View row : rows(list, 1)) {
                View t = row.findViewById(id);
                if (t instanceof TextView && text.equals(((TextView) t).getText().toString())) found[0] = row;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void click(View view) {
        assertNotNull(view);
        // Idling before the tap settles pending posts and layout; idling after runs what the tap
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
