/*
 * Lists saved search keywords, one swipeable row per entry. Each row shows its keyword and hides
 * the divider only on the first row. The swipe menu opens a confirm dialog, and on confirmation a
 * background database transaction deletes every stored record with that keyword, after which the
 * delete listener gets the row's position. Tapping the row content closes the row and posts a
 * keyword event on the default event bus.
 */
package cn.velrelor.union.module.search.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.R;
import cn.velrelor.union.db.bean.SearchHistoryKeyword;
import cn.velrelor.union.event.SearchKeywordEvent;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.widget.SwipeDeleteLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.greenrobot.eventbus.EventBus;

public class SearchHistoryKeywordAdapter extends CommonRcvAdapter<SearchHistoryKeyword> {

    /**
     * Passed to each row when it is created, so set it before the list fills. Rows made earlier
     * keep whatever listener they received.
     */
    private OnItemDeleteListener onItemDeleteListener;

    @Override
    public AdapterItem<SearchHistoryKeyword> createItem(Object o) {
        return new HistoryItem(onItemDeleteListener);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    static class HistoryItem extends AdapterItem<SearchHistoryKeyword> {

        @BindView(R.id.tv_word)
        TextView tvWord;
        @BindView(R.id.swipe_layout)
        SwipeDeleteLayout swipeLayout;
        @BindView(R.id.v_line)
        View line;


        private OnItemDeleteListener deleteListener;


        public HistoryItem(OnItemDeleteListener listener) {
            this.deleteListener = listener;
        }

        @Override
        public void bindData(SearchHistoryKeyword item, final int position) {
            // Views are reused across positions, so both branches set visibility explicitly.
            // VdsAgent is told of each change as well.
            if (position == 0) {
                line.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line, View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line, View.VISIBLE);
            }

            tvWord.setText(item.getKeyword());
            // A reused row may still be swiped open from its previous keyword. It is closed and
            // its scroll settled before the new listeners are attached.
            swipeLayout.close();
            swipeLayout.computeScroll();
            // The cast requires the row's context to be a FragmentActivity. The dialog's last
            // argument is its prompt text.
            swipeLayout.setOnMenuClickListener(v -> LoadingHelper.showConfirmDialog((FragmentActivity) getContext(), () -> {
                swipeLayout.close();
                final String keyword = item.getKeyword();
                // The query matches on the keyword text, so every stored copy of the same word is
                // deleted. The second lambda runs only after the transaction succeeds, and it
                // reports the position captured when the row was bound.
                Realm.getDefaultInstance().executeTransactionAsync(realm -> {
                    RealmQuery<SearchHistoryKeyword> result = realm.where(SearchHistoryKeyword.class);
                    result.equalTo("keyword", keyword);
                    result.findAll().deleteAllFromRealm();
                }, () -> {
                    if (deleteListener != null) {
                        deleteListener.onItemDelete(position);
                    }

                });
            }, "清空这条记录吗？"));


            // Tapping the row posts an event instead of calling a listener, so any subscriber on
            // the default bus can react to the chosen keyword.
            swipeLayout.setOnContentClickListener(v -> {
                swipeLayout.close();
                EventBus.getDefault().post(new SearchKeywordEvent(item.getKeyword()));
            });

        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_historyword;
        }
    }

    /**
     * The adapter does not remove the row itself. The listener only receives the row's position
     * once the database delete has finished.
     */
    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }
}
