/*
 * Each public request method pairs a MineApi call with a MineView callback and passes both to
 * request. request binds the call to the provider's lifecycle and subscribes with a subscriber
 * built from the view. logout is the exception: it skips request and the view entirely, and on
 * either outcome it clears the saved user through UserHelper.
 */
package cn.velrelor.union.module.mine.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.mine.MineApi;
import rx.Observable;
import rx.functions.Action1;

/**
 * The signed-in user's part of the "mine" tab: asks {@link MineApi} and hands each answer to the
 * {@link MineView} on the main thread while the screen lives; failures go to {@code showError}.
 * The IM tab holds one only to sign out ({@code view} null there).
 */
public class MineLoginPresenter {
    static final int MAX_SHOWN_COUNT = 99;

    private final MineView view;
    private final LifecycleProvider<?> provider;
    private final MineApi api;
    private final UserHelper userHelper;

    public MineLoginPresenter(MineView view, LifecycleProvider<?> provider, MineApi api, UserHelper userHelper) {
        this.view = view;
        this.provider = provider;
        this.api = api;
        this.userHelper = userHelper;
    }

    public void getUnreadMessageCount() {
        // The raw count is turned into badge text here, so MineView receives a ready String rather
        // than the number.
        request(api.getUnreadMessageCount(), count -> view.setUnreadMessageCounter(badge(count)));
    }

    public void getMsgCount() {
        request(api.getMsgCount(), view::showMsgCount);
    }

    /** The tab's periodic refresh: its counts, the unread messages and the look-around tab's new videos. */
    public void refreshMsgCount() {
        getMsgCount();
        getUnreadMessageCount();
        // The new-video count has no method of its own in this class; it is fetched only as part
        // of this refresh, alongside the two count requests above.
        request(api.getFreshVideoNum(), view::onFreshVideoNum);
    }

    public void refreshUserInfo() {
        request(api.getUserInfo(), view::showUserInfo);
    }

    public void getRedPackgetCnt() {
        request(api.getRedPacketCount(), view::showRedPacketCount);
    }

    public void loadNoviceGuidance(String code) {
        request(api.getNoviceGuidance(code), view::onNoviceGuidance);
    }

    /** Signed out by the server (forced offline): tells the server, and forgets the user here either way. */
    public void logout() {
        // The clear is done on success and on failure alike, so a network error still leaves no
        // user stored here; nothing is shown to the view.
        api.logout().compose(RxTransformers.bind(provider))
                .subscribe(answer -> userHelper.clearUserInfo(), error -> userHelper.clearUserInfo());
    }

    /** A count as its badge: "" for none, the number up to 99, then "99+". */
    static String badge(int count) {
        // Worked through: 0 and -3 give "", 42 gives "42", 99 gives "99", and 100 gives "99+".
        if (count <= 0) return "";
        return count > MAX_SHOWN_COUNT ? MAX_SHOWN_COUNT + "+" : String.valueOf(count);
    }

    private <T> void request(Observable<T> call, Action1<? super T> onNext) {
        // The view goes into every subscriber made here, while logout never comes through this
        // path, which is why logout alone still works on the tab that has no view.
        call.compose(RxTransformers.<T>bind(provider)).subscribe(RxSubscribers.create(view, onNext));
    }
}
