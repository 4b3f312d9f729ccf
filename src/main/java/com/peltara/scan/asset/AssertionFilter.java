package com.peltara.scan.asset;

/**
 * Reduces an AssertionList to a new list or returns the same one.
 */
public abstract class AssertionFilter {

  public static class IdentityFilter extends AssertionFilter {
    @Override
    public AssertionList filter(AssertionList assertions) {
      // Returns the given list itself, not a copy.
      return assertions;
    }
  }

  /**
   * Keeps an assertion when its runtime class is the given class or a subtype of it.
   */
  public static class ClassFilter extends AssertionFilter {
    Class assertionClass;
    
    public ClassFilter(Class<?> clazz) {
      assertionClass = clazz;
    }
    
    @Override
    public AssertionList filter(AssertionList assertions) {
      AssertionList filteredAssertions = new AssertionList();
      for (Acceptor a : assertions) {
        // The receiver is assertionClass, so a subclass of assertionClass passes
        // this test.
        if (assertionClass.isAssignableFrom(a.getClass())) {
          filteredAssertions.add(a);
        }
      }
      return filteredAssertions;
    }
  }
  
  public abstract AssertionList filter(AssertionList assertions);
}
