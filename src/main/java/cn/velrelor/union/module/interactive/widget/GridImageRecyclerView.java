/*
 * A grid of picked images. In edit mode it compresses and uploads each newly set image, then hands
 * the caller the upload keys in item order. setImageList sends new local paths through
 * compression, a token request and the upload, and records path-to-key pairs in uploadKeyMap.
 * getUploadKeys stores its subscriber and emits once every current item has a key, or passes on a
 * stored upload error. Rows report preview and delete taps through the two listener fields.
 * updateFooter shows an add-picture footer while fewer than eight images are present.
 */
package cn.velrelor.union.module.interactive.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.helper.luban.Luban;
import cn.velrelor.sdk.helper.rxjava.RxHelper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.DynamicHeightImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.setting.QiniuUploadInfo;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.order.OrderUploadService;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.UploadKeyUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;

import io.valuesfeng.picker.engine.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.schedulers.Schedulers;

/**
 * 使用流程
 * <p>
 * 可编辑模式：会有一个footer, 支持选择图片并在item中删除
 * 设置setEditMode(true), 设置setImageList, getUploadKeys()
 * <p>
 * 不可编辑模式：footer消失,支持预览
 * 设置setEditMode(false), 设置setImageList
 */
public class GridImageRecyclerView extends RecyclerView {

    /**
     * Filled by the injection in onFinishInflate. It supplies the upload token and the upload call
     * used by setImageList.
     */
    OrderUploadService orderUploader;

    private boolean editMode;
    /**
     * init runs during inflation, so the spacing decoration is built with this default.
     * setSpanCount later changes only the layout manager.
     */
    private int spanCount = 4;
    private GridLayoutManager layoutManager;
    private RcvAdapterWrapper wrapperAdapter;
    private View footerView;

    /**
     * The latest getUploadKeys subscriber. Key emissions and upload errors are delivered to it.
     */
    private rx.Subscriber<? super List<String>> uploadSubscriber; // 缓存的任务
    /**
     * Keyed by the original local path, not the compressed file, so lookups by an item's path
     * match.
     */
    private Map<String, String> uploadKeyMap; // localPath -> upKey
    /**
     * Lets setImageList be called again with the full list, old images included, without uploading
     * any path twice.
     */
    private Set<String> addedPaths; // 添加过的路径，用于去重
    /**
     * Set when an upload fails while no live subscriber exists. The next getUploadKeys
     * subscription receives it and clears it.
     */
    private Throwable uploadError; // 尚未交给订阅者的上传错误

    public GridImageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        InjectHelper.getComponent(this).inject(this);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // editMode is still false here, so init adds no footer and showing it is left to
        // updateFooter.
        init();
    }

    /**
     * 设置全部的图集
     *
     * @param uriList 图片的uri
     */
    public void setImageList(List<Uri> uriList) {
        // Uploads start only if edit mode is already on. addedPaths is non-null once init has run.
        // An error left from an earlier batch is dropped so that the new batch starts clean.
        if (editMode && addedPaths != null) {
            uploadError = null;
            // Holds only the paths this call newly marks, so that the error handler can unmark
            // just those.
            final List<String> batchPaths = new ArrayList<>();
            // For example, calling with [a, b] and then with [a, b, c] uploads a and b the first
            // time and only c the second, while the adapter shows all three.
            rx.Observable.from(uriList)
                    // parseLocalPath
                    .map(uri -> io.valuesfeng.picker.utils.PhotoMetadataUtils.getPath(getContext().getContentResolver(), uri))
                    // skip paths already added
                    .filter(s -> {
                        // Marks the path at once, before its upload ends; a failed upload unmarks
                        // it so a later setImageList retries that path.
                        if (addedPaths.contains(s)) return false;
                        addedPaths.add(s);
                        batchPaths.add(s);
                        return true;
                    })
                    // compress and up image
                    .flatMap(path -> {
                        Luban luban = Luban.get(getContext());
                        luban.load(new File(path));
                        luban.setCompressLevel(3);
                        // Each new file is compressed at level 3 on the io scheduler, and a fresh
                        // token is requested per file. The result carries the original path rather
                        // than the compressed file, so its key lines up with the item's path.
                        return luban
                                .asObservable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .flatMap(file -> orderUploader.getUpToken()
                                        .flatMap(upToken -> orderUploader.uploadImage(UploadKeyUtil.createKey("order_comment", file), upToken.getData().getUptoken(), file))
                                        .compose(result -> result
                                                .flatMap(qiniuUploadInfo -> RxHelper.just(new UploadResult(qiniuUploadInfo, path)))
                                        )
                                );
                    })
                    // accumulate upload keys
                    .subscribe(uploadResult -> {
                        // Results arrive from the io threads used above, one per successful
                        // upload.
                        uploadKeyMap.put(uploadResult.getPath(), uploadResult.getUploadInfo().getKey());
                    }, throwable -> {
                        // error
                        for (String p : batchPaths) {
                            // A failure ends the whole batch. Paths from this batch without a key
                            // are unmarked so that a later setImageList retries them, while paths
                            // already uploaded keep their keys.
                            if (!uploadKeyMap.containsKey(p)) addedPaths.remove(p);
                        }
                        // A live subscriber gets the error at once. Otherwise the error is kept
                        // for the next getUploadKeys.
                        if (uploadSubscriber != null && !uploadSubscriber.isUnsubscribed()) {
                            uploadSubscriber.onError(throwable);
                        } else {
                            uploadError = throwable;
                        }
                    }, () -> {
                        // upload complete, emit upload keys
                        emitUploadKeys();
                    });
        }
        ((ImageAdapter) wrapperAdapter.getWrappedAdapter()).setData(uriList);
        // The adapter always gets the whole list, even outside edit mode. The footer is
        // re-evaluated only afterwards because updateFooter counts getItems().
        updateFooter();
    }

    /**
     * 获取全部的图集
     *
     * @return 集合
     */
    public List<Uri> getItems() {
        // Returns the wrapped adapter's list, which every other method treats as the current set
        // of images.
        return ((ImageAdapter) wrapperAdapter.getWrappedAdapter()).getData();
    }

    /**
     * 获取全部图片的 upload key
     */
    public rx.Observable<List<String>> getUploadKeys() {
        // Nothing runs until subscription. Each subscriber replaces the stored one, then gets
        // either a pending error or the keys, if every item already has one. If an upload is still
        // running, the subscriber waits until that batch's completion calls emitUploadKeys.
        return rx.Observable.create(new rx.Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(rx.Subscriber<? super List<String>> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    uploadSubscriber = subscriber;
                    if (uploadError != null) {
                        Throwable error = uploadError;
                        // The stored error is consumed once, so a later subscription does not see
                        // the same failure.
                        uploadError = null;
                        subscriber.onError(error);
                        return;
                    }
                    emitUploadKeys();
                }
            }
        });
    }

    /**
     * 设置是否可以编辑
     */
    public void setEditMode(boolean editMode) {
        // wrapperAdapter is created in init, so this must follow inflation. Turning edit mode off
        // leaves the footer in place, because updateFooter returns early when not editing.
        this.editMode = editMode;
        ((ImageAdapter) wrapperAdapter.getWrappedAdapter()).setEditable(this.editMode);
        updateFooter();
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // layoutManager is also created in init.
        layoutManager.setSpanCount(spanCount);
    }

    private OnPreviewListener previewListener = new OnPreviewListener() {
        @Override
        public void onPreview(String path, int position) {
            List<Uri> uri = getItems();
            // Positions at or past the item count are ignored. Every uri is turned into a local
            // path so that the photo viewer opens on the tapped index.
            if (uri != null && uri.size() != 0 && position < uri.size()) {
                ArrayList<String> pathList = new ArrayList<>();
                for (Uri imgUri : uri) {
                    pathList.add(io.valuesfeng.picker.utils.PhotoMetadataUtils.getPath(getContext().getContentResolver(), imgUri));
                }
                PhotoActivity.startWithOptions(getContext(), pathList, position, false);
            }

        }
    };

    private OnDeleteListener deleteListener = new OnDeleteListener() {
        @Override
        public void onDelete(String path, int position) {
            // Only the adapter's list shrinks. The path stays in addedPaths and uploadKeyMap, so
            // re-adding the same image reuses its earlier key without a new upload. The full
            // notify rebinds rows, whose click handlers captured their positions.
            if (position < getItems().size()) {
                ((ImageAdapter) wrapperAdapter.getWrappedAdapter()).removeItem(position);
                updateFooter();
                wrapperAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Builds the keys in the adapter's item order. With no subscriber yet, nothing happens. An
     * empty item list emits an empty list and completes.
     */
    private void emitUploadKeys() {
        if (uploadSubscriber == null || uploadKeyMap == null) return;
        try {
            List<String> upKeys = new ArrayList<>();
            for (Uri uri : getItems()) {
                String path = io.valuesfeng.picker.utils.PhotoMetadataUtils.getPath(getContext().getContentResolver(), uri);
                // If any current item lacks a key, nothing is emitted and the subscriber keeps
                // waiting. Example: with items a and b where only a is uploaded, nothing is sent;
                // once b's batch completes, [keyA, keyB] is emitted and the subscriber is
                // completed.
                if (EmptyUtil.isEmpty(uploadKeyMap.get(path))) {
                    return;
                }
                upKeys.add(uploadKeyMap.get(path));
            }
            ((rx.Observer<? super List<String>>) uploadSubscriber).onNext(upKeys);
            uploadSubscriber.onCompleted();
        } catch (Exception e) {
            // Any exception while reading paths or keys is passed to the subscriber as an error.
            e.printStackTrace();
            uploadSubscriber.onError(e);
        }
    }

    private void updateFooter() {
        // Outside edit mode, or before the adapter has data, the footer is left as it is.
        if (getItems() == null || !editMode) return;
        // 添加图片footer
        if (getItems().size() < 8) {
            // Below eight images the footer is added, matching the picker's count of 8. The count
            // check keeps a second copy from being added.
            if (wrapperAdapter.getFooterCount() == 0) {
                wrapperAdapter.setFooterView(footerView);
            }
        } else {
            // At eight or more images the add-picture footer is removed.
            wrapperAdapter.removeFooterView();
        }
    }

    private void init() {
        layoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
        int space = ScreenUtil.dp2px(getContext(), 5);
        // Gives 5dp spacing horizontally and vertically between cells.
        addItemDecoration(SpacesItemDecoration.create(space, space, spanCount));
        setLayoutManager(layoutManager);
        // These are created here, so setImageList's guard on addedPaths skips uploads until init
        // has run.
        uploadKeyMap = new HashMap<>();
        addedPaths = new HashSet<>();

        ImageAdapter adapter = new ImageAdapter(getContext(), editMode);
        adapter.setPreviewListener(previewListener);
        adapter.setDeleteListener(deleteListener);

        // The other methods cast getWrappedAdapter() back to ImageAdapter to reach the list.
        wrapperAdapter = new RcvAdapterWrapper(adapter, layoutManager, false);

        // Inflated once and reused each time updateFooter re-adds it.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_img_add_picture, null);
        DynamicHeightImageView ivTakePicture = footerView.findViewById(R.id.iv_take_picture);
        ivTakePicture.setHeightRatio(1f);
        ivTakePicture.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Storage permission is requested on every tap before the picker opens.
            com.tbruyelle.rxpermissions.RxPermissions.getInstance(getContext())
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            // 授权通过
                            io.valuesfeng.picker.Picker picker = io.valuesfeng.picker.Picker.from((Activity) GridImageRecyclerView.this.getContext());
                            picker.count(8);
                            picker.enableCamera(true);
                            picker.setEngine(new GlideEngine());
                            picker.setSelected(getItems());
                            picker.forResult(1204);
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.show(getContext(), "请打开访问照片权限哦~");
                            Uri uri = Uri.parse("package:" + getContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                            getContext().startActivity(intent);
                        }
                    }, throwable -> throwable.printStackTrace());
        });
        // Only in edit mode, which is still false while init runs during inflation.
        if (wrapperAdapter.getFooterCount() == 0 && editMode) {
            wrapperAdapter.setFooterView(footerView);
        }
        setAdapter(wrapperAdapter);
    }

    /**
     * Keeps the uri list and builds rows that carry the editable flag and listeners. Each setter
     * calls notifyDataSetChanged so that shown rows rebind.
     */
    private static class ImageAdapter extends CommonRcvAdapter<Uri> {
        private Context context;
        private boolean editable;
        private OnPreviewListener previewListener;
        private OnDeleteListener deleteListener;

        public ImageAdapter(Context context, boolean editable) {
            this.context = context;
            this.editable = editable;
        }

        public void setPreviewListener(OnPreviewListener listener) {
            this.previewListener = listener;
            notifyDataSetChanged();
        }

        public void setDeleteListener(OnDeleteListener listener) {
            this.deleteListener = listener;
            notifyDataSetChanged();
        }

        @Override
        public AdapterItem<Uri> createItem(Object type) {
            // Each item copies the flag and listeners when created. Items created earlier keep the
            // values they were given.
            return new ImageItem(context, editable, previewListener, deleteListener);
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
            notifyDataSetChanged();
        }
    }

    /**
     * iv and ivDelete are filled and cleared by the generated binding class.
     */
    static class ImageItem extends AdapterItem<Uri> {
        @BindView(R.id.iv)
        DynamicHeightImageView iv;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        private int margin;

        private Context context;
        private boolean editable;
        private OnPreviewListener previewListener;
        private OnDeleteListener deleteListener;

        public ImageItem(Context context, boolean editable, OnPreviewListener previewListener,
                         OnDeleteListener deleteListener) {
            // 5dp inset applied to the image in editable mode.
            margin = ScreenUtil.dp2px(context, 5);
            this.context = context;
            this.editable = editable;
            this.previewListener = previewListener;
            this.deleteListener = deleteListener;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.widget_inte_image_item;
        }

        @Override
        public void bindData(Uri imgUri, final int position) {
            // The path and position are captured by the click handlers, so the handlers act on the
            // values from the last bind.
            final String path = io.valuesfeng.picker.utils.PhotoMetadataUtils.getPath(context.getContentResolver(), imgUri);

            ImageLoader.loadImage(iv, path);
            iv.setHeightRatio(1);
            iv.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (previewListener != null) previewListener.onPreview(path, position);
            });
            // The row's parent must give the image margin-capable layout params for this cast.
            // Editable rows get top and right margins of 5dp.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) iv.getLayoutParams();
            if (editable) {
                lp.setMargins(0, margin, margin, 0);
                iv.setLayoutParams(lp);
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (deleteListener != null) deleteListener.onDelete(path, position);
                });
            } else {
                lp.setMargins(0, 0, 0, 0);
                // INVISIBLE hides the delete icon but keeps its space in the layout.
                ivDelete.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface OnPreviewListener {
        void onPreview(String path, int position);
    }

    public interface OnDeleteListener {
        void onDelete(String path, int position);
    }

    /**
     * Pairs an upload's result with the original local path it came from, so the subscriber can
     * key the map by that path.
     */
    private static class UploadResult {
        private QiniuUploadInfo uploadInfo;
        private String path;

        public UploadResult(QiniuUploadInfo uploadInfo, String path) {
            this.uploadInfo = uploadInfo;
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public QiniuUploadInfo getUploadInfo() {
            return uploadInfo;
        }
    }
}
