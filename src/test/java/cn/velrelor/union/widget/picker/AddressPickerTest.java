/*
 * Builds an AddressPicker over two provinces with their cities, presets the selection by name,
 * hides the county column and confirms at once. The callback records the picked province and city
 * ids. This proves that the picker opened on the named choice and mapped the names back to their
 * beans.
 */
package cn.velrelor.union.widget.picker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.velrelor.union.bean.City;
import cn.velrelor.union.bean.Province;

/** The address form's area picker reopens on the province and city chosen before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressPickerTest {

    /**
     * Ids are the names with a "p-" or "c-" prefix, so the recorded ids show which beans were
     * picked.
     */
    private static Province province(String name, String... cities) {
        Province province = new Province();
        province.setId("p-" + name);
        province.setName(name);
        List<City> list = new ArrayList<>();
        for (String cityName : cities) {
            City city = new City();
            city.setId("c-" + cityName);
            city.setName(cityName);
            list.add(city);
        }
        province.setCities(list);
        return province;
    }

    /**
     * Searches the view tree depth first for the first TextView whose text equals the given
     * string, or returns null; the confirm button is found this way without an id.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void opensOnThePreviousChoiceByName() {
        List<String> picked = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressPicker picker = new AddressPicker(activity,
                List.of(province("浙江", "杭州", "宁波"), province("江苏", "南京", "苏州", "无锡")));
        // The preset is the second province's second city, so a picker that ignored it and kept
        // its first entries would report p-浙江/c-杭州 instead.
        picker.setSelectedItem("江苏", "苏州");
        // With the county hidden, the listener's third argument is not read.
        picker.setHideCounty(true);
        picker.setOnAddressPickListener((p, c, county) -> picked.add(p.getId() + "/" + c.getId()));
        picker.show();
        // The picker opens as a dialog; its 确定 text is found and tapped without any wheel being
        // moved.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        assertEquals(List.of("p-江苏/c-苏州"), picked);
    }
}
