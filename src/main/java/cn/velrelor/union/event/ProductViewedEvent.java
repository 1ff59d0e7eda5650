/*
 * Wraps one id string, fixed at construction and returned by getId.
 */
package cn.velrelor.union.event;

public class ProductViewedEvent {
    private String id;

    public ProductViewedEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
