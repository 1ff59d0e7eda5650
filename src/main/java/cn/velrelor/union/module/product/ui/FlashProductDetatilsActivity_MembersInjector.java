/*
 * Fills FlashProductDetatilsActivity's injected fields from three providers. injectMembers takes
 * one value from each provider (presenter, then adapter, then UserHelper) and writes it straight
 * into the activity's field. The static inject methods do the same single assignment and can be
 * called alone. The fields are assigned directly, so they must be visible from this package.
 */
package cn.velrelor.union.module.product.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.mvp.ProductDetailsPresenter;
import cn.velrelor.union.module.product.ui.adapter.ProductGroupAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets FlashProductDetatilsActivity's presenter
 * (made for the screen, its view and lifecycle), its product group's adapter and the app's UserHelper.
 */
public final class FlashProductDetatilsActivity_MembersInjector implements MembersInjector<FlashProductDetatilsActivity> {
    /**
     * Providers are asked at injection time, not at construction, so each injectMembers call gets
     * whatever the provider gives at that moment.
     */
    private final Provider<ProductDetailsPresenter> presenterProvider;
    private final Provider<ProductGroupAdapter> productGroupAdapterProvider;
    private final Provider<UserHelper> userManagerProvider;

    public FlashProductDetatilsActivity_MembersInjector(Provider<ProductDetailsPresenter> presenterProvider,
                                                        Provider<ProductGroupAdapter> productGroupAdapterProvider,
                                                        Provider<UserHelper> userManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.productGroupAdapterProvider = productGroupAdapterProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Factory the component calls; it is equivalent to the constructor.
     */
    public static MembersInjector<FlashProductDetatilsActivity> create(Provider<ProductDetailsPresenter> presenterProvider,
                                                                       Provider<ProductGroupAdapter> productGroupAdapterProvider,
                                                                       Provider<UserHelper> userManagerProvider) {
        return new FlashProductDetatilsActivity_MembersInjector(presenterProvider, productGroupAdapterProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(FlashProductDetatilsActivity instance) {
        // Call once the activity exists and before it reads these fields; whether each get builds
        // a new object depends on the provider.
        injectPresenter(instance, presenterProvider.get());
        injectProductGroupAdapter(instance, productGroupAdapterProvider.get());
        injectUserManager(instance, userManagerProvider.get());
    }

    public static void injectPresenter(FlashProductDetatilsActivity instance, ProductDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectProductGroupAdapter(FlashProductDetatilsActivity instance, ProductGroupAdapter productGroupAdapter) {
        instance.productGroupAdapter = productGroupAdapter;
    }

    public static void injectUserManager(FlashProductDetatilsActivity instance, UserHelper userManager) {
        instance.userManager = userManager;
    }
}
