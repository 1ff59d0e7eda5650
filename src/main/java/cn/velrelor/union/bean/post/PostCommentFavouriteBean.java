/*
 * Holds the comment and favorite counts as strings rather than numbers. Callers must parse them,
 * for example Integer.parseInt(getComment()), before any arithmetic.
 */
package cn.velrelor.union.bean.post;

public class PostCommentFavouriteBean {

    /**
     * comment : number
     * favorite : number
     */

    private String comment;
    private String favorite;

    public String getComment() {
        return comment;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }
}
