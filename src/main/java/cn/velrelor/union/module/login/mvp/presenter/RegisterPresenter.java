/*
 * Runs the register screens' lookups and submissions against LoginApi and ShopApi. All of them go
 * through one private request helper, which binds each call to the screen's lifecycle and
 * subscribes with RxSubscribers.create. The two picker loads check their answer and send an empty
 * one to onDataEmpty instead of the setter, so a picker is never handed an empty list. The three
 * submissions ignore the answer body and only signal success, and the method decides which success
 * callback fires.
 */
package cn.velrelor.union.module.login.mvp.presenter;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.Map;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.module.address.ShopApi;
import cn.velrelor.union.module.login.LoginApi;
import cn.velrelor.union.module.login.mvp.contract.RegisterView;
import rx.Observable;
import rx.functions.Action1;

/**
 * The register screens' presenter: the area and company lists for their pickers, and the three ways
 * to register (by name and phone, a shop's form, a shop with its area), each answered to the
 * {@link RegisterView} on the main thread while the screen lives; a refusal goes to showError.
 */
public class RegisterPresenter {
    private final RegisterView view;
    private final LifecycleProvider<?> provider;
    private final LoginApi api;
    private final ShopApi shopApi;

    public RegisterPresenter(RegisterView view, LifecycleProvider<?> provider, LoginApi api, ShopApi shopApi) {
        this.view = view;
        this.provider = provider;
        this.api = api;
        this.shopApi = shopApi;
    }

    public void loadAreaData() {
        request(shopApi.getProvinces(), areas -> {
            // A null answer and an empty province list both count as empty, so setProvices only
            // ever receives at least one province.
            if (areas == null || EmptyUtil.isEmpty(areas.getProvince())) view.onDataEmpty();
            else view.setProvices(areas);
        });
    }

    public void getBelongCompany() {
        request(api.getRegisterCompanies(), companies -> {
            // Same rule as the area list: a null answer or no companies goes to onDataEmpty, which
            // does nothing by default on screens that lack an empty state.
            if (companies == null || EmptyUtil.isEmpty(companies.getCompany_list())) view.onDataEmpty();
            else view.setBelongCompany(companies);
        });
    }

    public void register(String name, String phone) {
        request(api.register(name, phone), answer -> view.onRegisterSuccess());
    }

    /** A shop's registration form (user_name, store, company_code, area, user_type, invitation_code). */
    public void submit(Map<String, String> params) {
        // onSubmitSuccess has an empty default, so a screen that doesn't override it shows nothing
        // on success.
        request(api.submitRegisterForm(params), answer -> view.onSubmitSuccess());
    }

    /** A shop with its keeper and area (nickname, sex, mobile, province, city, store, branch_company). */
    public void register(Map<String, String> params) {
        // This overload is picked by parameter type. A Map goes to registerShop and two strings go
        // to the name-and-phone endpoint, and both report onRegisterSuccess.
        request(api.registerShop(params), answer -> view.onRegisterSuccess());
    }

    private <T> void request(Observable<T> call, Action1<? super T> onNext) {
        call.compose(RxTransformers.<T>bind(provider)).subscribe(RxSubscribers.create(view, onNext));
    }
}
