/*
 * Turns a tap on a venue block into navigation. The block's link type picks one of three targets:
 * a product detail screen, another venue screen or a web page. Any other type is ignored. Nothing
 * is kept between calls.
 */
package cn.velrelor.union.module.venue;

import android.content.Context;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.bean.venue.VenueBlockBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.web.WebManager;

/**
 * Where a tapped venue block leads, by its link type (the home page's names): a product ("ITEM"), another
 * venue ("LANDING_PAGE"), a web page ("URL", "WEBVIEW"). Other kinds lead nowhere from a venue.
 */
public final class VenueClickHandler {
    /**
     * There are no instances; only the static handler is used.
     */
    private VenueClickHandler() {
    }

    /**
     * Opens what {@code block} links to; {@code sourcePage} is the page it is entered from, the seven tags
     * the block's place (tracking levels one to seven), which the pages opened here do not take.
     */
    public static void handleBlockClick(Context context, VenueBlockBean block, UserHelper helper, String sourcePage,
                                        String tagOne, String tagTwo, String tagThree, String tagFour,
                                        String tagFive, String tagSix, String tagSeven) {
        // Returns early on a null block or on a link type EmptyUtil calls empty. The String switch
        // below would throw NullPointerException on a null type.
        if (block == null || EmptyUtil.isEmpty(block.getLinkType())) return;
        switch (block.getLinkType()) {
            case "ITEM":
                // The product screen takes its id as a String, so a target id of 1024 opens
                // "1024".
                ProductNavigator.openProductDetail(context, String.valueOf(block.getTargetId()));
                break;
            case "LANDING_PAGE":
                // The new venue's entry source is this block's page. The six other source and
                // referrer fields go as empty strings, and the seven tags are not passed on.
                VenueNavigator.openVenue(context, block.getTargetId(), "LANDING_PAGE", sourcePage, "", "", "", "", "", "");
                break;
            case "URL":
            case "WEBVIEW":
                // Both web kinds open the block's link URL the same way. A block with no URL does
                // nothing.
                if (!EmptyUtil.isEmpty(block.getLinkUrl())) WebManager.openUrl(context, block.getLinkUrl());
                break;
            default:
                break;
        }
    }
}
