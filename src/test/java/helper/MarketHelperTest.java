package helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The upgrade prompt opens the maker's store when the phone has it, and the download page otherwise. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarketHelperTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void withoutTheStoreTheDownloadPageOpens() {
    MarketHelper.openMarket(app, "cn.velrelor.union", "com.xiaomi.market", "https://example.invalid/app.apk");
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(Uri.parse("https://example.invalid/app.apk"), started.getData());
  }

  @Test
  public void withTheStoreItsPageOpens() {
    Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=cn.velrelor.union"))
        .setPackage("com.xiaomi.market");
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "com.xiaomi.market";
    info.activityInfo.name = "Store";
    // Makes the package manager resolve this exact intent to the store, as if the store were
    // installed.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, info);
    MarketHelper.openMarket(app, "cn.velrelor.union", "com.xiaomi.market", "https://example.invalid/app.apk");
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("com.xiaomi.market", started.getPackage());
  }
}
