/*
 * Each method shows loading, calls MainApi through RxTransformers.bind(provider), then clears
 * loading before passing on the result or the error. A user in an answer is saved through
 * UserHelper before the dialog hears of it. Loading state and errors all go to the one view given
 * at construction.
 */
package cn.velrelor.union.module.main.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainApi;

/**
 * Switches the user's shop and saves their identity choice. The user the server answers with is kept
 * ({@link UserHelper}) and handed to the dialog; failures go to {@code onError}.
 */
public class ChangeShopPresenter {
    private final ChangeShopContractView view;
    private final LifecycleProvider<?> provider;
    private final MainApi api;
    private final UserHelper userHelper;

    public ChangeShopPresenter(ChangeShopContractView view, LifecycleProvider<?> provider, MainApi api, UserHelper userHelper) {
        this.view = view;
        this.provider = provider;
        this.api = api;
        this.userHelper = userHelper;
    }

    public void changeShop(int storeId) {
        view.setLoading(true);
        // A null answer still reaches onUserLoaded; only saving is skipped.
        api.changeShop(storeId).compose(RxTransformers.bind(provider)).subscribe(user -> {
            view.setLoading(false);
            // Saving comes first, so a view that reads UserHelper inside onUserLoaded sees the new
            // shop.
            if (user != null) userHelper.saveUserInfo(user);
            view.onUserLoaded(user);
        }, error -> {
            view.setLoading(false);
            view.onError(error);
        });
    }

    /** The choices to offer (shop types, sexes, ages); {@code onEmpty} when the server answers none. */
    public void getSelectInfo() {
        view.onLoadStart();
        // onLoadEnd runs before both outcomes, so the loading display always closes.
        api.getSelectInfo().compose(RxTransformers.bind(provider)).subscribe(info -> {
            view.onLoadEnd();
            if (info == null) view.onEmpty();
            else view.showInfo(info);
        }, error -> {
            view.onLoadEnd();
            view.onError(error);
        });
    }

    /** Positions in the offered lists (-1 for none chosen). */
    public void submitSelectInfo(int shopType, int sex, int age) {
        view.setLoading(true);
        api.submitSelectInfo(shopType, sex, age).compose(RxTransformers.bind(provider)).subscribe(user -> {
            view.setLoading(false);
            if (user != null) userHelper.saveUserInfo(user);
            // Reports true even when the answer carries no user; on failure, onError comes before
            // onSubmitResult(false).
            view.onSubmitResult(true);
        }, error -> {
            view.setLoading(false);
            view.onError(error);
            view.onSubmitResult(false);
        });
    }
}
