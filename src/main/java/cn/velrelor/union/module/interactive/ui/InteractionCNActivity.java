/*
 * Composes either a new topic or a reply, chosen by the "interactive.new.type" intent extra. That
 * extra sets the toolbar title and decides, on submit, whether the text goes to postTopic or to
 * replyTopic with the "interactive.comment_id" extra. The image grid is filled from the picker
 * result, and on submit it first yields its upload keys, onto which the post call is chained. On
 * success the loading dialog is dismissed, a refresh event of type 1 or 2 is posted for the list
 * or detail screen, and the activity closes.
 */
package cn.velrelor.union.module.interactive.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.union.R;
import cn.velrelor.union.event.InteractRefreshEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.interactive.InteractApi;
import cn.velrelor.union.module.interactive.widget.GridImageRecyclerView;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import javax.inject.Inject;

public class InteractionCNActivity extends BaseActivity {

    @Inject
    InteractApi publisher;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.rv_img)
    GridImageRecyclerView rvImg;
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;

    @Override
    public int getLayout() {
        return R.layout.act_topic_comment;
    }

    @Override
    public void showError(Throwable throwable) {
        // Dismisses the loading dialog opened in onMenuClick, so a failed upload or post does not
        // leave it showing.
        LoadingHelper.dismissLoading(this);
        super.showError(throwable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1204: result of the image picker
        if (resultCode == RESULT_OK && data != null && requestCode == 1204) {
            // Replaces the grid's images with the picker's selection, but only for request code
            // 1204 with an OK result and non-null data.
            rvImg.setImageList(io.valuesfeng.picker.utils.PicturePickerUtils.obtainResult(data));
        }
    }


    @Override
    public void onMenuClick(View view) {
        // Both length checks use trimmed text and run before the loading dialog opens: 201
        // characters are rejected, and so is text made only of spaces, which trims to 0.
        if (edit.getText().toString().trim().length() > 200) {
            ToastUtil.show("请输入200个字以内的内容");
            return;
        }
        if (edit.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入内容");
            return;
        }
        LoadingHelper.showLoading(this, "发布中");
        if ("interactive.new".equals(getIntent().getStringExtra("interactive.new.type"))) {
            // Uploads run first; flatMap sends the topic only after getUploadKeys emits the key
            // list, and the text is read again at that moment.
            rvImg.getUploadKeys()
                    .flatMap(list -> publisher.postTopic(edit.getText().toString(), list))
                    .compose(RxTransformers.bind(this))
                    .subscribe(RxSubscribers.create(this, response -> {
                        LoadingHelper.dismissLoading(this);
                        ToastUtil.show("发布成功,等待审核");
                        // type 1: a new topic was posted
                        org.greenrobot.eventbus.EventBus.getDefault().post(new InteractRefreshEvent(1));
                        finish();
                    }));
        } else {
            // Reply mode reads the comment id from the intent when the reply is sent, not when the
            // screen opens.
            rvImg.getUploadKeys().flatMap(list -> publisher.replyTopic(getIntent().getStringExtra("interactive.comment_id"), edit.getText().toString(), list))
                    .compose(RxTransformers.bind(this))
                    .subscribe(RxSubscribers.create(this, response -> {
                        LoadingHelper.dismissLoading(this);
                        ToastUtil.show("发布成功,等待审核");
                        // type 2: a reply to a topic was posted
                        org.greenrobot.eventbus.EventBus.getDefault().post(new InteractRefreshEvent(2));
                        finish();
                    }));
        }


    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        // Any other value, including a missing extra, selects reply mode, which matches the branch
        // choice in onMenuClick.
        if ("interactive.new".equals(getIntent().getStringExtra("interactive.new.type"))) {
            setupToolbarWithText("发起话题", "发布");
        } else {
            setupToolbarWithText("回复话题", "发布");
        }
        // Edit mode is on here, while the detail header sets it off for its read-only grid.
        rvImg.setEditMode(true);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter appears only when trimmed text exceeds 200 and shows the overflow as
                // a negative count; 205 characters with no surrounding spaces show "-5". It is
                // hidden with INVISIBLE, and each visibility change is also reported to VdsAgent.
                if (editable.toString().trim().length() > 200) {
                    tvTextCount.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvTextCount, View.VISIBLE);
                    tvTextCount.setText("-" + (editable.length() - 200));
                } else {
                    tvTextCount.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(tvTextCount, View.INVISIBLE);
                }
            }
        });
    }
}
