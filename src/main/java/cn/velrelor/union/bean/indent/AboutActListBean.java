/*
 * Pairs two strings, left and right, that are set and read independently; both are null until set,
 * and nothing links one to the other.
 */
package cn.velrelor.union.bean.indent;

public class AboutActListBean {
    private String left;
    private String right;

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
