/*
 * Inflates a menu layout, binds it with ButterKnife, and turns a tapped view into an option number
 * for the listener. Every call to clickMenu closes the dialog.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.velrelor.union.R;

/**
 * Menu for a long-pressed web image: option 1 views it large, option 2 saves it; the listener gets
 * the option and the menu closes. The cancel entry only closes it.
 */
public class ImageLongClickDialogFragment extends BaseDialog {

    public interface OnMenuClickListener {
        void onMenuClick(int option);
    }

    private OnMenuClickListener listener;

    public static ImageLongClickDialogFragment newInstance(OnMenuClickListener listener) {
        ImageLongClickDialogFragment fragment = new ImageLongClickDialogFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_long_click, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * tv_look_img reports 1 and tv_save_img reports 2. Any other id, or a null listener, reports
     * nothing and only dismisses.
     */
    void clickMenu(View view) {
        int id = view.getId();
        if (listener != null && id == R.id.tv_look_img) {
            listener.onMenuClick(1);
        } else if (listener != null && id == R.id.tv_save_img) {
            listener.onMenuClick(2);
        }
        // The dismiss comes after the listener call, so the listener runs while the dialog is
        // still attached.
        dismiss();
    }
}
