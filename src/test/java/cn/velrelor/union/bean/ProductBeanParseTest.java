/*
 * Parses a product's JSON with fastjson and checks that the nested packages object fills the
 * packages name and choice list, with each choice's uppercase MOQ key read into getMOQ.
 */
package cn.velrelor.union.bean;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import cn.velrelor.union.bean.product.ProductBean;

/** The SKU sheet reads a product's pack choices and their minimum order quantity from the server's JSON. */
public class ProductBeanParseTest {
    @Test
    public void packChoicesAndTheirMinimumQuantityAreParsed() {
        ProductBean product = JSON.parseObject(
                "{\"id\":\"7\",\"packages\":{\"name\":\"箱\",\"choice\":[{\"MOQ\":6}]}}", ProductBean.class);

        assertEquals("箱", product.getPackages().getName());
        assertEquals(6, product.getPackages().getChoice().get(0).getMOQ());
    }
}
