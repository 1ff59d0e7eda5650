package cn.velrelor.union.di.component;

import javax.inject.Singleton;

import cn.velrelor.union.di.modules.AppModule;
import cn.velrelor.union.module.address.ui.InspectShopActivity;
import cn.velrelor.union.module.address.ui.PoiNearByActivity;
import cn.velrelor.union.module.coupons.ui.OrderCouponsSelectActivity;
import dagger.Component;

/**
 * The app's one component: {@code InjectHelper.getComponent(this).inject(this)} fills a screen's
 * {@code @Inject} fields. One {@code inject(X)} a class, added with the class (and made in
 * {@link DaggerApplicationComponent}).
 */
@Singleton
@Component(modules = AppModule.class)
public interface ApplicationComponent {
    void inject(OrderCouponsSelectActivity activity);

    void inject(InspectShopActivity activity);

    void inject(cn.velrelor.union.module.address.ui.AddEditAddrActivity activity);

    void inject(cn.velrelor.union.module.address.ui.AddressListActivity activity);

    void inject(cn.velrelor.union.module.address.ui.CityLocationActivity activity);

    void inject(PoiNearByActivity activity);

    void inject(cn.velrelor.union.module.collection.ui.PostCollectionFragment fragment);

    void inject(cn.velrelor.union.module.history.ui.PostHistoryFragment fragment);
}
