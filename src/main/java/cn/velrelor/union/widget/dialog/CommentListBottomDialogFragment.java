/*
 * Shows a list of string options in a bottom sheet, with the list chosen by an int type.
 * newInstance puts type and from in the arguments, and onCreate reads them back. onCreateView
 * inflates the layout and binds the RecyclerView. onActivityCreated then loads the strings for the
 * type and builds the adapter with from and the loaded list. These steps must run in that order,
 * since initView reads both from and items.
 */
package cn.velrelor.union.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.module.comment.ui.adapter.CommentListBottomSheetAdapter;
import cn.velrelor.union.widget.itemDecoration.DrawableDividerItemDecoration;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class CommentListBottomDialogFragment extends BaseDialog {
    CommentListBottomSheetAdapter adapter;

    /**
     * Set only by loadItems; it is empty, not null, when type has no matching array.
     */
    List<String> items;

    private String from;

    /**
     * Defaults to 0 when there are no arguments, so such a fragment shows the type-0 list.
     */
    int type;
    @BindView(R.id.comment_list_bottom_sheet_dialog_rcv)
    RecyclerView mRecyclerView;

    //根据type 来判断是否是举报
    public static CommentListBottomDialogFragment newInstance(int type, String from) {
        CommentListBottomDialogFragment commentListBottomDialogFragment = new CommentListBottomDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("from", from);
        commentListBottomDialogFragment.setArguments(args);
        return commentListBottomDialogFragment;
    }


    void initView() {
        adapter = new CommentListBottomSheetAdapter(from);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        DrawableDividerItemDecoration decoration = new DrawableDividerItemDecoration(ContextCompat.getDrawable(getActivity(),R.drawable.decoration_line),false,false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(decoration);
        // items must already be loaded, which onActivityCreated ensures by calling loadItems
        // first.
        adapter.setData(items);
        mRecyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // A BottomSheetDialog with the fragment's theme shows the content as a bottom sheet rather
        // than a centered dialog.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    void loadItems() {
        items = new ArrayList<>();
        String[] item = null;
        // Types 0 to 3 each pick one string array. Any other value leaves item null, so the method
        // returns early and the list stays empty; for example, type 5 shows no rows.
        switch (type) {
            case 0:
                item = getResources().getStringArray(R.array.comment_list_dialog_items_long_clik_me);
                break;
            case 1:
                item = getResources().getStringArray(R.array.comment_list_dialog_items_long_clik_other);
                break;
            case 2:
                item = getResources().getStringArray(R.array.comment_list_dialog_items_report);
                break;
            case 3:
                item = getResources().getStringArray(R.array.comment_list_dialog_items_delect);
                break;
        }
        if (item ==null){return;}
        int length = item.length;
        // Copies the array element by element, keeping the resource order as the row order.
        for (int i = 0; i < length; i++) {
            String s = item[i];
            items.add(s);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadItems();
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //type=1 他人评论   type=0 本人评论
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            from = arguments.getString("from");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes on the layout's root have no
        // effect here.
        View dialogView = inflater.inflate(R.layout.comment_list_bottom_dialog, null, false);
        ButterKnife.bind(this, dialogView);
        return dialogView;
    }
}
