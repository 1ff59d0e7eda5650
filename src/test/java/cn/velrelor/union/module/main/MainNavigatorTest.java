/*
 * Calls MainNavigator.buildPointLog with mostly empty strings and an empty list, then serialises
 * the result with fastjson and parses it back, so only fields that reach the JSON can be counted.
 */
package cn.velrelor.union.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.ArrayList;

/** A tracking point carries only what the screen filled in: blank fields and an empty product list are left out. */
public class MainNavigatorTest {

    @Test
    public void blankFieldsAreLeftOutOfThePoint() {
        // The non-blank arguments are the device id, the time, 42, 5.1.0, click, 7001, wechat, the
        // screen name and 1, which makes nine in all and matches point.size().
        JSONObject point = JSON.parseObject(JSON.toJSONString(MainNavigator.buildPointLog("dev-1", "2026-01-02 03:04:05", "42",
                "5.1.0", "", "click", new ArrayList<>(), "", "", "", "", "7001", "wechat", "商品详情_分享", "", "",
                "", "1", "", "", "", "")));
        assertEquals("7001", point.getString("s_content"));
        assertEquals("wechat", point.getString("s_ch"));
        assertEquals("商品详情_分享", point.getString("mt"));
        assertEquals("1", point.getString("isShow"));
        assertFalse(point.containsKey("e_name"));
        assertFalse(point.containsKey("p_id"));
        assertEquals(9, point.size());
    }
}
