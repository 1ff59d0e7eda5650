/*
 * Shows the picked image Uris of an order comment in a grid and, in edit mode, uploads each newly
 * set image in the background so the host can collect the remote keys. Inflation injects the
 * upload service and then runs init, which builds the grid, the wrapped ImageAdapter and a
 * take-picture footer that opens the photo picker. Each new local path from setImageList is
 * compressed, uploaded with a fresh token and recorded in uploadedKeys, while uploadingPaths keeps
 * a path from being sent twice. getUploadKeys stores its subscriber, and emitUploadKeys hands it
 * the keys in grid order once every shown image has one.
 */
package cn.velrelor.union.module.order.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

import io.valuesfeng.picker.engine.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.schedulers.Schedulers;

import javax.inject.Inject;

public class OrderCommentImageRecyclerView extends RecyclerView {
    @Inject
    OrderUploadService uploadService;
    private GridLayoutManager layoutManager;
    /**
     * Wraps the ImageAdapter so a footer can be added or removed; getItems and both listeners
     * reach the image list through getWrappedAdapter.
     */
    private RcvAdapterWrapper adapter;
    /**
     * Defaults to false; only in edit mode does the grid show the footer tile and delete buttons
     * and start uploads.
     */
    private boolean editMode;
    private View footerView;
    /**
     * Number of grid columns; init reads it for both the layout manager and the spacing
     * decoration.
     */
    private int spanCount = 4;
    private PreviewListener previewListener = new PreviewListener() {
        @Override
        public void onPreview(String itemKey, int position) {

            List<Uri> uris = getItems();
            // Ignores a tap whose position no longer points into the list, e.g. position 3 when
            // only 3 items remain.
            if (uris == null || uris.size() == 0 || position >= uris.size()) {
                return;
            }

            // Every Uri is turned into a file path so the viewer gets the whole set and opens at
            // the tapped index.
            ArrayList<String> reallyUris = new ArrayList<>();

            for (Uri uri : uris) {
                reallyUris.add(io.valuesfeng.picker.utils.PhotoMetadataUtils.getPath(getContext().getContentResolver(), uri));
            }

            PhotoActivity.startAtPosition(getContext(), reallyUris, position);

        }
    };
    private DeleteListener deleteListener = new DeleteListener() {
        @Override
        public void onDelete(String itemKey, int position) {
            // Guards against a stale position. After removal, updateFooter can bring the tile back
            // (8 images down to 7), and notifyDataSetChanged rebinds every cell so click handlers
            // get fresh positions.
            if (position < getItems().size()) {
                ((ImageAdapter) adapter.getWrappedAdapter()).removeItem(position);

                updateFooter();
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Subscriber from the latest getUploadKeys subscription; each new subscription replaces it.
     */
    private rx.Subscriber<? super List<String>> uploadSubscriber;
    /**
     * Maps a local file path to the remote key of its finished upload; it is filled by the upload
     * stream. A deleted image's entry stays here, but emitUploadKeys reads only the current items.
     */
    private Map<String, String> uploadedKeys;
    /**
     * Paths whose upload has started or finished; a path leaves only when its upload fails, so a
     * later setImageList can retry it.
     */
    private Set<String> uploadingPaths;

    public OrderCommentImageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Emits the uploaded keys only once every selected image has one
    private void emitUploadKeys() {
        if (uploadSubscriber == null || uploadedKeys == null) {
            return;
        }

        try {
            List<String> keys = new ArrayList<>();
            for (Uri uri : getItems()) {
                String key = io.valuesfeng.picker.utils.PhotoMetadataUtils.getPath(getContext().getContentResolver(), uri);
                // Example: with three images and keys stored for two, the third lookup is empty
                // and the method returns without emitting. Completion of the upload stream calls
                // it again later.
                if (EmptyUtil.isEmpty(uploadedKeys.get(key))) {
                    return;
                } else {
                    keys.add(uploadedKeys.get(key));
                }
            }

            ((rx.Observer) uploadSubscriber).onNext(keys);
            uploadSubscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while resolving paths or emitting reaches the subscriber as an error.
            uploadSubscriber.onError(e);
        }
    }

    /**
     * Acts only in edit mode. The tile is added while fewer than 8 images show, matching the
     * picker's limit of 8, and removed at 8. For example, 7 images keep the tile and an 8th
     * removes it. The footer count check stops a second copy being added.
     */
    private void updateFooter() {
        if (getItems() != null) {
            if (editMode) {
                if (getItems().size() < 8) {
                    if (adapter.getFooterCount() == 0) {
                        adapter.setFooterView(footerView);
                    }
                } else {
                    adapter.removeFooterView();
                }
            }
        }
    }

    private void init() {
        layoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
        int spacing = ScreenUtil.dp2px(getContext(), 5);
        addItemDecoration(SpacesItemDecoration.create(spacing, spacing, spanCount));

        setLayoutManager(layoutManager);

        // Both collections are created here, so setImageList can start uploads only after init, as
        // its uploadingPaths check requires.
        uploadedKeys = new HashMap<>();
        uploadingPaths = new HashSet<>();

        ImageAdapter imageAdapter = new ImageAdapter(getContext(), editMode);
        // Listeners must be set before any cell is created, since createItem passes them into each
        // ImageItem's constructor.
        imageAdapter.setPreviewListener(previewListener);
        imageAdapter.setDeleteListener(deleteListener);
        adapter = new RcvAdapterWrapper(imageAdapter, layoutManager, false);

        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_take_picture, null);
        final DynamicHeightImageView ivTakePicture = footerView.findViewById(R.id.iv_take_picture);
        // A ratio of 1 makes the tile square, like the image cells.
        ivTakePicture.setHeightRatio(1);
        ivTakePicture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Storage permission is requested on each tap. A denial with no rationale left
                // shows a toast and opens this app's settings page, while a denial that still
                // allows a rationale does nothing.
                com.tbruyelle.rxpermissions.RxPermissions.getInstance(getContext())
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // The context is cast to Activity, so this view must live in an
                                // Activity. The picker allows 8 images, starts with the current
                                // items selected and answers under request code 1201.
                                io.valuesfeng.picker.Picker picker = io.valuesfeng.picker.Picker.from((Activity) getContext());
                                picker.count(8);
                                picker.enableCamera(true);
                                picker.setEngine(new GlideEngine());
                                picker.setSelected(getItems());
                                picker.forResult(1201);
                            } else if (!permission.shouldShowRequestPermissionRationale) {

                                ToastUtil.show(getContext(), "\u8bf7\u6253\u5f00\u8bbf\u95ee\u7167\u7247\u6743\u9650\u54e6~");

                                Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                getContext().startActivity(intent);
                            }
                        }, throwable -> throwable.printStackTrace());
            }
        });

        // setEditMode uses the adapter, so it can only run after this method; when it does,
        // updateFooter adds the tile.
        if (adapter.getFooterCount() == 0 && editMode) {
            adapter.setFooterView(footerView);
        }

        setAdapter(adapter);
    }

    public List<Uri> getItems() {
        return ((ImageAdapter) adapter.getWrappedAdapter()).getData();
    }

    /**
     * Each subscription stores its subscriber and tries to emit at once. If uploads are
     * unfinished, the completion of the stream in setImageList calls emitUploadKeys again. The
     * subscriber gets one key list and then completion, or an error.
     */
    public rx.Observable<List<String>> getUploadKeys() {
        return rx.Observable.create(new rx.Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(rx.Subscriber<? super List<String>> subscriber) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }

                uploadSubscriber = subscriber;
                emitUploadKeys();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection must come before init so uploadService is set before any upload starts.
        InjectHelper.getComponent(this).inject(this);
        setOverScrollMode(OVER_SCROLL_NEVER);
        init();
    }

    /**
     * Needs the adapter, so call it after inflation; existing cells pick up the flag through
     * setEditable.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        ((ImageAdapter) adapter.getWrappedAdapter()).setEditable(this.editMode);
        updateFooter();
    }

    public void setImageList(List<Uri> imageList) {
        if (editMode && uploadingPaths != null) {
            rx.Observable.from(imageList)
                    .map(uri -> {
                        return io.valuesfeng.picker.utils.PhotoMetadataUtils.getPath(getContext().getContentResolver(), uri);
                    }).filter(path -> {
                        // A path already uploading or uploaded is dropped, so setting the list
                        // again after picking one more image uploads only the new path.
                        if (uploadingPaths.contains(path)) {
                            return false;
                        }

                        uploadingPaths.add(path);
                        return true;
                    })
                    .flatMap(path -> {
                        // Each file is compressed at level 3 on an io thread, then a fresh upload
                        // token is fetched for it.
                        Luban compressor = Luban.get(getContext());
                        compressor.load(new File(path));
                        compressor.setCompressLevel(3);

                        return compressor.asObservable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io()).flatMap(file -> uploadService.getUpToken()
                                        .flatMap(response -> {
                                            String key = UploadKeyUtil.createKey("order_comment", file);
                                            return uploadService.uploadImage(key,
                                                    response.getData().getUptoken(), file);
                                        }).compose(result -> result.flatMap(info -> RxHelper.just(new UploadResult(info, path)))))
                                .doOnError(throwable -> uploadingPaths.remove(path));
                    })
                    .subscribe(result -> uploadedKeys.put(result.getKey2(), result.getUploadInfo().getKey()), throwable -> {
                        // The error is forwarded only to a live subscriber; with none, it is
                        // dropped.
                        if (uploadSubscriber != null && !uploadSubscriber.isUnsubscribed()) {
                            uploadSubscriber.onError(throwable);
                        }
                    }, () -> {
                        // Reached only when every upload started by this call succeeded, or none
                        // was needed.
                        emitUploadKeys();
                    });
        }

        ((ImageAdapter) adapter.getWrappedAdapter()).setData(imageList);
        updateFooter();
    }

    public void setSpanCount(int spanCount) {
        // layoutManager exists only after init, so this must run after inflation.
        this.spanCount = spanCount;
        layoutManager.setSpanCount(spanCount);
    }

    public interface PreviewListener {
        void onPreview(String itemKey, int position);
    }

    public interface DeleteListener {
        void onDelete(String itemKey, int position);
    }

    /**
     * One grid cell: it loads the image at the Uri's file path as a square, opens the preview on
     * tap and, when editable, shows a delete button tied to its position.
     */
    static class ImageItem extends AdapterItem<Uri> {
        @BindView(R.id.iv)
        DynamicHeightImageView iv;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        private Context context;
        private boolean editable;
        private int margin;
        private PreviewListener previewListener;
        private DeleteListener deleteListener;

        public ImageItem(Context context, boolean editable, PreviewListener previewListener, DeleteListener deleteListener) {
            margin = ScreenUtil.dp2px(context, 8);
            this.context = context;
            this.editable = editable;
            this.previewListener = previewListener;
            this.deleteListener = deleteListener;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.widget_comment_image_item;
        }

        @Override
        public void bindData(Uri uri, final int position) {
            final String path = io.valuesfeng.picker.utils.PhotoMetadataUtils.getPath(context.getContentResolver(), uri);
            ImageLoader.loadImage(iv, path);
            iv.setHeightRatio(1);

            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (previewListener != null) {
                        previewListener.onPreview(path, position);
                    }
                }
            });

            // Editable cells inset the image by 8dp at top and right. Read-only cells zero the
            // margins and hide the delete button with INVISIBLE, which keeps its space.
            MarginLayoutParams layoutParams = (MarginLayoutParams) iv.getLayoutParams();
            if (editable) {
                layoutParams.setMargins(0, margin, margin, 0);
                iv.setLayoutParams(layoutParams);

                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteListener != null) {
                            deleteListener.onDelete(path, position);
                        }
                    }
                });
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
                ivDelete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holds the Uri list; each cell it creates captures the editable flag and listeners as they
     * are at creation.
     */
    private static class ImageAdapter extends CommonRcvAdapter<Uri> {
        private Context context;
        private boolean editable;
        private PreviewListener previewListener;
        private DeleteListener deleteListener;

        public ImageAdapter(Context context, boolean editable) {
            this.context = context;
            this.editable = editable;
        }

        public void setPreviewListener(PreviewListener previewListener) {
            this.previewListener = previewListener;
            notifyDataSetChanged();
        }

        public void setDeleteListener(DeleteListener deleteListener) {
            this.deleteListener = deleteListener;
            notifyDataSetChanged();
        }

        @Override
        public AdapterItem<Uri> createItem(Object type) {
            return new ImageItem(context, editable, previewListener, deleteListener);
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
            notifyDataSetChanged();
        }
    }

    /**
     * Pairs an upload response with the local path it came from; getKey2 returns that path, not
     * the remote key.
     */
    private static class UploadResult {
        private QiniuUploadInfo uploadInfo;
        private String key;

        public UploadResult(QiniuUploadInfo uploadInfo, String key) {
            this.uploadInfo = uploadInfo;
            this.key = key;
        }

        public String getKey2() {
            return key;
        }

        public QiniuUploadInfo getUploadInfo() {
            return uploadInfo;
        }
    }
}
