/*
 * Declares one inject method for each class that takes its dependencies from this component, and
 * DaggerApplicationComponent writes the body for each. Java picks the overload by the argument's
 * compile-time type, so a subclass with no overload of its own falls to its nearest declared
 * supertype's method, and only that type's fields are set. Every method returns nothing and fills
 * the passed object in place. The @Singleton scope ties the one Context and one UserHelper to a
 * single built component, so all targets injected by that component share them.
 */
package cn.velrelor.union.di.component;

import javax.inject.Singleton;

import cn.velrelor.union.di.modules.AppModule;
import cn.velrelor.union.module.main.widget.ChangeShopView;
import cn.velrelor.union.widget.SelectIdentityView;
import cn.velrelor.union.module.web.SnsH5Activity;
import cn.velrelor.union.module.address.ui.InspectShopActivity;
import cn.velrelor.union.module.address.ui.PoiNearByActivity;
import cn.velrelor.union.module.coupons.ui.OrderCouponsSelectActivity;
import cn.velrelor.union.module.setting.activity.AccountManagerActivity;
import cn.velrelor.union.module.setting.activity.CustomServiceActivity;
import cn.velrelor.union.module.setting.activity.RevisePsdActivity;
import cn.velrelor.union.module.setting.activity.SettingActivity;
import cn.velrelor.union.module.setting.activity.SuggestActivity;
import cn.velrelor.union.widget.ModifyNickNameView;
import dagger.Component;

/**
 * The app's one component: {@code InjectHelper.getComponent(this).inject(this)} fills a screen's
 * {@code @Inject} fields. One {@code inject(X)} a class, added with the class (and made in
 * {@link DaggerApplicationComponent}).
 */
@Singleton
@Component(modules = AppModule.class)
public interface ApplicationComponent {
    /**
     * Its body hands the view a ChangeShopPresenter that receives the view twice, plus the
     * component's one UserHelper.
     */
    void inject(ChangeShopView view);

    /**
     * Receives the same presenter recipe as ChangeShopView, plus a SelectAgeAdapter and a
     * SelectShopTypeAdapter made fresh on each call.
     */
    void inject(SelectIdentityView view);

    /**
     * Receives an SnsH5Presenter built on WebApi, with the activity as its first and last
     * argument.
     */
    void inject(SnsH5Activity activity);

    /**
     * Receives the cached UserHelper, a login presenter on a new LoginApi, and a settings
     * presenter whose view is null.
     */
    void inject(cn.velrelor.union.module.login.ui.LoginActivity activity);
    /**
     * Receives two coupon adapters and a CouponPresenter through one create(...) call, in that
     * order.
     */
    void inject(OrderCouponsSelectActivity activity);

    /**
     * The address screens from here to PoiNearByActivity each receive one presenter on ShopApi;
     * InspectShopActivity also gets an AddressListAdapter.
     */
    void inject(InspectShopActivity activity);

    void inject(cn.velrelor.union.module.address.ui.AddEditAddrActivity activity);

    void inject(cn.velrelor.union.module.address.ui.AddressListActivity activity);

    void inject(cn.velrelor.union.module.address.ui.CityLocationActivity activity);

    void inject(PoiNearByActivity activity);

    /**
     * SettingActivity and RevisePsdActivity receive RevisePsdPresenter from the same private
     * recipe, so a change to that recipe changes both screens.
     */
    void inject(SettingActivity activity);

    void inject(RevisePsdActivity activity);

    void inject(cn.velrelor.union.module.setting.activity.EditAccountActivity activity);

    void inject(AccountManagerActivity activity);

    void inject(SuggestActivity activity);

    /**
     * Receives only the cached UserHelper and no presenter.
     */
    void inject(CustomServiceActivity activity);

    void inject(ModifyNickNameView view);

    void inject(cn.velrelor.union.module.message.ui.MyArrivalRemindActivity activity);

    /**
     * CommentMessageFragment and SystemMessageFragment receive different presenter classes on the
     * same MessageApi, each with its own adapter.
     */
    void inject(cn.velrelor.union.module.message.ui.CommentMessageFragment fragment);

    void inject(cn.velrelor.union.module.message.ui.SystemMessageFragment fragment);

    void inject(cn.velrelor.union.module.newsCentre.ui.NewsCentreActivity activity);

    /**
     * Both news-centre tabs receive the same NewsCentreListPresenter class, each bound to its own
     * fragment.
     */
    void inject(cn.velrelor.union.module.newsCentre.ui.NewsCentreCommentFragment fragment);

    void inject(cn.velrelor.union.module.newsCentre.ui.NewsCentreMsgFragment fragment);

    /**
     * Receives a CouponPresenter, a list adapter and a reporting presenter that has null as its
     * view.
     */
    void inject(cn.velrelor.union.module.coupons.ui.MyCouponsListActivity activity);

    /**
     * Receives four things in one create(...) call, two of them for SearchPresenter.
     */
    void inject(cn.velrelor.union.module.search.ui.SearchActivity activity);

    void inject(cn.velrelor.union.module.search.ui.fragment.SearchHistoryFragment fragment);

    void inject(cn.velrelor.union.module.collection.ui.PostCollectionFragment fragment);

    void inject(cn.velrelor.union.module.history.ui.PostHistoryFragment fragment);

    void inject(cn.velrelor.union.module.collection.ui.TopicCollectionFragment fragment);

    /**
     * This and the next two pay views receive the same PayPresenter2 recipe; the pay activities
     * further down receive PayPresenter instead.
     */
    void inject(cn.velrelor.union.module.pay.widget.AirDropPayView view);

    void inject(cn.velrelor.union.module.pay.widget.H5PayView view);

    void inject(cn.velrelor.union.module.pay.widget.SelectPayWaysView view);

    void inject(cn.velrelor.union.module.pick.ui.PickListActivity activity);

    void inject(cn.velrelor.union.module.pick.ui.ProductFastChosenActivity activity);

    void inject(cn.velrelor.union.module.pick.ui.ProductSortFragment fragment);

    void inject(cn.velrelor.union.module.tab_product.ui.SortCategoryFragment fragment);

    void inject(cn.velrelor.union.module.pay.ui.PayAgreementActivity activity);

    void inject(cn.velrelor.union.module.pay.ui.PayDetailActivity activity);

    void inject(cn.velrelor.union.module.payment.ui.PaymentActivity activity);

    void inject(cn.velrelor.union.module.logistics.ui.LogisticsActivity activity);

    /**
     * Receives the UserHelper Provider itself, a shop presenter, a MainPresenter with the activity
     * as view, and a ShopAdapter provider.
     */
    void inject(cn.velrelor.union.module.shop.ui.ShopActivity activity);

    void inject(cn.velrelor.union.module.bill.ui.MyBillActivity activity);

    void inject(cn.velrelor.union.module.reward.ui.MyRewardActivity activity);

    /**
     * The one target that is not a screen. It receives the same cached UserHelper that the screens
     * get from this component.
     */
    void inject(cn.velrelor.union.UnionApplication application);

    /**
     * Receives seven fields directly. Two of its presenters are built with null as their view.
     */
    void inject(cn.velrelor.union.module.main.ui.MainActivity activity);

    void inject(cn.velrelor.union.module.homemodule.ui.HomeChildPagerActivtiy activity);

    void inject(cn.velrelor.union.module.homemodule.ui.LiveDetailActivity activity);

    void inject(cn.velrelor.union.module.homemodule.ui.ProductVideoActivtiy activity);

    /**
     * CartFragment and NewCartFragment both receive a CartPresenter and the cached UserHelper,
     * with different adapters.
     */
    void inject(cn.velrelor.union.module.cart.ui.CartFragment fragment);

    void inject(cn.velrelor.union.widget.CartChangeActsView view);

    /**
     * This overload and the next have empty bodies, so a call sets nothing. The same holds for
     * AddArrivalReminderView, ImActivity, ContractPersonActivity, both Flutter panel activities,
     * OrderDataSelectActivity, OrderCancleScheduleHeader, FunctionView and GoodsInfoWebFragment.
     */
    void inject(cn.velrelor.union.widget.CartCreditBadView view);

    void inject(cn.velrelor.union.widget.CartCreditGoodView view);

    void inject(cn.velrelor.union.module.category.ui.CategoryFragment fragment);

    void inject(cn.velrelor.union.module.comment.ui.MyCommentActivity activity);

    void inject(cn.velrelor.union.module.topic.TopicActivity activity);

    void inject(cn.velrelor.union.module.comment.ui.CommentActivity activity);

    /**
     * QuickPurchaseSkuView and the SKU views after it receive product.mvp's ProductPresenter built
     * on ProductApi.
     */
    void inject(cn.velrelor.union.widget.QuickPurchaseSkuView view);

    void inject(cn.velrelor.union.widget.NewLiveSalesListSkuView view);

    void inject(cn.velrelor.union.widget.AirDropServiceDetailView view);

    void inject(cn.velrelor.union.module.product.widget.AddArrivalReminderView view);

    // start chain hosts: zxing, im, receivers, flutter
    void inject(cn.velrelor.union.module.zxing.activity.CaptureActivity activity);

    /**
     * Receives the same two providers as CaptureActivity above.
     */
    void inject(cn.velrelor.union.module.zxing.activity.ScanActivity activity);

    void inject(cn.velrelor.union.module.im.ui.ImActivity activity);

    /**
     * Receives a sign presenter and a MineLoginPresenter that has null as its view.
     */
    void inject(cn.velrelor.union.module.im.ui.ImFragment fragment);

    void inject(cn.velrelor.union.module.im.ui.ContractPersonActivity activity);

    void inject(cn.velrelor.union.module.flutter.ui.FlutterQuickPurchasePanelActivity activity);

    void inject(cn.velrelor.union.module.flutter.ui.FlutterOrderChooseDiscountPanelActivity activity);

    // cart tab and ordering from the cart

    void inject(cn.velrelor.union.module.cart.ui.NewCartFragment fragment);

    /**
     * Receives ShopSelectPresenter and ShopAdapter directly; ShopActivity receives the same
     * classes through providers.
     */
    void inject(cn.velrelor.union.module.order.ui.item.SelectShopActivity activity);

    void inject(cn.velrelor.union.module.order.ui.OrderDataSelectActivity activity);

    /**
     * Receives PayPresenter2, the presenter the pay views get, plus a DocumentNumberAdapter.
     */
    void inject(cn.velrelor.union.module.order.widget.CanclePayView view);

    void inject(cn.velrelor.union.module.order.widget.ChangePlatFormDiscoutView view);

    void inject(cn.velrelor.union.module.order.widget.OrderListInfoView view);

    /**
     * PreOrderConfirmActivity and OrderConfirmActivity receive different presenter classes:
     * ConfirmOrderPresenter and OrderConfirmPresenter.
     */
    void inject(cn.velrelor.union.module.order.ui.PreOrderConfirmActivity activity);

    void inject(cn.velrelor.union.module.order.ui.OrderConfirmActivity activity);

    void inject(cn.velrelor.union.module.crowd.ui.order.CrowdOrderConfirmActivity activity);

    /**
     * The body casts the activity to OrderListView, so this class must implement that interface or
     * the call throws ClassCastException.
     */
    void inject(cn.velrelor.union.module.pay.ui.SelectNoPayOrderActivity activity);

    void inject(cn.velrelor.union.module.order.widget.CashOnDeliveryView view);

    void inject(cn.velrelor.union.module.order.widget.TPDropView view);

    void inject(cn.velrelor.union.module.order.ui.OrderCommittedActivity activity);

    void inject(cn.velrelor.union.module.order.ui.NewOrderCommittedActivity activity);

    // order lists and details
    void inject(cn.velrelor.union.module.order.ui.CancleOrderScheduleActivity activity);

    void inject(cn.velrelor.union.module.order.widget.OrderCancleScheduleHeader view);

    void inject(cn.velrelor.union.module.order.ui.OrderCommentActivity activity);

    void inject(cn.velrelor.union.module.order.ui.OrderLookCommentActivity activity);

    void inject(cn.velrelor.union.module.order.widget.OrderCommentImageRecyclerView view);

    void inject(cn.velrelor.union.module.order.widget.LogisticsView view);

    /**
     * Declared among the order targets, though the class is in the widget package. It receives a
     * CartItemListener and a withdraw-reason adapter.
     */
    void inject(cn.velrelor.union.widget.OrderWithdrawSkuView view);

    /**
     * MyOrderListActivity and NewMyOrderListActivity receive different sets. The first gets
     * order.presenter's OrderPresenter and a PageHelper; the second gets a PayPresenter and an
     * OrderBasePresenter.
     */
    void inject(cn.velrelor.union.module.order.ui.MyOrderListActivity activity);

    void inject(cn.velrelor.union.module.order.ui.NewMyOrderListActivity activity);

    void inject(cn.velrelor.union.module.order.ui.OrderSearchResultActivity activity);

    /**
     * The five detail activities share OrderDetailAdapter, OrderDetailPresenter and the UserHelper
     * Provider, but each injector takes them in its own order.
     */
    void inject(cn.velrelor.union.module.order.ui.OrderDetailActivity activity);

    void inject(cn.velrelor.union.module.order.ui.OrderNewDetailActivity activity);

    void inject(cn.velrelor.union.module.order.ui.UnionOrderDetailActivity activity);

    void inject(cn.velrelor.union.module.order.ui.AirDropOrderDetailActivity activity);

    void inject(cn.velrelor.union.module.order.widget.AirDropOrderDetailsHeader view);

    void inject(cn.velrelor.union.module.order.ui.DrpOrderDetailActivity activity);

    /**
     * The detail headers receive only the UserHelper Provider.
     */
    void inject(cn.velrelor.union.module.order.widget.OrderDetailsHeader view);

    void inject(cn.velrelor.union.module.order.widget.OrderNewDetailsHeader view);

    void inject(cn.velrelor.union.module.order.widget.UnionOrderDetailsHeader view);

    void inject(cn.velrelor.union.module.order.widget.DrpOrderDetailsHeader view);

    // product lists
    void inject(cn.velrelor.union.module.product.ui.HomeProductListActivity activity);
    /**
     * Receives nine fields, among them a HomePresenter with null as its view.
     */
    void inject(cn.velrelor.union.module.product.ui.SearchProductListActivity activity);
    /**
     * ProductListActivity receives ProductListPresenter2, while ProductNewHotListActivity receives
     * ProductListPresenter.
     */
    void inject(cn.velrelor.union.module.product.ui.ProductListActivity activity);
    void inject(cn.velrelor.union.module.product.ui.ProductNewHotListActivity activity);
    void inject(cn.velrelor.union.module.product.ui.FlashSalesListActivity activity);
    void inject(cn.velrelor.union.module.product.ui.FlashSalesListNewActivity activity);
    void inject(cn.velrelor.union.module.product.ui.RegionProductListActivity activity);
    void inject(cn.velrelor.union.module.product.ui.PerStoreActivity activity);
    void inject(cn.velrelor.union.module.product.ui.ProductGroupDetailActivity activity);
    void inject(cn.velrelor.union.module.product.ui.LocalHotSaleProductListActivity activity);
    void inject(cn.velrelor.union.module.favorite.activity.FavoriteDetailsActivity activity);
    void inject(cn.velrelor.union.module.collection.ui.ProductCollectionFragment fragment);
    void inject(cn.velrelor.union.module.history.ui.ProductHistoryFragment fragment);

    // product details and coupons
    void inject(cn.velrelor.union.module.web.widget.LiveProductSkuView view);

    void inject(cn.velrelor.union.module.crowd.widget.CrowdListSkuView view);

    /**
     * Receives a ProductPresenter and a HomePresenter with null as its view.
     */
    void inject(cn.velrelor.union.widget.SkuView view);

    /**
     * Receives ProductSkuPresenter, not the ProductPresenter the other SKU views get.
     */
    void inject(cn.velrelor.union.widget.ProductSkuView view);

    void inject(cn.velrelor.union.widget.SalesListSkuView view);

    void inject(cn.velrelor.union.widget.LiveSalesListSkuView view);

    void inject(cn.velrelor.union.module.product.widget.ProdetailActsView view);

    void inject(cn.velrelor.union.module.product.widget.ProductAttributesView view);

    void inject(cn.velrelor.union.module.coupons.ui.CouponsCenterActivity activity);

    void inject(cn.velrelor.union.widget.FunctionView view);

    void inject(cn.velrelor.union.widget.ProductDetailCouponsView view);

    void inject(cn.velrelor.union.module.coupons.ui.CouponsProductListActivity activity);

    void inject(cn.velrelor.union.module.product.ui.FlashProductDetatilsActivity activity);

    void inject(cn.velrelor.union.module.product.ui.GoodsInfoWebFragment fragment);

    /**
     * Receives ten fields. Its main presenter and its coupon presenter are built with null as
     * their view.
     */
    void inject(cn.velrelor.union.module.product.ui.NewProductDetailsActivity activity);

    void inject(cn.velrelor.union.module.product.ui.NewProductDetailsWebActivity activity);

    // indent
    void inject(cn.velrelor.union.module.indent.ui.product.IndentProductListActivity activity);

    void inject(cn.velrelor.union.module.indent.ui.product.IndentOrderedProductListActivity activity);

    void inject(cn.velrelor.union.module.indent.ui.order.IndentOrderDetailActivity activity);

    /**
     * IndentDetailActivity and IndentOrderDetailActivity receive header views that share a simple
     * name but come from different packages.
     */
    void inject(cn.velrelor.union.module.indent.ui.IndentDetailActivity activity);

    void inject(cn.velrelor.union.widget.IndentRemarksView view);

    void inject(cn.velrelor.union.module.indent.ui.product.IndentProductDetailsActivity activity);

    void inject(cn.velrelor.union.module.indent.ui.order.IndentOrderListActivity activity);

    void inject(cn.velrelor.union.module.indent.ui.IndentOrderActivity activity);

    // newIndent
    void inject(cn.velrelor.union.module.newIndent.ui.NewIndentHomeActivity activity);

    void inject(cn.velrelor.union.module.newIndent.ui.NewIndentProductListActivity activity);

    void inject(cn.velrelor.union.module.newIndent.ui.NewIndentProductDetailsActivity activity);

    void inject(cn.velrelor.union.module.newIndent.ui.NewIndentProductGroupListActivity activity);

    void inject(cn.velrelor.union.module.newIndent.ui.NewIndentOrderListActivity activity);

    void inject(cn.velrelor.union.module.newIndent.ui.NewIndentOrderDetailActivity activity);

    /**
     * Two of the three newIndent panels receive a presenter on NewIndentApi; the third receives
     * only an adapter.
     */
    void inject(cn.velrelor.union.widget.NewIndentSwitchIndentPanel panel);

    void inject(cn.velrelor.union.widget.NewIndentQuickPurchasePanel panel);

    void inject(cn.velrelor.union.widget.NewIndentActivityListQuickPanel panel);

    // home tab, venue, business, video
    void inject(cn.velrelor.union.module.home.ui.HomeFragment fragment);

    /**
     * Receives a venue presenter and an IntegralPresenter.
     */
    void inject(cn.velrelor.union.module.venue.ui.VenueActivitty activity);

    void inject(cn.velrelor.union.module.homemodule.ui.BusinessActivity activity);

    void inject(cn.velrelor.union.module.homemodule.ui.VideoDetailActivity activity);

    void inject(cn.velrelor.union.module.tab_product.ui.SortSceneFragment fragment);

    // look-around and mine tabs, messages, collections, history, register
    void inject(cn.velrelor.union.module.lookAround.ui.LookAroundFragment fragment);

    void inject(cn.velrelor.union.module.lookAround.ui.VideoSearchResultActivity activity);

    void inject(cn.velrelor.union.module.lookAround.widget.VideoProductView view);

    /**
     * MyUnionFragment and MineFragment receive the same providers, except that only
     * MyUnionFragment gets IntegralPresenter2.
     */
    void inject(cn.velrelor.union.module.mine.ui.MyUnionFragment fragment);

    void inject(cn.velrelor.union.module.mine.ui.MineFragment fragment);

    void inject(cn.velrelor.union.module.collection.ui.VideoCollectionFragment fragment);

    void inject(cn.velrelor.union.module.message.ui.NewMessageActivity activity);

    void inject(cn.velrelor.union.module.message.ui.MessageDetailActivity activity);

    void inject(cn.velrelor.union.module.message.ui.InteractiveMsgActivity activity);

    /**
     * Both register screens receive the same RegisterPresenter recipe on LoginApi and ShopApi.
     */
    void inject(cn.velrelor.union.module.login.ui.RegisterByPhoneActivity activity);

    void inject(cn.velrelor.union.module.login.ui.RegisterShopActivity activity);

    // community: posts, photos, interactive, channels, columns
    void inject(cn.velrelor.union.module.post.weiget.PostCommentListDetailsView view);

    /**
     * Receives six providers, among them a reporting presenter with null as its view.
     */
    void inject(cn.velrelor.union.module.post.ui.PostDetailsActivity activity);

    void inject(cn.velrelor.union.module.interactive.ui.InteractListActivity activity);

    void inject(cn.velrelor.union.module.interactive.ui.InteractDetailActivity activity);

    void inject(cn.velrelor.union.module.interactive.ui.InteractionCNActivity activity);

    void inject(cn.velrelor.union.module.interactive.widget.GridImageRecyclerView view);

    void inject(cn.velrelor.union.module.channel.ui.ChannelActivity activity);

    void inject(cn.velrelor.union.module.channel.ui.NewChannelActivity activity);

    void inject(cn.velrelor.union.module.column.ui.ColumnDetailsActivity activity);

    void inject(cn.velrelor.union.module.post.ui.PostTabFragment fragment);

    // web pages, live room, crowd funding
    void inject(cn.velrelor.union.module.web.NewBrowserActivity activity);

    void inject(cn.velrelor.union.module.web.VrBrowserActivity activity);

    void inject(cn.velrelor.union.module.web.TopicH5Activity activity);

    /**
     * Receives a LivePagerPresenter built on both WebApi and MainApi.
     */
    void inject(cn.velrelor.union.module.web.ui.LivePagerTwoFragment fragment);

    void inject(cn.velrelor.union.module.crowd.ui.CrowdFundingActivity activity);

    /**
     * Receives seven fields. Its ProductDetailsPresenter and its reporting presenter have null as
     * their view.
     */
    void inject(cn.velrelor.union.module.crowd.ui.CrowdProductDetailActivity activity);

}
