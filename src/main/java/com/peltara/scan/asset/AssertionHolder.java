package com.peltara.scan.asset;

import c.d.b.a.b_2;
import c.d.b.a.c_2;
import c.d.b.a.f_2;
import com.peltara.entropy.pair.Pair2;

/**
 * Wraps an (asset, assertion) pair; equality and hash come from the pair.
 */
public class AssertionHolder {
  
  private final Pair2<Asset, Acceptor> assertion;

  protected AssertionHolder(Pair2<Asset, Acceptor> assertion) {
    f_2.a(assertion);
    this.assertion = assertion;
  }
  
  /**
   * Unwraps a holder to its pair.
   */
  public static b_2<AssertionHolder, Pair2<Asset, Acceptor>> getAssertionFunction() {
    return new b_2<AssertionHolder, Pair2<Asset, Acceptor>>() {
      @Override
      public Pair2<Asset, Acceptor> apply(AssertionHolder input) {
        return input.assertion;
      }
    };
  }
  
  /**
   * Wraps each pair in a new holder.
   */
  public static b_2<Pair2<Asset, Acceptor>, AssertionHolder> wrapFunction() {
    return new b_2<Pair2<Asset, Acceptor>, AssertionHolder>() {
      @Override
      public AssertionHolder apply(Pair2<Asset, Acceptor> input) {
        return of(input);
      }
    };
  }
  
  public static AssertionHolder of(Pair2<Asset, Acceptor> pair) {
    return new AssertionHolder(pair);
  }
  
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof AssertionHolder) {
      AssertionHolder that = (AssertionHolder) object;
      // Two holders are equal when their pairs are equal.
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
   * Combines getAssertionFunction with Pair2.rightFunction to map a holder to its Acceptor.
   */
  public static b_2<AssertionHolder, Acceptor> getValueFunction() {
    return c_2.a(
      Pair2.rightFunction(),
      AssertionHolder.getAssertionFunction()
    );        
  }
}
