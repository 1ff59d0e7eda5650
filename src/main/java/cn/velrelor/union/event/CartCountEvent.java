/*
 * Holds a count as a String rather than a number, stored unparsed.
 */
package cn.velrelor.union.event;

public class CartCountEvent {
    private String count;

    public CartCountEvent(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
