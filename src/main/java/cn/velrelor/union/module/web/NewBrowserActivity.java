/*
 * Shows a live stream page in a WebView, with likes, a notice banner and a chat list overlaid and
 * driven by a WebSocket. afterPostCreate injects dependencies, loads the start URL, asks the
 * presenter for live details and opens the socket. Socket text is posted through EventBus to
 * changeUiEvent, which updates the overlay on the main thread. Presenter results come back through
 * the LiveView callbacks. Two Rx intervals poll the live details every 2 seconds and check the
 * socket every 3 seconds; onDestroy stops both, tears down the WebView and closes the socket.
 */
package cn.velrelor.union.module.web;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.sharesdk.ShareContent;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.VrBean;
import cn.velrelor.union.bean.live.LiveBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.bean.live.LiveTalkBean;
import cn.velrelor.union.config.ApiConfig;
import cn.velrelor.union.event.MessageEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.KeyboardHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.product.AddCartEvent;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.web.adapter.LiveTalkAdapter;
import cn.velrelor.union.module.web.mvp.LivePresenter;
import cn.velrelor.union.module.web.mvp.LiveView;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.util.ImageSaver;
import cn.velrelor.union.util.InputUtil;
import cn.velrelor.union.util.LiveSocketClient;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.dialog.ImageLongClickDialogFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.valuesfeng.picker.engine.GlideEngine;

import java.net.URI;
import org.java_websocket.enums.ReadyState;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class NewBrowserActivity extends BaseEventActivity implements WebViewListener,
		LiveView {
	/**
	 * Coupon image slots, filled in order by showLive; their count caps how many activities are
	 * shown.
	 */
	@BindViews({ R.id.iv_ad_2, R.id.iv_ad_3 })
	List<ImageView> imageViews;
	@BindView(R.id.iv_ad_1)
	ImageView ivAd1;
	@BindView(R.id.iv_like)
	ImageView ivLike;
	@BindView(R.id.iv_order)
	ImageView ivOrder;
	@BindView(R.id.iv_share)
	ImageView ivShare;
	@BindView(R.id.iv_talk)
	ImageView ivTalk;
	@BindView(R.id.message_count)
	TextView msgCount;
	@BindView(R.id.rl_message_count)
	RelativeLayout rlMsgCount;
	@BindView(R.id.rl_send)
	RelativeLayout rlSend;
	@BindView(R.id.rlv_talk)
	RecyclerView rlvTalk;
	@BindView(R.id.toolbar_iv_menu)
	ImageView toolbarIvMenu;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_user_action)
	TextView tvUserAction;
	@BindView(R.id.webView)
	BaseWebView webView;
	@BindView(R.id.edt_search)
	ClearEditText edtSearch;
	@Inject
	LiveTalkAdapter talkAdapter;
	@Inject
	LivePresenter presenter;
	@Inject
	UserHelper userManager;
	/**
	 * Replaced by connectSocket and set to null by disconnectSocket; the 3-second check in
	 * afterPostCreate recreates it whenever it is null.
	 */
	private LiveSocketClient socketClient;
	private String liveId;
	private Subscription refreshSubscription;
	/**
	 * Last socket message parsed as JSON; it becomes non-null after the first valid message, and
	 * that is what lets the order button send its buy message.
	 */
	private JSONObject liveStatus;
	/**
	 * Null until the first showProducts, so the first order tap loads products and later taps
	 * reuse this list.
	 */
	private LiveProductListBean productList;
	private List<LiveTalkBean> talkList;
	private Subscription reconnectSubscription;
	/**
	 * Local like state, flipped on every tap of the like icon even when no message was sent.
	 */
	private boolean liked;
	/**
	 * 是否需要分享
	 */
	private boolean shareEnabled = false;
	/**
	 * Filled by showLive on each refresh and read lazily by the ShareContent built in share().
	 */
	private String shareTitle;
	private String shareUrl;

	/**
	 * close() errors are only printed, and the finally block clears the field even then, so
	 * callers can rely on it being null afterwards.
	 */
	private void disconnectSocket() {
		try {
			if (socketClient != null) {
				socketClient.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			socketClient = null;
		}
	}

	/**
	 * Builds the socket URL from the live id and user, e.g. live id "42", user id 7, store 3 gives
	 * WS_BASE_URL + "/v4/ws/live/42/7/3/"; for user type 10 the store segment is "0".
	 */
	private void connectSocket() {

		socketClient = null;
		URI uri;

		if (userManager.getUserInfo().getType() == 10) {
			uri = URI.create(ApiConfig.WS_BASE_URL + "/v4/ws/live/" + liveId + "/"
					+ userManager.getUserInfo().getId() + "/" + "0" + "/");
		} else {
			uri = URI.create(ApiConfig.WS_BASE_URL + "/v4/ws/live/" + liveId + "/"
					+ userManager.getUserInfo().getId() + "/"
					+ userManager.getUserInfo().getShop_selected().getStore_id() + "/");
		}

		// onMessage runs on the socket's own thread, so it only forwards the text to EventBus
		// instead of touching views.
		socketClient = new LiveSocketClient(uri) {

			@Override
			public void onMessage(String s) {
				Log.e("JWebSClientService", s);
				EventBus.getDefault().post(new MessageEvent(s));
			}
		};

		socketClient.connect();
	}

	/**
	 * reconnectBlocking blocks until the handshake ends, so it runs on a fresh thread to keep the
	 * Rx interval thread free.
	 */
	private void reconnectSocket() {
		//open a new thread
		new Thread() {
			@Override
			public void run() {
				try {
					socketClient.reconnectBlocking();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Wires the chat input, the order, like and talk buttons and keyboard visibility; it uses
	 * socketClient, so afterPostCreate calls it after connectSocket.
	 */
	private void initView() {
		tvUserAction.getBackground().setAlpha(100);
		ivTalk.setOnClickListener(view -> {
			edtSearch.setCursorVisible(true);
			edtSearch.requestFocus();
			rlSend.setVisibility(View.VISIBLE);
			KeyboardUtil.showKeyboard(edtSearch, this);
		});
		// Blank input shows a toast and returns true, which consumes the action and leaves the
		// keyboard open. Otherwise text is sent only while the socket is open, and the field is
		// cleared either way.
		edtSearch.setOnEditorActionListener((tv, actionId, event) -> {
			String text = edtSearch.getText().toString().trim();
			if (EmptyUtil.isEmpty(text)) {
				ToastUtil.show("不能发送空消息");
				return true;
			}
			KeyboardUtil.hideKeyboard(edtSearch, this);
			if (!TextUtils.isEmpty(text)) {
				if (socketClient != null && socketClient.isOpen()) {
					socketClient.send(text);
				}
			}
			edtSearch.setText("");
			return true;
		});

		edtSearch.setTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				// Trimming the text before the length check and then cutting the raw text still
				// works: pasting 35 characters keeps the first 30 with the cursor at 30. The
				// setText call fires this watcher again, but the length is then 30 and it stops.
				if (charSequence.toString().trim().length() > 30) {
					edtSearch.setText(charSequence.toString().substring(0, 30));
					edtSearch.setSelection(30);
					ToastUtil.show("您最多能输入30个字");
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		// The buy message is sent only once a status message has arrived and the socket is open;
		// then the cached product sheet is shown, or a loading overlay stays up while products
		// load.
		ivOrder.setOnClickListener(view -> {

			if (liveStatus != null) {
				if (socketClient != null && socketClient.isOpen()) {
					socketClient.send("[%mg+buy%]");
				}
			}

			if (productList == null) {
				LoadingHelper.showLoading(this, "商品正在上架请稍等", 0.5f, true);
				presenter.loadProducts(liveId);
			} else
				LiveProductSkuView
						.newInstance(productList.getItems(), "", "", "", true, this)
						.show(getSupportFragmentManager(), "live_product_item");
		});

		KeyboardUtil.setScrollable(true);
		// Shows the send bar while the keyboard is up and hides it when the keyboard closes, so
		// the bar follows the keyboard even if it is dismissed by touch.
		KeyboardHelper.setKeyboardListener(this, new KeyboardHelper.KeyboardListener() {
			@Override
			public void onKeyboardHidden(int height) {
				rlSend.setVisibility(View.GONE);
			}

			@Override
			public void onKeyboardShown(int height) {
				rlSend.setVisibility(View.VISIBLE);
			}
		});
		liked = false;
		ivLike.setOnClickListener(view -> {
			// The icon changes only when the message is actually sent, but liked still flips
			// below.
			if (!liked) {
				if (socketClient != null && socketClient.isOpen()) {
					ivLike.setImageResource(R.mipmap.icon_like_selected);
					socketClient.send("[%mg+like%]");
				}
			} else {
				if (socketClient != null && socketClient.isOpen()) {
					ivLike.setImageResource(R.mipmap.icon_like_live);
					socketClient.send("[%mg+unlike%]");
				}
			}
			liked = !liked;
		});
	}

	/**
	 * Does nothing until onPageStarted has set shareEnabled; the anonymous ShareContent reads
	 * shareTitle and shareUrl when asked, not when built.
	 */
	private void share() {
		if (!shareEnabled) {
			return;
		}
		ShareContent shareContent = new ShareContent() {
			@Override
			public String getShareTitle() {
				return shareTitle;
			}

			@Override
			public String getShareUrl() {
				return shareUrl;
			}

			@Override
			public String getShareDescription() {
				return "来自@示例商城";
			}

			@Override
			public String getShareImageUrl() {
				return "http://cdn.example/logo.png";
			}

			@Override
			public String getSharePosters() {
				return null;
			}

			@Override
			public String getShareType() {
				return null;
			}
		};
		ShareManager.getInstance().share(this, shareContent, "", "", null);
	}

	@Override
	public int getLayout() {
		return R.layout.activity_new_browser;
	}

	@Override
	public void showVrScript(final VrBean bean) {
		// Runs the bean's Android script in the page by loading a "javascript:" URL on the
		// WebView's thread through post.
		if (bean == null) {
			return;
		}

		if (!EmptyUtil.isEmpty(bean.getAndroidScript())) {
			webView.post(new Runnable() {
				@Override
				public void run() {
					WebView view = webView;
					String script = "javascript:" + bean.getAndroidScript();
					view.loadUrl(script);
					VdsAgent.loadUrl(view, script);
				}
			});
		}
	}

	@Override
	public void onVrUpdate(VrBean bean) {

	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, String url) {
		final Uri uri = Uri.parse(url);
		return WebManager.shouldHandleUri(this, uri);
	}

	/**
	 * Requests the VR script again after every page finish, so each newly loaded page gets its own
	 * script.
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		presenter.loadVrScript("YIZHIBO_LIVE");
	}

	@Override
	public void onFaviconReceived(WebView view, String url, Bitmap bitmap) {

	}

	/**
	 * Only sets shareEnabled; the share button does nothing until a page starts loading.
	 */
	@Override
	public void onPageStarted(final WebView view, String url, Bitmap favicon) {
		shareEnabled = true;
		if (url.equals("日签")) {

		} else if (url.equals("我的积分")) {

		} else if (url.equals("积分记录")) {

		}
	}

	/**
	 * Called again on every 2-second poll, so the title, share fields and images are all set again
	 * each time.
	 */
	@Override
	public void showLive(LiveBean bean) {
		if (bean == null) {
			return;
		}
		tvTitle.setText(bean.getLive().getName());
		shareTitle = bean.getLive().getName();
		shareUrl = bean.getShare_url();
		if (!EmptyUtil.isEmpty(bean.getLive().getActivity_img_url())) {
			ivAd1.setVisibility(View.VISIBLE);
			ImageLoader.loadImage(ivAd1, bean.getLive()
					.getActivity_img_url(), R.mipmap.img_loading);
		}
		if (!EmptyUtil.isEmpty(bean.getActivity())) {
			// Shows at most imageViews.size() activities: with three activities only the first two
			// slots are filled.
			for (int i = 0; i < Math.min(bean.getActivity().size(), imageViews.size()); i++) {
				imageViews.get(i).setVisibility(View.VISIBLE);
				ImageLoader.loadImage(imageViews.get(i),
						bean.getActivity().get(i).getCoupons_img_url());
			}
		}

		if (!EmptyUtil.isEmpty(bean.getActivity())) {
			for (int i = 0; i < Math.min(bean.getActivity().size(), imageViews.size()); i++) {
				// Only act_type 1 entries get a click handler; the coupon id is copied into a
				// final local so the lambda keeps the value for its own slot.
				if (bean.getActivity().get(i).getAct_type() == 1) {
					final int coupon = bean.getActivity().get(i).getCoupons_id();
					imageViews.get(i).setOnClickListener(view -> presenter.grabCoupon(coupon));
				}
			}
		}
	}

	@Override
	public void onLotteryResult(boolean success) {
		if (success) {
			ToastUtil.show("恭喜，抢到了");
		}
	}

	@Override
	public void showContent() {
		super.showContent();
	}

	@Override
	public void onShowFileChooser() {
		// Every outcome that does not open the picker passes null to onFileChosen so the page's
		// pending file request ends. If permission is denied for good, the app settings screen
		// opens and this screen closes.
		RxPermissions.getInstance(this)
				.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(
						permission -> {
							if (permission.granted) {
								io.valuesfeng.picker.Picker picker = io.valuesfeng.picker.Picker.from(this);
								picker.singleChoice();
								picker.enableCamera(true);
								picker.setEngine(new GlideEngine());
								// 1992 is the request code matched in onActivityResult.
								picker.forResult(1992);
							} else if (!permission.shouldShowRequestPermissionRationale) {
								webView.getWebChromeClient().onFileChosen(null);
								ToastUtil.show(NewBrowserActivity.this, "请打开访问照片权限哦~");
								Uri packageURI = Uri
										.parse("package:" + getPackageName());
								Intent intent = new Intent(
										Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
										packageURI);
								startActivity(intent);
								finish();
							} else {
								webView.getWebChromeClient().onFileChosen(null);
							}
						}, throwable -> {
							throwable.printStackTrace();
							webView.getWebChromeClient().onFileChosen(null);
						});
	}

	private void initWebViewSettings(WebSettings webSettings) {
		// Lets page media play without a tap; the call is made only on API 17 and up.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webSettings.setMediaPlaybackRequiresUserGesture(false);
		}
	}

	/**
	 * Runs on the main thread even though the socket posts from its own thread. get throws
	 * JSONException for a missing key, so a message without likeCnt, notification or username
	 * skips the rest. Example: {"likeCnt":5,"notification":"","username":"a","msg":"hi"} shows
	 * count 5, hides the banner and adds one chat row.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void changeUiEvent(MessageEvent event) {
		try {
			liveStatus = new JSONObject(event.getMsg());
			String msgCnt = liveStatus.get("likeCnt").toString();
			if (TextUtils.isEmpty(msgCnt)) {
				rlMsgCount.setVisibility(View.GONE);
			} else {
				rlMsgCount.setVisibility(View.VISIBLE);
				msgCount.setText(msgCnt);
			}
			if (TextUtils.isEmpty(liveStatus.get("notification").toString())) {
				tvUserAction.setVisibility(View.GONE);
			} else {
				tvUserAction.setVisibility(View.VISIBLE);
				tvUserAction.setText(liveStatus.get("notification").toString());
			}

			if (!TextUtils.isEmpty(liveStatus.get("username").toString())) {
				LiveTalkBean talkBean = new LiveTalkBean();
				talkBean.setMsg(liveStatus.get("msg").toString());
				talkBean.setUsername(liveStatus.get("username").toString());
				// The row is stored in talkList and also inserted at the adapter's end, and the
				// list scrolls to the newest message.
				talkList.add(talkBean);
				talkAdapter.addItem(talkBean, talkAdapter.getItemCount());
				rlvTalk.scrollToPosition(talkAdapter.getItemCount() - 1);
			}


		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showError(Throwable throwable) {
		// ServerException codes 20001 and 20002 are dropped silently, any other code shows its
		// message in a toast, and other throwables show nothing.
		if (throwable instanceof ServerException) {
			ServerException serverException = (ServerException) throwable;
			switch (serverException.getCode()) {
				case 20001:
					break;
				case 20002:
					break;
				default:
					ToastUtil.show(throwable.getMessage());
					break;
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// InputUtil.shouldHideKeyboard decides from the focused view and the touch; the event
		// still goes on to super so the tap reaches its target.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (InputUtil.shouldHideKeyboard(v, ev)) {
				KeyboardUtil.hideKeyboard(edtSearch, this);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@OnClick(R.id.iv_share)
	void onClick(View view) {
		if (view.getId() == R.id.iv_share) {
			share();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventActionAddCart(AddCartEvent event) {
		// EventBus delivers to every registered subscriber, so this return keeps a screen that is
		// not in the foreground from opening the quick purchase sheet.
		if (!isResumed()) return;
		QuickPurchaseSkuView.newInstance
				(event.itemId,
						event.skuId, "browser_page", "", true, "0", "", "", "", "",
						"-", "-", "-", "-", "-", "-", "-",
						"-", "-", "-", "-")
				.show(getSupportFragmentManager(),
						"browser_page");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1992 is the request code used in onShowFileChooser. Every other
		// outcome reports null so the page's pending file chooser is always completed.
		if (requestCode == 1992 && resultCode == RESULT_OK) {
			List<Uri> uris = io.valuesfeng.picker.utils.PicturePickerUtils.obtainResult(data);
			// The picker is set to single choice, so only the first URI is passed on.
			webView.getWebChromeClient().onFileChosen(uris.get(0));
		} else {
			webView.getWebChromeClient().onFileChosen(null);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the listener so the WebView reports page and URL events to this activity.
		webView.setWebViewListener(this);
	}

	@Override
	protected void onDestroy() {

		if (webView != null) {
			// The WebView is removed from its parent before destroy() and then set to null.
			webView.removeAllViews();
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
			webView = null;
		}

		// Both subscriptions are created in afterPostCreate; stopping them here ends the polling
		// and the socket checks before the socket is closed below.
		if (!refreshSubscription.isUnsubscribed()) {
			refreshSubscription.unsubscribe();
		}

		if (!reconnectSubscription.isUnsubscribed()) {
			reconnectSubscription.unsubscribe();
		}

		productList = null;
		// selectedIndex is static and shared across instances, so it is reset for the next product
		// sheet.
		LiveProductSkuView.selectedIndex = 0;
		talkList = null;
		disconnectSocket();
		super.onDestroy();
	}

	/**
	 * Reloads the start URL from the intent extra, not the page currently shown.
	 */
	@Override
	public void onMenuClick(View v) {
		WebView view = webView;
		String url = this.getIntent().getStringExtra("cn.velrelor.union.module.web.WebManager.url");
		view.loadUrl(url);
		VdsAgent.loadUrl(view, url);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * The loading overlay is dismissed first so it goes away even when the result is null; a
	 * non-null list is cached for later order taps.
	 */
	@Override
	public void showProducts(LiveProductListBean productListBean) {
		LoadingHelper.dismissLoading(this);
		if (productListBean == null) {
			return;
		}

		productList = productListBean;

		LiveProductSkuView.newInstance(productListBean.getItems(), "", "", "", true, this)
				.show(getSupportFragmentManager(), "live_product_item");


	}

	@Override
	public void afterPostCreate(Bundle savedInstanceState) {

		// Injection must come first: presenter, userManager and talkAdapter are used by every
		// later step.
		InjectHelper.getComponent(this).inject(this);
		setupToolbarWithIcon("", R.mipmap.icon_web_refresh);

		// liveId must be read before loadLive and connectSocket, because both use it.
		liveId = getIntent().getStringExtra("live_id");
		presenter.loadLive(liveId, getIntent()
				.getStringExtra("cn.velrelor.union.module.web.WebManager.url"));

		WebSettings webSettings = webView.getSettings();
		WebView browser = this.webView;
		String startUrl = this.getIntent().getStringExtra("cn.velrelor.union.module.web.WebManager.url");
		browser.loadUrl(startUrl);
		VdsAgent.loadUrl(browser, startUrl);
		initWebViewSettings(webSettings);
		rlvTalk.setLayoutManager(new LinearLayoutManager(this));
		rlvTalk.setAdapter(talkAdapter);
		// Created before connectSocket, because incoming chat messages are added to this list.
		talkList = new ArrayList<>();
		connectSocket();
		initView();
		// Long press on an image opens a dialog: type 1 opens the photo viewer and type 2 asks for
		// storage permission and saves the image under a timestamp name. Other hits return false
		// so the default handling runs.
		webView.setOnLongClickListener(view -> {
			WebView.HitTestResult result = ((WebView) view).getHitTestResult();
			if (EmptyUtil.isNull(result)
					|| EmptyUtil.isEmpty(result.getExtra())) {
				return false;
			}
			final String src = result.getExtra();
			if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
					result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

				ImageLongClickDialogFragment
						.newInstance(
								type -> {
									if (type == 1) {
										ArrayList<String> list = new ArrayList<>();
										list.add(src);
										PhotoActivity.startAtPosition(this, list, 0);
									} else if (type == 2) {
										RxPermissions.getInstance(this)
												.requestEach(
														Manifest.permission.WRITE_EXTERNAL_STORAGE)
												.subscribe(
														permission -> {
															if (permission.granted) {
																ImageSaver
																		.saveImage(
																				this,
																				System.currentTimeMillis()
																						+ ".jpg",
																				src);
															} else if (!permission.shouldShowRequestPermissionRationale) {
																ToastUtil.show("请打开SD卡访问权限哦~");
															}
														}, Throwable::printStackTrace);
									}
								})
						.show(getSupportFragmentManager(),
								"web_save_img");
				return true;
			}
			return false;
		});
		// interval starts at once and then fires every 2 seconds on RxJava's computation
		// scheduler, reloading live details until onDestroy unsubscribes.
		refreshSubscription = Observable.interval(0L, 2L, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
			@Override
			public void call(Long aLong) {
				presenter.loadLive(liveId, getIntent()
						.getStringExtra("cn.velrelor.union.module.web.WebManager.url"));
			}
		});

		// Checked every 3 seconds from the start: a socket not yet connected is started, a closing
		// or closed one is reconnected on a new thread, and a null one is rebuilt.
		reconnectSubscription = Observable.interval(0L, 3L, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
			@Override
			public void call(Long aLong) {
				if (socketClient != null) {
					if (!socketClient.isOpen()) {
						if (socketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
							try {
								// connect throws IllegalStateException if it was already called on
								// this client; that case is ignored so the check runs again on the
								// next tick.
								socketClient.connect();
							} catch (IllegalStateException e) {
							}
						} else if (socketClient.getReadyState().equals(ReadyState.CLOSING) || socketClient.getReadyState().equals(ReadyState.CLOSED)) {
							reconnectSocket();
						}
					}
				} else {
					connectSocket();
				}
			}
		});
	}
}
