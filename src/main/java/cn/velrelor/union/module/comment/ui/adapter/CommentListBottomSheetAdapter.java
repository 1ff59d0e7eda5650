package cn.velrelor.union.module.comment.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.module.comment.ui.item.CommentListBottomSheetOperatorItem;

/**
 * Lists menu entry strings for one comment; every item created carries the tag of the screen that
 * opened the menu (its from).
 */
public class CommentListBottomSheetAdapter extends CommonRcvAdapter<String> {
    private String commentId;

    public CommentListBottomSheetAdapter(String id) {
        commentId = id;
    }

    @Override
    public AdapterItem createItem(Object type) {
        // Each item gets the tag so its click event names the screen that acts on it.
        return new CommentListBottomSheetOperatorItem(commentId);
    }
}
