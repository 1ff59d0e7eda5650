/*
 * Collects device and display helpers around one cached device identity. The private constructor,
 * reached through getInstance, fills the static sUuid once per process. It takes the id from
 * shared preferences, then from a file in external storage, and otherwise derives it from phone
 * identifiers, the secure Android id or a random UUID. Whichever it settles on is written back to
 * preferences and, if absent, to the file. An IMEI, when found, is cached in sImei the same way,
 * and getDeviceInfo reads both. The other static methods are separate helpers for status bar
 * styling, screen and text measurement, touch areas and build or system-property values.
 */
package cn.velrelor.union.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.velrelor.union.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.UUID;

/**
 * <p>
 * 系统工具类
 * </p>
 */
public class SystemUtil {
    /**
     * Created on the first getInstance call; the Context passed on later calls is not used.
     */
    private static SystemUtil instance;
    /**
     * Static so every instance shares one id; assigned only inside the synchronized block of the
     * constructor.
     */
    private static UUID sUuid;
    /**
     * Stays null unless preferences, the config file or the telephony service supplied a non-empty
     * IMEI.
     */
    private static String sImei;

    private SystemUtil(Context context) {
        if (sUuid == null) {
            synchronized (SystemUtil.class) {
                // Re-checked under the class lock so two threads racing past the outer check
                // cannot both derive an id.
                if (sUuid == null) {
                    final SharedPreferences preferences = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);

                    // The keys "device_id" and "imei" in the private preferences "device_id.xml"
                    // are the first source; the external files are read only when these are empty.
                    String deviceId = preferences.getString("device_id", null);
                    String imei = preferences.getString("imei", null);
                    // Reading the external file is gated on the WRITE_EXTERNAL_STORAGE grant as
                    // well.
                    if (TextUtils.isEmpty(deviceId) && checkPermission(context, permission.WRITE_EXTERNAL_STORAGE)) {
                        deviceId = readConfigFile(".devid.conf");
                    }
                    if (TextUtils.isEmpty(imei) && checkPermission(context, permission.WRITE_EXTERNAL_STORAGE)) {
                        imei = readConfigFile(".imei.conf");
                    }
                    if (!TextUtils.isEmpty(imei)) {
                        sImei = imei;
                        preferences.edit().putString("imei", sImei).commit();
                    }

                    // A recovered id must be in standard UUID text form, since it is parsed with
                    // UUID.fromString and then saved back in canonical form.
                    if (deviceId != null) {
                        sUuid = UUID.fromString(deviceId);
                        preferences.edit().putString("device_id", sUuid.toString()).commit();
                        // writeConfigFile only creates the file when it does not exist, so an
                        // existing file is never overwritten.
                        if (checkPermission(context, permission.WRITE_EXTERNAL_STORAGE)) {
                            writeConfigFile(sUuid.toString(), ".devid.conf");
                        }
                    } else {
                        // No stored id: derive one, preferring phone identifiers, then the Android
                        // id, then a random value.
                        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        String imei_ = "";
                        String serialNumber = "";

                        try {
                            // Telephony values are read only with READ_PHONE_STATE granted; a
                            // SecurityException leaves both empty and falls through to the next
                            // choice.
                            if (checkPermission(context, permission.READ_PHONE_STATE)) {
                                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                imei_ = tm.getDeviceId();
                                serialNumber = tm.getSimSerialNumber();
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }

                        // First choice needs both values non-empty and an IMEI other than the
                        // all-zero string.
                        if (!TextUtils.isEmpty(imei_) && !TextUtils.isEmpty(serialNumber) && !imei_.equals("000000000000000")) {
                            // The Android id hash forms the high 64 bits; the IMEI hash shifted
                            // left 32 bits, OR'ed with the serial hash, forms the low 64 bits.
                            sUuid = new UUID(androidId.hashCode(), ((long) imei_.hashCode() << 32) | serialNumber.hashCode());
                        } else if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                            sUuid = UUID.nameUUIDFromBytes(androidId.getBytes());
                        } else {
                            // Last choice, so a device with neither source gets a new random id
                            // that persists only through the saves below.
                            sUuid = UUID.randomUUID();
                        }

                        if (!TextUtils.isEmpty(imei_)) {
                            sImei = imei_;
                            preferences.edit().putString("imei", sImei).commit();
                        }

                        // commit writes synchronously, so the id is stored before the constructor
                        // returns.
                        preferences.edit().putString("device_id", sUuid.toString()).commit();
                        if (checkPermission(context, permission.WRITE_EXTERNAL_STORAGE)) {
                            writeConfigFile(sUuid.toString(), ".devid.conf");
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the whole text of the named file in the external storage root, read in chunks of up
     * to 100 chars, or null when the file is missing or any exception occurs.
     */
    private static String readConfigFile(String fileName) {
        try {
            String path = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(path);
            File configFile = new File(file, fileName);
            if (file.exists() && configFile.exists()) {
                FileReader in = new FileReader(configFile);
                StringBuilder sb = new StringBuilder();
                char[] buff = new char[100];
                int len = 0;
                while ((len = in.read(buff)) > 0) {
                    sb.append(buff, 0, len);
                }
                in.close();
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Writes the value as UTF-8 to the named file in the external storage root; errors are only
     * printed.
     */
    private static void writeConfigFile(String deviceId, String fileName) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(path, fileName);
        if (!file.exists()) {
            OutputStreamWriter out = null;
            try {
                out = new OutputStreamWriter(new FileOutputStream(file), "utf-8");
                out.write(deviceId);
                out.flush();
                out.close();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 扩大View的触摸和点击响应范围,最大不超过其父View范围
     *
     * @param view   目标View点击范围
     */
    public static void expandClickArea(final View view, final int top, final int bottom, final int left, final int right) {
        ((View) view.getParent()).post(new Runnable() {
            @Override
            public void run() {
                // Runs posted on the parent so the hit rect is read after a pending layout pass;
                // the parent must already be a View when the method is called, as it is cast at
                // once.
                Rect bounds = new Rect();
                // The view is also force-enabled as a side effect.
                view.setEnabled(true);
                view.getHitRect(bounds);

                // Example: hit rect (10, 20, 50, 60) with all four margins 5 becomes (5, 15, 55,
                // 65), growing outwards on each side.
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                // A parent holds only one TouchDelegate, so expanding a second child of the same
                // parent replaces the first child's delegate.
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    /**
     * Builds the full permission name from the enum constant, e.g. WRITE_EXTERNAL_STORAGE becomes
     * "android.permission.WRITE_EXTERNAL_STORAGE", so constants must match platform names exactly.
     */
    private boolean checkPermission(Context context, permission permission) {
        return context.checkCallingOrSelfPermission("android.permission." + permission.toString()) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static SystemUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SystemUtil(context);
        }
        return instance;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Point p = new Point();
        wm.getDefaultDisplay().getSize(p);
        return p.x;
    }


    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform defines no such dimen, leaving the result 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getTextWidth(TextView textView, String text) {
        Rect bounds = new Rect();
        TextPaint paint;
        paint = textView.getPaint();
        // getTextBounds measures the glyph ink box, which can be narrower than the advance width
        // measureText returns.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /**
     * Ignores the context and always returns the single name "android".
     */
    public static String[] getDefaultPackageNames(Context context) {
        return new String[]{"android"};
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Function :得到设备序列号
     *
     * @return String 类型
     */
    public static String  getSerialNumber() {
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // A static method is invoked, so the receiver argument is ignored; any reflection
            // failure leaves the result null.
            serial = (String) get.invoke(c, "ro.serialno");
            System.out.println(serial);
        } catch (Exception e) {
        }
        return serial;
    }

    /**
     * Function :获得系统默认语言
     *
     * @return String 类型
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Function:获得系统支持的语言列表
     *
     * @return Locale 类型数组
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 给状态栏着色，全透明状态栏
     *
     * @param color    需要着的色
     */
    public static void setStatusBarColor2(int color, Activity activity) {
        // On API 19 and 20 only the translucent flag is set; the colour is applied from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 19表示4.4
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 21表示5.0
            // 取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            // 设置状态栏颜色
            Window window = activity.getWindow();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setSystemUiVisibility replaces rather than adds flags, so after this call the light
            // status bar and layout-fullscreen flags are the ones in effect.
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(color);
        }
    }

    /**
     * 判断是否HarmonyOS系统
     */
    public static boolean isHarmonyOs() {
        boolean isHarmonyOs = false;
        try {
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // Any failure, including a missing class or a null brand, is caught below and reported
            // as false.
            isHarmonyOs = "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            isHarmonyOs = false;
        }
        return isHarmonyOs;
    }

    /**
     * 设置状态栏颜色为白色
     */
    public static void setStatusBar(Activity activity) {
        // Below API 23 this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.white));
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /** This device's id and, where the phone gave one, its IMEI (else empty). */
    public static String[] getDeviceInfo(Context context) {
        // Going through getInstance makes sure the id has been derived before it is read.
        return new String[]{getInstance(context).getDeviceUuid().toString(), sImei == null ? "" : sImei};
    }

    /**
     * Returns the shared static id, so it is the same for every instance.
     */
    public UUID getDeviceUuid() {
        return sUuid;
    }

    private enum permission {READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE}
}
