/*
 * Holds two text line lists, first_line and second_line, each read and replaced whole through its
 * getter and setter; the lists are stored without copying.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class CommentDescription {

    private List<String> first_line;

    public List<String> getFirst_line() {
        return first_line;
    }

    public void setFirst_line(List<String> first_line) {
        this.first_line = first_line;
    }

    public List<String> getSecond_line() {
        return second_line;
    }

    public void setSecond_line(List<String> second_line) {
        this.second_line = second_line;
    }

    private List<String> second_line;
}
