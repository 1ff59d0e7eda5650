/*
 * Screen for rating an order: two star views score satisfaction and delivery speed, a text field
 * takes comments, and an image list collects picked photos. afterPostCreate injects the presenter
 * and page helper, sets the toolbar with a submit action, and fills the star descriptions from
 * JSON kept by the page helper, chosen by order type. Submitting checks both ratings, shows a
 * loading dialog and hands the data to the presenter. The result comes back through
 * onCommentSuccess, which refreshes the order elsewhere and closes the screen, or through
 * showError. The order is read from the launching intent's parcelable extra each time it is
 * needed.
 */
package cn.velrelor.union.module.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CommentDescription;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.OrderComment;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.module.mine.MineNavigator;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.mvp.OrderCommentPresenter2;
import cn.velrelor.union.module.order.mvp.contract.OrderCommentView;
import cn.velrelor.union.module.order.widget.OrderCommentImageRecyclerView;
import cn.velrelor.union.module.order.widget.OrderCommentStarView;
import cn.velrelor.union.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.valuesfeng.picker.utils.PicturePickerUtils;

import javax.inject.Inject;

public class OrderCommentActivity extends BaseActivity implements OrderCommentView {
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.rv_img)
    OrderCommentImageRecyclerView recyclerView;
    @BindView(R.id.vc_satisfaction)
    OrderCommentStarView vcSatisfaction;
    @BindView(R.id.vc_speed)
    OrderCommentStarView vcSpeed;
    /**
     * Set by the injection in afterPostCreate, so it is null until that method has run.
     */
    @Inject
    OrderCommentPresenter2 presenter;
    @BindView(R.id.tv_desc_atisfaction)
    TextView tvDescAtisfaction;
    @BindView(R.id.tv_desc_speed)
    TextView tvDescSpeed;
    @BindView(R.id.tv_comment_desc)
    TextView tvCommentDesc;
    @Inject
    PageHelper pageHelper;

    @Override
    public int getLayout() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with data is handled; cancelled or empty results leave the
        // image list unchanged.
        if (RESULT_OK == resultCode) {
            if (data != null) {
                switch (requestCode) {
                    case 1201:
                        // The picked images replace the list's contents through setImageList.
                        recyclerView.setImageList(PicturePickerUtils.obtainResult(data));
                        break;
                }
            }
        }
    }

    @Override
    public void onMenuClick(View view) {
        OrderBean order = getIntent().getParcelableExtra("cn.velrelor.union.module.order.order");
        // A star status of 0 means no rating yet; submission stops here with a prompt whose
        // wording depends on order type 1, matching the label set in afterPostCreate.
        if (vcSatisfaction.getStatus() == 0) {
            if (order.getOrder_type() == 1) {
                ToastUtil.show(this, "请填写商品评价");
            } else {
                ToastUtil.show(this, "请填写订单满足率");
            }
            return;
        }

        if (vcSpeed.getStatus() == 0) {
            ToastUtil.show(this, "请填写配送速度");
            return;
        }

        // The loading dialog stays up until showError or onCommentSuccess dismisses it.
        LoadingHelper.showLoading(this, "加载中", 0.5f);
        // The order id comes from the intent extra again; both star statuses are known to be
        // non-zero here because of the checks above.
        presenter.submitComment(recyclerView.getUploadKeys(), getIntent().<OrderBean>getParcelableExtra("cn.velrelor.union.module.order.order").getId(), edit.getText().toString(), vcSatisfaction.getStatus(), vcSpeed.getStatus());
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        LoadingHelper.dismissLoading(this);
        // Every error closes the loading dialog, but only a ServerException shows its message to
        // the user.
        if (e instanceof ServerException) {
            ToastUtil.show(e.getMessage());
        }
    }

    @Override
    public void onCommentSuccess(OrderComment comment) {
        new LoadingHelper(getSupportFragmentManager()).dismiss();
        ToastUtil.show(this, "评论成功");
        // Tells the mine and order modules the order changed before the screen closes.
        MineNavigator.updateOrder(comment.getOrder_id());
        OrderNavigator.refreshOrder(comment.getOrder_id());
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first, since pageHelper is read a few lines below and presenter on
        // submit.
        InjectHelper.getComponent(this).inject(this);
        setupToolbarWithText("发表评价", "提交");

        OrderBean order = getIntent().getParcelableExtra("cn.velrelor.union.module.order.order");
        tvCommentDesc.setText(order.getOrder_type() == 1 ? "商品评价" : "订单满足率");
        // Only the normal description is tested for emptiness; when it is empty both star views
        // get a null description whatever the order type.
        if (TextUtils.isEmpty(pageHelper.getNormalCommentDescription())) {
            vcSatisfaction.setCommentDescription(null);
            vcSpeed.setCommentDescription(null);
        } else {

            String result = "";
            // Type 1 reads the booking description and types 0 and 2 read the normal one; any
            // other type leaves result as the initial value.
            if (order.getOrder_type() == 1) {
                result = pageHelper.getBookingCommentDescription();
            } else if (order.getOrder_type() == 0 || order.getOrder_type() == 2) {
                result = pageHelper.getNormalCommentDescription();
            }


            CommentDescription commentDescription = JSON.parseObject(result, CommentDescription.class);

            // When parsing yields no object, the star views keep whatever description they already
            // had.
            if (commentDescription != null) {
                vcSatisfaction.setCommentDescription(commentDescription.getFirst_line());
                vcSpeed.setCommentDescription(commentDescription.getSecond_line());
            }

        }

        // Each star tap copies that view's current description into the text below it.
        vcSatisfaction.setOnClickListeners(v -> {
            tvDescAtisfaction.setText(vcSatisfaction.getDescription());
        });

        vcSpeed.setOnClickListeners(v -> {
            tvDescSpeed.setText(vcSpeed.getDescription());
        });

        recyclerView.setEditMode(true);

        // Taps on the text field are only reported to the GrowingIO agent.
        edit.setOnClickListener(view -> VdsAgent.lambdaOnClick(view));
    }
}
