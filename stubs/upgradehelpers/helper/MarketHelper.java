// Stands for helper.MarketHelper of the small helper library Upgrade.kt uses (not found in any registry): tells the
// phone maker's app store from the brand, and opens an app's page in a store or a page in the browser.
package helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class MarketHelper {
    private MarketHelper() {
    }

    /** 1 Huawei, 2 Xiaomi/Redmi, 3 OPPO/realme/OnePlus, 4 vivo/iQOO, 5 Honor; 0 for any other brand. */
    public static int getBrandType(String brand) {
        if (brand == null) return 0;
        switch (brand.toLowerCase()) {
            case "huawei": return 1;
            case "xiaomi": case "redmi": return 2;
            case "oppo": case "realme": case "oneplus": return 3;
            case "vivo": case "iqoo": return 4;
            case "honor": return 5;
            default: return 0;
        }
    }

    /** Opens appPackage's page in the store marketPackage; without that store, opens fallbackUrl in the browser. */
    public static void openMarket(Context context, String appPackage, String marketPackage, String fallbackUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage))
                .setPackage(marketPackage)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            openBrowser(context, fallbackUrl);
        }
    }

    /** Opens url in the browser; does nothing for an empty url or when no app can show it. */
    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no browser
        }
    }
}
