/*
 * Dagger factory whose single enum instance builds a new PaymentApi on every get call.
 */
package cn.velrelor.union.module.payment;

import dagger.internal.Factory;

public enum PaymentApi_Factory implements Factory<PaymentApi> {
	INSTANCE;

	public static Factory<PaymentApi> create() {
		return INSTANCE;
	}

	@Override
	public PaymentApi get() {
		return new PaymentApi();
	}
}
