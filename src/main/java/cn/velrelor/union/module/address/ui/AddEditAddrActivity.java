/*
 * Screen where the user adds or edits an address: receiver name, phone, a picked place, house
 * number, province and city, a label, and a default switch. After injection, afterPostCreate asks
 * the presenter for provinces, reads the intent type (and, when editing, the AddrBean) and fills
 * the form; place search results arrive in onActivityResult, and provinces arrive in setProvices
 * for the picker. Saving copies the form and the stored location fields into an AddAddressBean and
 * sends it to the presenter as an add or an edit, and the answer comes back through setServerData
 * or showError.
 */
package cn.velrelor.union.module.address.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.bean.AreaBean;
import cn.velrelor.union.bean.City;
import cn.velrelor.union.bean.County;
import cn.velrelor.union.bean.Province;
import cn.velrelor.union.bean.address.AddAddressBean;
import cn.velrelor.union.bean.address.PoiItemEntity;
import cn.velrelor.union.event.AddressSelectEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.address.mvp.AddressPresenter;
import cn.velrelor.union.module.address.mvp.AddressView2;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.SettingActionView;
import cn.velrelor.union.widget.dialog.CustomizedConfirmDialog;
import cn.velrelor.union.widget.picker.AddressPicker;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.idlefish.flutterboost.FlutterBoost;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class AddEditAddrActivity extends BaseActivity implements AddressView2<AddrBean> {
    @BindView(R.id.addr_detail_sav)
    SettingActionView detailSav;

    @BindView(R.id.addr_default_sav)
    SettingActionView defaultSav;

    @BindView(R.id.addr_house_number)
    SettingActionView addr_house_number;

    @BindView(R.id.addr_label)
    SettingActionView addr_label;

    @BindView(R.id.area_sav)
    SettingActionView areaSav;

    @BindString(R.string.title_add_addr)
    String addTitle;
    /**
     * Toolbar title, chosen in getBundleInfo from the add or edit string; it stays null when the
     * intent has no type.
     */
    String addTitleText;
    LoadingHelper loadingHelper;
    String provinceId;
    String cityId;

    /**
     * Set only when editing, from the intent extra; initView and the edit path of submitAddress
     * both skip their work when it is null.
     */
    AddrBean addrBean;

    @BindString(R.string.title_edit_addr)
    String editTitle;

    @BindView(R.id.addr_name_sav)
    SettingActionView nameSav;

    @BindView(R.id.addr_phone_sav)
    SettingActionView phoneSav;
    private String provinceName;
    private String cityName;
    private AreaBean areaBean;
    /**
     * Intent mode: "add" and "add_first_default_address" create, and any other non-empty value
     * edits; setServerData further tells "add", "edit" and "add_first_default_address" apart.
     */
    private String type;

    @BindView(R.id.tv_save_address)
    TextView tv_save_address;

    AddressPresenter presenter;
    /**
     * Taken from addrBean only when an edit is submitted, then returned as "edited_addrId" on
     * success.
     */
    private int addrId;
    /**
     * Read from the "is_for_flutter" extra, false by default; it decides whether a first default
     * address is also sent to Flutter.
     */
    private boolean isForFlutter;
    /**
     * The location fields start empty, so an add with no place picked still sends "" for them.
     * They change only through onActivityResult or initView, and province and city through the area picker.
     */
    private String deviceId = "";
    private String deviceLng = "";
    private String deviceLat = "";
    private String poiLng = "";
    private String poiLat = "";
    private String city="";
    private String district="";
    private String province="";
    private String road="";
    private String poiName="";
    private String roadInfo="";

    void initView() {
        // In add mode there is no bean, so the form keeps its blank defaults.
        if (this.addrBean == null) {
            return;
        }
        this.nameSav.setEditTextType(Typeface.DEFAULT_BOLD);
        this.phoneSav.setEditTextType(Typeface.DEFAULT_BOLD);
        if (!EmptyUtil.isEmpty(this.addrBean.getDetailAddress())) {
            this.addr_house_number.setEditTextType(Typeface.DEFAULT_BOLD);
        }
        this.nameSav.setEditTxt(this.addrBean.getName());
        this.phoneSav.setEditTxt(this.addrBean.getPhone());
        this.detailSav.setAddrText(this.addrBean.getPoiName());
        boolean isDefault = true;
        // Only the value 1 turns the default switch on; 0 or any other value leaves it off.
        if (this.addrBean.getDefaultAddress() != 1) {
            isDefault = false;
        }
        this.addr_house_number.setEditTxt(this.addrBean.getDetailAddress());
        this.defaultSav.setSwitchChecked(isDefault);
		
		String string = "" + this.addrBean.getProvince();
		
		// Copying the stored location means an edit that never opens the place search resends the
		// same place; device coordinates and roadInfo are not copied here, so they stay "" unless
		// a place is picked.
		this.province=this.addrBean.getProvince();
		this.poiLat=this.addrBean.getPoiLat();
		this.poiLng=this.addrBean.getPoiLng();
		this.city=this.addrBean.getCity();
		this.district=this.addrBean.getDistrict();
		this.road = this.addrBean.getRoad();
		this.poiName=this.addrBean.getPoiName();
		
        String string2 = "" + this.addrBean.getCity();
        this.cityName = this.addrBean.getCity_name();
        this.provinceName = this.addrBean.getProvince_name();
        // The area line joins the two names with two spaces, so provinceName A and cityName B show
        // as "A  B"; the picker writes the same format.
        this.areaSav.setTextTxt(this.provinceName + "  " + this.cityName);
        // All labels are cleared first, then one is focused by tag: 1 for store, 2 for warehouse,
        // and 0 or any other value for other.
        this.addr_label.setAllLabelUnfocused(this);
        switch (this.addrBean.getTag()) {
            case 1:
                this.addr_label.setStoreLabelFocused(this);
                break;
            case 2:
                this.addr_label.setWarehouseLabelFocused(this);
                break;
            default:
                this.addr_label.setOtherLabelFocused(this);
                break;
        }
        // Sets the save button to full opacity, 255, in edit mode, the only mode in which this
        // line runs; add mode set it to 127 in getBundleInfo.
        this.tv_save_address.getBackground().setAlpha(255);
    }

    @Override
    public void afterPostCreate(Bundle bundle) {
        // Injection must come first because it supplies presenter, which initData then uses.
        InjectHelper.getComponent(this).inject(this);
        deviceId = SystemUtil.getInstance(this).getDeviceUuid().toString();
        this.isForFlutter = getIntent().getBooleanExtra("is_for_flutter", false);
        this.loadingHelper = new LoadingHelper(getSupportFragmentManager());
        // Provinces are requested before the intent is read, and they come back through
        // setProvices.
        initData();
		
        // getBundleInfo must run before setupToolbar, which needs addTitleText, and before
        // initView, which needs addrBean.
        getBundleInfo();
        setupToolbar(this.addTitleText);
        // The key listener accepts only digits and '-'.
        this.phoneSav.setInputType(InputType.TYPE_CLASS_PHONE);
        this.phoneSav.setKeyListener(DigitsKeyListener.getInstance("1234567890-"));
        this.nameSav.setEditTextMaxLength(12);
        this.addr_house_number.setEditTextMaxLength(40);
		
        initView();
        setupTextWatchers();
    }
    
    
	@OnClick({R.id.addr_detail_sav,R.id.area_sav,R.id.tv_save_address})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this,view);
        // Dispatches by view id to place search, the area picker or save; place search and save
        // also hide the keyboard, while the picker path does not.
        int id = view.getId();
        if (id != R.id.addr_detail_sav) {
            if (id != R.id.area_sav) {
                if (id == R.id.tv_save_address) {
                    submitAddress();
                    hideKeyboard();
                }
            } else {
                showAddressPicker();
            }
        } else {
			// The search result comes back through onActivityResult with result code 1.
			AddressNavigator.openPoiSearch(this);
			hideKeyboard();
        }
    }
	
    /**
     * If the provinces have not loaded yet, areaBean is null and no picker is shown. An empty
     * list returns with no picker shown.
     */
    void showAddressPicker() {
        if (this.areaBean == null) {
            return;
        }
        List<Province> province = this.areaBean.getProvince();
        if (province.size() < 1) {
            return;
        }
        AddressPicker addressPicker = new AddressPicker(this, province);
        addressPicker.setCancelTextSize(16);
        addressPicker.setSubmitTextSize(16);
        addressPicker.setTextSize(16);
        addressPicker.setLineColor(getResources().getColor(R.color.colorPrimary));
        addressPicker.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Preselects the current province and city only when both names are known, as in edit mode
        // or after an earlier pick.
        if (!(EmptyUtil.isEmpty(this.provinceName) || EmptyUtil.isEmpty(this.cityName))) {
            addressPicker.setSelectedItem(this.provinceName, this.cityName);
        }
        addressPicker.setHideCounty(true);
        addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {

            @Override 
            public void onAddressPicked(Province province, City city, County county) {
                // The request carries the province and city by name, as a picked place gives them.
                // The county level is hidden.
                AddEditAddrActivity.this.provinceId = province.getId();
                AddEditAddrActivity.this.cityId = city.getId();
                AddEditAddrActivity.this.province = province.getName();
                AddEditAddrActivity.this.city = city.getName();
                AddEditAddrActivity.this.areaSav.setTextTxt(province.getName() + "  " + city.getName());
            }
        });
        addressPicker.show();
    }

    void submitAddress() {
        String editText = this.nameSav.getEditText();
        String editText2 = this.phoneSav.getEditText();
		String AddressEdit = this.addr_house_number.getEditText();
        int selectedAddrLabel = this.addr_label.getSelectedAddrLabel();
        int isChecked = this.defaultSav.getSwitchChecked() ? 1 : 0;
        AddAddressBean addAddressBean = new AddAddressBean();
        addAddressBean.setName(editText);
        addAddressBean.setPhone(editText2);
        addAddressBean.setDetailAddress(AddressEdit);
        addAddressBean.setTag(selectedAddrLabel);
        addAddressBean.setDefaultAddress(isChecked);
		
		// Location values come from shared state, so they hold whatever initView, the picker or a
		// place result wrote last.
		addAddressBean.setDeviceId(this.deviceId);
		addAddressBean.setDeviceLat(this.deviceLat);
		addAddressBean.setDeviceLng(this.deviceLng);
		addAddressBean.setPoiLat(this.poiLat);
		addAddressBean.setPoiLng(this.poiLng);
		addAddressBean.setCity(this.city);
		addAddressBean.setDistrict(this.district);
		addAddressBean.setProvince(this.province);
		addAddressBean.setRoad(this.road);
		addAddressBean.setPoiName(this.poiName);
		addAddressBean.setRoadInfo(this.roadInfo);
		
        // Loading stays shown until setServerData or showError dismisses it.
        LoadingHelper.showLoading(this, "提交中...");
		
        if (!EmptyUtil.isEmpty(this.type)) {
            // The two add types create; any other type edits, and only when addrBean exists, using
            // that bean's id at submit time.
            if (this.type.equals("add") || this.type.equals("add_first_default_address")) {
                this.presenter.addAddress(addAddressBean);
            } else if (this.addrBean != null) {
                this.addrId = this.addrBean.getId();
                this.presenter.editAddress(this.addrId, addAddressBean);
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Only a ServerException message is shown to the user; other errors just close the loading
        // view.
        this.loadingHelper.dismiss();
        if (throwable instanceof ServerException) {
            ToastUtil.show(this, throwable.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only result code 1 with data is accepted; any other result leaves every location field
        // as it was.
        if (intent != null && resultCode == 1) {
            PoiItemEntity poiItemEntity = (PoiItemEntity) intent.getExtras().getParcelable("poi_nearby_detail_bean");
            if (poiItemEntity != null) {
				// A picked place overwrites all ten location fields, and its building info becomes
				// both poiName and the shown place text.
				this.deviceLng = poiItemEntity.getDeviceLng();
				this.deviceLat = poiItemEntity.getDeviceLat();
				this.poiLng = poiItemEntity.getPoiLng();
				this.poiLat = poiItemEntity.getPoiLat();
				this.city = poiItemEntity.getCity();
				this.district = poiItemEntity.getDistrict();
				this.province = poiItemEntity.getProvince();
				this.road = poiItemEntity.getRoad();
				this.roadInfo = poiItemEntity.getRoadInfo();
				this.poiName = poiItemEntity.getBuildingInfo();
				
                this.detailSav.setAddrText(poiItemEntity.getBuildingInfo());
                this.detailSav.updateConfirmButton(this.tv_save_address, this.nameSav, this.phoneSav, this.detailSav);
            }
        }
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; any other key is left unhandled by returning false.
        if (i != 4) {
            return false;
        }
        hideKeyboard();
        CustomizedConfirmDialog.newInstance(new CustomizedConfirmDialog.ConfirmListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                AddEditAddrActivity.this.finish();
            }
        }, "继续填写", "放弃", "是否放弃本次修改的内容", false).show(getSupportFragmentManager(), "confirm_dialog");
        // Returning true consumes the back key, so the screen closes only if the user confirms in
        // the dialog.
        return true;
    }

    /**
     * Does not call super, so a back press never finishes the activity directly; only confirming
     * in the dialog calls finish, and cancelling does nothing.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        CustomizedConfirmDialog.newInstance(new CustomizedConfirmDialog.ConfirmListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                finish();
            }
        }, "继续填写", "放弃", "是否放弃本次修改的内容", false).show(getSupportFragmentManager(), "confirm_dialog");
    }

    private void setupTextWatchers() {
        // All five views share the save button and the name, phone and place fields; only the
        // house-number view also passes itself as the last argument.
        this.nameSav.setupInputListeners(this, this.tv_save_address, this.nameSav, this.phoneSav, this.detailSav, null);
        this.phoneSav.setupInputListeners(this, this.tv_save_address, this.nameSav, this.phoneSav, this.detailSav, null);
        this.detailSav.setupInputListeners(this, this.tv_save_address, this.nameSav, this.phoneSav, this.detailSav, null);
        this.addr_label.setupInputListeners(this, this.tv_save_address, this.nameSav, this.phoneSav, this.detailSav, null);
        this.addr_house_number.setupInputListeners(this, this.tv_save_address, this.nameSav, this.phoneSav, this.detailSav, this.addr_house_number);
    }

    private void getBundleInfo() {
        Bundle extras = getIntent().getExtras();
        // The assignment inside the condition sets type from the extras; with no extras, type
        // stays null and neither the title nor the bean is set.
        if (extras != null && !EmptyUtil.isEmpty(this.type = extras.getString("type"))) {
            if (this.type.equals("add") || this.type.equals("add_first_default_address")) {
                this.addTitleText = this.addTitle;
                // In add mode the save button starts half transparent, greyed and not clickable.
                this.tv_save_address.getBackground().setAlpha(127);
                this.tv_save_address.setTextColor(getResources().getColor(R.color.black_opacity50));
                this.tv_save_address.setClickable(false);
            } else {
                // Any type that is not an add type is treated as an edit and loads the bean from
                // the "addrBean" extra.
                this.addrBean = (AddrBean) extras.getParcelable("addrBean");
                this.addTitleText = this.editTitle;
            }
        }
    }

    private void hideKeyboard() {
        KeyboardUtil.hideKeyboard(this.addr_house_number.getValueEdt(), this);
        KeyboardUtil.hideKeyboard(this.phoneSav.getValueEdt(), this);
        KeyboardUtil.hideKeyboard(this.nameSav.getValueEdt(), this);
    }

    void initData() {
        this.presenter.loadProvinces();
    }

    @Override 
    public void setServerData(AddrBean addrBean) {
        // A null answer is ignored, and the loading view stays shown.
        if (addrBean == null) {
            return;
        }
        // An empty error message means success: the saved bean is put in the result and the screen
        // closes.
        if (EmptyUtil.isEmpty(addrBean.getErrorMessage())) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("addrBean", addrBean);
            intent.putExtras(bundle);
            if (!EmptyUtil.isEmpty(this.type)) {
                if (this.type.equals("add")) {
                    setResult(1, intent);
                } else if (this.type.equals("edit")) {
                    // An edit also returns the id captured in submitAddress.
                    intent.putExtra("edited_addrId", this.addrId);
                    setResult(1, intent);
                } else if (this.type.equals("add_first_default_address")) {
                    Address address = new Address();
                    address.setId(addrBean.getId());
                    address.setAddress(addrBean.getAddress());
                    address.setReceiver(addrBean.getName());
                    address.setMobile(addrBean.getPhone());
                    if (this.isForFlutter) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("event", "COMFIRM_CHOOSE_ADDRESS");
                        hashMap.put("addressId", addrBean.getId());
                        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", hashMap);
                    }
                    EventBus.getDefault().post(new AddressSelectEvent(address, "event_trigger_click"));
                }
            }
            // Types other than these three still close the screen, but without setting a result.
            LoadingHelper.dismissLoading(this);
            finish();
            return;
        }
        // On failure the screen stays open: the message is shown, and the index picks which field
        // to focus, 0 for name, 1 for phone and 3 for house number; 2 or any other index only
        // shows the message.
        LoadingHelper.dismissLoading(this);
        ToastUtil.show(addrBean.getErrorMessage());
        switch (addrBean.getIndex()) {
            case 0:
                KeyboardUtil.showKeyboard(this.nameSav.getValueEdt(), this);
                this.nameSav.focusValueEdit();
                return;
            case 1:
                KeyboardUtil.showKeyboard(this.phoneSav.getValueEdt(), this);
                this.phoneSav.focusValueEdit();
                return;
            case 2:
            default:
                return;
            case 3:
                KeyboardUtil.showKeyboard(this.addr_house_number.getValueEdt(), this);
                this.addr_house_number.focusValueEdit();
                return;
        }
    }

    @Override 
    public void setProvices(AreaBean areaBean2) {
        this.areaBean = areaBean2;
    }

    @Override 
    public int getLayout() {
        return R.layout.act_add_edit;
    }
}
