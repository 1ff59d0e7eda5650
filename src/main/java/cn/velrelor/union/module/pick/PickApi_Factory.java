/*
 * Dagger factory; one enum instance builds a new PickApi on every get.
 */
package cn.velrelor.union.module.pick;

import dagger.internal.Factory;

public enum PickApi_Factory implements Factory<PickApi> {
	INSTANCE;

	public static Factory<PickApi> create() {
		return INSTANCE;
	}

	@Override
	public PickApi get() {
		return new PickApi();
	}
}
