/*
 * Runs the whole app under Robolectric as a scripted session. It launches the manifest's launcher
 * activity, replays the actions from start.actions, then prints the final screen's view tree and
 * toasts and saves a screenshot. State shared across calls holds it together: stack keeps the live
 * activity controllers with the visible one last, and screens keeps every started activity's
 * window so that overlays can tell whose dialogs are whose. keyboard records the window the soft
 * keyboard covers. After every step, follow catches the activities the app started or finished,
 * and settle lets time pass and draws the windows that changed.
 */
package cn.velrelor.union;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import org.robolectric.RuntimeEnvironment;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.zxing.GalleryPicture;
import com.google.zxing.BarcodeFormat;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command: runs the app under Robolectric (its host here) from its manifest: the Application, then
 * the launcher activity, following each activity that the app starts. Prints what the screen shows and writes
 * target/screenshots/start.png. Actions, separated by ';', come from -Dstart.actions:
 * {@code tap:id/NAME}, {@code tap:text/TEXT}, {@code type:id/NAME=TEXT}, {@code search:id/NAME} (the keyboard's search
 * key in that field), {@code swipe:id/NAME} (a finger's leftward drag across it), {@code back}, {@code allow} (the
 * permission asked for is allowed), {@code pick:qr/TEXT} (the picture asked for is a QR code reading TEXT). A view
 * named in an action may end in {@code @N}: the N-th that matches, in the printout's order. A view off the screen is
 * scrolled to first, as a user would. A dialog or popup that the screen opens shows over it: while one that blocks the
 * screen shows, actions reach only it (back closes it), and it is printed and drawn on top. A tap on a text field or
 * a type into one opens the soft keyboard where it is not open yet, and back closes it first. Between actions the
 * frames a device draws are drawn. The toasts shown are printed after the screen.
 * Run: {@code mvn -q test -Dtest=StartApp -Dstart.actions="tap:text/OK"}
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// application: the manifest's UnionApplication, with the shop server stand-in chosen before it starts
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = ShopServerApplication.class)
public class StartApp {
  /** The windows of the activities started, in order (a later one's dialogs are not the earlier one's). */
  private final List<View> screens = new ArrayList<>();
  /** The activities started and not yet finished, in order: the last one is on screen. */
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  /** The window that the soft keyboard is open over, or null while it is closed. */
  private View keyboard;
  /** What each frame is drawn on (the screenshot is drawn anew). */
  private final Canvas frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));

  /**
   * Lets the session run as a plain Java program; the exit code is 0 only when the test passed.
   */
  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(StartApp.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("Shop server stand-in: " + ((ShopServerApplication) app).server.url()
        + " (API host " + AppConfig.apiHost + ")");
    // The superclass is printed because the running class is ShopServerApplication, which extends
    // the app's own Application.
    System.out.println("Application: " + app.getClass().getSuperclass().getName());
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    String name = launch.getComponent().getClassName();
    Activity activity;
    try {
      // Class.forName checks that the launcher class is in the build before the activity is built;
      // if it is not, only the Application has run.
      activity = start(new Intent(launch).setClassName(app, Class.forName(name).getName()));
    } catch (ClassNotFoundException e) {
      System.out.println("Launcher " + name + " is not in the build: started the Application alone");
      return;
    }
    // the soft keyboard: what opens or closes it (a tap on a field, the app itself) is told here
    Shadows.shadowOf(app.getSystemService(InputMethodManager.class)).setSoftInputVisibilityHandler(this::keyboard);
    String actions = System.getProperty("start.actions", "");
    // An unset property gives one blank action, so the loop only follows and skips; each action
    // runs on whatever activity is on top after follow.
    for (String action : actions.split(";")) {
      activity = follow(activity);
      if (action.isBlank()) continue;
      System.out.println("> " + action);
      act(activity, action.trim());
    }
    activity = follow(activity);
    show(activity);
  }

  private Activity start(Intent intent) throws ClassNotFoundException, InterruptedException {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // The covered activity is paused and stopped, as on a device, before the new one is created
    // and resumed.
    if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
    Activity a = controller.get();
    stack.add(controller);
    // Its window is recorded so that overlays can end another activity's dialog list at it.
    screens.add(a.getWindow().getDecorView());
    settle();
    System.out.println("Started " + c.getName());
    return a;
  }

  /**
   * Lets about a second pass, on the main looper's clock and the real one, so that the server's answers
   * (fetched off the main thread) and the screens' short delays reach the screen. Each step draws the frame that a
   * device draws for what changed on the screen: a pager's or list's scroll moves on only as it is drawn.
   */
  private void settle() throws InterruptedException {
    // 50 rounds of 20 ms on the looper clock plus 20 ms of real sleep: about one second of each.
    for (int i = 0; i < 50; i++) {
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      if (!stack.isEmpty()) {
        Activity a = stack.get(stack.size() - 1).get();
        List<View> windows = overlays(a);
        windows.add(a.getWindow().getDecorView());
        for (View w : windows) {
          // Only windows marked dirty are drawn, each as a frame would be, so a scroll or
          // animation that advances on drawing moves on.
          if (w.isDirty()) w.draw(frame);
        }
      }
      Thread.sleep(20);
    }
  }

  /**
   * Follows the activities that the app starts (the one they cover is paused and stopped); when the one on
   * screen finishes (back, a close button), the one under it shows again, restarted, given the result it asked for
   * and resumed.
   */
  private Activity follow(Activity a) throws ClassNotFoundException, InterruptedException {
    Intent next;
    // Drains every intent the app has started since the last check; the last one started becomes
    // a.
    while ((next = Shadows.shadowOf(a).getNextStartedActivity()) != null) {
      // An intent without a component goes to another app or the system, so it is only printed and
      // no activity is built.
      if (next.getComponent() == null) {
        System.out.println("The app asked the system for " + next.getAction() + (Intent.ACTION_PICK.equals(next.getAction())
            || Intent.ACTION_GET_CONTENT.equals(next.getAction()) ? " (a picture: pick:qr/TEXT picks one)" : ""));
        continue;
      }
      try {
        a = start(next);
      } catch (ClassNotFoundException e) {
        System.out.println("The app started " + next.getComponent().getClassName() + ", which is not in the build");
      }
    }
    // Walks down from the top while activities are finishing and never removes the bottom one:
    // with the stack A, B, C and C finishing, C is destroyed and B is restarted, given C's result
    // and resumed.
    for (int i = stack.size() - 1; i > 0 && stack.get(i).get().isFinishing(); i--) {
      ActivityController<? extends Activity> done = stack.remove(i);
      done.pause().stop().destroy();
      a = stack.get(i - 1).get();
      // If the activity below is finishing too, it is not restarted; the loop goes on and removes
      // it as well.
      if (stack.get(i - 1).get().isFinishing()) continue;
      stack.get(i - 1).restart();
      try {
        // the one it was started for a result by gets it, as on a device, just before it resumes
        Shadows.shadowOf(a).receiveResult(done.get().getIntent(), Shadows.shadowOf(done.get()).getResultCode(),
            Shadows.shadowOf(done.get()).getResultIntent());
        System.out.println("Result to " + a.getClass().getName());
      } catch (RuntimeException notForAResult) {
        // started without asking for a result
      }
      stack.get(i - 1).resume();
      System.out.println("Back to " + a.getClass().getName());
      settle();
      // Followed again, because the resumed activity may start another one or finish at once.
      return follow(a);
    }
    return a;
  }

  private void act(Activity a, String action) throws Exception {
    List<View> over = overlays(a);
    // A keyboard left over a window that is no longer on top is closed before the action runs.
    keyboardGoes(a);
    if (action.equals("back") && keyboard != null) {
      // the back key closes the soft keyboard first
      hideKeyboard();
    } else if (action.equals("back")) {
      if (over.isEmpty()) {
        a.onBackPressed();
      } else {
        // the back key goes to the window on top: a dialog or popup closes
        View top = over.get(over.size() - 1);
        // Down then up, the way a key press is delivered.
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      }
    } else if (action.startsWith("tap:")) {
      // a finger's touch at the view's centre, through its window: whatever takes it there reacts
      // (a clickable view around a label, a row that only reads touches)
      drag(a, find(a, over, action.substring(4)), 0.5f, 0.5f, over);
    } else if (action.startsWith("swipe:")) {
      // a finger's drag leftward across the view, as a row's hidden button is revealed
      drag(a, find(a, over, action.substring(6)), 0.95f, 0.05f, over);
    } else if (action.startsWith("type:")) {
      // Split at the first '=' only, so the typed text may contain '=': type:id/q=a=b types a=b
      // into q.
      String[] kv = action.substring(5).split("=", 2);
      EditText field = (EditText) find(a, over, kv[0]);
      // A field under a window that blocks the screen is not typed into; the action ends there.
      if (under(a, over, field)) return;
      // the field takes the focus, and the soft keyboard opens where it is not open yet, as a finger on it does
      field.requestFocus();
      a.getSystemService(InputMethodManager.class).showSoftInput(field, 0);
      settle();
      field.setText(kv[1]);
    } else if (action.startsWith("search:")) {
      // the soft keyboard's search key, pressed while typing in the field named
      TextView field = (TextView) find(a, over, action.substring(7));
      if (under(a, over, field)) return;
      field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    } else if (action.equals("allow")) {
      // the system's permission dialog: the user allows what the screen asked for
      org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(a).getLastRequestedPermission();
      Shadows.shadowOf(a.getApplication()).grantPermissions(asked.requestedPermissions);
      // A new int array is all zeros, which is PERMISSION_GRANTED, so every permission asked for
      // is reported as granted.
      a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    } else if (action.startsWith("pick:qr/")) {
      // the system's picture chooser: the user picks a photo of a QR code that reads the text given
      org.robolectric.shadows.ShadowActivity.IntentForResult asked = Shadows.shadowOf(a).getNextStartedActivityForResult();
      // Eight characters drop the pick:qr/ prefix; the QR image is 300 by 300 px.
      GalleryPicture.answer(a, asked, GalleryPicture.code(action.substring(8), BarcodeFormat.QR_CODE, 300, 300));
    } else {
      throw new IllegalArgumentException("unknown action " + action);
    }
    // Every action ends with time passing and frames drawn, so its effects show before the next
    // action.
    settle();
  }

  /**
   * A finger put down at fraction {@code from} of the view's width (halfway down it), moved to {@code to} in steps
   * and lifted: a tap where the two are the same. Under a window that blocks the screen, the finger lands on that
   * window where the view lies under it (a dialog's outside, which closes only a dialog that closes on it).
   */
  private void drag(Activity a, View v, float from, float to, List<View> over) {
    View window = v.getRootView();
    int[] at = new int[2];
    v.getLocationInWindow(at);
    // Under a window that blocks the screen, the point is moved from the view's window into the
    // top window's coordinates by the offset between the two windows' screen placements, so the
    // touch lands where the view shows beneath it.
    if (under(a, over, v)) {
      List<View> reached = reachable(a, over);
      View top = reached.get(reached.size() - 1);
      Rect mine = placed(a, window, window.getWidth(), window.getHeight());
      Rect its = placed(a, top, top.getWidth(), top.getHeight());
      at[0] += mine.left - its.left;
      at[1] += mine.top - its.top;
      window = top;
    }
    float y = at[1] + v.getHeight() / 2f;
    long down = SystemClock.uptimeMillis();
    // A tap sends DOWN then UP at the same point; a drag sends DOWN, 10 MOVEs and UP. For a swipe
    // across a view at x 100 that is 200 px wide, DOWN is at 290, each move goes 18 px left to
    // reach 110, and UP is at 110.
    int steps = from == to ? 0 : 10;
    for (int i = 0; i <= steps + 1; i++) {
      float x = at[0] + v.getWidth() * (from + (to - from) * Math.min(i, steps) / Math.max(steps, 1));
      int kind = i == 0 ? MotionEvent.ACTION_DOWN : i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), kind, x, y, 0);
      touch(a, window, e);
      e.recycle();
      // Time passes after each event: 50 ms after the down, and 16 ms, about one frame, after the
      // others.
      ShadowLooper.idleMainLooper(kind == MotionEvent.ACTION_DOWN ? 50 : 16, TimeUnit.MILLISECONDS);
    }
  }

  private static void touch(Activity a, View window, MotionEvent e) {
    // The activity's own window goes through Activity.dispatchTouchEvent so that the activity's
    // own touch handling runs; other windows take the event at their root view.
    if (window == a.getWindow().getDecorView()) {
      a.dispatchTouchEvent(e);
    } else {
      window.dispatchTouchEvent(e);
    }
  }

  /**
   * The windows that a finger reaches, top first: those over the activity's down to the first that blocks the
   * screen (a dialog, a touch-modal popup), else all of them and the activity's own.
   */
  private static List<View> reachable(Activity a, List<View> over) {
    List<View> windows = new ArrayList<>();
    for (int i = over.size() - 1; i >= 0; i--) {
      windows.add(over.get(i));
      int flags = ((WindowManager.LayoutParams) over.get(i).getLayoutParams()).flags;
      // A window blocks when it has neither FLAG_NOT_TOUCH_MODAL nor FLAG_NOT_TOUCHABLE: a popup
      // with FLAG_NOT_TOUCH_MODAL over a dialog gives [popup, dialog], and the activity is left
      // out.
      if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0) {
        return windows;
      }
    }
    windows.add(a.getWindow().getDecorView());
    return windows;
  }

  /** Whether {@code v} lies under a window that blocks the screen (only that window takes the touch, nothing is typed). */
  private static boolean under(Activity a, List<View> over, View v) {
    // Compared by root view, so any view inside a reachable window counts as reachable.
    if (reachable(a, over).contains(v.getRootView())) return false;
    System.out.println("Under the window on top: " + (v instanceof TextView ? ((TextView) v).getText() : idName(v))
        + " (a touch there reaches only that window)");
    return true;
  }

  /**
   * The soft keyboard opens over the window on top or closes: while it is open, the screen's visible part ends
   * above it (the window's visible frame is shorter than the window), and that window is laid out again.
   */
  private void keyboard(boolean open) {
    Activity a = stack.get(stack.size() - 1).get();
    int screen = a.getResources().getDisplayMetrics().heightPixels;
    // While the keyboard is open, the display is shorter by keyboardHeight: on a 1280 px tall
    // screen that is 512 px, leaving 768.
    Shadows.shadowOf(a.getWindowManager().getDefaultDisplay()).setHeight(open ? screen - keyboardHeight(a) : screen);
    View was = keyboard;
    // The keyboard opens over the topmost reachable window; on closing, the window it covered is
    // laid out again.
    keyboard = open ? reachable(a, overlays(a)).get(0) : null;
    (open ? keyboard : was).requestLayout();
  }

  /** A screen or window that goes away (or another shown on top of it) takes the keyboard with it. */
  private void keyboardGoes(Activity a) throws InterruptedException {
    if (keyboard != null && keyboard != reachable(a, overlays(a)).get(0)) hideKeyboard();
  }

  private static int keyboardHeight(Context c) {
    // Two fifths of the display height, in whole pixels.
    return c.getResources().getDisplayMetrics().heightPixels * 2 / 5;
  }

  private void hideKeyboard() throws InterruptedException {
    // Hidden through InputMethodManager with the covered window's token, as the app would do it,
    // then time passes so the new layout settles.
    keyboard.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(keyboard.getWindowToken(), 0);
    settle();
  }

  /** The dialogs and popups shown over activity {@code a}'s window, bottom to top. */
  private List<View> overlays(Activity a) {
    List<View> over = new ArrayList<>();
    boolean above = false;
    // Window views come in the order they were added: those after a's window count until another
    // started activity's window begins, which ends a's run.
    for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (w == a.getWindow().getDecorView()) {
        above = true;
      } else if (screens.contains(w)) {
        above = false;
      } else if (above && w.isAttachedToWindow() && w.getVisibility() == View.VISIBLE) {
        over.add(w);
      }
    }
    return over;
  }

  /**
   * The view named (with a trailing {@code @N}, the N-th that matches), looked for in the windows on top first, then
   * in the activity's own. One off the screen is scrolled to, and where none is laid out yet, the lists are scrolled
   * down to find it, as a user would.
   */
  private View find(Activity a, List<View> over, String what) throws InterruptedException {
    int n = 1;
    // A trailing @N picks the N-th match: text/OK@2 looks for the second view reading OK.
    Matcher nth = Pattern.compile("(.*)@(\\d+)").matcher(what);
    if (nth.matches()) {
      what = nth.group(1);
      n = Integer.parseInt(nth.group(2));
    }
    List<View> windows = reachable(a, over);
    // Every overlay is searched, top first, even one under a window that blocks the screen, so
    // that under() can report a view hidden there; only views in reachable windows are scrolled
    // into view.
    List<View> all = new ArrayList<>(over);
    Collections.reverse(all);
    all.add(a.getWindow().getDecorView());
    for (View w : all) {
      List<View> found = new ArrayList<>();
      find(w, what, found);
      if (found.size() >= n) return windows.contains(w) ? onScreen(found.get(n - 1), what) : found.get(n - 1);
    }
    for (View w : windows) {
      List<View> lists = new ArrayList<>();
      find(w, "scrolls", lists);
      for (View list : lists) {
        // Up to 30 half-height scrolls per list, stopping at the end once a settle has brought no
        // further page.
        for (int i = 0; i < 30; i++) {
          // at the end of what has come, the list may load its next page
          if (!list.canScrollVertically(1)) settle();
          if (!list.canScrollVertically(1)) break;
          list.scrollBy(0, list.getHeight() / 2);
          // a device's next frame tells the scroll listeners (here no frame is drawn)
          ReflectionHelpers.callInstanceMethod(list.getViewTreeObserver(), "dispatchOnScrollChanged");
          ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
          List<View> found = new ArrayList<>();
          find(w, what, found);
          if (found.size() >= n) {
            System.out.println("Scrolled " + list.getClass().getSimpleName() + " down to find " + what);
            return onScreen(found.get(n - 1), what);
          }
        }
      }
    }
    throw new IllegalArgumentException("no visible view " + what + (n > 1 ? "@" + n : ""));
  }

  /** The visible views under {@code v} that match, in the printout's order ({@code scrolls}: those on screen that scroll down). */
  private static void find(View v, String what, List<View> found) {
    if (v.getVisibility() != View.VISIBLE) return;
    // Three kinds of match: scrolls matches views that can scroll down and show on the screen, id/
    // matches the resource entry name, and text/ matches a TextView's whole text exactly.
    if (what.equals("scrolls") ? v.canScrollVertically(1) && v.getGlobalVisibleRect(new Rect())
        : what.startsWith("id/") ? what.substring(3).equals(idName(v))
        : what.startsWith("text/") && v instanceof TextView
            && ((TextView) v).getText().toString().equals(what.substring(5))) {
      found.add(v);
    }
    if (v instanceof ViewGroup) {
      // Depth first, parent before children, the same order in which dump prints, so @N counts the
      // way the printout does.
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), what, found);
    }
  }

  /** {@code v}, its scrolling ancestors scrolled first where it is not whole on the screen. */
  private static View onScreen(View v, String what) {
    Rect shown = new Rect();
    // A view already wholly visible is returned as it is.
    if (v.getGlobalVisibleRect(shown) && shown.width() == v.getWidth() && shown.height() == v.getHeight()) return v;
    int[] before = new int[2];
    v.getLocationInWindow(before);
    // as View.requestRectangleOnScreen, but up to the window's root only (the window itself is not panned)
    Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
    for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
      ((ViewGroup) child.getParent()).requestChildRectangleOnScreen(child, new Rect(r), true);
      // r moves into the parent's coordinates at each step, so every ancestor is asked for the
      // view's rectangle in its own terms: a child at top 300 scrolled by 100 shifts r down by
      // 200.
      r.offset(child.getLeft() - child.getScrollX(), child.getTop() - child.getScrollY());
    }
    // Gives smooth scrolls time to finish before the position is compared.
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    int[] after = new int[2];
    v.getLocationInWindow(after);
    if (after[1] != before[1] || after[0] != before[0]) System.out.println("Scrolled to show " + what);
    return v;
  }

  private void show(Activity a) throws Exception {
    keyboardGoes(a);
    System.out.println("Screen: " + a.getClass().getName());
    View root = a.getWindow().getDecorView();
    dump(root, "");
    // 720 by 1280 px is the 360 by 640 dp screen at xhdpi's factor of 2; the decor is measured and
    // laid out at that size before it is drawn.
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 720, 1280);
    Bitmap bmp = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    root.draw(canvas);
    // Overlays are drawn over the activity, bottom first, so the top one ends up on top.
    for (View w : overlays(a)) {
      System.out.println("Window on top: " + w.getClass().getName());
      dump(w, "");
      draw(canvas, w);
    }
    if (keyboard != null) System.out.println("Soft keyboard: open (the screen's visible part ends above it)");
    // the toasts shown during the run, in order: most of the app's refusals are toasts
    for (Toast t : Shadows.shadowOf(a.getApplication()).getShownToasts()) {
      // The toast's text is read from the shadow's field; a toast with its own view falls back to
      // the words in that view.
      Object text = ReflectionHelpers.getField(Shadows.shadowOf(t), "text");
      System.out.println("Toast: \"" + (text != null ? text : texts(t.getView())) + "\"");
    }
    File out = new File("target/screenshots/start.png");
    out.getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("Screenshot: " + out.getAbsolutePath());
  }

  /** Draws a dialog's or popup's window where its layout parameters place it on the screen, dimming behind. */
  private static void draw(Canvas canvas, View w) {
    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
    if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
      // Dims the whole picture drawn so far by dimAmount: 0.6 gives black at alpha 153.
      canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
    }
    // Measured against the 720 by 1280 screen as the layout params ask, then placed by gravity.
    w.measure(spec(lp.width, 720), spec(lp.height, 1280));
    w.layout(0, 0, w.getMeasuredWidth(), w.getMeasuredHeight());
    Rect at = placed(null, w, w.getMeasuredWidth(), w.getMeasuredHeight());
    canvas.save();
    canvas.translate(at.left, at.top);
    w.draw(canvas);
    canvas.restore();
  }

  /** Where a window of that size shows on the screen: the activity's over all of it, a dialog's or popup's where its layout parameters place it. */
  private static Rect placed(Activity a, View w, int width, int height) {
    Rect at = new Rect(0, 0, width, height);
    if (a != null && w == a.getWindow().getDecorView()) return at;
    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
    // Gravity.apply places the window within the screen, and no gravity means centred: a 720 by
    // 400 px window with BOTTOM gravity and no offset lands at top 880.
    Gravity.apply(lp.gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : lp.gravity, width, height, new Rect(0, 0, 720, 1280), lp.x, lp.y, at);
    return at;
  }

  private static int spec(int size, int screen) {
    // MATCH_PARENT measures exactly at the screen size, WRAP_CONTENT at most that size, and any
    // other value exactly at itself in px.
    if (size == ViewGroup.LayoutParams.MATCH_PARENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
    if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
    return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
  }

  /** The words of a toast's own view. */
  private static String texts(View v) {
    if (v instanceof TextView) return ((TextView) v).getText().toString();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      // The words of nested views are joined with single spaces, depth first.
      sb.append(sb.length() > 0 ? " " : "").append(texts(((ViewGroup) v).getChildAt(i)));
    }
    return sb.toString().trim();
  }

  private static String idName(View v) {
    if (v.getId() == View.NO_ID) return null;
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (Resources.NotFoundException e) {
      // An id without a resource entry is named by its hex value instead.
      return "0x" + Integer.toHexString(v.getId());
    }
  }

  private static void dump(View v, String indent) {
    // only what shows on the screen (not a pager's pages off it)
    if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
    StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
    if (idName(v) != null) sb.append(" id=").append(idName(v));
    if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
    System.out.println(sb);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
  }
}
