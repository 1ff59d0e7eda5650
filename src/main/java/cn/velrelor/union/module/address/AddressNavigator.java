package cn.velrelor.union.module.address;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the address screens. They are started by class name while module/address is not in the build yet.
 */
public class AddressNavigator {
    static final String ADD_EDIT_ADDRESS = "cn.velrelor.union.module.address.ui.AddEditAddrActivity";
    static final String ADDRESS_LIST = "cn.velrelor.union.module.address.ui.AddressListActivity";

    /** The new-address form, for a Flutter page: the form answers the Flutter side when saved. */
    public static void startCreateAddress(Context context) {
        context.startActivity(new Intent().setClassName(context, ADD_EDIT_ADDRESS).putExtra("is_for_flutter", true));
    }

    /** The address list to pick from, for a Flutter page, with {@code addressId} marked as the one chosen. */
    public static void startSelectAddress(Context context, int addressId) {
        context.startActivity(new Intent().setClassName(context, ADDRESS_LIST)
                .putExtra("is_for_flutter", true).putExtra("address_id", addressId));
    }
}
