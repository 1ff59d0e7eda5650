/*
 * Pairs a sort type from IndentConstant with a clicked flag, set together through the two-argument
 * constructor or one at a time through the setters.
 */
package cn.velrelor.union.bean.indent;

import cn.velrelor.union.module.indent.IndentConstant;

public class SortBean {
    private boolean clicked;
    private IndentConstant.SortType type;

    public SortBean(IndentConstant.SortType type, boolean clicked) {
        this.type = type;
        this.clicked = clicked;
    }

    /**
     * Leaves type null and clicked false, so a caller must set the type before reading it.
     */
    public SortBean() {
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public IndentConstant.SortType getType() {
        return type;
    }

    public void setType(IndentConstant.SortType type) {
        this.type = type;
    }

    public static class SortType {
    }
}
