/*
 * Wraps an (asset, assertion) pair so it can travel through Guava iterables, with equality,
 * hashing and text all delegated to the pair. Static functions wrap a pair, unwrap it, or go
 * straight to the assertion on its right side.
 */
package com.peltara.scan.asset;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.peltara.entropy.pair.Pair;

public class AssertionHolder {
  
  private final Pair<Asset, Acceptor> assertion;

  protected AssertionHolder(Pair<Asset, Acceptor> assertion) {
    // Rejects null with NullPointerException; equals, hashCode and toString all rely on the pair
    // being non-null.
    Preconditions.checkNotNull(assertion);
    this.assertion = assertion;
  }
  
  public static Function<AssertionHolder, Pair<Asset, Acceptor>> getAssertionFunction() {
    return new Function<AssertionHolder, Pair<Asset, Acceptor>>() {
      @Override
      public Pair<Asset, Acceptor> apply(AssertionHolder input) {
        return input.assertion;
      }
    };
  }
  
  public static Function<Pair<Asset, Acceptor>, AssertionHolder> wrapFunction() {
    return new Function<Pair<Asset, Acceptor>, AssertionHolder>() {
      @Override
      public AssertionHolder apply(Pair<Asset, Acceptor> input) {
        // Goes through of, so each apply creates a new holder.
        return of(input);
      }
    };
  }
  
  public static AssertionHolder of(Pair<Asset, Acceptor> pair) {
    return new AssertionHolder(pair);
  }
  
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Two holders are equal exactly when their pairs are equal, and instanceof also admits
    // subclass instances.
    if (object instanceof AssertionHolder) {
      AssertionHolder that = (AssertionHolder) object;
      return this.assertion.equals(that.assertion);
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    return assertion.hashCode();
  }
  
  @Override
  public String toString() {
    return assertion.toString();
  }
  
  /**
   * Combines getAssertionFunction with Pair.rightFunction to map a holder to its Acceptor.
   */
  public static Function<AssertionHolder, Acceptor> getValueFunction() {
    // compose applies its second argument first: holder to pair, then pair to its right element.
    return Functions.compose(
      Pair.rightFunction(),
      AssertionHolder.getAssertionFunction()
    );        
  }
}
