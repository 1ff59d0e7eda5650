/*
 * Holds the MyInfoEditView it is given and nothing else; it makes no requests and calls none of
 * the view's methods.
 */
package cn.velrelor.union.module.setting.mvp.presenter;

import cn.velrelor.union.module.setting.mvp.contract.MyInfoEditView;

/**
 * The own-profile presenter the settings screen holds. Nothing in the tree asks it for anything yet
 * (the profile screen is not in the tree), so it only knows its view.
 */
public class MyInfoEditPresenter {
    private final MyInfoEditView view;

    public MyInfoEditPresenter(MyInfoEditView view) {
        this.view = view;
    }
}
