/*
 * Dagger factory kept as an enum singleton; each get call returns a new VenueApi.
 */
package cn.velrelor.union.module.venue;

import dagger.internal.Factory;

public enum VenueApi_Factory implements Factory<VenueApi> {
    INSTANCE;

    public static Factory<VenueApi> create() {
        return INSTANCE;
    }

    @Override
    public VenueApi get() {
        return new VenueApi();
    }
}
