/*
 * A mutable box holding one public value, which ComponentUtil shares between a caller and the
 * tasks it schedules.
 */
package org.raltabex.picker;

public class Holder<T> {
	public T value;

	@Override
	public String toString() {
		return "C[" + value + "]";
	}

	public static <T> Holder<T> of(T value) {
		final Holder<T> holder = new Holder<>();
		holder.value = value;
		return holder;
	}
}
