/*
 * Registration screen with two modes, chosen by the integer extra TAG_REGISTER. Mode 1 asks only
 * for a name and a phone number and calls presenter.register. Mode 2 prefills a form from a passed
 * list of UserInfo and sends a parameter map through presenter.submit. After injection,
 * afterPostCreate sets up the views for the mode and asks the presenter for company data, which
 * comes back through setBelongCompany and feeds both option pickers. The pickers write the chosen
 * company code and user type into fields that submitRegister checks before sending, and the
 * presenter callbacks finish the screen or react to errors.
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
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.AreaBean;
import cn.velrelor.union.bean.CompanyBean;
import cn.velrelor.union.bean.CompanyListBean;
import cn.velrelor.union.bean.TypeBean;
import cn.velrelor.union.bean.indent.UserInfo;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.login.mvp.contract.RegisterView;
import cn.velrelor.union.module.login.mvp.presenter.RegisterPresenter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.SettingActionView;
import cn.velrelor.union.widget.picker.OptionPicker;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterByPhoneActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.sav_name)
    SettingActionView savName;
    @BindView(R.id.sav_phone)
    SettingActionView savPhone;
    @BindView(R.id.sav_shopName)
    SettingActionView savShopName;
    @BindView(R.id.sav_belong_company)
    SettingActionView savBelongCompany;
    @BindView(R.id.sav_account_style)
    SettingActionView savAccountStyle;
    @BindView(R.id.sav_inviter_number)
    SettingActionView savInviterNumber;
    @BindView(R.id.sav_belong_area)
    SettingActionView savBelongArea;

    @BindArray(R.array.company)
    String[] company;

    @BindArray(R.array.account_style)
    String[] account;

    @BindString(R.string.titile_register)
    String title;
    @BindString(R.string.titile_register_intent)
    String intent_title;
    @BindString(R.string.register_shop_menu)
    String toobarMenu;

    @Inject
    RegisterPresenter presenter;
    /**
     * Defaults to "1", so mode 1, which hides the type row, still has a type value. Mode 2
     * overwrites it from the passed user info and again on each type pick.
     */
    String userType = "1";
    /**
     * Set once the picker name lists are built, so reopening a picker does not append the same
     * names a second time.
     */
    private boolean companiesFilled = false;
    private boolean typesFilled = false;
    /**
     * Names shown in the pickers. Position i matches entry i of companyList or typeList, and the
     * pick listeners rely on this to map a chosen index back to a code.
     */
    ArrayList<String> companyNames = new ArrayList<>();
    ArrayList<String> accountStyleNames = new ArrayList<>();
    int companyIndex, accountStyleIndex;
    /**
     * Null until initView or a company pick sets it. submitRegister rejects a mode 2 submission
     * while it is empty.
     */
    String companyCode;
    LoadingHelper dialogHelper;

    private List<TypeBean> typeList;
    private List<CompanyListBean> companyList;
    private CompanyBean companyBean;

    private ArrayList<UserInfo> userInfoList;

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        super.afterPostCreate(savedInstanceState);
        // Injection has to run before initData, which calls presenter.
        InjectHelper.getComponent(this).inject(this);
        // Callers must supply extras. With no TAG_REGISTER key, getInt returns 0, neither branch
        // runs, and the layout keeps its default visibility.
        registerType = getIntent().getExtras().getInt("TAG_REGISTER");
        if (registerType == 1) {
            setupToolbarWithText(title, toobarMenu);
            // Each visibility change is also reported to VdsAgent, so the GrowingIO tracker sees
            // the same state as the view.
            savPhone.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(savPhone, View.VISIBLE);
            savShopName.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(savShopName, View.GONE);
            savBelongCompany.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(savBelongCompany, View.GONE);
            savBelongArea.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(savBelongArea, View.GONE);
            savInviterNumber.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(savInviterNumber, View.GONE);
            savAccountStyle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(savAccountStyle, View.GONE);
            // The type row is hidden in mode 1 but still gets a fixed label.
            savAccountStyle.setTextTxt("终端");
        } else if (registerType == 2) {
            setupToolbarWithText(intent_title, toobarMenu);
            savPhone.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(savPhone, View.GONE);
            // The unchecked cast assumes the extra holds an ArrayList of UserInfo. initView reads
            // only its first element.
            userInfoList = (ArrayList<UserInfo>) getIntent().getExtras().getSerializable("intent_userinfo");
            if (EmptyUtil.isEmpty(userInfoList)) {
                return;
            }
            initView();
        }

        dialogHelper = new LoadingHelper(getSupportFragmentManager());
        initData();
    }

    @Override
    public void setProvices(AreaBean areaBean) {

    }

    /**
     * Starts the company request. Until setBelongCompany delivers the result, both pickers show
     * the data-not-ready toast instead of opening.
     */
    void initData() {
        presenter.getBelongCompany();
    }

    /**
     * Prefills the mode 2 fields from the first UserInfo and seeds companyCode and userType, so
     * the user can submit without opening either picker.
     */
    void initView() {
        savName.setEditTxt(userInfoList.get(0).getUser_name());
        savShopName.setEditTxt(userInfoList.get(0).getStore());
        savBelongCompany.setTextTxt(userInfoList.get(0).getCompany_name());
        savBelongArea.setEditTxt(userInfoList.get(0).getArea());
        savAccountStyle.setTextTxt(userInfoList.get(0).getType_name());
        companyCode = userInfoList.get(0).getCompany_code();
        userType = userInfoList.get(0).getUser_type();
    }

    private int registerType;

    @Override
    public int getLayout() {
        return R.layout.act_register_by_phone;
    }

    @OnClick({R.id.sav_account_style, R.id.sav_belong_company})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.sav_account_style:
                showAccountStylePicker();
                break;
            case R.id.sav_belong_company:
                showCompanyPicker();
                break;
        }
    }

    void showAccountStylePicker() {
        // Opens only after setBelongCompany has delivered a bean with a non-empty type list;
        // otherwise the user sees a toast and no picker.
        if (companyBean != null && !EmptyUtil.isEmpty(companyBean.getTypeList())) {
            // typeList is reread on every open, while accountStyleNames is built only on the
            // first. The pick listener indexes typeList by the chosen position.
            typeList = companyBean.getTypeList();
            if (typeList.size() < 1) return;
            if (!typesFilled) {
                for (int i = 0; i < typeList.size(); i++) {
                    accountStyleNames.add(typeList.get(i).getTypename());
                }
                typesFilled = true;
            }
            OptionPicker picker = new OptionPicker(this, accountStyleNames);
            picker.setTitleText(R.string.choose_account_style);
            picker.setTitleTextSize(16);
            picker.setCancelTextSize(16);
            picker.setSubmitTextSize(16);
            picker.setTextSize(16);
            picker.setLineColor(this.getResources().getColor(R.color.white));
            picker.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            // Example: with types A, B and C, choosing B gives option 1, so userType becomes the
            // type code of typeList.get(1) and the row shows B's name.
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPick(int option, String optionText) {
                    userType = typeList.get(option).getTypecode();
                    accountStyleIndex = option;
                    savAccountStyle.setTextTxt(optionText);
                }
            });
            picker.show();
        } else {
            ToastUtil.showDataNotReady(this);
        }
    }

    void showCompanyPicker() {
        // Same guard as the type picker, applied to the bean's company list.
        if (companyBean != null && !EmptyUtil.isEmpty(companyBean.getCompany_list())) {
            companyList = companyBean.getCompany_list();
            if (companyList.size() < 1) return;
            if (!companiesFilled) {
                for (int i = 0; i < companyList.size(); i++) {
                    companyNames.add(companyList.get(i).getName());
                }
                companiesFilled = true;
            }
            OptionPicker picker = new OptionPicker(this, companyNames);
            picker.setTitleText(R.string.shop_title);
            picker.setTitleTextSize(16);
            picker.setCancelTextSize(16);
            picker.setSubmitTextSize(16);
            picker.setTextSize(16);
            picker.setLineColor(this.getResources().getColor(R.color.white));
            picker.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPick(int option, String optionText) {
                    // Maps the chosen position back to the server company code. companyIndex is
                    // stored as well, but submitRegister sends only companyCode.
                    companyCode = companyList.get(option).getCode();
                    companyIndex = option;
                    savBelongCompany.setTextTxt(optionText);
                }
            });
            picker.show();
        } else {
            ToastUtil.showDataNotReady(this);
        }
    }


    @Override
    public void onMenuClick(View menuView) {
        // The toolbar's menu text acts as the submit button in both modes.
        submitRegister();
    }


    /**
     * Reads every field up front, although mode 1 uses only name and phone. The checks run in
     * order and stop at the first failure with its own toast; for example, mode 2 with a name but
     * a blank shop shows erro_shop and never checks the company.
     */
    void submitRegister() {
        String name = savName.getEditText();
        String phone = savPhone.getEditText();
        String belongArea = savBelongArea.getEditText();
        String shop = savShopName.getEditText();
        String inviterNumber = savInviterNumber.getEditText();
        if (registerType == 1) {
            if (EmptyUtil.isBlank(name)) {
                ToastUtil.show(this, R.string.erro_name);
                return;
            }
            if (EmptyUtil.isBlank(phone)) {
                ToastUtil.show(this, R.string.erro_phone);
                return;
            }
            presenter.register(name, phone);
        } else if (registerType == 2) {
            if (EmptyUtil.isBlank(name)) {
                ToastUtil.show(this, R.string.erro_name);
                return;
            }
            if (EmptyUtil.isBlank(shop)) {
                ToastUtil.show(this, R.string.erro_shop);
                return;
            }
            if (EmptyUtil.isEmpty(companyCode)) {
                ToastUtil.show(this, R.string.error_company);
                return;
            }
            if (EmptyUtil.isEmpty(userType)) {
                ToastUtil.show(this, R.string.error_type);
                return;
            }
            if (EmptyUtil.isBlank(inviterNumber)) {
                ToastUtil.show(this, R.string.error_inviter);
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("user_name", name);
            params.put("store", shop);
            params.put("company_code", companyCode);
            // Area is the only mode 2 value sent without a check, so it may be blank.
            params.put("area", belongArea);
            params.put("user_type", userType);
            params.put("invitation_code", inviterNumber);
            presenter.submit(params);
        }
    }

    @Override
    public void setBelongCompany(CompanyBean companyBean) {
        // Only stores the bean. The pickers read it the next time they are opened.
        this.companyBean = companyBean;
    }

    @Override
    public void onSubmitSuccess() {
        dialogHelper.dismiss();
        ToastUtil.show(this, "注册成功");
        if (registerType == 2) {
            Intent intent = new Intent();
            // Result code 4 with an empty Intent tells the caller that a mode 2 submission
            // succeeded. Mode 1 finishes without setting a result.
            setResult(4, intent);
        }
        finish();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        ToastUtil.show(this, e.getMessage());
        // After the message toast, a ServerException with code 401 reopens the login screen with
        // argument 2. All other errors only show the toast.
        if (e instanceof ServerException && ((ServerException) e).getCode() == 401) {
            LoginNavigator.openLogin(this, 2);
        }
    }

    @Override
    public void onRegisterSuccess() {
        dialogHelper.dismiss();
        ToastUtil.show(this, "注册成功");
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Page variables are attached on every resume so GrowingIO tags this page.
            // JSONObject.put declares JSONException, which is only logged here.
            AbstractGrowingIO.getInstance().setPageVariable(this, new JSONObject()
                    .put("pageType_pvar", "登陆页")
                    .put("pageName_pvar", "订货会"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
