/*
 * Dagger factory held in a single enum constant; each get() call builds and returns a new CartApi.
 */
package cn.velrelor.union.module.cart;

import dagger.internal.Factory;

public enum CartApi_Factory implements Factory<CartApi> {
	INSTANCE;

	@Override
	public CartApi get() {
		return new CartApi();
	}

	public static Factory<CartApi> create() {
		return INSTANCE;
	}
}
