package cn.velrelor.union.module.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.velrelor.union.bean.AddrBean;

/**
 * Opens the address screens. Two of them are started by class name while they wait out of the build
 * (see pom.xml). Screens opened for a result answer with result code 1 (a saved address, a picked place
 * or city); the list opened to pick answers with the picked address id as its result code.
 */
public class AddressNavigator {
    static final String ADD_EDIT_ADDRESS = "cn.velrelor.union.module.address.ui.AddEditAddrActivity";
    static final String ADDRESS_LIST = "cn.velrelor.union.module.address.ui.AddressListActivity";
    static final String POI_NEARBY = "cn.velrelor.union.module.address.ui.PoiNearByActivity";
    static final String CITY_LOCATION = "cn.velrelor.union.module.address.ui.CityLocationActivity";
    static final int REQUEST_ADDRESS = 1001;
    static final int REQUEST_PLACE = 1002;

    /** The new-address form, for a Flutter page: the form answers the Flutter side when saved. */
    public static void startCreateAddress(Context context) {
        context.startActivity(new Intent().setClassName(context, ADD_EDIT_ADDRESS).putExtra("is_for_flutter", true)
                .putExtra("type", "add_first_default_address"));
    }

    /** The address list to pick from, for a Flutter page, with {@code addressId} marked as the one chosen. */
    public static void startSelectAddress(Context context, int addressId) {
        context.startActivity(new Intent().setClassName(context, ADDRESS_LIST)
                .putExtra("is_for_flutter", true).putExtra("address_id", addressId));
    }

    /** The user's own addresses to manage: picking one keeps the list open. */
    public static void openMyAddress(Context context) {
        context.startActivity(new Intent().setClassName(context, ADDRESS_LIST).putExtra("manage_address", 1));
    }

    /** The list to pick a delivery address from; the picked id comes back as the result code. */
    public static void openAddressList(Activity activity) {
        openAddressList(activity, -1);
    }

    /** As {@link #openAddressList(Activity)}, with {@code addressId} marked as the current one. */
    public static void openAddressList(Activity activity, int addressId) {
        activity.startActivityForResult(new Intent().setClassName(activity, ADDRESS_LIST)
                .putExtra("address_id", addressId), REQUEST_ADDRESS);
    }

    /** The form for a new address. */
    public static void openAddAddress(Activity activity) {
        activity.startActivityForResult(new Intent().setClassName(activity, ADD_EDIT_ADDRESS)
                .putExtra("type", "add"), REQUEST_ADDRESS);
    }

    /** The form filled with {@code addr} to edit it. */
    public static void openEditAddress(Activity activity, AddrBean addr) {
        Bundle extras = new Bundle();
        extras.putString("type", "edit");
        extras.putParcelable("addrBean", addr);
        activity.startActivityForResult(new Intent().setClassName(activity, ADD_EDIT_ADDRESS).putExtras(extras),
                REQUEST_ADDRESS);
    }

    /** The search for a place near the device, for the form's address row. */
    public static void openPoiSearch(Activity activity) {
        activity.startActivityForResult(new Intent().setClassName(activity, POI_NEARBY), REQUEST_PLACE);
    }

    /** The city list, for the place search. */
    public static void toSelectCity(Activity activity) {
        activity.startActivityForResult(new Intent().setClassName(activity, CITY_LOCATION), REQUEST_PLACE);
    }
}
