/*
 * Builds a ProductCollectEvent from a ProductBean and checks that the event takes the product's id
 * and reads is_like 1 as liked and 0 as not liked.
 */
package cn.velrelor.union.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cn.velrelor.union.bean.product.ProductBean;

/** Product screens update their like button from the event: is_like 1 means liked. */
public class ProductCollectEventTest {
    @Test
    public void likeStateComesFromTheProduct() {
        ProductBean product = new ProductBean();
        product.setId("42");
        product.setIs_like(1);
        ProductCollectEvent liked = new ProductCollectEvent(product);
        assertEquals("42", liked.getId());
        assertTrue(liked.isLike());

        // A fresh event is built after the change, so each event is checked against the value set
        // just before it.
        product.setIs_like(0);
        assertFalse(new ProductCollectEvent(product).isLike());
    }
}
