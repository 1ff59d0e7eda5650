/*
 * Starts the address screens with the extras each one reads. Methods taking a Context only start
 * the screen and expect no answer. Methods taking an Activity start for a result, under
 * REQUEST_ADDRESS for the list and the form, or REQUEST_PLACE for the place search and the city
 * list. The caller's onActivityResult tells the two groups apart by request code. The "type" extra
 * picks the form's mode: "add", "edit" or "add_first_default_address".
 */
package cn.velrelor.union.module.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.module.address.ui.AddEditAddrActivity;
import cn.velrelor.union.module.address.ui.AddressListActivity;
import cn.velrelor.union.module.address.ui.CityLocationActivity;
import cn.velrelor.union.module.address.ui.PoiNearByActivity;

/**
 * Opens the address screens. Screens opened for a result answer with result code 1 (a saved address, a picked place
 * or city); the list opened to pick answers with the picked address id as its result code.
 */
public class AddressNavigator {
    /**
     * Shared by the address list and the add/edit form, so a caller needs the result itself to
     * know which screen answered.
     */
    static final int REQUEST_ADDRESS = 1001;
    /**
     * Shared by the place search and the city list, which the request code alone cannot tell
     * apart.
     */
    static final int REQUEST_PLACE = 1002;

    /** The new-address form, for a Flutter page: the form answers the Flutter side when saved. */
    public static void startCreateAddress(Context context) {
        // No result is awaited here; is_for_flutter marks the form as serving the Flutter side.
        context.startActivity(new Intent(context, AddEditAddrActivity.class).putExtra("is_for_flutter", true)
                .putExtra("type", "add_first_default_address"));
    }

    /** The address list to pick from, for a Flutter page, with {@code addressId} marked as the one chosen. */
    public static void startSelectAddress(Context context, int addressId) {
        // Same screen as openAddressList, started without a result and flagged with
        // is_for_flutter.
        context.startActivity(new Intent(context, AddressListActivity.class)
                .putExtra("is_for_flutter", true).putExtra("address_id", addressId));
    }

    /** The user's own addresses to manage: picking one keeps the list open. */
    public static void openMyAddress(Context context) {
        // Passes manage_address = 1 and no address_id, so nothing is marked as chosen.
        context.startActivity(new Intent(context, AddressListActivity.class).putExtra("manage_address", 1));
    }

    /** The list to pick a delivery address from; the picked id comes back as the result code. */
    public static void openAddressList(Activity activity) {
        // -1 stands for "no current address".
        openAddressList(activity, -1);
    }

    /** As {@link #openAddressList(Activity)}, with {@code addressId} marked as the current one. */
    public static void openAddressList(Activity activity, int addressId) {
        activity.startActivityForResult(new Intent(activity, AddressListActivity.class)
                .putExtra("address_id", addressId), REQUEST_ADDRESS);
    }

    /** The form for a new address. */
    public static void openAddAddress(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AddEditAddrActivity.class)
                .putExtra("type", "add"), REQUEST_ADDRESS);
    }

    /** The form filled with {@code addr} to edit it. */
    public static void openEditAddress(Activity activity, AddrBean addr) {
        // The whole AddrBean travels as a Parcelable, so the form gets every field and not just an
        // id.
        Bundle extras = new Bundle();
        extras.putString("type", "edit");
        extras.putParcelable("addrBean", addr);
        activity.startActivityForResult(new Intent(activity, AddEditAddrActivity.class).putExtras(extras),
                REQUEST_ADDRESS);
    }

    /** The search for a place near the device, for the form's address row. */
    public static void openPoiSearch(Activity activity) {
        // Answers under REQUEST_PLACE, the same code toSelectCity uses.
        activity.startActivityForResult(new Intent(activity, PoiNearByActivity.class), REQUEST_PLACE);
    }

    /** The city list, for the place search. */
    public static void toSelectCity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CityLocationActivity.class), REQUEST_PLACE);
    }
}
