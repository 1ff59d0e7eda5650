package cn.velrelor.union.di.component;

import android.content.Context;

import javax.inject.Provider;

import cn.velrelor.union.di.modules.AppModule;
import cn.velrelor.union.di.modules.AppModule_ProvideContextFactory;
import cn.velrelor.union.di.modules.AppModule_ProvideUserHelperFactory;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.address.ShopApi_Factory;
import cn.velrelor.union.module.address.mvp.InspectShopPresenter;
import cn.velrelor.union.module.address.mvp.PoiNearbyPresenter;
import cn.velrelor.union.module.address.ui.InspectShopActivity;
import cn.velrelor.union.module.address.ui.InspectShopActivity_MembersInjector;
import cn.velrelor.union.module.address.ui.PoiNearByActivity;
import cn.velrelor.union.module.address.ui.PoiNearByActivity_MembersInjector;
import cn.velrelor.union.module.address.ui.adapter.AddressListAdapter;
import cn.velrelor.union.module.coupons.CouponsApi_Factory;
import cn.velrelor.union.module.coupons.adapter.OrderCouponsUseAdapter;
import cn.velrelor.union.module.coupons.adapter.OrderCouponsUselessAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import cn.velrelor.union.module.coupons.ui.OrderCouponsSelectActivity;
import cn.velrelor.union.module.coupons.ui.OrderCouponsSelectActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Written by hand in the form dagger-compiler gives a component: singletons behind {@link DoubleCheck}
 * providers, everything else made through the classes' {@code *_Factory}, each {@code inject(X)} setting
 * X's fields through {@code X_MembersInjector}.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Context> provideContextProvider;
    private Provider<UserHelper> provideUserHelperProvider;

    private DaggerApplicationComponent(AppModule appModule) {
        initialize(appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(AppModule appModule) {
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
        this.provideUserHelperProvider = DoubleCheck.provider(AppModule_ProvideUserHelperFactory.create(appModule));
    }

    @Override
    public void inject(InspectShopActivity activity) {
        InspectShopActivity_MembersInjector.create(
                () -> new InspectShopPresenter(activity, activity, ShopApi_Factory.create().get()),
                AddressListAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(PoiNearByActivity activity) {
        PoiNearByActivity_MembersInjector.create(
                () -> new PoiNearbyPresenter(activity, activity, ShopApi_Factory.create().get())).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.address.ui.AddEditAddrActivity activity) {
        cn.velrelor.union.module.address.ui.AddEditAddrActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.address.mvp.AddressPresenter(activity, activity, ShopApi_Factory.create().get())).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.address.ui.AddressListActivity activity) {
        cn.velrelor.union.module.address.ui.AddressListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.address.mvp.AddressPresenter2(activity, activity, ShopApi_Factory.create().get())).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.address.ui.CityLocationActivity activity) {
        cn.velrelor.union.module.address.ui.CityLocationActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.address.mvp.CityLocationPresenter(activity, activity, ShopApi_Factory.create().get())).injectMembers(activity);
    }

    @Override
    public void inject(OrderCouponsSelectActivity activity) {
        OrderCouponsSelectActivity_MembersInjector.create(OrderCouponsUseAdapter::new, OrderCouponsUselessAdapter::new,
                () -> new CouponPresenter(activity, CouponsApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.collection.ui.PostCollectionFragment fragment) {
        cn.velrelor.union.module.collection.ui.PostCollectionFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.collection.mvp.PostCollectionPresenter(fragment, cn.velrelor.union.module.collection.CollectionApi_Factory.create().get(), fragment),
                cn.velrelor.union.module.collection.adapter.PostCollectionAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.history.ui.PostHistoryFragment fragment) {
        cn.velrelor.union.module.history.ui.PostHistoryFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.history.mvp.HistoryPresenter(fragment, cn.velrelor.union.module.history.HistoryApi_Factory.create().get(), fragment),
                cn.velrelor.union.module.history.adapter.PostHistoryAdapter::new).injectMembers(fragment);
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerApplicationComponent(appModule);
        }
    }
}
