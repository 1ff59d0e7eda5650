/*
 * Models a comment: its ids, text, creation time, status, visibility, like count and like flag,
 * its author, the user and comment it replies to, and the reply target id. It moves between
 * Android components as a Parcelable. The Parcel constructor must read fields in the same order
 * and with the same types that writeToParcel writes them, and CREATOR rebuilds instances through
 * that constructor. Equality looks at id alone.
 */
package cn.velrelor.union.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Parcelable comment; see writeToParcel for how the fields are written out.
 */
public class Comment implements Parcelable {

    private String id;
    private String post_id;
    private String item_id;
    private String content;
    private long created_at;
    private int status;
    private boolean show;
    private int likes_count;
    private UserBean user;
    private UserBean replied_user;
    private Comment replied_comment;
    private String reply_to_id;
    private boolean does_like;

    public Comment() {

    }

    /**
     * getItemId and setItemId touch the same item_id field as getItem_id and setItem_id, so either
     * pair sees the other's writes.
     */
    public String getItemId() {
        return item_id;
    }

    public void setItemId(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public Comment getReplied_comment() {
        return replied_comment;
    }

    public void setReplied_comment(Comment replied_comment) {
        this.replied_comment = replied_comment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public UserBean getReplied_user() {
        return replied_user;
    }

    public void setReplied_user(UserBean replied_user) {
        this.replied_user = replied_user;
    }

    public String getReply_to_id() {
        return reply_to_id;
    }

    public void setReply_to_id(String reply_to_id) {
        this.reply_to_id = reply_to_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isLike() {
        return does_like;
    }

    public void setLike(boolean does_like) {
        this.does_like = does_like;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or moving a field on one
     * side without the other shifts every later read onto the wrong value.
     */
    protected Comment(Parcel in) {
        post_id = in.readString();
        item_id = in.readString();
        content = in.readString();
        created_at = in.readLong();
        id = in.readString();
        likes_count = in.readInt();
        status = in.readInt();
        user = in.readParcelable(UserBean.class.getClassLoader());
        replied_user = in.readParcelable(UserBean.class.getClassLoader());
        // A replied comment is itself a Comment, so a reply chain is rebuilt recursively, one
        // nested level per replied_comment.
        replied_comment = in.readParcelable(Comment.class.getClassLoader());
        reply_to_id = in.readString();
        // Each boolean travels as one byte, so any nonzero byte reads back as true.
        show = in.readByte() != 0;
        does_like = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(post_id);
        dest.writeString(item_id);
        dest.writeString(content);
        dest.writeLong(created_at);
        dest.writeString(id);
        dest.writeInt(likes_count);
        dest.writeInt(status);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(replied_user, flags);
        // writeParcelable uses the nested Comment's own writeToParcel, so the same field order
        // applies at every level of a reply chain.
        dest.writeParcelable(replied_comment, flags);
        dest.writeString(reply_to_id);
        dest.writeByte((byte) (show ? 1 : 0));
        dest.writeByte((byte) (does_like ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0, flagging no special contents such as file descriptors.
        return 0;
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Comment)) {
            return false;
        }
        // Compares ids only: ids "7" and "7" are equal, null and "" are equal, "7" and null are
        // not; a non-Comment argument, including null, gives false.
        return TextUtils.isEmpty(id) ? TextUtils.isEmpty(((Comment) o).getId()) : id.equals(((Comment) o).getId());
    }
}
