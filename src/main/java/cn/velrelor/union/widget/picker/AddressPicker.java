/*
 * Provinces come from the constructor, and setSelectedItem picks the starting indexes, so it must
 * be called before makeWheels. makeWheels builds a province wheel and a city wheel. Changing the
 * province resets the city to the first one and refills the city wheel, and onSubmit reports the
 * province and city at the current indexes.
 */
package cn.velrelor.union.widget.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.union.bean.City;
import cn.velrelor.union.bean.County;
import cn.velrelor.union.bean.Province;

/**
 * Bottom picker of a province and one of its cities. The area beans carry no county level, so
 * the county passed to the listener is always null; every caller hides it anyway.
 */
public class AddressPicker extends WheelPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final List<Province> provinces;
    private int provinceIndex;
    private int cityIndex;
    private boolean hideCounty;
    private NumberPicker provinceWheel, cityWheel;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, List<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    /** Starts on the province and city of these names; a name not found leaves the first one. */
    public void setSelectedItem(String provinceName, String cityName) {
        // provinceName and cityName must be non-null. On duplicate names, the last match wins. A
        // city is searched for only inside the matched province, and if it is not found, cityIndex
        // keeps its earlier value.
        for (int i = 0; i < provinces.size(); i++) {
            if (provinceName.equals(provinces.get(i).getName())) {
                provinceIndex = i;
                List<City> cities = citiesOf(i);
                for (int j = 0; j < cities.size(); j++) {
                    if (cityName.equals(cities.get(j).getName())) cityIndex = j;
                }
            }
        }
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    private List<City> citiesOf(int province) {
        List<City> cities = provinces.get(province).getCities();
        // A null city list becomes an empty one, so callers can size and loop over it.
        return cities == null ? new ArrayList<>() : cities;
    }

    @Override
    protected View makeWheels() {
        LinearLayout wheels = new LinearLayout(activity);
        provinceWheel = makeWheel();
        cityWheel = makeWheel();
        wheels.addView(provinceWheel);
        wheels.addView(cityWheel);
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getName();
        provinceWheel.setMinValue(0);
        // An empty province list still gets the range 0..0, and displayed values are set only when
        // there are names.
        provinceWheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) provinceWheel.setDisplayedValues(names);
        provinceWheel.setValue(provinceIndex);
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            provinceIndex = newVal;
            // The city index goes back to 0 because the old index may be past the end of the new
            // province's cities.
            cityIndex = 0;
            fillCities();
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> cityIndex = newVal);
        fillCities();
        return wheels;
    }

    /** Puts the selected province's cities on the second wheel. */
    private void fillCities() {
        List<City> cities = provinces.isEmpty() ? new ArrayList<>() : citiesOf(provinceIndex);
        // There is always at least one slot. A province without cities shows a single blank entry,
        // because the range 0..0 needs one displayed value.
        String[] names = new String[Math.max(1, cities.size())];
        names[0] = "";
        for (int i = 0; i < cities.size(); i++) names[i] = cities.get(i).getName();
        // Displayed values must never be shorter than the range, so clear them before shrinking.
        cityWheel.setDisplayedValues(null);
        cityWheel.setMinValue(0);
        cityWheel.setMaxValue(names.length - 1);
        cityWheel.setDisplayedValues(names);
        // The value is kept in range; for example, cityIndex 5 with 3 cities shows entry 2.
        cityWheel.setValue(Math.min(cityIndex, names.length - 1));
    }

    @Override
    protected void onSubmit() {
        // Nothing is reported without a listener, without provinces, or when only the blank city
        // entry exists.
        if (listener == null || provinces.isEmpty()) return;
        List<City> cities = citiesOf(provinceIndex);
        if (cities.isEmpty()) return;
        listener.onAddressPicked(provinces.get(provinceIndex), cities.get(cityIndex), null);
    }
}
