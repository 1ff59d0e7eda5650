/*
 * Drives CartAdapter directly under Robolectric with hand-built Cart lines, with no server
 * involved. The listener keeps only the last total it receives and every cart reported through
 * onItemChecked. bind inflates and binds one row at a time so its views can be clicked. The
 * adapter reads and writes CartFragment's static selectedIds and isEditMode, so setUp resets both
 * before each test; without that, ids from an earlier test would leak into the select-all
 * assertion.
 */
package cn.velrelor.union.module.cart.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.module.cart.ui.CartFragment;

/** The cart rows' own rules: select-all and the total leave out lines that can't be bought, counts step by the minimum order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartAdapterTest {
    private final CartAdapter adapter = new CartAdapter();
    /**
     * A single-element array lets the anonymous listener write the last total it received; -1
     * shows that no total has arrived yet.
     */
    private final double[] total = {-1};
    /**
     * Every cart passed to onItemChecked, in order; the count test checks how many there are.
     */
    private final List<Cart> counted = new ArrayList<>();
    private FrameLayout parent;

    @Before
    public void setUp() {
        CartFragment.selectedIds = new ArrayList<>();
        CartFragment.isEditMode = false;
        // Inflating a row needs an activity context, so the parent is built inside a set-up
        // FragmentActivity.
        parent = new FrameLayout(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // Only the total and checked callbacks record anything, because these tests assert on
        // nothing else.
        adapter.setOnItemOperationListener(new CartAdapter.ItemOperationListener() {
            @Override public void onSelectAllChanged(boolean isSelectAll) { }
            @Override public void onTotalPriceChanged(double t) { total[0] = t; }
            @Override public void onItemChecked(Cart cart) { counted.add(cart); }
            @Override public void onItemChanged(Cart cart) { }
            @Override public void onGiftSelected(boolean isSelected, int position) { }
            @Override public void onCouponSelected(boolean isSelected, int position) { }
            @Override public void onNormalSelected(boolean isSelected, int position) { }
            @Override public void onFlashSelected(boolean isSelected, int position) { }
        });
    }

    @Test
    public void selectAllLeavesOutLinesThatCantBeBought() {
        // The arguments are id, price, count, MOQ, the can-buy flag and the activity status. Only
        // the first line has both flags set to 1; the second has can-buy 0 and the third has
        // activity status 0.
        Cart buyable = line("1", 10.0, 2, 1, 1, 1);
        Cart offShelf = line("2", 5.0, 1, 1, 0, 1);
        Cart ended = line("3", 7.0, 1, 1, 1, 0);
        adapter.setData(new ArrayList<>(Arrays.asList(buyable, offShelf, ended)));
        adapter.selectAll(true);
        assertTrue(buyable.getIsSelected());
        assertFalse(offShelf.getIsSelected());
        assertFalse(ended.getIsSelected());
        // 20.0 is 10.0 × 2 for the one selected line; counting the other two would give 20 + 5 + 7
        // = 32.0.
        assertEquals(20.0, total[0], 0.001);
        // Select-all writes the shared static list, and it holds only the bought line's id.
        assertEquals(Arrays.asList("1"), CartFragment.selectedIds);

        // their rows offer no box to tick: hidden for the off-shelf line, disabled for the ended activity
        assertEquals(View.INVISIBLE, bind(1).findViewById(R.id.iv_select).getVisibility());
        // Each bind call makes a fresh holder, so positions 1 and 2 are inflated separately.
        assertFalse(bind(2).findViewById(R.id.iv_select).isEnabled());
    }

    @Test
    public void countStepsByTheMinimumOrderAndNeverBelowIt() {
        // A count of 6 with MOQ 3 is two steps above the minimum, which lets one − and one clamped
        // − be tried.
        Cart bread = line("1", 12.5, 6, 3, 1, 1);
        adapter.setData(new ArrayList<>(Arrays.asList(bread)));
        View row = bind(0);
        TextView count = row.findViewById(R.id.edit_count);
        // − takes 6 down by one MOQ to 3.
        row.findViewById(R.id.tv_delete).performClick();
        assertEquals("3", count.getText().toString());
        // A further − would reach 0, below the MOQ of 3, so the count stays at 3.
        row.findViewById(R.id.tv_delete).performClick();
        assertEquals("3", count.getText().toString());
        // + from 3 gives 6 and is written back onto the Cart itself.
        row.findViewById(R.id.tv_add).performClick();
        assertEquals(6, bread.getCnt());
        // The test expects one onItemChecked report for each of the three taps, the tap held at
        // the minimum included.
        assertEquals(3, counted.size());
    }

    private View bind(int position) {
        // Creates a holder of the position's view type and binds it without going through any
        // RecyclerView layout; parent only serves as the inflation parent.
        CommonRcvAdapter.RcvAdapterItemHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Every line gets activity type 400. In these tests can-buy and activity status are only ever
     * 1 or 0.
     */
    private static Cart line(String id, double price, int cnt, int moq, int canBuy, int activityStatus) {
        Cart cart = new Cart();
        cart.setId(id);
        cart.setPrice(price);
        cart.setCnt(cnt);
        cart.setMOQ(moq);
        cart.setIs_can_buy(canBuy);
        cart.setActivityStatus(activityStatus);
        cart.setActivityType(400);
        return cart;
    }
}
