/*
 * Collects a shop registration form and submits it through the injected RegisterPresenter, acting
 * as that presenter's RegisterView. After view binding, afterPostCreate injects the presenter,
 * sets up the toolbar and asks for area data, which comes back through setProvices and feeds the
 * address picker. Sex and area are chosen in pickers that store sexIndex, provinceId and cityId,
 * while the other fields are read as typed text. The toolbar menu runs submitRegister, which
 * validates, shows a loading dialog and calls presenter.register; the presenter answers with
 * onRegisterSuccess or showError.
 */
package cn.velrelor.union.module.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.AreaBean;
import cn.velrelor.union.bean.City;
import cn.velrelor.union.bean.CompanyBean;
import cn.velrelor.union.bean.County;
import cn.velrelor.union.bean.Province;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.login.mvp.contract.RegisterView;
import cn.velrelor.union.module.login.mvp.presenter.RegisterPresenter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.SettingActionView;
import cn.velrelor.union.widget.picker.AddressPicker;
import cn.velrelor.union.widget.picker.OptionPicker;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RegisterShopActivity extends BaseActivity implements RegisterView{
    @BindView(R.id.name_sav)
    SettingActionView nameSav;
    @BindView(R.id.sex_sav)
    SettingActionView SexSav;
    @BindView(R.id.phone_sav)
    SettingActionView phoneSav;
    @BindView(R.id.subCompany_sav)
    SettingActionView companySav;
    @BindView(R.id.shopNam_sav)
    SettingActionView shopNameSav;
    @BindView(R.id.area_sav)
    SettingActionView areaSav;

    @BindArray(R.array.sex)
    String[] sex;
    @BindString(R.string.titile_register_shop)
    String title;
    @BindString(R.string.register_shop_menu)
    String toobarMenu;
    @BindString(R.string.erro_network_desc)
    String erroNetwork;

    @Inject
    RegisterPresenter presenter;
    /**
     * Stays null until the presenter calls setProvices, and until then the area picker only shows
     * a load-error toast.
     */
    private AreaBean areaData;
    /**
     * Both ids are set together, only by the address picker callback, and are sent as the province
     * and city parameters.
     */
    String provinceId, cityId;

    /**
     * Position in the sex array picked by the user; -1 means nothing is picked yet and blocks
     * submission.
     */
    int sexIndex = -1;

    LoadingHelper dialogHelper;
    /**
     * Builds an AddressPicker over the loaded provinces with the county column hidden, so each
     * pick yields a province and a city whose ids are stored and whose names fill the area row.
     */
    void showAreaPicker(){
        if(areaData==null||EmptyUtil.isEmpty(areaData.getProvince())){
            ToastUtil.showLoadError(this);
            return;
        }
        List<Province> list = areaData.getProvince();
        if (list.size()<1)return;
        AddressPicker picker = new AddressPicker(this,list);
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        picker.setTextSize(16);
        picker.setLineColor(getResources().getColor(R.color.colorPrimary));
        picker.setTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setHideCounty(true);
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                provinceId = province.getId();
                cityId = city.getId();
                areaSav.setTextTxt(province.getName()+"省"+city.getName()+"市");
            }
        });
        picker.show();
    }
    /**
     * The picked position, not the shown text, is what submitRegister later sends.
     */
    void showSexPicker(){
        OptionPicker picker = new OptionPicker(this,sex);
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        picker.setTextSize(16);
        picker.setLineColor(getResources().getColor(R.color.colorPrimary));
        picker.setTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPick(int index, String item) {
                sexIndex = index;
                SexSav.setTextTxt(item);
            }
        });
        picker.show();
    }
    /**
     * Checks the fields in a fixed order and stops at the first failure with its own toast: name,
     * sex, phone, area, shop name. The company field is optional and goes into the map only when
     * it is non-empty.
     */
    void submitRegister(){
        String name = nameSav.getEditText();
        String phone = phoneSav.getEditText();
        String shop = shopNameSav.getEditText();
        String company = companySav.getEditText();
        if(EmptyUtil.isBlank(name)){
            ToastUtil.show(this,R.string.erro_name);
            return;
        }
        if(sexIndex<0){
            ToastUtil.show(this,R.string.erro_sxt);
            return;
        }
        if(EmptyUtil.isBlank(phone)){
            ToastUtil.show(this,R.string.erro_phone);
            return;
        }
        if(EmptyUtil.isEmpty(provinceId)&&EmptyUtil.isEmpty(cityId)){
            ToastUtil.show(this,R.string.erro_area);
            return;
        }

        if(EmptyUtil.isBlank(shop)){
            ToastUtil.show(this,R.string.erro_shop);
            return;
        }

        Map<String,String> mapParams = new HashMap<>();
        mapParams.put("nickname",name);
        // Sex is sent as the picker position turned into text, so the first entry of the sex array
        // becomes "0".
        mapParams.put("sex","" + sexIndex);
        mapParams.put("mobile",phone);
        mapParams.put("province",provinceId);
        mapParams.put("city",cityId);
        mapParams.put("store",shop);
        if(!EmptyUtil.isEmpty(company))
            mapParams.put("branch_company",company);
        LoadingHelper.showLoading(this,"",0f);
        presenter.register(mapParams);

    }
    /**
     * Called by the presenter with the result of loadAreaData; only pickers opened after this call
     * see the new data.
     */
    @Override
    public void setProvices(AreaBean data) {
        this.areaData = data;
    }

    @Override
    public void setBelongCompany(CompanyBean bean) {
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come before initData, which uses the presenter.
        InjectHelper.getComponent(this).inject(this);
        setupToolbarWithText(title,toobarMenu);
        // Must exist before any presenter callback, since the success and error paths dismiss it.
        dialogHelper = new LoadingHelper(getSupportFragmentManager());
        initData();
    }
    @Override
    public int getLayout() {
        return R.layout.act_register_shop;
    }

    @OnClick({R.id.sex_sav,R.id.area_sav})
    @Instrumented
    void onClick(View v){
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.sex_sav:
                showSexPicker();
                break;
            case R.id.area_sav:
                showAreaPicker();
                break;
        }
    }

    void initData(){
        presenter.loadAreaData();
    }

    @Override
    public void onRegisterSuccess() {
        dialogHelper.dismiss();
        ToastUtil.show(this,"提交成功");
        setResult(RESULT_FIRST_USER,new Intent());
        finish();
    }

    @Override
    public void showError(Throwable e) {
        String err = e.getMessage();
        dialogHelper.showMessage(err);
        dialogHelper.dismiss();
    }



    @Override
    public void showContent() {
        dialogHelper.showMessage(erroNetwork);
        dialogHelper.dismiss();
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onMenuClick(View v) {
        submitRegister();
    }
}
