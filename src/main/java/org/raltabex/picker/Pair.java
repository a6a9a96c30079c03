/*
 * Two-field value with equality and hashing over both fields, nulls allowed.
 */
package org.raltabex.picker;

/**
 * Generic, immutable pair holder.
 */
public class Pair<F, S> {
  public final F first;
  public final S second;

  public Pair(F first, S second) {
    this.first  = first;
    this.second = second;
  }

  public boolean equals(Object o) {
    if (o instanceof Pair) {
      final Pair<?, ?> that = (Pair<?, ?>) o;
      // ObjectUtil.equal lets null fields match null fields.
      return ObjectUtil.equal(that.first,  this.first) 
          && ObjectUtil.equal(that.second, this.second);
    }
    return false;
  }

  public int hashCode() {
    final int a = (this.first  == null)? 0 : this.first.hashCode();
    final int b = (this.second == null)? 0 : this.second.hashCode();
    // XOR makes Pair.of(a, b) and Pair.of(b, a) hash alike, and a pair of two equal values hashes
    // to 0.
    return a ^ b;
  }

  public String toString() {
    return "(" + first + ", " + second + ")";
  }

  public static <A, B> Pair<A, B> of(A a, B b) {
    return new Pair<A, B>(a, b);
  }

}
