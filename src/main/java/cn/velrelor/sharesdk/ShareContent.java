/*
 * ShareManager reads the poster and the link to decide which entries its dialog offers, and the
 * title as the label of a copied link.
 */
package cn.velrelor.sharesdk;

/**
 * What a screen shares: title, text, link, image, an optional poster image and the share type
 * ("2" shares the image alone).
 */
public interface ShareContent {
    String getShareTitle();

    String getShareDescription();

    String getShareUrl();

    String getShareImageUrl();

    String getSharePosters();

    String getShareType();
}
