/*
 * Binds a two-choice property to PropView with a callback that records index and name. The test
 * taps the second choice, then binds the same property again. The selected index, its id and a
 * single callback entry must all survive that second bind.
 */
package cn.velrelor.union.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.union.bean.product.PropInfoBean;

/** A SKU property: a tapped choice is picked and survives the sheet binding again after the SKU answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PropViewTest {

    /**
     * Builds fresh beans on every call, so the second bind receives new objects rather than the
     * ones already tapped.
     */
    private static PropInfoBean sizes() {
        List<PropInfoBean.ChoiceBean> choices = new ArrayList<>();
        for (String name : new String[]{"S", "L"}) {
            PropInfoBean.ChoiceBean choice = new PropInfoBean.ChoiceBean();
            choice.setId("id-" + name);
            choice.setName(name);
            choices.add(choice);
        }
        PropInfoBean prop = new PropInfoBean();
        prop.setName("尺码");
        prop.setChoice(choices);
        return prop;
    }

    @Test
    public void aTappedChoiceIsPickedAndKeptOnRebinding() {
        List<String> picks = new ArrayList<>();
        PropView view = new PropView(RuntimeEnvironment.getApplication());
        view.bindData(sizes(), (index, name) -> picks.add(index + ":" + name));
        // -1 stands for nothing picked before any tap.
        assertEquals(-1, view.getSelectIndex());

        ((ViewGroup) view.getChildAt(1)).getChildAt(1).performClick();
        // The tap above reaches child 1 of the view's child 1, expected to be "L"; this rebind
        // must neither clear the pick nor fire the callback again, so picks holds one entry.
        view.bindData(sizes(), (index, name) -> picks.add(index + ":" + name));

        assertEquals(List.of("1:L"), picks);
        assertEquals(1, view.getSelectIndex());
        assertEquals("id-L", view.getSelectId());
    }
}
