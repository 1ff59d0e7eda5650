/*
 * Full-screen pager over a list of image paths, with close, save and share actions. Callers pass
 * the paths, the start page and a download flag through the start methods. onCreate sets window
 * flags and binds views, and onPostCreate, which runs after it, builds the pager and the page
 * label. The click handler acts on whichever page is current, reading that page's path from the
 * pager adapter.
 */
package cn.velrelor.union.module.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sharesdk.ShareContent;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.util.ImageSaver;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends RxFragmentActivity {

    /**
     * Intent extra keys; the class-qualified names keep them distinct from other extras.
     */
    private static final String PARAM_PATH = "cn.velrelor.union.module.common.PhotoActivity.path";
    private static final String PARAM_POSITION = "cn.velrelor.union.module.common.PhotoActivity.position";
    private static final String PARAM_DOWNLOAD = "cn.velrelor.union.module.common.PhotoActivity.download";
    @BindView(R.id.pager)
    ViewPager pager;
    private PhotoPagerAdapter pagerAdapter;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    private UserHelper accountHelper;

    /**
     * Starts at the first photo with download enabled.
     */
    public static void start(Context context, ArrayList<String> photos) {
        startAtPosition(context, photos, 0);
    }

    public static void startAtPosition(Context context, ArrayList<String> photos, int position) {
        PhotoActivity.startWithOptions(context, photos, position, true);
    }

    public static void startWithOptions(Context context, ArrayList<String> photos, int position, boolean download) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putStringArrayListExtra(PARAM_PATH, photos);
        intent.putExtra(PARAM_POSITION, position);
        intent.putExtra(PARAM_DOWNLOAD, download);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountHelper = new UserHelper(this);
        Window window = getWindow();
        // Hides the navigation bar by changing the window attributes, which the next line
        // reapplies.
        window.getAttributes().systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(window.getAttributes());
        // When the signed-in user's screenshots value is 0, FLAG_SECURE blocks screenshots and
        // display on non-secure screens; getUserInfo() must return a user here.
        if (accountHelper.getUserInfo().getScreenshots() == 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key release: the activity finishes, plays the same fade pair used in
        // onResume, and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.listview_fade_in, R.anim.listview_fade_out);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Overrides the pending transition with the fade pair each time the activity resumes.
        overridePendingTransition(R.anim.listview_fade_in, R.anim.listview_fade_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DensityUtil.setFullScreen(this);
        // The pager is built here, after onCreate has bound the views, so pager and tvPosition are
        // already set.
        setupPager(savedInstanceState);
    }

    private void setupPager(Bundle savedInstanceState) {
        // The path extra must be present; it is copied into a new list that both the adapter and
        // the page label use.
        List<String> list = getIntent().getStringArrayListExtra(PARAM_PATH);
        List<String> paths= new ArrayList<>();

        for (String item:list
             ) {
            paths.add(item);
        }

        pagerAdapter = new PhotoPagerAdapter(paths, pager);
        pager.setAdapter(pagerAdapter);
        pager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
        // Jumps straight to the start page without animation.
        pager.setCurrentItem(getIntent().getIntExtra(PARAM_POSITION, 0), false);
        if (paths.size() > 0) {
            // The label is 1-based: start position 2 with five paths reads "3/5". With no paths
            // the label text is left unchanged.
            tvPosition.setText((getIntent().getIntExtra(PARAM_POSITION, 0) + 1) + "/" + paths.size());
        }
        // A single photo hides the label; any other count, zero included, shows it.
        int positionVisibility = paths.size() == 1 ? View.GONE : View.VISIBLE;
        tvPosition.setVisibility(positionVisibility);
        VdsAgent.onSetViewVisibility(tvPosition, positionVisibility);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (paths.size() > 0) {
                    tvPosition.setText((position + 1) + "/" + paths.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.iv_share, R.id.iv_download})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_download:
                // The loading dialog is dismissed after the permission result in both outcomes,
                // and on error.
                LoadingHelper.showLoading(this, "保存中", 0.0F, false);
                // requestEach emits one result per permission, here exactly one for write storage.
                RxPermissions.getInstance(this)
                  .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                  .subscribe(permission -> {
                      if (permission.granted) {
                          // Saves the current page's path under a name made of the current time in
                          // milliseconds plus ".jpg".
                          ImageSaver.saveImage(this, String.valueOf(System.currentTimeMillis()) + ".jpg", pagerAdapter.getPaths().get(pager.getCurrentItem()));
                      } else {
                          // The toast appears only when the denial also reports no rationale to
                          // show, the case where the system will not ask again.
                          if (!permission.shouldShowRequestPermissionRationale) {
                              ToastUtil.show("请打开SD卡访问权限哦~");
                          }
                      }
                      LoadingHelper.dismissLoading(this);
                  }, throwable -> {
                      LoadingHelper.dismissLoading(PhotoActivity.this);
                      throwable.printStackTrace();
                  });
                break;
            case R.id.iv_share:
                // Shares the current page's path as the image URL with share type "2"; the title,
                // description and url are empty and the posters value is null.
                ShareManager.getInstance().share(this, new ShareContent() {
                    @Override
                    public String getShareDescription() {
                        return "";
                    }

                    @Override
                    public String getShareImageUrl() {
                        return pagerAdapter.getPaths().get(pager.getCurrentItem());
                    }

                    @Override
                    public String getSharePosters() {
                        return null;
                    }

                    @Override
                    public String getShareTitle() {
                        return "";
                    }

                    @Override
                    public String getShareType() {
                        return "2";
                    }

                    @Override
                    public String getShareUrl() {
                        return "";
                    }
                }, "", "", null);
                break;
        }
    }
}
