/*
 * Shows a dialog where the user picks a sex, an age band and, unless their user type is 6, a shop
 * type, then submits the choices through the injected presenter. onCreateView injects
 * dependencies, binds views, asks the presenter for the option data and sets up the two
 * three-column grids. The presenter answers through showInfo, which fills the bean lists and
 * preselects saved values. Clicks on the sex icons and grid items set three selection indexes,
 * where -1 means nothing is chosen. The submit button checks those indexes, and onSubmitResult
 * maps them back to strings for a SelectIdentityEvent before closing.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.SelectInfo.SelectAgeBean;
import cn.velrelor.union.bean.SelectInfo.SelectShopTypeBean;
import cn.velrelor.union.bean.SelectInfoBean;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.event.SelectIdentityEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.main.mvp.ChangeShopContractView;
import cn.velrelor.union.module.main.mvp.ChangeShopPresenter;
import cn.velrelor.union.module.main.ui.adapter.SelectAgeAdapter;
import cn.velrelor.union.module.main.ui.adapter.SelectShopTypeAdapter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectIdentityView extends RxDialogFragment implements ChangeShopContractView, SelectAgeAdapter.AgeClickListener, SelectShopTypeAdapter.ShopTypeClickListener {
    private int height = 0;
    private android.view.View rootView;
    /**
     * Each holds a position in its option list, or -1 when nothing is chosen; the submit check and
     * onSubmitResult both depend on that sentinel.
     */
    private int selectedSex = -1, selectedShopType = -1, selectedAge = -1;

    /**
     * Uses the bound views, the injected adapters and presenter, and userInfoHelper, so it runs
     * only at the end of onCreateView, after all of them are set.
     */
    private void initViews(){
        rlvAge.setAdapter(ageAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rlvAge.setLayoutManager(gridLayoutManager);
        // Each grid gets its own decoration instance; the field is overwritten below and ends up
        // holding the shop-type one.
        spacesItemDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(getContext(), 10f), ScreenUtil.dp2px(getContext(), 10f), 2);
        rlvAge.setPadding(0, rcv_padding_top, 0, rcv_padding_bottom);
        rlvAge.addItemDecoration(spacesItemDecoration);
        ageAdapter.setOnItemClick(this::onAgeClick);

        rlvShopType.setAdapter(shopTypeAdapter);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 3);
        rlvShopType.setLayoutManager(gridLayoutManager1);
        spacesItemDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(getContext(), 10f), ScreenUtil.dp2px(getContext(), 10f), 2);
        rlvShopType.setPadding(0, rcv_padding_top, 0, rcv_padding_bottom);
        rlvShopType.addItemDecoration(spacesItemDecoration);
        shopTypeAdapter.setOnItemShopClick(this::onShopTypeClick);

        // Sex is kept only in selectedSex and the two icons; 0 and 1 are later used directly as
        // indexes into sexList.
        ivMan.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ivMan.setImageResource(R.mipmap.icon_man_s);
            ivWoman.setImageResource(R.mipmap.icon_woman_unselect);
            selectedSex = 0;
        });
        ivWoman.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ivWoman.setImageResource(R.mipmap.icon_woman);
            ivMan.setImageResource(R.mipmap.icon_man_u_unselect);
            selectedSex = 1;
        });
        sumbit.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Checks run in the order sex, age, shop type, and the first missing choice stops
            // submission with a toast.
            if (selectedSex == -1) {
                ToastUtil.show("请选择性别");
                return;
            }
            if (selectedAge == -1) {
                ToastUtil.show("请选择年龄层");
                return;
            }
            // users of type 6 do not pick a terminal type
            if (userInfoHelper.getUserInfo().getType() != 6) {
                if (selectedShopType == -1) {
                    ToastUtil.show("请选择终端类型");
                    return;
                }
            } else {
                // Forced back to -1 so type 6 users always send the no-selection value, even if an
                // index was set earlier.
                selectedShopType = -1;
            }
            presenter.submitSelectInfo(selectedShopType, selectedSex, selectedAge);
        });
    }

    private int getHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    ChangeShopPresenter presenter;
    SelectAgeAdapter ageAdapter;
    SelectShopTypeAdapter shopTypeAdapter;
    private SpacesItemDecoration spacesItemDecoration;
    /**
     * animated turns on the pull up/down window animation in onStart, and cancelable decides
     * whether a touch outside dismisses the dialog.
     */
    public static SelectIdentityView newInstance(boolean cancelable,
                                                 boolean animated) {
        SelectIdentityView f = new SelectIdentityView();
        f.animated = animated;
        f.cancelableOnTouchOutside = cancelable;
        return f;
    }
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.sumbit_btn)
    Button sumbit;
    @BindView(R.id.rlv_select_age)
    RecyclerView rlvAge;
    @BindView(R.id.rlv_select_shop_type)
    RecyclerView rlvShopType;
    @BindView(R.id.ll_select_shop_type)
    LinearLayout llSelectShopType;
    private List<String> ageList;
    private List<String> sexList;
    private List<SelectAgeBean> ageBeans;
    private List<SelectShopTypeBean> shopTypeBeans;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_age_title)
    TextView tvAgeTitle;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    /**
     * These pixel sizes are filled by the generated binding, so they hold 0 until ButterKnife.bind
     * has run.
     */
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_padding_left)
    int rcv_padding_left;
    private boolean animated;

    private boolean cancelableOnTouchOutside;

    /**
     * Toggles the clicked item: if it was already selected, selectedShopType returns to -1;
     * otherwise the position becomes the selection and the flags of all other beans are cleared.
     * For example, with item 2 selected, clicking 4 sets selectedShopType to 4 and clears bean 2's
     * flag, while clicking 2 again sets it to -1. notifyDataSetChanged then asks the adapter to
     * rebind every row.
     */
    @Override
    public void onShopTypeClick(int position, LinearLayout ll_dialog_select_type, SelectShopTypeBean info, TextView tv_shop_type_name) {
        for (int i = 0; i < shopTypeBeans.size(); i++) {
            if (i == position) {
                if (info.isSelected()){
                    selectedShopType = -1;
                    info.setSelected(false);
                    tv_shop_type_name.getPaint().setFakeBoldText(false);
                    tv_shop_type_name.setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
                    ll_dialog_select_type.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sex_text_unselect));
                }else {
                    selectedShopType = position;
                    info.setSelected(true);
                    tv_shop_type_name.getPaint().setFakeBoldText(true);
                    tv_shop_type_name.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                    ll_dialog_select_type.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_btn_select));
                }
            } else {
                shopTypeBeans.get(i).setSelected(false);
                tv_shop_type_name.getPaint().setFakeBoldText(false);
                tv_shop_type_name.setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
                ll_dialog_select_type.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sex_text_unselect));
            }
        }
        shopTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Works like onShopTypeClick for the age grid: it toggles the clicked age, keeps at most one
     * bean flagged, and records the chosen index in selectedAge or -1.
     */
    @Override
    public void onAgeClick(int position, LinearLayout ll_dialog_select_age, SelectAgeBean info, TextView tv_age) {
        for (int i = 0; i < ageBeans.size(); i++) {
            if (i == position) {
                if (info.isSelected()){
                    selectedAge = -1;
                    info.setSelected(false);
                    tv_age.getPaint().setFakeBoldText(false);
                    tv_age.setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
                    ll_dialog_select_age.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sex_text_unselect));
                }else {
                    selectedAge = position;
                    info.setSelected(true);
                    tv_age.getPaint().setFakeBoldText(true);
                    tv_age.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                    ll_dialog_select_age.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_btn_select));
                }
            } else {
                ageBeans.get(i).setSelected(false);
                tv_age.getPaint().setFakeBoldText(false);
                tv_age.setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
                ll_dialog_select_age.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sex_text_unselect));
            }
        }

        ageAdapter.notifyDataSetChanged();
    }

    /**
     * These are static, so the saved values from the last showInfo call are shared by every
     * instance of this dialog.
     */
    public static String shopTypeStr = "";
    public static String generation = "";
    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException thrown while showing is printed and swallowed, so the caller
        // does not crash and the dialog simply does not appear.
        try {
            super.show(manager,tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showInfo(SelectInfoBean selectInfoBean) {
        if (selectInfoBean!=null){
            tvTitle.setText(selectInfoBean.getSex_title());
            tvAgeTitle.setText(selectInfoBean.getGeneration_title());
            tvShopTitle.setText(selectInfoBean.getShop_title());
            sumbit.setText(selectInfoBean.getTitle());
            // Preselects only when the saved sex string matches one of the two literals exactly;
            // any other value leaves selectedSex at -1.
            if ("男".equals(selectInfoBean.getSex_str())){
                selectedSex = 0;
                ivMan.setImageResource(R.mipmap.icon_man_s);
            }else if ("女".equals(selectInfoBean.getSex_str())){
                selectedSex = 1;
                ivWoman.setImageResource(R.mipmap.icon_woman);
            }
            generation = selectInfoBean.getGeneration();
            shopTypeStr = selectInfoBean.getShop_type_str();
            ageList = selectInfoBean.getGeneration_list();
            sexList = selectInfoBean.getSex_list();
            // Every age option starts unselected, and then only the entry equal to the saved
            // generation is marked.
            for (int i = 0; i < ageList.size(); i++) {
                SelectAgeBean bean = new SelectAgeBean();
                bean.setAge(ageList.get(i));
                bean.setSelected(false);
                ageBeans.add(bean);
            }
            // If several options equal the saved value, the loop keeps going, so the last match
            // becomes selectedAge.
            if (!EmptyUtil.isEmpty(generation)){
                for (int i = 0; i < ageBeans.size(); i++) {
                    if (generation.equals(ageBeans.get(i).getAge())){
                        selectedAge = i;
                        ageBeans.get(i).setSelected(true);
                    }
                }
            }
            ageAdapter.setData(ageBeans);
            // A missing or empty shop type list hides the section with INVISIBLE, which still
            // reserves its space in the layout, and leaves shopTypeBeans empty.
            if (!EmptyUtil.isEmpty(selectInfoBean.getShop_type_list())){
                llSelectShopType.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llSelectShopType, View.VISIBLE);
                for (int i = 0; i < selectInfoBean.getShop_type_list().size(); i++) {
                    SelectShopTypeBean bean = new SelectShopTypeBean();
                    bean.setShopType(selectInfoBean.getShop_type_list().get(i));
                    bean.setSelected(false);
                    shopTypeBeans.add(bean);
                }
                if (!EmptyUtil.isEmpty(shopTypeStr)){
                    for (int i = 0; i < shopTypeBeans.size(); i++) {
                        if (shopTypeStr.equals(shopTypeBeans.get(i).getShopType())){
                            selectedShopType = i;
                            shopTypeBeans.get(i).setSelected(true);
                        }
                    }
                }
                shopTypeAdapter.setData(shopTypeBeans);
            }else {
                llSelectShopType.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(llSelectShopType, View.INVISIBLE);
            }
        }
    }

    @Override
    public void setLoading(boolean b) {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    /**
     * Only ServerException is handled: code 419 shows a fixed toast and closes the dialog, other
     * codes show the exception message, and any other error is ignored.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof ServerException){
            if (((ServerException) e).getCode() == 419){
                ToastUtil.show("商品已下架");
                dismissAllowingStateLoss();
            }else {
                ToastUtil.show(e.getMessage());
            }
        }
    }

    @Override
    public void onSubmitResult(boolean b) {
        if (b){
            ToastUtil.show("提交成功");
            org.greenrobot.eventbus.EventBus.getDefault().post(new SelectIdentityEvent(sexList.get(selectedSex), ageBeans.get(selectedAge).getAge(),userInfoHelper.getUserInfo().getType() != 6?shopTypeBeans.get(selectedShopType).getShopType():""));
            dismiss();
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onUserLoaded(UserBean userBean) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    private UserHelper userInfoHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme and only removes the title area.
        this.setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first so the presenter and adapters exist before getSelectInfo and
        // initViews use them.
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.dialog_fill_in_info, container, false);
        ButterKnife.bind(this, view);
        userInfoHelper = new UserHelper(getContext());
        rootView = view;
        height = getHeight();
        int quarterHeight = (int) (height / 3);
        // The answer comes back through showInfo, which appends to ageBeans and shopTypeBeans, so
        // both lists must exist before that callback is delivered.
        presenter.getSelectInfo();
        ageBeans = new ArrayList<>();
        shopTypeBeans = new ArrayList<>();
        initViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied on every start: centered, custom background, dimmed behind
        // at half strength, and animated only when requested in newInstance.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_select_identity));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(cancelableOnTouchOutside);
        getDialog().getWindow().setDimAmount(0.5f);
        if (animated) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
