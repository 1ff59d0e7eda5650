/*
 * Connects SearchActivity to views found under a source view and later releases them. The
 * constructor looks up each required view by id and, where the activity keeps a field, casts it
 * and stores it there. It also attaches debounced click listeners and one text watcher, all of
 * which forward to the activity. unbind undoes both the field assignments and the listener
 * registrations, so it has to follow the constructor, and it can run only once.
 */
package cn.velrelor.union.module.search.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.search.ui.widget.SearchClearEditText;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;
    /**
     * Views that got listeners are kept here, apart from the activity's fields, so unbind can
     * still detach the listeners after nulling those fields. The back button has no activity
     * field, so viewSearchBack is the only reference to it.
     */
    private View viewEdtSearch;
    /**
     * Kept so that unbind removes this exact watcher instance; a new instance would not match the
     * registered one.
     */
    private TextWatcher edtSearchTextWatcher;
    private View viewSearchRightTwo;
    private View viewTvSearch;
    private View viewSearchBack;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView puts this description in its exception message when the id is missing
        // from source, so a bad layout fails here at bind time instead of later with a null field.
        view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search', method 'click', and method 'onSearchTextChanged'");
        target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", SearchClearEditText.class);
        viewEdtSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Only afterTextChanged forwards to the activity; the other two callbacks are empty. The
        // activity therefore gets the whole Editable once per edit, after the change is applied.
        edtSearchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.onSearchTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(edtSearchTextWatcher);

        target.rlvSuggest = Utils.findRequiredViewAsType(source, R.id.rlv_suggest, "field 'rlvSuggest'", RecyclerView.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.rl_search_content, "field 'searchContent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search_right_two, "field 'searchRightTwo' and method 'click'");
        target.searchRightTwo = Utils.castView(view, R.id.iv_search_right_two, "field 'searchRightTwo'", ImageView.class);
        viewSearchRightTwo = view;
        // All four click listeners call the same target.click(v), so the activity has to tell the
        // views apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'click'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'click'");
        viewSearchBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind finds target null and throws. Clearing this.target before any other step
        // keeps that check valid even if a later step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_search = null;
        target.rlvSuggest = null;
        target.searchContent = null;
        target.searchRightTwo = null;
        target.tvSearch = null;

        // Removing the listeners drops the views' references to the anonymous objects, which
        // capture target.
        viewEdtSearch.setOnClickListener(null);
        ((TextView) viewEdtSearch).removeTextChangedListener(edtSearchTextWatcher);
        edtSearchTextWatcher = null;
        viewEdtSearch = null;
        viewSearchRightTwo.setOnClickListener(null);
        viewSearchRightTwo = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
    }
}
