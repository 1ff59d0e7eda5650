package cn.velrelor.union.module.login.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.AreaBean;
import cn.velrelor.union.bean.CompanyBean;

/** The register screens as {@link cn.velrelor.union.module.login.mvp.presenter.RegisterPresenter} fills them. */
public interface RegisterView extends LoadView {
    /** The provinces with their cities, for the area picker. */
    void setProvices(AreaBean areaBean);

    /** The companies one can belong to and the account types, for their pickers. */
    void setBelongCompany(CompanyBean companyBean);

    /** A registration by name and phone (or of a shop) was taken. */
    void onRegisterSuccess();

    /** A shop's registration form was taken (only the form's screen sends one). */
    default void onSubmitSuccess() {
    }

    /** A list asked for came back with nothing in it (a screen with no empty state lets it be). */
    default void onDataEmpty() {
    }
}
