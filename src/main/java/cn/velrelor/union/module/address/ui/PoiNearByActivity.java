/*
 * Lets the user pick an address near their position, or search for one by keyword within a city.
 * On start it asks LocationUtil for a location. A fix (onLocationReceived), a denied permission,
 * or a return from a location request with GPS off each end in presenter.loadNearbyPoi.
 * onPoiNearbyLoaded then sets the city, locks or unlocks the input, and fills the list or the
 * empty view. Typing calls presenter.searchPoi, and its results are shown by showNearbyPoi.
 * poiNearbyBean, cityName and the device coordinates are shared by these callbacks: keyword search
 * runs only after some result has stored a bean, and every shown item carries the last received
 * device position.
 */
package cn.velrelor.union.module.address.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.address.CityEntity;
import cn.velrelor.union.bean.address.PoiItemEntity;
import cn.velrelor.union.bean.order.PoiNearbyBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.address.mvp.PoiNearbyPresenter;
import cn.velrelor.union.module.address.mvp.PoiNearbyView;
import cn.velrelor.union.module.address.ui.adapter.PoiNearByAdapter;
import cn.velrelor.union.util.LocationUtil;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * @描述 搜索附近地址
 **/
public class PoiNearByActivity extends BaseActivity implements PoiNearbyView {
    /**
     * Holds the POI rows; adapterWrapper wraps it so a footer view can follow the items.
     */
    private PoiNearByAdapter adapter;
    private RcvAdapterWrapper adapterWrapper;
    private LinearLayoutColorDivider itemDivider;
    /**
     * Set by InjectHelper in afterPostCreate, so it is null until then and nothing may call the
     * presenter earlier.
     */
    PoiNearbyPresenter presenter;
    /**
     * These pixel sizes and the views below are filled by PoiNearByActivity_ViewBinding before
     * initView reads them.
     */
    @BindDimen(R.dimen.half_line_width)
    int rcv_divider_padding;
    @BindDimen(R.dimen.settting_action_margin_left)
    int rcv_padding_left;
    @BindView(R.id.rv_poi_nearby)
    RecyclerView rv_poi_nearby;
    @BindView(R.id.ll_select_city)
    LinearLayout ll_select_city;
    @BindView(R.id.rl_poi_clear)
    RelativeLayout rl_poi_clear;
    @BindView(R.id.et_poi_input)
    EditText et_poi_input;
    @BindView(R.id.ll_search_empty)
    LinearLayout ll_search_empty;
    @BindView(R.id.tv_empty_reason)
    TextView tv_empty_reason;
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    /**
     * Comes from the server area in onPoiNearbyLoaded or from the city picker in onActivityResult,
     * and is passed as the city to every search.
     */
    private String cityName;
    private String deviceUuid;
    /**
     * Last result received; while it is null, typed text shows the clear button but triggers no
     * keyword search.
     */
    private PoiNearbyBean poiNearbyBean;
    /**
     * Empty strings until onLocationReceived stores a fix, so items loaded without a position are
     * stamped with "".
     */
    private String deviceLng = "";
    private String deviceLat = "";
    private String searchKeyword;


    @Override
    public int getLayout() {
        return R.layout.act_poi_nearby;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Must run after binding and injection, because it reads the bound views and dimensions
        // and its watcher calls presenter.
        adapter = new PoiNearByAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        itemDivider = new LinearLayoutColorDivider(this, R.color.app_line, rcv_divider_padding, RecyclerView.VERTICAL);
        rv_poi_nearby.setLayoutManager(manager);
        rv_poi_nearby.setItemAnimator(new DefaultItemAnimator());
        rv_poi_nearby.addItemDecoration(itemDivider);
        rv_poi_nearby.setPadding(rcv_padding_left, 0, 0, 0);
        // getLayoutManager() returns the manager set just above, so this line has to follow
        // setLayoutManager.
        adapterWrapper = new RcvAdapterWrapper(adapter, rv_poi_nearby.getLayoutManager());
        // Inflated with no parent and handed to the wrapper as the footer.
        View view = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
        adapterWrapper.setFooterView(view);
        rv_poi_nearby.setAdapter(adapterWrapper);
        et_poi_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the clear button and searches with it as the keyword. Empty
                // text searches with the city name as both keyword and city: clearing while
                // cityName is "X" calls searchPoi("X", "X").
                if (!EmptyUtil.isEmpty(editable)) {
                    rl_poi_clear.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rl_poi_clear, View.VISIBLE);
                    if (poiNearbyBean == null)
                        return;
                    searchKeyword = editable.toString();
                    presenter.searchPoi(searchKeyword, cityName);
                } else {
                    presenter.searchPoi(cityName, cityName);
                    rl_poi_clear.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(rl_poi_clear, View.GONE);
                }
            }
        });
    }


    @Override
    public void showNearbyPoi(PoiNearbyBean bean) {
        // A null result is ignored and leaves the current list and poiNearbyBean unchanged.
        if (bean == null)
            return;
        this.poiNearbyBean = bean;
        // An empty POI list hides the list and shows the server's msg as the empty reason.
        if (EmptyUtil.isEmpty(bean.getPoiList())) {
            rv_poi_nearby.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rv_poi_nearby, View.GONE);
            ll_search_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_search_empty, View.VISIBLE);
            tv_empty_reason.setText(bean.getMsg());
        } else {
            ll_search_empty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_search_empty, View.GONE);
            rv_poi_nearby.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rv_poi_nearby, View.VISIBLE);
            // Copies the current device coordinates onto each item before it reaches the adapter.
            for (PoiItemEntity poiItemEntity : bean.getPoiList()) {
                poiItemEntity.setDeviceLat(deviceLat);
                poiItemEntity.setDeviceLng(deviceLng);
            }
            adapter.setData(bean.getPoiList());
        }

    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection comes first, so presenter exists before initView and the location flow can use
        // it.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("搜索地址");
        // This id is sent with every loadNearbyPoi call.
        deviceUuid = SystemUtil.getInstance(this).getDeviceUuid().toString();
        initView();
        // Starts the location flow tagged "first_enter"; after a permission answer,
        // onRequestPermissionsResult repeats it with "second_enter".
        LocationUtil.requestLocation(this, "first_enter");
    }


    @OnClick({R.id.ll_select_city, R.id.rl_poi_clear})
    @Instrumented
    void onClick(View view) {
        // Reports the click to VdsAgent before dispatching it by view id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_select_city:
                AddressNavigator.toSelectCity(this);
                break;
            case R.id.rl_poi_clear:
                // Setting empty text fires the watcher's empty branch, which hides this button and
                // searches again with the city name.
                et_poi_input.setText("");
                break;
        }
    }

    @Override
    public void onPoiNearbyLoaded(PoiNearbyBean bean) {
        // Dismissed before the null check, so the loading view also closes when the result is
        // null.
        LoadingHelper.dismissLoading(this);
        if (bean == null)
            return;
        this.poiNearbyBean = bean;
        // The server's area overwrites cityName, including a city chosen earlier.
        cityName = bean.getArea();
        tv_current_city.setText(cityName);
        // With no city or the placeholder "请选择", TYPE_NULL blocks keyboard input and a tap shows a
        // toast asking for a city. Otherwise the tap listener is removed and plain text input is
        // restored.
        if (EmptyUtil.isEmpty(cityName) || cityName.equals("请选择")) {
            et_poi_input.setInputType(InputType.TYPE_NULL);
            et_poi_input.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                ToastUtil.show("请先选择城市");
            });
        } else {
            et_poi_input.setOnClickListener(null);
            et_poi_input.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Uses the same list-or-empty-view switch as showNearbyPoi, including the coordinate
        // stamping.
        if (!EmptyUtil.isEmpty(bean.getPoiList())) {
            rv_poi_nearby.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rv_poi_nearby, View.VISIBLE);
            ll_search_empty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_search_empty, View.GONE);
            for (PoiItemEntity poiItemEntity : bean.getPoiList()) {
                poiItemEntity.setDeviceLat(deviceLat);
                poiItemEntity.setDeviceLng(deviceLng);
            }
            adapter.setData(bean.getPoiList());
        } else {
            rv_poi_nearby.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rv_poi_nearby, View.GONE);
            ll_search_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_search_empty, View.VISIBLE);
            tv_empty_reason.setText(bean.getMsg());
        }

    }

    @Override
    public void showError(Throwable throwable) {
        // The loading view is closed here, because a failed request never reaches
        // onPoiNearbyLoaded.
        super.showError(throwable);
        LoadingHelper.dismissLoading(this);
        ToastUtil.show(throwable.getMessage());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A resultCode of 1 with data carries a CityEntity under "city_selected_bean", and its
        // name replaces cityName.
        if (null!=intent&&resultCode == 1) {
            CityEntity cityEntity = intent.getExtras().getParcelable("city_selected_bean");
            if (cityEntity != null) {
                cityName = cityEntity.getName();
                tv_current_city.setText(cityName);
            }
        }
        // Runs for every request code. Once a real city is shown, the input is unlocked, and
        // clearing the text fires the watcher, which searches with that city name.
        if (!tv_current_city.getText().equals("请选择") && ! EmptyUtil.isEmpty(tv_current_city.getText())) {
            et_poi_input.setInputType(InputType.TYPE_CLASS_TEXT);
            et_poi_input.setOnClickListener(null);
            et_poi_input.setText("");
        }
        // back from a location request: locate if GPS is on, otherwise load without a position
        if (requestCode == 100 || requestCode == 1315) {
            LocationManager lm = LocationUtil.getLocationManager(this);
            // Only the GPS provider is checked here; the provider actually used is whichever
            // getBestProvider picks from the enabled ones.
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                List<String> providers = lm.getProviders(true);
                String bestProvider = LocationUtil.getBestProvider(providers);
                LocationUtil.startLocation(this,lm,bestProvider);
            } else {
                // With GPS off, the list loads with empty coordinates instead of a position.
                LoadingHelper.showLoading(this, 0.0F, false);
                presenter.loadNearbyPoi("", "", deviceUuid);
            }
        }
    }


    /**
     * Loads with empty longitude and latitude; deviceLng and deviceLat keep their previous values.
     */
    public void searchWithoutLocation() {
        presenter.loadNearbyPoi("","",deviceUuid);
        LoadingHelper.showLoading(this, 0.0F, false);
    }

    /**
     * loadNearbyPoi takes longitude before latitude: lat 31.2 and lng 121.5 give
     * loadNearbyPoi("121.5", "31.2", deviceUuid). Both values are kept as strings for later
     * stamping onto items.
     */
    public void onLocationReceived(double lat, double lng) {
        deviceLng = String.valueOf(lng);
        deviceLat = String.valueOf(lat);
        presenter.loadNearbyPoi(String.valueOf(lng), String.valueOf(lat), deviceUuid);
        LoadingHelper.showLoading(this, 0.0F, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If fine and coarse location are both still denied, the list loads without a position. If
        // either is granted, location is requested again with "second_enter".
        if (requestCode == LocationUtil.REQUEST_LOCATION_PERMISSION) {
            // The permission state is read again from ContextCompat rather than taken from
            // grantResults.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                LoadingHelper.showLoading(this, 0.0F, false);
                presenter.loadNearbyPoi("", "", deviceUuid);
            } else {
                LocationUtil.requestLocation(this, "second_enter");
            }
        }
    }


}
