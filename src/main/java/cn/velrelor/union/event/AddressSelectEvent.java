/*
 * Pairs a selected Address with an event_trigger string; both are kept exactly as given with no
 * validation, so either may be null.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.Address;

public class AddressSelectEvent {
    private Address address;
    private String event_trigger;

    public AddressSelectEvent(Address address, String event_trigger) {
        this.address = address;
        this.event_trigger = event_trigger;
    }

    public Address getAddress() {
        return address;
    }

    public String getEvent_trigger() {
        return event_trigger;
    }
}
