/*
 * Implements ApplicationComponent by building each target's presenters, adapters and helpers and
 * handing them to that class's *_MembersInjector. The Builder takes an AppModule, and the private
 * constructor runs initialize, which wraps the module's Context and UserHelper factories in
 * DoubleCheck, so every inject method shares one instance of each for the component's life.
 * Everything else is made per call. Direct methods construct objects at once and pass them to
 * injectX statics. The create(...).injectMembers(...) methods instead pass Provider lambdas or
 * constructor references, whose get() makes a new object. Two private helpers, revisePsdPresenter
 * and reportingPresenter, hold recipes that several screens share.
 */
package cn.velrelor.union.di.component;

import android.content.Context;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Provider;

import cn.velrelor.union.di.modules.AppModule;
import cn.velrelor.union.di.modules.AppModule_ProvideContextFactory;
import cn.velrelor.union.di.modules.AppModule_ProvideUserHelperFactory;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainApi_Factory;
import cn.velrelor.union.module.main.mvp.ChangeShopPresenter;
import cn.velrelor.union.module.main.ui.adapter.SelectAgeAdapter;
import cn.velrelor.union.module.main.ui.adapter.SelectShopTypeAdapter;
import cn.velrelor.union.module.main.widget.ChangeShopView;
import cn.velrelor.union.module.main.widget.ChangeShopView_MembersInjector;
import cn.velrelor.union.widget.SelectIdentityView;
import cn.velrelor.union.widget.SelectIdentityView_MembersInjector;
import cn.velrelor.union.module.web.SnsH5Activity;
import cn.velrelor.union.module.web.SnsH5Activity_MembersInjector;
import cn.velrelor.union.module.web.WebApi_Factory;
import cn.velrelor.union.module.web.mvp.SnsH5Presenter;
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
import cn.velrelor.union.module.setting.SettingApi_Factory;
import cn.velrelor.union.module.setting.activity.AccountManagerActivity;
import cn.velrelor.union.module.setting.activity.AccountManagerActivity_MembersInjector;
import cn.velrelor.union.module.setting.activity.CustomServiceActivity;
import cn.velrelor.union.module.setting.activity.CustomServiceActivity_MembersInjector;
import cn.velrelor.union.module.setting.activity.RevisePsdActivity;
import cn.velrelor.union.module.setting.activity.RevisePsdActivity_MembersInjector;
import cn.velrelor.union.module.setting.activity.SettingActivity;
import cn.velrelor.union.module.setting.activity.SettingActivity_MembersInjector;
import cn.velrelor.union.module.setting.activity.SuggestActivity;
import cn.velrelor.union.module.setting.activity.SuggestActivity_MembersInjector;
import cn.velrelor.union.module.setting.adapter.UserAccountAdapter;
import cn.velrelor.union.module.setting.mvp.contract.RevisePsdView;
import cn.velrelor.union.module.setting.mvp.presenter.AccountListPresenter;
import cn.velrelor.union.module.setting.mvp.presenter.MyInfoEditPresenter;
import cn.velrelor.union.module.setting.mvp.presenter.NickNamePresenter;
import cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter;
import cn.velrelor.union.module.setting.mvp.presenter.SuggestPresenter;
import cn.velrelor.union.widget.ModifyNickNameView;
import cn.velrelor.union.widget.ModifyNickNameView_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Written by hand in the form dagger-compiler gives a component: singletons behind {@link DoubleCheck}
 * providers, everything else made through the classes' {@code *_Factory}, each {@code inject(X)} setting
 * X's fields through {@code X_MembersInjector}.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Set once in initialize from AppModule and wrapped in DoubleCheck, so every get() on this
     * component returns the same Context. revisePsdPresenter, SplashPresenter and the PageHelper
     * providers of the order-comment, order-list and mine screens read it; the product list
     * screens give PageHelper the activity instead.
     */
    private Provider<Context> provideContextProvider;
    /**
     * Cached the same way. For one component, the first get() asks the module for a UserHelper and
     * every later get() returns that object, so the application and all screens share it. Methods
     * either pass it as a value through get() or hand this Provider itself to a create(...)
     * injector.
     */
    private Provider<UserHelper> provideUserHelperProvider;

    /**
     * Private, so Builder.build() is the only way to make an instance. By then appModule has been
     * checked, and initialize sets both provider fields before any inject method can be called.
     */
    private DaggerApplicationComponent(AppModule appModule) {
        initialize(appModule);
    }

    /**
     * Entry point: builder().appModule(module).build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor. Nothing is created here: each module method runs on the
     * first get() of its provider.
     */
    private void initialize(AppModule appModule) {
        // DoubleCheck.provider returns a provider that calls the wrapped factory at most once and
        // caches the value under a lock. For example, two screens injected one after the other
        // both get the Context made for the first. A second component built from another Builder
        // caches its own.
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
        this.provideUserHelperProvider = DoubleCheck.provider(AppModule_ProvideUserHelperFactory.create(appModule));
    }

    /**
     * Direct style: the presenter is built at once and handed over. A repeated inject call hands
     * the view a second, new presenter, while the UserHelper inside it stays the same object.
     */
    @Override
    public void inject(ChangeShopView view) {
        // The view goes in twice, first and second, so its class must match both of
        // ChangeShopPresenter's parameter types. The MainApi comes from MainApi_Factory and the
        // UserHelper from the cached provider.
        ChangeShopView_MembersInjector.injectPresenter(view, new ChangeShopPresenter(view, view,
                MainApi_Factory.create().get(), provideUserHelperProvider.get()));
    }

    @Override
    public void inject(SelectIdentityView view) {
        // Same presenter recipe as ChangeShopView, so both views use one presenter class. The two
        // adapters below are plain new instances, one of each per call.
        SelectIdentityView_MembersInjector.injectPresenter(view, new ChangeShopPresenter(view, view,
                MainApi_Factory.create().get(), provideUserHelperProvider.get()));
        SelectIdentityView_MembersInjector.injectAgeAdapter(view, new SelectAgeAdapter());
        SelectIdentityView_MembersInjector.injectShopTypeAdapter(view, new SelectShopTypeAdapter());
    }

    @Override
    public void inject(SnsH5Activity activity) {
        // SnsH5Presenter wants the activity first and last, with the WebApi between them, while
        // InspectShopPresenter below wants it first and second. Each presenter's constructor sets
        // the order, so a new line must follow its constructor and not a neighbour's layout.
        SnsH5Activity_MembersInjector.injectPresenter(activity, new SnsH5Presenter(activity, WebApi_Factory.create().get(), activity));
    }

    @Override
    public void inject(InspectShopActivity activity) {
        // create(...) style: the lambda and AddressListAdapter::new act as Provider instances, and
        // each get() makes a new presenter or adapter because nothing caches them. The lambda
        // captures this activity, so the presenter is tied to the screen being injected.
        InspectShopActivity_MembersInjector.create(
                () -> new InspectShopPresenter(activity, activity, ShopApi_Factory.create().get()),
                AddressListAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(PoiNearByActivity activity) {
        // One provider only. The ShopApi comes from the address module's factory, the same one the
        // other address screens and both register screens use.
        PoiNearByActivity_MembersInjector.create(
                () -> new PoiNearbyPresenter(activity, activity, ShopApi_Factory.create().get())).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.address.ui.AddEditAddrActivity activity) {
        // The add/edit screen gets AddressPresenter, while the list screen below gets
        // AddressPresenter2. Both take the activity twice and then a ShopApi.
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
        // City choice has its own presenter, with the same activity, activity, ShopApi order as
        // the address screens above.
        cn.velrelor.union.module.address.ui.CityLocationActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.address.mvp.CityLocationPresenter(activity, activity, ShopApi_Factory.create().get())).injectMembers(activity);
    }

    @Override
    public void inject(OrderCouponsSelectActivity activity) {
        // The arguments follow the injector's parameter order: OrderCouponsUseAdapter,
        // OrderCouponsUselessAdapter, then the presenter. A constructor reference or lambda takes
        // its type from its parameter, so swapping two arguments of unrelated types stops the
        // build instead of mixing fields.
        OrderCouponsSelectActivity_MembersInjector.create(OrderCouponsUseAdapter::new, OrderCouponsUselessAdapter::new,
                () -> new CouponPresenter(activity, CouponsApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    /**
     * Three fields. The first is the cached UserHelper. The second is a settings presenter from
     * revisePsdPresenter with the activity as view and lifecycle. The third is a
     * MyInfoEditPresenter that takes only the activity.
     */
    @Override
    public void inject(SettingActivity activity) {
        SettingActivity_MembersInjector.injectUserManager(activity, provideUserHelperProvider.get());
        SettingActivity_MembersInjector.injectSettingPresenter(activity, revisePsdPresenter(activity, activity));
        SettingActivity_MembersInjector.injectProfilePresenter(activity, new MyInfoEditPresenter(activity));
    }

    @Override
    public void inject(RevisePsdActivity activity) {
        // Built by the same helper as SettingActivity's settings presenter, so the two screens
        // differ only in the activity passed.
        RevisePsdActivity_MembersInjector.injectPresenter(activity, revisePsdPresenter(activity, activity));
    }

    @Override
    public void inject(cn.velrelor.union.module.setting.activity.EditAccountActivity activity) {
        // Built inline, with the activity as view and lifecycle and a SettingApi from its factory.
        // Unlike RevisePsdPresenter, it takes no UserHelper or Context.
        cn.velrelor.union.module.setting.activity.EditAccountActivity_MembersInjector.injectPresenter(activity,
                new cn.velrelor.union.module.setting.mvp.presenter.EditAccountPresenter(activity, activity, SettingApi_Factory.create().get()));
    }

    @Override
    public void inject(AccountManagerActivity activity) {
        // A fresh AccountListPresenter and a fresh UserAccountAdapter on each call. Injecting the
        // same activity twice leaves it holding the second pair.
        AccountManagerActivity_MembersInjector.injectPresenter(activity,
                new AccountListPresenter(activity, activity, SettingApi_Factory.create().get()));
        AccountManagerActivity_MembersInjector.injectAdapter(activity, new UserAccountAdapter());
    }

    @Override
    public void inject(SuggestActivity activity) {
        // Same activity, activity, SettingApi shape as the account screens above.
        SuggestActivity_MembersInjector.injectSuggestPresenter(activity,
                new SuggestPresenter(activity, activity, SettingApi_Factory.create().get()));
    }

    @Override
    public void inject(CustomServiceActivity activity) {
        // Only the cached UserHelper; this screen receives no presenter from the component.
        CustomServiceActivity_MembersInjector.injectUserManager(activity, provideUserHelperProvider.get());
    }

    @Override
    public void inject(ModifyNickNameView view) {
        // NickNamePresenter follows ChangeShopPresenter's shape: the view twice, an API from its
        // factory, then the cached UserHelper.
        ModifyNickNameView_MembersInjector.injectPresenter(view,
                new NickNamePresenter(view, view, SettingApi_Factory.create().get(), provideUserHelperProvider.get()));
    }

    /**
     * Shared recipe for RevisePsdPresenter: a SettingApi from its factory, the cached UserHelper
     * and the cached Context. view may be null: MainActivity passes null, while SettingActivity
     * and RevisePsdActivity pass themselves. provider is the screen in every caller.
     */
    private RevisePsdPresenter revisePsdPresenter(RevisePsdView view, LifecycleProvider<?> provider) {
        return new RevisePsdPresenter(view, provider, SettingApi_Factory.create().get(),
                provideUserHelperProvider.get(), provideContextProvider.get());
    }

    /**
     * Builds its settings presenter inline rather than through revisePsdPresenter. The view is
     * null, and the last argument is this activity where the helper passes the cached Context.
     * Switching to the helper would change that last argument.
     */
    @Override
    public void inject(cn.velrelor.union.module.login.ui.LoginActivity activity) {
        cn.velrelor.union.module.login.ui.LoginActivity_MembersInjector.injectUserHelper(activity, provideUserHelperProvider.get());
        // LoginApi is made with new on each call, not taken from a factory.
        cn.velrelor.union.module.login.ui.LoginActivity_MembersInjector.injectLoginePresenter(activity,
                new cn.velrelor.union.module.login.mvp.presenter.LoginPresenter(activity, activity, new cn.velrelor.union.module.login.LoginApi()));
        // The screen holds the settings presenter but shows none of its results: it gets no view.
        cn.velrelor.union.module.login.ui.LoginActivity_MembersInjector.injectSettingPresenter(activity,
                new cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter(null, activity,
                        SettingApi_Factory.create().get(), provideUserHelperProvider.get(), activity));
    }

    @Override
    public void inject(cn.velrelor.union.module.message.ui.MyArrivalRemindActivity activity) {
        // MessagePresenter takes the target first and last, with a MessageApi between. The same
        // class serves CommentMessageFragment and, through a cast, NewMessageActivity.
        cn.velrelor.union.module.message.ui.MyArrivalRemindActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.message.mvp.MessagePresenter(activity, cn.velrelor.union.module.message.MessageApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.message.ui.CommentMessageFragment fragment) {
        // Presenter provider first, adapter constructor second, matching this injector's
        // parameters. TopicCollectionFragment's injector takes them the other way round.
        cn.velrelor.union.module.message.ui.CommentMessageFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.message.mvp.MessagePresenter(fragment, cn.velrelor.union.module.message.MessageApi_Factory.create().get(), fragment),
                cn.velrelor.union.module.message.adapter.CommentMessageAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.message.ui.SystemMessageFragment fragment) {
        // System messages use SystemMessagePresenter, with the same MessageApi factory and
        // argument shape as MessagePresenter.
        cn.velrelor.union.module.message.ui.SystemMessageFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.message.mvp.SystemMessagePresenter(fragment, cn.velrelor.union.module.message.MessageApi_Factory.create().get(), fragment),
                cn.velrelor.union.module.message.adapter.SystemMessageAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.newsCentre.ui.NewsCentreActivity activity) {
        // NewsCentrePresenter also reads from MessageApi, so the news centre and the message
        // screens share one API type.
        cn.velrelor.union.module.newsCentre.ui.NewsCentreActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.newsCentre.mvp.NewsCentrePresenter(activity, cn.velrelor.union.module.message.MessageApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.newsCentre.ui.NewsCentreCommentFragment fragment) {
        // The comment and message tabs both get NewsCentreListPresenter, each bound to its own
        // fragment, so one class serves two lists.
        cn.velrelor.union.module.newsCentre.ui.NewsCentreCommentFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.newsCentre.mvp.NewsCentreListPresenter(fragment, cn.velrelor.union.module.message.MessageApi_Factory.create().get(), fragment)).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.newsCentre.ui.NewsCentreMsgFragment fragment) {
        // Identical recipe to NewsCentreCommentFragment; only the target differs.
        cn.velrelor.union.module.newsCentre.ui.NewsCentreMsgFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.newsCentre.mvp.NewsCentreListPresenter(fragment, cn.velrelor.union.module.message.MessageApi_Factory.create().get(), fragment)).injectMembers(fragment);
    }

    /** For a screen that only reports (tracking points, shares): the presenter gets no view. */
    private cn.velrelor.union.module.main.mvp.MainPresenter reportingPresenter(LifecycleProvider<?> provider) {
        // MainPresenter's first argument is its view, and it is null here; ShopActivity and
        // MainActivity pass the screen instead. Each call builds a new presenter, with a MainApi
        // from its factory and the given screen as lifecycle.
        return new cn.velrelor.union.module.main.mvp.MainPresenter(null, provider, MainApi_Factory.create().get());
    }

    @Override
    public void inject(cn.velrelor.union.module.coupons.ui.MyCouponsListActivity activity) {
        // Three providers in the injector's order: coupon presenter, list adapter, reporting
        // presenter. The last lambda calls reportingPresenter only when its get() runs.
        cn.velrelor.union.module.coupons.ui.MyCouponsListActivity_MembersInjector.create(
                () -> new CouponPresenter(activity, CouponsApi_Factory.create().get(), activity),
                cn.velrelor.union.module.coupons.adapter.CouponsListAdapter::new,
                () -> reportingPresenter(activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.search.ui.SearchActivity activity) {
        // Two of the four arguments concern SearchPresenter: SearchPresenter_Factory.create(), and
        // a lambda that builds one with a new SearchApi and this activity. Their positions must
        // match the injector's create parameters.
        cn.velrelor.union.module.search.ui.SearchActivity_MembersInjector.create(
                cn.velrelor.union.module.search.mvp.SearchPresenter_Factory.create(),
                () -> reportingPresenter(activity),
                () -> new cn.velrelor.union.module.search.mvp.SearchPresenter(activity, new cn.velrelor.union.module.search.SearchApi(), activity),
                cn.velrelor.union.module.search.ui.adapter.SuggestListAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.search.ui.fragment.SearchHistoryFragment fragment) {
        // The UserHelper is read inside the lambda, so it comes from the cached provider each time
        // get() runs. SearchArticlePresenter takes it third, before the fragment as lifecycle.
        cn.velrelor.union.module.search.ui.fragment.SearchHistoryFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.search.mvp.SearchArticlePresenter(fragment, new cn.velrelor.union.module.search.SearchApi(),
                        provideUserHelperProvider.get(), fragment)).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.collection.ui.PostCollectionFragment fragment) {
        // Post collection: presenter provider first, then adapter constructor.
        cn.velrelor.union.module.collection.ui.PostCollectionFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.collection.mvp.PostCollectionPresenter(fragment, cn.velrelor.union.module.collection.CollectionApi_Factory.create().get(), fragment),
                cn.velrelor.union.module.collection.adapter.PostCollectionAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.history.ui.PostHistoryFragment fragment) {
        // HistoryPresenter on HistoryApi. ProductHistoryFragment below uses
        // ProductHistoryPresenter with the same API factory.
        cn.velrelor.union.module.history.ui.PostHistoryFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.history.mvp.HistoryPresenter(fragment, cn.velrelor.union.module.history.HistoryApi_Factory.create().get(), fragment),
                cn.velrelor.union.module.history.adapter.PostHistoryAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.collection.ui.TopicCollectionFragment fragment) {
        // Adapter constructor first and presenter second, the reverse of PostCollectionFragment's
        // order, as this injector's parameters require.
        cn.velrelor.union.module.collection.ui.TopicCollectionFragment_MembersInjector.create(
                cn.velrelor.union.module.collection.adapter.TopicCollectionAdapter::new,
                () -> new cn.velrelor.union.module.collection.mvp.TopicCollectionPresenter(fragment, cn.velrelor.union.module.collection.CollectionApi_Factory.create().get(), fragment)).injectMembers(fragment);
    }

    /**
     * AirDropPayView, H5PayView and SelectPayWaysView get the same PayPresenter2 recipe, with the
     * view first and last. CanclePayView gets it too, through a direct inject call.
     */
    @Override
    public void inject(cn.velrelor.union.module.pay.widget.AirDropPayView view) {
        cn.velrelor.union.module.pay.widget.AirDropPayView_MembersInjector.create(
                () -> new cn.velrelor.union.module.pay.mvp.PayPresenter2(view, cn.velrelor.union.module.pay.PayApi_Factory.create().get(), view)).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.pay.widget.H5PayView view) {
        cn.velrelor.union.module.pay.widget.H5PayView_MembersInjector.create(
                () -> new cn.velrelor.union.module.pay.mvp.PayPresenter2(view, cn.velrelor.union.module.pay.PayApi_Factory.create().get(), view)).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.pay.widget.SelectPayWaysView view) {
        cn.velrelor.union.module.pay.widget.SelectPayWaysView_MembersInjector.create(
                () -> new cn.velrelor.union.module.pay.mvp.PayPresenter2(view, cn.velrelor.union.module.pay.PayApi_Factory.create().get(), view)).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.pay.ui.PayAgreementActivity activity) {
        // The pay activities get PayPresenter, not PayPresenter2, with the same view, API, view
        // order.
        cn.velrelor.union.module.pay.ui.PayAgreementActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.pay.mvp.PayPresenter(activity, cn.velrelor.union.module.pay.PayApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.pay.ui.PayDetailActivity activity) {
        cn.velrelor.union.module.pay.ui.PayDetailActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.pay.mvp.PayPresenter(activity, cn.velrelor.union.module.pay.PayApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.payment.ui.PaymentActivity activity) {
        // PaymentPresenter uses its own PaymentApi factory, separate from the pay module's PayApi.
        cn.velrelor.union.module.payment.ui.PaymentActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.payment.mvp.PaymentPresenter(activity, cn.velrelor.union.module.payment.PaymentApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.pick.ui.PickListActivity activity) {
        // A list presenter on PickApi, plus a reporting presenter that gets no view.
        cn.velrelor.union.module.pick.ui.PickListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.pick.mvp.PickListPresenter(activity, cn.velrelor.union.module.pick.PickApi_Factory.create().get(), activity),
                () -> reportingPresenter(activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.pick.ui.ProductFastChosenActivity activity) {
        // PickApi from its factory. ProductFastChosenAdapter::new gives a new adapter on each
        // get().
        cn.velrelor.union.module.pick.ui.ProductFastChosenActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.pick.mvp.ProductFastChosenPresenter(activity, cn.velrelor.union.module.pick.PickApi_Factory.create().get(), activity),
                cn.velrelor.union.module.pick.adapter.ProductFastChosenAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.pick.ui.ProductSortFragment fragment) {
        // Adapter first. The presenter comes from the pick module's presenters package, not from
        // its mvp package.
        cn.velrelor.union.module.pick.ui.ProductSortFragment_MembersInjector.create(
                cn.velrelor.union.module.pick.adapter.ProductNewTimeAdapter::new,
                () -> new cn.velrelor.union.module.pick.presenters.ProductSortPresenter(fragment, cn.velrelor.union.module.pick.PickApi_Factory.create().get(), fragment)).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.tab_product.ui.SortCategoryFragment fragment) {
        // CategoryPresenter here is tab_product's: it takes the fragment twice and a new Api.
        // CategoryFragment uses category.mvp's CategoryPresenter with an Api from Api_Factory.
        // ProductPresenter here is pick.mvp's, not the product.mvp class the SKU views get.
        cn.velrelor.union.module.tab_product.ui.SortCategoryFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.tab_product.mvp.CategoryPresenter(fragment, fragment, new cn.velrelor.union.api.Api()),
                () -> new cn.velrelor.union.module.pick.mvp.ProductPresenter(fragment, cn.velrelor.union.module.pick.PickApi_Factory.create().get(), fragment),
                cn.velrelor.union.module.pick.adapter.ProductSortAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.logistics.ui.LogisticsActivity activity) {
        // LogisticsPresenter from the logistics module. TPDropView, LogisticsView and
        // CashOnDeliveryView use order.mvp's class of the same simple name.
        cn.velrelor.union.module.logistics.ui.LogisticsActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.logistics.mvp.LogisticsPresenter(activity, cn.velrelor.union.module.logistics.LogisticsApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.shop.ui.ShopActivity activity) {
        // The UserHelper Provider itself goes first. This MainPresenter gets the activity as its
        // view, unlike reportingPresenter. ShopAdapter::new makes the same adapter class that
        // SelectShopActivity receives directly.
        cn.velrelor.union.module.shop.ui.ShopActivity_MembersInjector.create(provideUserHelperProvider,
                () -> new cn.velrelor.union.module.shop.mvp.ShopSelectPresenter(activity, activity, cn.velrelor.union.module.shop.ShopApi_Factory.create().get()),
                () -> new cn.velrelor.union.module.main.mvp.MainPresenter(activity, activity, MainApi_Factory.create().get()),
                cn.velrelor.union.module.shop.ui.ShopAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.bill.ui.MyBillActivity activity) {
        // BillFilterPresenter on BillApi, then the bill list adapter.
        cn.velrelor.union.module.bill.ui.MyBillActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.bill.mvp.BillFilterPresenter(activity, cn.velrelor.union.module.bill.BillApi_Factory.create().get(), activity),
                cn.velrelor.union.module.bill.adapter.BillListAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.reward.ui.MyRewardActivity activity) {
        // Only an adapter; this screen receives no presenter from the component.
        cn.velrelor.union.module.reward.ui.MyRewardActivity_MembersInjector.create(
                cn.velrelor.union.module.reward.ui.MyRewardAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.UnionApplication application) {
        // The application's account manager is the cached UserHelper, so every screen injected by
        // this same component sees the very object the application holds.
        cn.velrelor.union.UnionApplication_MembersInjector.injectAccountManager(application, provideUserHelperProvider.get());
    }

    @Override
    public void inject(cn.velrelor.union.module.main.ui.MainActivity activity) {
        // MainActivity receives seven fields in direct style, and each presenter is new per call.
        // MainApi comes from its factory, while OrderApi and IntegralApi are made with new.
        cn.velrelor.union.module.main.ui.MainActivity_MembersInjector.injectMainPresenter(activity,
                new cn.velrelor.union.module.main.mvp.MainPresenter(activity, activity, MainApi_Factory.create().get()));
        // FlutterPresenter takes only the activity, twice, and no API.
        cn.velrelor.union.module.main.ui.MainActivity_MembersInjector.injectFlutterPresenter(activity,
                new cn.velrelor.union.module.flutter.mvp.FlutterPresenter(activity, activity));
        cn.velrelor.union.module.main.ui.MainActivity_MembersInjector.injectOrderPresenter(activity,
                new cn.velrelor.union.module.order.mvp.OrderPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity));
        // The screen shows no browse task: the points presenter gets no view.
        cn.velrelor.union.module.main.ui.MainActivity_MembersInjector.injectIntegralPresenter(activity,
                new cn.velrelor.union.module.integral.mvp.IntegralPresenter(null, new cn.velrelor.union.module.integral.IntegralApi(), activity));
        // SplashPresenter gets the cached Context and a new Api; it receives no view and no
        // lifecycle.
        cn.velrelor.union.module.main.ui.MainActivity_MembersInjector.injectGuidePresenter(activity,
                new cn.velrelor.union.module.guide.mvp.SplashPresenter(provideContextProvider.get(), new cn.velrelor.union.api.Api()));
        // The screen shows none of the settings presenter's results: it gets no view.
        cn.velrelor.union.module.main.ui.MainActivity_MembersInjector.injectSettingPresenter(activity, revisePsdPresenter(null, activity));
        cn.velrelor.union.module.main.ui.MainActivity_MembersInjector.injectUserInfoManager(activity, provideUserHelperProvider.get());
    }

    @Override
    public void inject(cn.velrelor.union.module.homemodule.ui.HomeChildPagerActivtiy activity) {
        // homemodule's HomePresenter on HomeJumpApi is shared by the pager, live detail, product
        // video, business and video detail screens; each gets its own adapter class.
        cn.velrelor.union.module.homemodule.ui.HomeChildPagerActivtiy_MembersInjector.create(
                () -> new cn.velrelor.union.module.homemodule.mvp.HomePresenter(activity, cn.velrelor.union.module.homemodule.HomeJumpApi_Factory.create().get(), activity),
                cn.velrelor.union.module.homemodule.adapter.HomeJumpAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.homemodule.ui.LiveDetailActivity activity) {
        // Same presenter recipe as the pager screen, with LiveDetailAdapter.
        cn.velrelor.union.module.homemodule.ui.LiveDetailActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.homemodule.mvp.HomePresenter(activity, cn.velrelor.union.module.homemodule.HomeJumpApi_Factory.create().get(), activity),
                cn.velrelor.union.module.homemodule.adapter.LiveDetailAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.homemodule.ui.ProductVideoActivtiy activity) {
        // Same recipe again, with ProVideoListAdapter.
        cn.velrelor.union.module.homemodule.ui.ProductVideoActivtiy_MembersInjector.create(
                () -> new cn.velrelor.union.module.homemodule.mvp.HomePresenter(activity, cn.velrelor.union.module.homemodule.HomeJumpApi_Factory.create().get(), activity),
                cn.velrelor.union.module.homemodule.adapter.ProVideoListAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.cart.ui.CartFragment fragment) {
        // CartFragment gets the cached UserHelper, a CartPresenter and two adapters. The
        // CartPresenter recipe recurs in CartChangeActsView, NewCartFragment and
        // OrderListInfoView.
        cn.velrelor.union.module.cart.ui.CartFragment_MembersInjector.injectUserHelper(fragment, provideUserHelperProvider.get());
        cn.velrelor.union.module.cart.ui.CartFragment_MembersInjector.injectCartPresenter(fragment,
                new cn.velrelor.union.module.cart.mvp.CartPresenter(fragment, cn.velrelor.union.module.cart.CartApi_Factory.create().get(), fragment));
        cn.velrelor.union.module.cart.ui.CartFragment_MembersInjector.injectRegularAdapter(fragment,
                new cn.velrelor.union.module.cart.adapter.CartRegularListAdapter());
        cn.velrelor.union.module.cart.ui.CartFragment_MembersInjector.injectCartAdapter(fragment,
                new cn.velrelor.union.module.cart.adapter.CartAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.widget.CartChangeActsView view) {
        // A CartPresenter with the view first and last, plus a CartActsAdapter.
        cn.velrelor.union.widget.CartChangeActsView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.cart.mvp.CartPresenter(view, cn.velrelor.union.module.cart.CartApi_Factory.create().get(), view));
        cn.velrelor.union.widget.CartChangeActsView_MembersInjector.injectAdapter(view,
                new cn.velrelor.union.module.cart.adapter.CartActsAdapter());
    }

    /** The credit dialogs ask for injection but have no injected fields. */
    @Override
    public void inject(cn.velrelor.union.widget.CartCreditBadView view) {
    }

    @Override
    public void inject(cn.velrelor.union.widget.CartCreditGoodView view) {
    }

    @Override
    public void inject(cn.velrelor.union.module.category.ui.CategoryFragment fragment) {
        // category.mvp's CategoryPresenter takes the fragment twice and an Api from Api_Factory,
        // not a new Api as tab_product's presenter does.
        cn.velrelor.union.module.category.ui.CategoryFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.category.mvp.CategoryPresenter(fragment, fragment, cn.velrelor.union.api.Api_Factory.create().get()),
                cn.velrelor.union.module.category.ui.adapter.CategoryAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.comment.ui.MyCommentActivity activity) {
        // MyCommentPresenter on CommentApi, then MyCommentAdapter.
        cn.velrelor.union.module.comment.ui.MyCommentActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.comment.mvp.MyCommentPresenter(activity, cn.velrelor.union.module.comment.CommentApi_Factory.create().get(), activity),
                cn.velrelor.union.module.comment.ui.adapter.MyCommentAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.topic.TopicActivity activity) {
        // TopicPresenter and TopicAdapter come from the topic package itself.
        cn.velrelor.union.module.topic.TopicActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.topic.TopicPresenter(activity, cn.velrelor.union.module.topic.TopicApi_Factory.create().get(), activity),
                cn.velrelor.union.module.topic.TopicAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.comment.ui.CommentActivity activity) {
        // Presenter provider, then the UserHelper Provider itself. CommentPresenter2, a separate
        // class, goes to PostCommentListDetailsView.
        cn.velrelor.union.module.comment.ui.CommentActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.comment.mvp.CommentPresenter(activity,
                        cn.velrelor.union.module.comment.CommentApi_Factory.create().get(), activity),
                provideUserHelperProvider).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.widget.QuickPurchaseSkuView view) {
        // ProductPresenter from product.mvp on ProductApi. The same recipe goes to
        // NewLiveSalesListSkuView, SkuView, SalesListSkuView, LiveSalesListSkuView,
        // LiveProductSkuView and ProdetailActsView. Here two adapters follow.
        cn.velrelor.union.widget.QuickPurchaseSkuView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.product.mvp.ProductPresenter(view, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), view));
        cn.velrelor.union.widget.QuickPurchaseSkuView_MembersInjector.injectQuickPurchaseAdapter(view,
                new cn.velrelor.union.module.product.ui.adapter.QuickPurchaseAdapter());
        cn.velrelor.union.widget.QuickPurchaseSkuView_MembersInjector.injectQuickPurchaseOffAdapter(view,
                new cn.velrelor.union.module.product.ui.adapter.QuickPurchaseOffAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.widget.NewLiveSalesListSkuView view) {
        // The shared ProductPresenter recipe, then the cached UserHelper.
        cn.velrelor.union.widget.NewLiveSalesListSkuView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.product.mvp.ProductPresenter(view, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), view));
        cn.velrelor.union.widget.NewLiveSalesListSkuView_MembersInjector.injectUserHelper(view, provideUserHelperProvider.get());
    }

    @Override
    public void inject(cn.velrelor.union.widget.AirDropServiceDetailView view) {
        // AirDropServiceDetailPresenter also uses ProductApi, with its own list adapter.
        cn.velrelor.union.widget.AirDropServiceDetailView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.product.mvp.AirDropServiceDetailPresenter(view, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), view));
        cn.velrelor.union.widget.AirDropServiceDetailView_MembersInjector.injectAdapter(view,
                new cn.velrelor.union.module.product.ui.adapter.AirDropServiceDetailListAdapter());
    }

    /** The arrival reminder dialog asks for injection but has no injected fields. */
    @Override
    public void inject(cn.velrelor.union.module.product.widget.AddArrivalReminderView view) {
    }

    // start chain hosts: zxing, im, receivers, flutter
    @Override
    public void inject(cn.velrelor.union.module.zxing.activity.CaptureActivity activity) {
        // CapturePresenter takes only the activity, twice, and no API. The second provider gives a
        // reporting presenter with no view.
        cn.velrelor.union.module.zxing.activity.CaptureActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.zxing.mvp.CapturePresenter(activity, activity),
                () -> reportingPresenter(activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.zxing.activity.ScanActivity activity) {
        // Same two providers as CaptureActivity.
        cn.velrelor.union.module.zxing.activity.ScanActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.zxing.mvp.CapturePresenter(activity, activity),
                () -> reportingPresenter(activity)).injectMembers(activity);
    }

    /**
     * Empty body: nothing is set. If ImActivity gains an injected field, this method is where it
     * would have to be set.
     */
    @Override
    public void inject(cn.velrelor.union.module.im.ui.ImActivity activity) {
    }

    /** The IM screen signs out (forced off-line) through the mine tab's presenter, which then needs no view. */
    @Override
    public void inject(cn.velrelor.union.module.im.ui.ImFragment fragment) {
        // Sign presenter provider first. Then comes MineLoginPresenter with a null view, the
        // fragment as lifecycle, a MineApi, and the UserHelper read from the cached provider when
        // get() runs.
        cn.velrelor.union.module.im.ui.ImFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.im.mvp.ImUserSignPresenter(fragment, fragment),
                () -> new cn.velrelor.union.module.mine.mvp.MineLoginPresenter(null, fragment,
                        cn.velrelor.union.module.mine.MineApi_Factory.create().get(), provideUserHelperProvider.get()))
                .injectMembers(fragment);
    }

    /**
     * Empty body, like ImActivity: no field is set.
     */
    @Override
    public void inject(cn.velrelor.union.module.im.ui.ContractPersonActivity activity) {
    }

    /**
     * Empty body, as for the other Flutter panel activity below.
     */
    @Override
    public void inject(cn.velrelor.union.module.flutter.ui.FlutterQuickPurchasePanelActivity activity) {
    }

    @Override
    public void inject(cn.velrelor.union.module.flutter.ui.FlutterOrderChooseDiscountPanelActivity activity) {
    }

    // cart tab and ordering from the cart

    @Override
    public void inject(cn.velrelor.union.module.cart.ui.NewCartFragment fragment) {
        // Direct style: a new NewCartAdapter, the cached UserHelper, then the shared CartPresenter
        // recipe.
        cn.velrelor.union.module.cart.ui.NewCartFragment_MembersInjector.injectCartAdapter(fragment,
                new cn.velrelor.union.module.cart.adapter.NewCartAdapter());
        cn.velrelor.union.module.cart.ui.NewCartFragment_MembersInjector.injectUserHelper(fragment, provideUserHelperProvider.get());
        cn.velrelor.union.module.cart.ui.NewCartFragment_MembersInjector.injectPresenter(fragment,
                new cn.velrelor.union.module.cart.mvp.CartPresenter(fragment, cn.velrelor.union.module.cart.CartApi_Factory.create().get(), fragment));
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.item.SelectShopActivity activity) {
        // The same ShopSelectPresenter and ShopAdapter classes that ShopActivity gets, built here
        // directly rather than through providers, plus the cached UserHelper.
        cn.velrelor.union.module.order.ui.item.SelectShopActivity_MembersInjector.injectShopPresenter(activity,
                new cn.velrelor.union.module.shop.mvp.ShopSelectPresenter(activity, activity, cn.velrelor.union.module.shop.ShopApi_Factory.create().get()));
        cn.velrelor.union.module.order.ui.item.SelectShopActivity_MembersInjector.injectShopAdapter(activity,
                new cn.velrelor.union.module.shop.ui.ShopAdapter());
        cn.velrelor.union.module.order.ui.item.SelectShopActivity_MembersInjector.injectHelper(activity, provideUserHelperProvider.get());
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.OrderDataSelectActivity activity) {
        // the date chooser has no injected fields
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.CanclePayView view) {
        // PayPresenter2 as for the pay panels, and a DocumentNumberAdapter.
        cn.velrelor.union.module.order.widget.CanclePayView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.pay.mvp.PayPresenter2(view, cn.velrelor.union.module.pay.PayApi_Factory.create().get(), view));
        cn.velrelor.union.module.order.widget.CanclePayView_MembersInjector.injectDocumentNumberAdapter(view,
                new cn.velrelor.union.module.order.ui.adapter.DocumentNumberAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.ChangePlatFormDiscoutView view) {
        // CouponsPresenter, a different class from the CouponPresenter that the coupon screens
        // use.
        cn.velrelor.union.module.order.widget.ChangePlatFormDiscoutView_MembersInjector.injectAdapter(view,
                new cn.velrelor.union.module.order.ui.adapter.PlatformActsAdapter());
        cn.velrelor.union.module.order.widget.ChangePlatFormDiscoutView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.coupons.mvp.CouponsPresenter(view, cn.velrelor.union.module.coupons.CouponsApi_Factory.create().get(), view));
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.OrderListInfoView view) {
        // ConfirmOrderAdapter also goes to OrderConfirmActivity and CrowdOrderConfirmActivity, a
        // new instance each time. This view also gets the shared CartPresenter recipe.
        cn.velrelor.union.module.order.widget.OrderListInfoView_MembersInjector.injectAdapter(view,
                new cn.velrelor.union.module.order.ui.adapter.ConfirmOrderAdapter());
        cn.velrelor.union.module.order.widget.OrderListInfoView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.cart.mvp.CartPresenter(view, cn.velrelor.union.module.cart.CartApi_Factory.create().get(), view));
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.PreOrderConfirmActivity activity) {
        // ConfirmOrderPresenter on a new OrderApi. OrderConfirmActivity below gets
        // OrderConfirmPresenter, a separate class.
        cn.velrelor.union.module.order.ui.PreOrderConfirmActivity_MembersInjector.injectConfirmPresenter(activity,
                new cn.velrelor.union.module.order.mvp.ConfirmOrderPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity));
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.OrderConfirmActivity activity) {
        // Four fields: the presenter, the cached UserHelper, and the order and info adapters.
        cn.velrelor.union.module.order.ui.OrderConfirmActivity_MembersInjector.injectPresenter(activity,
                new cn.velrelor.union.module.order.mvp.OrderConfirmPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity));
        cn.velrelor.union.module.order.ui.OrderConfirmActivity_MembersInjector.injectUserHelper(activity, provideUserHelperProvider.get());
        cn.velrelor.union.module.order.ui.OrderConfirmActivity_MembersInjector.injectOrderAdapter(activity,
                new cn.velrelor.union.module.order.ui.adapter.ConfirmOrderAdapter());
        cn.velrelor.union.module.order.ui.OrderConfirmActivity_MembersInjector.injectInfoAdapter(activity,
                new cn.velrelor.union.module.order.ui.adapter.ConfirmInfoAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.module.crowd.ui.order.CrowdOrderConfirmActivity activity) {
        // The same two adapters as OrderConfirmActivity, plus the crowd module's
        // CrowdOrderConfirmPresenter and the cached UserHelper.
        cn.velrelor.union.module.crowd.ui.order.CrowdOrderConfirmActivity_MembersInjector.injectOrderAdapter(activity,
                new cn.velrelor.union.module.order.ui.adapter.ConfirmOrderAdapter());
        cn.velrelor.union.module.crowd.ui.order.CrowdOrderConfirmActivity_MembersInjector.injectInfoAdapter(activity,
                new cn.velrelor.union.module.order.ui.adapter.ConfirmInfoAdapter());
        cn.velrelor.union.module.crowd.ui.order.CrowdOrderConfirmActivity_MembersInjector.injectPresenter(activity,
                new cn.velrelor.union.module.crowd.mvp.CrowdOrderConfirmPresenter(activity, cn.velrelor.union.module.crowd.CrowdApi_Factory.create().get(), activity));
        cn.velrelor.union.module.crowd.ui.order.CrowdOrderConfirmActivity_MembersInjector.injectUserInfoHelper(activity, provideUserHelperProvider.get());
    }

    @Override
    public void inject(cn.velrelor.union.module.pay.ui.SelectNoPayOrderActivity activity) {
        // The cast is checked only when this runs. The activity must implement OrderListView, or
        // the call throws ClassCastException before any field is set.
        cn.velrelor.union.module.pay.ui.SelectNoPayOrderActivity_MembersInjector.injectOrderPresenter(activity,
                new cn.velrelor.union.module.order.mvp.OrderPresenter((cn.velrelor.union.module.order.mvp.contract.OrderListView) activity, new cn.velrelor.union.module.order.OrderApi(), activity));
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.CashOnDeliveryView view) {
        // Two presenters: CreditDetailPresenter, and order.mvp's LogisticsPresenter as the payment
        // presenter. Each gets its own new OrderApi.
        cn.velrelor.union.module.order.widget.CashOnDeliveryView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.order.mvp.CreditDetailPresenter(view, new cn.velrelor.union.module.order.OrderApi(), view));
        cn.velrelor.union.module.order.widget.CashOnDeliveryView_MembersInjector.injectPaymentPresenter(view,
                new cn.velrelor.union.module.order.mvp.LogisticsPresenter(view, new cn.velrelor.union.module.order.OrderApi(), view));
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.TPDropView view) {
        // TPDropView gets the same LogisticsPresenter recipe as CashOnDeliveryView's second field.
        cn.velrelor.union.module.order.widget.TPDropView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.order.mvp.LogisticsPresenter(view, new cn.velrelor.union.module.order.OrderApi(), view));
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.OrderCommittedActivity activity) {
        // The adapter comes from CommittedOrderAdapter_Factory instead of a constructor call.
        cn.velrelor.union.module.order.ui.OrderCommittedActivity_MembersInjector.injectCommittedAdapter(activity,
                cn.velrelor.union.module.order.ui.adapter.CommittedOrderAdapter_Factory.create().get());
        cn.velrelor.union.module.order.ui.OrderCommittedActivity_MembersInjector.injectPresenter(activity,
                new cn.velrelor.union.module.order.mvp.CommittedRecommendPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity));
        cn.velrelor.union.module.order.ui.OrderCommittedActivity_MembersInjector.injectUserHelper(activity, provideUserHelperProvider.get());
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.NewOrderCommittedActivity activity) {
        // OrderCommittedPresenter and IntegralPresenter2, each on its own API. The field filled
        // through injectExposureHelper receives the cached UserHelper.
        cn.velrelor.union.module.order.ui.NewOrderCommittedActivity_MembersInjector.injectOrderPresenter(activity,
                new cn.velrelor.union.module.order.mvp.OrderCommittedPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity));
        cn.velrelor.union.module.order.ui.NewOrderCommittedActivity_MembersInjector.injectIntegralPresenter(activity,
                new cn.velrelor.union.module.integral.mvp.IntegralPresenter2(activity, new cn.velrelor.union.module.integral.IntegralApi(), activity));
        cn.velrelor.union.module.order.ui.NewOrderCommittedActivity_MembersInjector.injectExposureHelper(activity, provideUserHelperProvider.get());
    }

    // order lists and details
    @Override
    public void inject(cn.velrelor.union.module.order.ui.CancleOrderScheduleActivity activity) {
        // Adapter constructor first, then the presenter with a new OrderApi.
        cn.velrelor.union.module.order.ui.CancleOrderScheduleActivity_MembersInjector.create(
                cn.velrelor.union.module.order.ui.adapter.OrderScheduleAdapter::new,
                () -> new cn.velrelor.union.module.order.mvp.CancleOrderSchedulePresenter(activity,
                        new cn.velrelor.union.module.order.OrderApi(), activity)).injectMembers(activity);
    }

    /** The cancel schedule's header asks for injection but has no injected fields. */
    @Override
    public void inject(cn.velrelor.union.module.order.widget.OrderCancleScheduleHeader view) {
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.OrderCommentActivity activity) {
        // PageHelper is built from the cached Context, not from the activity, unlike the product
        // list screens. This screen gets OrderCommentPresenter2, while OrderLookCommentActivity
        // gets OrderCommentPresenter.
        cn.velrelor.union.module.order.ui.OrderCommentActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.order.mvp.OrderCommentPresenter2(activity,
                        new cn.velrelor.union.module.order.OrderApi(), activity),
                () -> new cn.velrelor.union.helper.PageHelper(provideContextProvider.get())).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.OrderLookCommentActivity activity) {
        // Same shape as OrderCommentActivity, with OrderCommentPresenter.
        cn.velrelor.union.module.order.ui.OrderLookCommentActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.order.mvp.OrderCommentPresenter(activity,
                        new cn.velrelor.union.module.order.OrderApi(), activity),
                () -> new cn.velrelor.union.helper.PageHelper(provideContextProvider.get())).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.OrderCommentImageRecyclerView view) {
        // The factory itself goes in as the Provider, so the view receives OrderApi values through
        // the factory's get(). GridImageRecyclerView does the same.
        cn.velrelor.union.module.order.widget.OrderCommentImageRecyclerView_MembersInjector.create(
                cn.velrelor.union.module.order.OrderApi_Factory.create()).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.LogisticsView view) {
        // LogisticsPresenter from order.mvp, then LogisticInfoAdapter::new.
        cn.velrelor.union.module.order.widget.LogisticsView_MembersInjector.create(
                () -> new cn.velrelor.union.module.order.mvp.LogisticsPresenter(view,
                        new cn.velrelor.union.module.order.OrderApi(), view),
                cn.velrelor.union.module.order.ui.adapter.LogisticInfoAdapter::new).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.widget.OrderWithdrawSkuView view) {
        // CartItemListener is built like a presenter: the view, a new OrderApi, the view again.
        cn.velrelor.union.widget.OrderWithdrawSkuView_MembersInjector.create(
                () -> new cn.velrelor.union.module.order.mvp.CartItemListener(view,
                        new cn.velrelor.union.module.order.OrderApi(), view),
                cn.velrelor.union.module.order.ui.adapter.OrderWithdrawReasonAdapter::new).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.MyOrderListActivity activity) {
        // Four providers: order.presenter's OrderPresenter (not order.mvp's, which MainActivity
        // gets), two list adapters that each take the UserHelper, and a PageHelper on the cached
        // Context.
        cn.velrelor.union.module.order.ui.MyOrderListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.order.presenter.OrderPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity),
                () -> new cn.velrelor.union.module.order.ui.adapter.mine_order.MineAdapter(provideUserHelperProvider.get()),
                () -> new cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter(provideUserHelperProvider.get()),
                () -> new cn.velrelor.union.helper.PageHelper(provideContextProvider.get())).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.NewMyOrderListActivity activity) {
        // Five providers in the injector's order. The PayResultView cast is checked when get()
        // runs: if the activity does not implement that interface, the presenter provider throws
        // ClassCastException.
        cn.velrelor.union.module.order.ui.NewMyOrderListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.order.ui.adapter.mine_order.MineAdapter(provideUserHelperProvider.get()),
                () -> new cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter(provideUserHelperProvider.get()),
                provideUserHelperProvider,
                () -> new cn.velrelor.union.module.pay.mvp.PayPresenter((cn.velrelor.union.module.pay.mvp.PayResultView) activity,
                        cn.velrelor.union.module.pay.PayApi_Factory.create().get(), activity),
                () -> new cn.velrelor.union.module.order.mvp.OrderBasePresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.OrderSearchResultActivity activity) {
        // OrderBasePresenter and OrderSearchPresenter, each with its own new OrderApi, with
        // NewOrderListAdapter between them.
        cn.velrelor.union.module.order.ui.OrderSearchResultActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.order.mvp.OrderBasePresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity),
                () -> new cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter(provideUserHelperProvider.get()),
                () -> new cn.velrelor.union.module.order.mvp.OrderSearchPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.OrderDetailActivity activity) {
        // The detail activities share OrderDetailAdapter, the UserHelper Provider and
        // OrderDetailPresenter, but each injector takes them in its own order. Here the order is
        // presenter, adapter, UserHelper.
        cn.velrelor.union.module.order.ui.OrderDetailActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.order.mvp.OrderDetailPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity),
                cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter::new, provideUserHelperProvider).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.OrderNewDetailActivity activity) {
        // Order here: adapter, UserHelper, presenter. UnionOrderDetailActivity below matches it.
        cn.velrelor.union.module.order.ui.OrderNewDetailActivity_MembersInjector.create(cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter::new,
                provideUserHelperProvider,
                () -> new cn.velrelor.union.module.order.mvp.OrderDetailPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.UnionOrderDetailActivity activity) {
        cn.velrelor.union.module.order.ui.UnionOrderDetailActivity_MembersInjector.create(cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter::new,
                provideUserHelperProvider,
                () -> new cn.velrelor.union.module.order.mvp.OrderDetailPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.AirDropOrderDetailActivity activity) {
        // Adds a PayPresenter whose first argument is cast to PayLinkView, where
        // NewMyOrderListActivity casts to PayResultView. Each cast must hold for its activity when
        // get() runs.
        cn.velrelor.union.module.order.ui.AirDropOrderDetailActivity_MembersInjector.create(cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter::new,
                provideUserHelperProvider,
                () -> new cn.velrelor.union.module.order.mvp.OrderDetailPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity),
                () -> new cn.velrelor.union.module.pay.mvp.PayPresenter((cn.velrelor.union.module.pay.mvp.PayLinkView) activity,
                        cn.velrelor.union.module.pay.PayApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.AirDropOrderDetailsHeader view) {
        // The detail headers take only the UserHelper Provider.
        cn.velrelor.union.module.order.widget.AirDropOrderDetailsHeader_MembersInjector.create(provideUserHelperProvider).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.ui.DrpOrderDetailActivity activity) {
        // Order here: adapter, presenter, UserHelper.
        cn.velrelor.union.module.order.ui.DrpOrderDetailActivity_MembersInjector.create(cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter::new,
                () -> new cn.velrelor.union.module.order.mvp.OrderDetailPresenter(activity, new cn.velrelor.union.module.order.OrderApi(), activity),
                provideUserHelperProvider).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.OrderDetailsHeader view) {
        cn.velrelor.union.module.order.widget.OrderDetailsHeader_MembersInjector.create(provideUserHelperProvider).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.OrderNewDetailsHeader view) {
        cn.velrelor.union.module.order.widget.OrderNewDetailsHeader_MembersInjector.create(provideUserHelperProvider).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.UnionOrderDetailsHeader view) {
        cn.velrelor.union.module.order.widget.UnionOrderDetailsHeader_MembersInjector.create(provideUserHelperProvider).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.order.widget.DrpOrderDetailsHeader view) {
        cn.velrelor.union.module.order.widget.DrpOrderDetailsHeader_MembersInjector.create(provideUserHelperProvider).injectMembers(view);
    }

    // product lists
    @Override
    public void inject(cn.velrelor.union.module.product.ui.HomeProductListActivity activity) {
        // home.mvp's HomePresenter2 on HomeApi. The search presenter on the next line gets a new
        // SearchApi.
        cn.velrelor.union.module.product.ui.HomeProductListActivity_MembersInjector.injectHomePresenter(activity, new cn.velrelor.union.module.home.mvp.HomePresenter2(activity, cn.velrelor.union.module.home.HomeApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.HomeProductListActivity_MembersInjector.injectSearchPresenter(activity, new cn.velrelor.union.module.search.mvp.SearchPresenter(activity, new cn.velrelor.union.module.search.SearchApi(), activity));
        cn.velrelor.union.module.product.ui.HomeProductListActivity_MembersInjector.injectIntegralPresenter(activity, new cn.velrelor.union.module.integral.mvp.IntegralPresenter(activity, new cn.velrelor.union.module.integral.IntegralApi(), activity));
        cn.velrelor.union.module.product.ui.HomeProductListActivity_MembersInjector.injectUserManager(activity, provideUserHelperProvider.get());
        // PageHelper is made from this activity, while the order and mine screens build it from
        // the cached Context.
        cn.velrelor.union.module.product.ui.HomeProductListActivity_MembersInjector.injectPageHelper(activity, new cn.velrelor.union.helper.PageHelper(activity));
        cn.velrelor.union.module.product.ui.HomeProductListActivity_MembersInjector.injectCategoryAdapter(activity, new cn.velrelor.union.module.product.ui.adapter.SearchCategoryAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.SearchProductListActivity activity) {
        // Nine fields in direct style, three of them adapters.
        cn.velrelor.union.module.product.ui.SearchProductListActivity_MembersInjector.injectSuggestAdapter(activity, new cn.velrelor.union.module.search.ui.adapter.SuggestListAdapter());
        cn.velrelor.union.module.product.ui.SearchProductListActivity_MembersInjector.injectPostTabAdapter(activity, new cn.velrelor.union.module.post.ui.adapter.PostTabAdapter());
        cn.velrelor.union.module.product.ui.SearchProductListActivity_MembersInjector.injectProductPresenter(activity, new cn.velrelor.union.module.home.mvp.HomePresenter2(activity, cn.velrelor.union.module.home.HomeApi_Factory.create().get(), activity));
        // BusinessPostAdapter also goes to BusinessActivity through a provider.
        cn.velrelor.union.module.product.ui.SearchProductListActivity_MembersInjector.injectBusinessPostAdapter(activity, new cn.velrelor.union.module.home.adapter.BusinessPostAdapter());
        // homemodule's HomePresenter with null as its view, the only HomeJumpApi presenter here;
        // the other presenters get the activity.
        cn.velrelor.union.module.product.ui.SearchProductListActivity_MembersInjector.injectLikePresenter(activity, new cn.velrelor.union.module.homemodule.mvp.HomePresenter(null, cn.velrelor.union.module.homemodule.HomeJumpApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.SearchProductListActivity_MembersInjector.injectSearchPresenter(activity, new cn.velrelor.union.module.search.mvp.SearchPresenter(activity, new cn.velrelor.union.module.search.SearchApi(), activity));
        cn.velrelor.union.module.product.ui.SearchProductListActivity_MembersInjector.injectUserHelper(activity, provideUserHelperProvider.get());
        cn.velrelor.union.module.product.ui.SearchProductListActivity_MembersInjector.injectPageHelper(activity, new cn.velrelor.union.helper.PageHelper(activity));
        cn.velrelor.union.module.product.ui.SearchProductListActivity_MembersInjector.injectCategoryAdapter(activity, new cn.velrelor.union.module.product.ui.adapter.SearchCategoryAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.ProductListActivity activity) {
        // The field filled through injectHelperComponent gets the cached UserHelper; the
        // PageHelper goes to a separate field.
        cn.velrelor.union.module.product.ui.ProductListActivity_MembersInjector.injectHelperComponent(activity, provideUserHelperProvider.get());
        cn.velrelor.union.module.product.ui.ProductListActivity_MembersInjector.injectPresenter(activity, new cn.velrelor.union.module.product.mvp.ProductListPresenter2(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.ProductListActivity_MembersInjector.injectHelper(activity, new cn.velrelor.union.helper.PageHelper(activity));
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.ProductNewHotListActivity activity) {
        // Equivalent to reportingPresenter(activity), written out: a MainPresenter with a null
        // view.
        cn.velrelor.union.module.product.ui.ProductNewHotListActivity_MembersInjector.injectStatPresenter(activity, new cn.velrelor.union.module.main.mvp.MainPresenter(null, activity, cn.velrelor.union.module.main.MainApi_Factory.create().get()));
        cn.velrelor.union.module.product.ui.ProductNewHotListActivity_MembersInjector.injectProductAdapter(activity, new cn.velrelor.union.module.product.ui.adapter.ProductListAdapter());
        cn.velrelor.union.module.product.ui.ProductNewHotListActivity_MembersInjector.injectPresenter(activity, new cn.velrelor.union.module.product.mvp.ProductListPresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.FlashSalesListActivity activity) {
        // FlashSalesListPresenter on ProductApi, its adapter and the cached UserHelper.
        // FlashSalesListNewActivity below uses HomePresenter2 instead.
        cn.velrelor.union.module.product.ui.FlashSalesListActivity_MembersInjector.injectPresenter(activity, new cn.velrelor.union.module.product.mvp.FlashSalesListPresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.FlashSalesListActivity_MembersInjector.injectAdapter(activity, new cn.velrelor.union.module.product.ui.adapter.FlashSalesListAdapter());
        cn.velrelor.union.module.product.ui.FlashSalesListActivity_MembersInjector.injectUserInfoHelper(activity, provideUserHelperProvider.get());
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.FlashSalesListNewActivity activity) {
        cn.velrelor.union.module.product.ui.FlashSalesListNewActivity_MembersInjector.injectPresenter(activity, new cn.velrelor.union.module.home.mvp.HomePresenter2(activity, cn.velrelor.union.module.home.HomeApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.FlashSalesListNewActivity_MembersInjector.injectUserHelper(activity, provideUserHelperProvider.get());
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.RegionProductListActivity activity) {
        // ProductListAdapter is used here, in ProductNewHotListActivity and in
        // ProductHistoryFragment, a new instance each time.
        cn.velrelor.union.module.product.ui.RegionProductListActivity_MembersInjector.injectPresenter(activity, new cn.velrelor.union.module.product.mvp.RegionProductListPresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.RegionProductListActivity_MembersInjector.injectAdapter(activity, new cn.velrelor.union.module.product.ui.adapter.ProductListAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.PerStoreActivity activity) {
        // PreStorePresenter on ProductApi and its own adapter.
        cn.velrelor.union.module.product.ui.PerStoreActivity_MembersInjector.injectPresenter(activity, new cn.velrelor.union.module.product.mvp.PreStorePresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.PerStoreActivity_MembersInjector.injectAdapter(activity, new cn.velrelor.union.module.product.ui.adapter.PreStroeAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.ProductGroupDetailActivity activity) {
        // ProductGroupPresenter is also used by NewIndentProductGroupListActivity, with the same
        // ProductApi factory.
        cn.velrelor.union.module.product.ui.ProductGroupDetailActivity_MembersInjector.injectPresenter(activity, new cn.velrelor.union.module.product.mvp.ProductGroupPresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.ProductGroupDetailActivity_MembersInjector.injectAdapter(activity, new cn.velrelor.union.module.product.ui.adapter.ProductGroupDetailListAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.LocalHotSaleProductListActivity activity) {
        // Four fields: two presenters on different APIs (ProductApi and HomeApi), an integral
        // presenter on a new IntegralApi, and the cached UserHelper.
        cn.velrelor.union.module.product.ui.LocalHotSaleProductListActivity_MembersInjector.injectPresenter(activity, new cn.velrelor.union.module.product.mvp.LocalHotSalePresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.LocalHotSaleProductListActivity_MembersInjector.injectHomePresenter(activity, new cn.velrelor.union.module.home.mvp.HomePresenter2(activity, cn.velrelor.union.module.home.HomeApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.LocalHotSaleProductListActivity_MembersInjector.injectIntegralPresenter(activity, new cn.velrelor.union.module.integral.mvp.IntegralPresenter(activity, new cn.velrelor.union.module.integral.IntegralApi(), activity));
        cn.velrelor.union.module.product.ui.LocalHotSaleProductListActivity_MembersInjector.injectUserInfoManager(activity, provideUserHelperProvider.get());
    }

    @Override
    public void inject(cn.velrelor.union.module.favorite.activity.FavoriteDetailsActivity activity) {
        // The header provider builds a FavDetailHeaderView on this activity, so each get() makes a
        // new view object.
        cn.velrelor.union.module.favorite.activity.FavoriteDetailsActivity_MembersInjector.create(
                cn.velrelor.union.module.favorite.adapter.FavoriteAdapter::new,
                () -> new cn.velrelor.union.module.favorite.widget.FavDetailHeaderView(activity),
                () -> new cn.velrelor.union.module.favorite.mvp.FavoritePresenter(activity, cn.velrelor.union.module.favorite.FavoriteApi_Factory.create().get(), activity))
                .injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.collection.ui.ProductCollectionFragment fragment) {
        // Only the presenter, in direct style; ProductHistoryFragment next uses a create(...)
        // injector instead.
        cn.velrelor.union.module.collection.ui.ProductCollectionFragment_MembersInjector.injectPresenter(fragment,
                new cn.velrelor.union.module.collection.mvp.ProductCollectionPresenter(fragment, cn.velrelor.union.module.collection.CollectionApi_Factory.create().get(), fragment));
    }

    @Override
    public void inject(cn.velrelor.union.module.history.ui.ProductHistoryFragment fragment) {
        // Adapter first, then ProductHistoryPresenter on HistoryApi.
        cn.velrelor.union.module.history.ui.ProductHistoryFragment_MembersInjector.create(
                cn.velrelor.union.module.product.ui.adapter.ProductListAdapter::new,
                () -> new cn.velrelor.union.module.history.mvp.ProductHistoryPresenter(fragment, cn.velrelor.union.module.history.HistoryApi_Factory.create().get(), fragment))
                .injectMembers(fragment);
    }

    // product details and coupons
    @Override
    public void inject(cn.velrelor.union.module.web.widget.LiveProductSkuView view) {
        // The shared ProductPresenter recipe, with LiveProductListAdapter from the web module.
        cn.velrelor.union.module.web.widget.LiveProductSkuView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.product.mvp.ProductPresenter(view, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), view));
        cn.velrelor.union.module.web.widget.LiveProductSkuView_MembersInjector.injectAdapter(view,
                new cn.velrelor.union.module.web.adapter.LiveProductListAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.module.crowd.widget.CrowdListSkuView view) {
        // Adapter first, then CrowdSkuPresenter on CrowdApi. CrowdSkuListAdapter also goes to
        // CrowdProductDetailActivity.
        cn.velrelor.union.module.crowd.widget.CrowdListSkuView_MembersInjector.injectSkuAdapter(view,
                new cn.velrelor.union.module.crowd.ui.adapter.CrowdSkuListAdapter());
        cn.velrelor.union.module.crowd.widget.CrowdListSkuView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.crowd.mvp.CrowdSkuPresenter(view, cn.velrelor.union.module.crowd.CrowdApi_Factory.create().get(), view));
    }

    /** SkuView sends only its click logs through the home presenter: no home view is needed for them. */
    @Override
    public void inject(cn.velrelor.union.widget.SkuView view) {
        cn.velrelor.union.widget.SkuView_MembersInjector.injectProductPresenter(view,
                new cn.velrelor.union.module.product.mvp.ProductPresenter(view, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), view));
        // home.mvp's HomePresenter on HomeApi, not homemodule's presenter on HomeJumpApi.
        cn.velrelor.union.widget.SkuView_MembersInjector.injectTrackPresenter(view,
                new cn.velrelor.union.module.home.mvp.HomePresenter(null, cn.velrelor.union.module.home.HomeApi_Factory.create().get(), view));
    }

    @Override
    public void inject(cn.velrelor.union.widget.ProductSkuView view) {
        // ProductSkuPresenter, not ProductPresenter.
        cn.velrelor.union.widget.ProductSkuView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.product.mvp.ProductSkuPresenter(view, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), view));
    }

    @Override
    public void inject(cn.velrelor.union.widget.SalesListSkuView view) {
        // Only the shared ProductPresenter recipe, as for LiveSalesListSkuView next.
        cn.velrelor.union.widget.SalesListSkuView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.product.mvp.ProductPresenter(view, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), view));
    }

    @Override
    public void inject(cn.velrelor.union.widget.LiveSalesListSkuView view) {
        cn.velrelor.union.widget.LiveSalesListSkuView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.product.mvp.ProductPresenter(view, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), view));
    }

    @Override
    public void inject(cn.velrelor.union.module.product.widget.ProdetailActsView view) {
        // Two adapters and two presenters: ProductPresenter on ProductApi and CouponsPresenter on
        // CouponsApi, each bound to this view.
        cn.velrelor.union.module.product.widget.ProdetailActsView_MembersInjector.injectCouponsAdapter(view,
                new cn.velrelor.union.module.coupons.adapter.ProductActsCouponsListAdapter());
        cn.velrelor.union.module.product.widget.ProdetailActsView_MembersInjector.injectActsAdapter(view,
                new cn.velrelor.union.module.product.ui.adapter.ActsListAdapter());
        cn.velrelor.union.module.product.widget.ProdetailActsView_MembersInjector.injectActsPresenter(view,
                new cn.velrelor.union.module.product.mvp.ProductPresenter(view, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), view));
        cn.velrelor.union.module.product.widget.ProdetailActsView_MembersInjector.injectCouponsPresenter(view,
                new cn.velrelor.union.module.coupons.mvp.CouponsPresenter(view, cn.velrelor.union.module.coupons.CouponsApi_Factory.create().get(), view));
    }

    @Override
    public void inject(cn.velrelor.union.module.product.widget.ProductAttributesView view) {
        // ProductParameterPresenter on ProductApi.
        cn.velrelor.union.module.product.widget.ProductAttributesView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.product.mvp.ProductParameterPresenter(view, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), view));
    }

    @Override
    public void inject(cn.velrelor.union.module.coupons.ui.CouponsCenterActivity activity) {
        // Coupon presenter, list adapter and reporting presenter: the same three-provider shape as
        // MyCouponsListActivity.
        cn.velrelor.union.module.coupons.ui.CouponsCenterActivity_MembersInjector.create(
                () -> new CouponPresenter(activity, CouponsApi_Factory.create().get(), activity),
                cn.velrelor.union.module.coupons.adapter.CouponsCenterListAdapter::new,
                () -> reportingPresenter(activity)).injectMembers(activity);
    }

    /** The top function bar asks for injection but has no injected fields. */
    @Override
    public void inject(cn.velrelor.union.widget.FunctionView view) {
    }

    @Override
    public void inject(cn.velrelor.union.widget.ProductDetailCouponsView view) {
        // CouponsCenterListAdapter also goes to CouponsCenterActivity through a provider. This
        // view gets CouponsPresenter, not CouponPresenter.
        cn.velrelor.union.widget.ProductDetailCouponsView_MembersInjector.injectAdapter(view,
                new cn.velrelor.union.module.coupons.adapter.CouponsCenterListAdapter());
        cn.velrelor.union.widget.ProductDetailCouponsView_MembersInjector.injectPresenter(view,
                new cn.velrelor.union.module.coupons.mvp.CouponsPresenter(view, cn.velrelor.union.module.coupons.CouponsApi_Factory.create().get(), view));
    }

    @Override
    public void inject(cn.velrelor.union.module.coupons.ui.CouponsProductListActivity activity) {
        // Coupon presenter, then the product list adapter.
        cn.velrelor.union.module.coupons.ui.CouponsProductListActivity_MembersInjector.create(
                () -> new CouponPresenter(activity, CouponsApi_Factory.create().get(), activity),
                cn.velrelor.union.module.coupons.adapter.CouponsProductListAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.FlashProductDetatilsActivity activity) {
        // ProductDetailsPresenter, the group adapter and the UserHelper Provider.
        // ProductGroupAdapter also goes to NewProductDetailsActivity.
        cn.velrelor.union.module.product.ui.FlashProductDetatilsActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.product.mvp.ProductDetailsPresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity),
                cn.velrelor.union.module.product.ui.adapter.ProductGroupAdapter::new,
                provideUserHelperProvider).injectMembers(activity);
    }

    /** The flash sale page's description tab asks for injection but has no injected fields. */
    @Override
    public void inject(cn.velrelor.union.module.product.ui.GoodsInfoWebFragment fragment) {
    }

    /** The details page only reports through the main presenter; its coupon presenter is not asked for anything. */
    @Override
    public void inject(cn.velrelor.union.module.product.ui.NewProductDetailsActivity activity) {
        // Ten fields in direct style. Every presenter gets the activity as its view except the
        // main and coupon presenters.
        cn.velrelor.union.module.product.ui.NewProductDetailsActivity_MembersInjector.injectHomeProductAdapter(activity,
                new cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter());
        cn.velrelor.union.module.product.ui.NewProductDetailsActivity_MembersInjector.injectIntegralPresenter(activity,
                new cn.velrelor.union.module.integral.mvp.IntegralPresenter(activity, new cn.velrelor.union.module.integral.IntegralApi(), activity));
        cn.velrelor.union.module.product.ui.NewProductDetailsActivity_MembersInjector.injectUserManager(activity, provideUserHelperProvider.get());
        cn.velrelor.union.module.product.ui.NewProductDetailsActivity_MembersInjector.injectProductPresenter(activity,
                new cn.velrelor.union.module.product.mvp.ProductDetailsPresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
        // reportingPresenter gives a MainPresenter with a null view.
        cn.velrelor.union.module.product.ui.NewProductDetailsActivity_MembersInjector.injectMainPresenter(activity, reportingPresenter(activity));
        cn.velrelor.union.module.product.ui.NewProductDetailsActivity_MembersInjector.injectRecommendPresenter(activity,
                new cn.velrelor.union.module.product.mvp.RecommendPresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
        // CouponPresenter with null as its view; the coupon screens pass themselves in that
        // position.
        cn.velrelor.union.module.product.ui.NewProductDetailsActivity_MembersInjector.injectCouponPresenter(activity,
                new CouponPresenter(null, CouponsApi_Factory.create().get(), activity));
        cn.velrelor.union.module.product.ui.NewProductDetailsActivity_MembersInjector.injectMatchingGoodsAdapter(activity,
                new cn.velrelor.union.module.product.ui.adapter.MatchingGoodsAdapter());
        cn.velrelor.union.module.product.ui.NewProductDetailsActivity_MembersInjector.injectProductGroupAdapter(activity,
                new cn.velrelor.union.module.product.ui.adapter.ProductGroupAdapter());
        cn.velrelor.union.module.product.ui.NewProductDetailsActivity_MembersInjector.injectProductExplainAdapter(activity,
                new cn.velrelor.union.module.product.ui.adapter.ProductExplainAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.module.product.ui.NewProductDetailsWebActivity activity) {
        // Only the shared ProductDetailsPresenter recipe.
        cn.velrelor.union.module.product.ui.NewProductDetailsWebActivity_MembersInjector.injectPresenter(activity,
                new cn.velrelor.union.module.product.mvp.ProductDetailsPresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
    }

    // indent

    @Override
    public void inject(cn.velrelor.union.module.indent.ui.product.IndentProductListActivity activity) {
        // IndentOrderedProductPresenter also serves IndentOrderedProductListActivity below. The
        // header provider builds an IndentProductListHeaderView on this activity on each get().
        cn.velrelor.union.module.indent.ui.product.IndentProductListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.indent.mvp.IndentOrderedProductPresenter(activity, cn.velrelor.union.module.indent.IndentApi_Factory.create().get(), activity),
                cn.velrelor.union.module.indent.adapter.IndentProductListAdapter::new,
                () -> new cn.velrelor.union.module.indent.widget.IndentProductListHeaderView(activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.indent.ui.product.IndentOrderedProductListActivity activity) {
        // Same presenter class as IndentProductListActivity, with IntentNewProductListAdapter and
        // no header.
        cn.velrelor.union.module.indent.ui.product.IndentOrderedProductListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.indent.mvp.IndentOrderedProductPresenter(activity, cn.velrelor.union.module.indent.IndentApi_Factory.create().get(), activity),
                cn.velrelor.union.module.indent.adapter.IntentNewProductListAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.indent.ui.order.IndentOrderDetailActivity activity) {
        // The header comes from indent.widget. IndentDetailActivity below uses an
        // IndentDetailHeaderView from the indent package itself, a different class.
        cn.velrelor.union.module.indent.ui.order.IndentOrderDetailActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.indent.mvp.order.IndentOrderDetailPresenter(activity, cn.velrelor.union.module.indent.IndentApi_Factory.create().get(), activity),
                cn.velrelor.union.module.indent.adapter.IndentDetailAdapter::new,
                () -> new cn.velrelor.union.module.indent.widget.IndentDetailHeaderView(activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.indent.ui.IndentDetailActivity activity) {
        // Presenter from indent.presenter, then header, then IndentDetailAdapter. This injector's
        // order differs from IndentOrderDetailActivity's.
        cn.velrelor.union.module.indent.ui.IndentDetailActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.indent.presenter.IndentDetailPresenter(activity, cn.velrelor.union.module.indent.IndentApi_Factory.create().get(), activity),
                () -> new cn.velrelor.union.module.indent.IndentDetailHeaderView(activity),
                cn.velrelor.union.module.indent.adapter.IndentDetailAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.widget.IndentRemarksView view) {
        // RemarkPresenter on IndentApi.
        cn.velrelor.union.widget.IndentRemarksView_MembersInjector.create(
                () -> new cn.velrelor.union.module.indent.mvp.order.RemarkPresenter(view, cn.velrelor.union.module.indent.IndentApi_Factory.create().get(), view)).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.indent.ui.product.IndentProductDetailsActivity activity) {
        // Header provider, UserHelper Provider, then IndentOrderPresenter from indent.mvp.order.
        // IndentOrderActivity uses indent.presenter's class of the same simple name.
        cn.velrelor.union.module.indent.ui.product.IndentProductDetailsActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.indent.widget.IndentProductDetailHeaderView(activity),
                provideUserHelperProvider,
                () -> new cn.velrelor.union.module.indent.mvp.order.IndentOrderPresenter(activity, cn.velrelor.union.module.indent.IndentApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.indent.ui.order.IndentOrderListActivity activity) {
        // IndentOrderAdapter is used here and in IndentOrderActivity, a new one on each get().
        cn.velrelor.union.module.indent.ui.order.IndentOrderListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.indent.mvp.order.IndentOrderListPresenter(activity, cn.velrelor.union.module.indent.IndentApi_Factory.create().get(), activity),
                cn.velrelor.union.module.indent.adapter.IndentOrderAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.indent.ui.IndentOrderActivity activity) {
        cn.velrelor.union.module.indent.ui.IndentOrderActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.indent.presenter.IndentOrderPresenter(activity, cn.velrelor.union.module.indent.IndentApi_Factory.create().get(), activity),
                cn.velrelor.union.module.indent.adapter.IndentOrderAdapter::new).injectMembers(activity);
    }

    // newIndent

    @Override
    public void inject(cn.velrelor.union.module.newIndent.ui.NewIndentHomeActivity activity) {
        // The newIndent presenters come from its MVP package and use NewIndentApi.
        cn.velrelor.union.module.newIndent.ui.NewIndentHomeActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.newIndent.MVP.NewIndentHomePresenter(activity, cn.velrelor.union.module.newIndent.NewIndentApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.newIndent.ui.NewIndentProductListActivity activity) {
        // Five providers: the presenter, then four adapter constructors, in the injector's order.
        // Since each adapter type differs, a swap stops the build.
        cn.velrelor.union.module.newIndent.ui.NewIndentProductListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.newIndent.MVP.NewIndentProductPresenter(activity, cn.velrelor.union.module.newIndent.NewIndentApi_Factory.create().get(), activity),
                cn.velrelor.union.module.newIndent.ui.adapter.NewIndentProductListAdapter::new,
                cn.velrelor.union.module.newIndent.ui.adapter.NewIndentFilterRvListAdapter::new,
                cn.velrelor.union.module.newIndent.ui.adapter.NewIndentCategoryAdapter::new,
                cn.velrelor.union.module.newIndent.ui.adapter.NewIndentActivityAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.newIndent.ui.NewIndentProductDetailsActivity activity) {
        // Presenter, UserHelper Provider, group adapter.
        cn.velrelor.union.module.newIndent.ui.NewIndentProductDetailsActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.newIndent.MVP.NewIndentDetailPresenter(activity, cn.velrelor.union.module.newIndent.NewIndentApi_Factory.create().get(), activity),
                provideUserHelperProvider,
                cn.velrelor.union.module.newIndent.ui.adapter.NewIndentProductGroupAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.newIndent.ui.NewIndentProductGroupListActivity activity) {
        // Uses product.mvp's ProductGroupPresenter on ProductApi, not a presenter on NewIndentApi.
        cn.velrelor.union.module.newIndent.ui.NewIndentProductGroupListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.product.mvp.ProductGroupPresenter(activity, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity),
                cn.velrelor.union.module.newIndent.ui.adapter.NewIndentProductGroupListAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.newIndent.ui.NewIndentOrderListActivity activity) {
        // newIndent.MVP's IndentOrderListPresenter, separate from indent.mvp.order's class of the
        // same simple name.
        cn.velrelor.union.module.newIndent.ui.NewIndentOrderListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.newIndent.MVP.IndentOrderListPresenter(activity, cn.velrelor.union.module.newIndent.NewIndentApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.newIndent.ui.NewIndentOrderDetailActivity activity) {
        cn.velrelor.union.module.newIndent.ui.NewIndentOrderDetailActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.newIndent.MVP.NewIndentOrderDetailPresenter(activity, cn.velrelor.union.module.newIndent.NewIndentApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.widget.NewIndentSwitchIndentPanel panel) {
        // The panel passes itself first and last.
        cn.velrelor.union.widget.NewIndentSwitchIndentPanel_MembersInjector.create(
                () -> new cn.velrelor.union.module.newIndent.MVP.NewIndentSwitchIndentPresenter(panel, cn.velrelor.union.module.newIndent.NewIndentApi_Factory.create().get(), panel)).injectMembers(panel);
    }

    @Override
    public void inject(cn.velrelor.union.widget.NewIndentQuickPurchasePanel panel) {
        // QuickPurchasePresenter on NewIndentApi, the same argument shape.
        cn.velrelor.union.widget.NewIndentQuickPurchasePanel_MembersInjector.create(
                () -> new cn.velrelor.union.module.newIndent.MVP.QuickPurchasePresenter(panel, cn.velrelor.union.module.newIndent.NewIndentApi_Factory.create().get(), panel)).injectMembers(panel);
    }

    @Override
    public void inject(cn.velrelor.union.widget.NewIndentActivityListQuickPanel panel) {
        // Only an adapter; no presenter.
        cn.velrelor.union.widget.NewIndentActivityListQuickPanel_MembersInjector.create(
                cn.velrelor.union.module.newIndent.ui.adapter.NewIndentActivityListAdapter::new).injectMembers(panel);
    }

    // home tab, venue, business, video
    @Override
    public void inject(cn.velrelor.union.module.home.ui.HomeFragment fragment) {
        // home.mvp's HomePresenter, the UserHelper Provider, and IntegralPresenter2 on a new
        // IntegralApi.
        cn.velrelor.union.module.home.ui.HomeFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.home.mvp.HomePresenter(fragment, cn.velrelor.union.module.home.HomeApi_Factory.create().get(), fragment),
                provideUserHelperProvider,
                () -> new cn.velrelor.union.module.integral.mvp.IntegralPresenter2(fragment, new cn.velrelor.union.module.integral.IntegralApi(), fragment)).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.venue.ui.VenueActivitty activity) {
        // VenuePresenter and IntegralPresenter (not IntegralPresenter2).
        cn.velrelor.union.module.venue.ui.VenueActivitty_MembersInjector.create(
                () -> new cn.velrelor.union.module.venue.mvp.VenuePresenter(activity, cn.velrelor.union.module.venue.VenueApi_Factory.create().get(), activity),
                () -> new cn.velrelor.union.module.integral.mvp.IntegralPresenter(activity, new cn.velrelor.union.module.integral.IntegralApi(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.homemodule.ui.BusinessActivity activity) {
        // homemodule's HomePresenter, home.adapter's BusinessPostAdapter, and a reporting
        // presenter.
        cn.velrelor.union.module.homemodule.ui.BusinessActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.homemodule.mvp.HomePresenter(activity, cn.velrelor.union.module.homemodule.HomeJumpApi_Factory.create().get(), activity),
                cn.velrelor.union.module.home.adapter.BusinessPostAdapter::new,
                () -> reportingPresenter(activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.homemodule.ui.VideoDetailActivity activity) {
        // Only homemodule's HomePresenter.
        cn.velrelor.union.module.homemodule.ui.VideoDetailActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.homemodule.mvp.HomePresenter(activity, cn.velrelor.union.module.homemodule.HomeJumpApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.tab_product.ui.SortSceneFragment fragment) {
        // Adapter first, then ScenePresenter with the fragment twice and a new Api.
        cn.velrelor.union.module.tab_product.ui.SortSceneFragment_MembersInjector.create(
                cn.velrelor.union.module.tab_product.adapter.SortSceneAdapter::new,
                () -> new cn.velrelor.union.module.tab_product.mvp.ScenePresenter(fragment, fragment, new cn.velrelor.union.api.Api())).injectMembers(fragment);
    }

    // look-around and mine tabs, messages, collections, history, register
    @Override
    public void inject(cn.velrelor.union.module.lookAround.ui.LookAroundFragment fragment) {
        // LookAroundPresenter, the UserHelper Provider, then LookAroundMatchGoodsAdapter.
        cn.velrelor.union.module.lookAround.ui.LookAroundFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.lookAround.mvp.LookAroundPresenter(fragment, cn.velrelor.union.module.lookAround.LookAroundApi_Factory.create().get(), fragment),
                provideUserHelperProvider,
                cn.velrelor.union.module.lookAround.ui.adapter.LookAroundMatchGoodsAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.lookAround.ui.VideoSearchResultActivity activity) {
        // VideoSearchPresenter on LookAroundApi, with VideoSuggestListAdapter.
        cn.velrelor.union.module.lookAround.ui.VideoSearchResultActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.lookAround.mvp.VideoSearchPresenter(activity, cn.velrelor.union.module.lookAround.LookAroundApi_Factory.create().get(), activity),
                cn.velrelor.union.module.lookAround.ui.adapter.VideoSuggestListAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.lookAround.widget.VideoProductView view) {
        // VideoProductPresenter on LookAroundApi, with VideoProductListAdapter.
        cn.velrelor.union.module.lookAround.widget.VideoProductView_MembersInjector.create(
                () -> new cn.velrelor.union.module.lookAround.mvp.VideoProductPresenter(view, cn.velrelor.union.module.lookAround.LookAroundApi_Factory.create().get(), view),
                cn.velrelor.union.module.lookAround.ui.adapter.VideoProductListAdapter::new).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.mine.ui.MyUnionFragment fragment) {
        // Four providers: the UserHelper, a PageHelper on the cached Context, IntegralPresenter2,
        // and MineLoginPresenter with the fragment as view. ImFragment gets the same presenter
        // class with a null view.
        cn.velrelor.union.module.mine.ui.MyUnionFragment_MembersInjector.create(
                provideUserHelperProvider,
                () -> new cn.velrelor.union.helper.PageHelper(provideContextProvider.get()),
                () -> new cn.velrelor.union.module.integral.mvp.IntegralPresenter2(fragment, new cn.velrelor.union.module.integral.IntegralApi(), fragment),
                () -> new cn.velrelor.union.module.mine.mvp.MineLoginPresenter(fragment, fragment, cn.velrelor.union.module.mine.MineApi_Factory.create().get(), provideUserHelperProvider.get())).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.mine.ui.MineFragment fragment) {
        // Same as MyUnionFragment, without the integral presenter.
        cn.velrelor.union.module.mine.ui.MineFragment_MembersInjector.create(
                provideUserHelperProvider,
                () -> new cn.velrelor.union.helper.PageHelper(provideContextProvider.get()),
                () -> new cn.velrelor.union.module.mine.mvp.MineLoginPresenter(fragment, fragment, cn.velrelor.union.module.mine.MineApi_Factory.create().get(), provideUserHelperProvider.get())).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.collection.ui.VideoCollectionFragment fragment) {
        cn.velrelor.union.module.collection.ui.VideoCollectionFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.collection.mvp.VideoCollectionPresenter(fragment, cn.velrelor.union.module.collection.CollectionApi_Factory.create().get(), fragment)).injectMembers(fragment);
    }

    @Override
    public void inject(cn.velrelor.union.module.message.ui.NewMessageActivity activity) {
        // MessagePresenter's view argument is cast to MessageListView, and the cast is checked
        // when the provider's get() runs.
        cn.velrelor.union.module.message.ui.NewMessageActivity_MembersInjector.create(
                cn.velrelor.union.module.message.adapter.NewMessageAdapter::new,
                () -> new cn.velrelor.union.module.message.mvp.MessagePresenter((cn.velrelor.union.module.message.mvp.MessageListView) activity, cn.velrelor.union.module.message.MessageApi_Factory.create().get(), activity),
                () -> reportingPresenter(activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.message.ui.MessageDetailActivity activity) {
        // MessagePresenter2 serves this screen and InteractiveMsgActivity.
        cn.velrelor.union.module.message.ui.MessageDetailActivity_MembersInjector.create(
                cn.velrelor.union.module.message.adapter.NewMessageDetailListAdapter::new,
                () -> new cn.velrelor.union.module.message.mvp.MessagePresenter2(activity, cn.velrelor.union.module.message.MessageApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.message.ui.InteractiveMsgActivity activity) {
        cn.velrelor.union.module.message.ui.InteractiveMsgActivity_MembersInjector.create(
                cn.velrelor.union.module.message.adapter.InteractiveMsgAdapter::new,
                () -> new cn.velrelor.union.module.message.mvp.MessagePresenter2(activity, cn.velrelor.union.module.message.MessageApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.login.ui.RegisterByPhoneActivity activity) {
        // RegisterPresenter with a new LoginApi and the address module's ShopApi.
        // RegisterShopActivity below is identical.
        cn.velrelor.union.module.login.ui.RegisterByPhoneActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.login.mvp.presenter.RegisterPresenter(activity, activity, new cn.velrelor.union.module.login.LoginApi(),
                        cn.velrelor.union.module.address.ShopApi_Factory.create().get())).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.login.ui.RegisterShopActivity activity) {
        cn.velrelor.union.module.login.ui.RegisterShopActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.login.mvp.presenter.RegisterPresenter(activity, activity, new cn.velrelor.union.module.login.LoginApi(),
                        cn.velrelor.union.module.address.ShopApi_Factory.create().get())).injectMembers(activity);
    }

    // community: posts, photos, interactive, channels, columns
    @Override
    public void inject(cn.velrelor.union.module.post.weiget.PostCommentListDetailsView view) {
        // PostCommentPresenter, CommentPresenter2, then the UserHelper Provider.
        cn.velrelor.union.module.post.weiget.PostCommentListDetailsView_MembersInjector.create(
                () -> new cn.velrelor.union.module.post.mvp.PostCommentPresenter(view, cn.velrelor.union.module.post.PostApi_Factory.create().get(), view),
                () -> new cn.velrelor.union.module.comment.mvp.CommentPresenter2(view, cn.velrelor.union.module.comment.CommentApi_Factory.create().get(), view),
                provideUserHelperProvider).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.post.ui.PostDetailsActivity activity) {
        // Six arguments in the injector's order: post, comment, reporting, comment-list and
        // integral presenters, then the UserHelper Provider. Two of the presenters take PostApi
        // and one takes CommentApi.
        cn.velrelor.union.module.post.ui.PostDetailsActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.post.mvp.PostPresenter(activity, cn.velrelor.union.module.post.PostApi_Factory.create().get(), activity),
                () -> new cn.velrelor.union.module.comment.mvp.CommentPresenter(activity, cn.velrelor.union.module.comment.CommentApi_Factory.create().get(), activity),
                () -> reportingPresenter(activity),
                () -> new cn.velrelor.union.module.post.mvp.CommentListPresenter(activity, cn.velrelor.union.module.post.PostApi_Factory.create().get(), activity),
                () -> new cn.velrelor.union.module.integral.mvp.IntegralPresenter(activity, new cn.velrelor.union.module.integral.IntegralApi(), activity),
                provideUserHelperProvider).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.interactive.ui.InteractListActivity activity) {
        cn.velrelor.union.module.interactive.ui.InteractListActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.interactive.mvp.InteractListPresenter(activity, cn.velrelor.union.module.interactive.InteractApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.interactive.ui.InteractDetailActivity activity) {
        // Adapter first, then InteractDetailPresenter.
        cn.velrelor.union.module.interactive.ui.InteractDetailActivity_MembersInjector.create(
                cn.velrelor.union.module.interactive.adapter.InteractDetailAdapter::new,
                () -> new cn.velrelor.union.module.interactive.mvp.InteractDetailPresenter(activity, cn.velrelor.union.module.interactive.InteractApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.interactive.ui.InteractionCNActivity activity) {
        // InteractApi_Factory itself is the Provider, as OrderApi_Factory is for the image views.
        cn.velrelor.union.module.interactive.ui.InteractionCNActivity_MembersInjector.create(
                cn.velrelor.union.module.interactive.InteractApi_Factory.create()).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.interactive.widget.GridImageRecyclerView view) {
        // The interactive module's image grid receives OrderApi_Factory, the same provider
        // OrderCommentImageRecyclerView gets.
        cn.velrelor.union.module.interactive.widget.GridImageRecyclerView_MembersInjector.create(
                cn.velrelor.union.module.order.OrderApi_Factory.create()).injectMembers(view);
    }

    @Override
    public void inject(cn.velrelor.union.module.channel.ui.ChannelActivity activity) {
        // ChannelPresenter is used here and in NewChannelActivity, with different adapters.
        cn.velrelor.union.module.channel.ui.ChannelActivity_MembersInjector.create(
                cn.velrelor.union.module.channel.ui.adapter.ChannelAdapter::new,
                () -> new cn.velrelor.union.module.channel.mvp.ChannelPresenter(activity, cn.velrelor.union.module.channel.ChannelApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.channel.ui.NewChannelActivity activity) {
        cn.velrelor.union.module.channel.ui.NewChannelActivity_MembersInjector.create(
                cn.velrelor.union.module.channel.ui.adapter.NewChannelAdapter::new,
                () -> new cn.velrelor.union.module.channel.mvp.ChannelPresenter(activity, cn.velrelor.union.module.channel.ChannelApi_Factory.create().get(), activity)).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.column.ui.ColumnDetailsActivity activity) {
        // ColumnDetailsPresenter on ColumnApi, then ColumnsDetailAdapter.
        cn.velrelor.union.module.column.ui.ColumnDetailsActivity_MembersInjector.create(
                () -> new cn.velrelor.union.module.column.mvp.ColumnDetailsPresenter(activity, cn.velrelor.union.module.column.ColumnApi_Factory.create().get(), activity),
                cn.velrelor.union.module.column.adapter.ColumnsDetailAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(cn.velrelor.union.module.post.ui.PostTabFragment fragment) {
        // PostPresenter2, PostTabAdapter, UserHelper Provider. PostTabAdapter also goes to
        // SearchProductListActivity directly.
        cn.velrelor.union.module.post.ui.PostTabFragment_MembersInjector.create(
                () -> new cn.velrelor.union.module.post.mvp.PostPresenter2(fragment, cn.velrelor.union.module.post.PostApi_Factory.create().get(), fragment),
                cn.velrelor.union.module.post.ui.adapter.PostTabAdapter::new,
                provideUserHelperProvider).injectMembers(fragment);
    }

    // web pages, live room, crowd funding
    @Override
    public void inject(cn.velrelor.union.module.web.NewBrowserActivity activity) {
        // LiveTalkAdapter, LivePresenter on WebApi, and the cached UserHelper.
        cn.velrelor.union.module.web.NewBrowserActivity_MembersInjector.injectTalkAdapter(activity,
                new cn.velrelor.union.module.web.adapter.LiveTalkAdapter());
        cn.velrelor.union.module.web.NewBrowserActivity_MembersInjector.injectPresenter(activity,
                new cn.velrelor.union.module.web.mvp.LivePresenter(activity, cn.velrelor.union.module.web.WebApi_Factory.create().get(), activity));
        cn.velrelor.union.module.web.NewBrowserActivity_MembersInjector.injectUserManager(activity, provideUserHelperProvider.get());
    }

    @Override
    public void inject(cn.velrelor.union.module.web.VrBrowserActivity activity) {
        // Same LivePresenter recipe as NewBrowserActivity.
        cn.velrelor.union.module.web.VrBrowserActivity_MembersInjector.injectPresenter(activity,
                new cn.velrelor.union.module.web.mvp.LivePresenter(activity, cn.velrelor.union.module.web.WebApi_Factory.create().get(), activity));
    }

    @Override
    public void inject(cn.velrelor.union.module.web.TopicH5Activity activity) {
        cn.velrelor.union.module.web.TopicH5Activity_MembersInjector.injectPresenter(activity,
                new cn.velrelor.union.module.web.mvp.TopicH5Presenter(activity, cn.velrelor.union.module.web.WebApi_Factory.create().get(), activity));
    }

    @Override
    public void inject(cn.velrelor.union.module.web.ui.LivePagerTwoFragment fragment) {
        // LivePagerPresenter takes two APIs, WebApi and MainApi, between the fragment as view and
        // the fragment as lifecycle.
        cn.velrelor.union.module.web.ui.LivePagerTwoFragment_MembersInjector.injectPresenter(fragment,
                new cn.velrelor.union.module.web.mvp.LivePagerPresenter(fragment, cn.velrelor.union.module.web.WebApi_Factory.create().get(),
                        cn.velrelor.union.module.main.MainApi_Factory.create().get(), fragment));
        cn.velrelor.union.module.web.ui.LivePagerTwoFragment_MembersInjector.injectUserHelper(fragment, provideUserHelperProvider.get());
        cn.velrelor.union.module.web.ui.LivePagerTwoFragment_MembersInjector.injectTalkAdapter(fragment,
                new cn.velrelor.union.module.web.adapter.NewLiveTalkAdapter());
    }

    @Override
    public void inject(cn.velrelor.union.module.crowd.ui.CrowdFundingActivity activity) {
        // Reuses CrowdOrderConfirmPresenter, the class CrowdOrderConfirmActivity also gets.
        cn.velrelor.union.module.crowd.ui.CrowdFundingActivity_MembersInjector.injectPresenter(activity,
                new cn.velrelor.union.module.crowd.mvp.CrowdOrderConfirmPresenter(activity, cn.velrelor.union.module.crowd.CrowdApi_Factory.create().get(), activity));
        cn.velrelor.union.module.crowd.ui.CrowdFundingActivity_MembersInjector.injectAdapter(activity,
                new cn.velrelor.union.module.crowd.ui.adapter.CrowdProductListAdapter());
    }

    /** The product presenter is injected but the page only has crowd-funding data: it gets no view. */
    @Override
    public void inject(cn.velrelor.union.module.crowd.ui.CrowdProductDetailActivity activity) {
        // Seven fields; the crowd presenter takes this activity as its view.
        cn.velrelor.union.module.crowd.ui.CrowdProductDetailActivity_MembersInjector.injectPresenter(activity,
                new cn.velrelor.union.module.crowd.mvp.CrowdProductDetailPresenter(activity, cn.velrelor.union.module.crowd.CrowdApi_Factory.create().get(), activity));
        cn.velrelor.union.module.crowd.ui.CrowdProductDetailActivity_MembersInjector.injectProductPresenter(activity,
                new cn.velrelor.union.module.product.mvp.ProductDetailsPresenter(null, cn.velrelor.union.module.product.ProductApi_Factory.create().get(), activity));
        cn.velrelor.union.module.crowd.ui.CrowdProductDetailActivity_MembersInjector.injectSkuListAdapter(activity,
                new cn.velrelor.union.module.crowd.ui.adapter.CrowdSkuListAdapter());
        // Reporting presenter with a null view.
        cn.velrelor.union.module.crowd.ui.CrowdProductDetailActivity_MembersInjector.injectStatPresenter(activity, reportingPresenter(activity));
        // The head view is built on this activity.
        cn.velrelor.union.module.crowd.ui.CrowdProductDetailActivity_MembersInjector.injectHeadView(activity,
                new cn.velrelor.union.module.crowd.widget.CrowdProductDetailHeadView(activity));
        cn.velrelor.union.module.crowd.ui.CrowdProductDetailActivity_MembersInjector.injectUserHelper(activity, provideUserHelperProvider.get());
    }

    /**
     * Collects the AppModule before build(). Each build() returns a new component with its own
     * cached Context and UserHelper.
     */
    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, so the check in build() only catches a
         * Builder on which appModule was never called.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException if appModule was not set; otherwise makes the component,
         * whose constructor fills both providers.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerApplicationComponent(appModule);
        }
    }
}
