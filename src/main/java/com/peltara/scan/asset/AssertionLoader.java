/*
 * Gathers the Assessment assertions an Emitter has recorded for an asset and the assets reached
 * from it, keeps those whose Status is OK, and returns them as Acceptors. AssertionCollector walks
 * the tree breadth first from the given asset and pairs each class-filtered assertion with its
 * asset. It sorts those pairs by status code and then by finding severity. It then drops pairs
 * that fail the OK test and wraps the rest in AssertionHolder, which loadAssertions unwraps again.
 */
package com.peltara.scan.asset;

import java.util.Comparator;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Ordering;
import com.peltara.scan.threat.FindingRegistry;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.buffer.FilteredIterable;
import com.peltara.buffer.TreeTraversal;
import com.peltara.entropy.pair.Pair;

/**
 * Loads the OK-status Assessment assertions of an asset tree.
 */
public class AssertionLoader {
  
  /**
   * Only Assessment assertions reach ordering and the OK-status predicate.
   */
  private static final AssertionFilter filter = new AssertionFilter.ClassFilter(Assessment.class);

  static {
    new AssertionFilter.IdentityFilter();
  }
  
  /**
   * The static filter passed on is the Assessment ClassFilter, so other assertion types are
   * dropped before sorting.
   */
  public Iterable<Acceptor> loadAssertions(Asset asset, Emitter context) {
    AssertionCollector collector = AssertionCollector.create(asset, context, filter);
    FluentIterable<AssertionHolder> collectedAssertions = collector.collectAssertions();
    // Unwraps each holder to its Acceptor; the asset side of the pair is discarded.
    return collectedAssertions.transform(AssertionHolder.getValueFunction());
  }
  
  /**
   * Holds the root asset, emitter and filter for one collection; the comparators and predicates
   * are static and shared by all collectors.
   */
  private static class AssertionCollector {

    // Children of an asset, used to traverse the asset tree
    private static final TreeTraversal<Asset> childrenOf = new TreeTraversal<Asset>() {
      @Override
      public Iterable<Asset> children(Asset asset) {
        return asset.getChildren();
      }
    };
    
    /**
     * Orders by status code, highest first, then by finding severity level, highest first.
     * nullsFirst followed by reverse puts missing keys last. Example: codes 3, 1 and none sort as
     * 3, 1, none, and equal codes fall through to severity.
     */
    protected static final Comparator<Acceptor> assertionOrder = 
        Ordering.natural().nullsFirst().reverse().onResultOf(new Function<Acceptor, Integer>() {
          @Override
          public Integer apply(Acceptor assertion) {
            if (assertion instanceof Assessment) {
              Assessment assessment = (Assessment) assertion;
              if (assessment.getHeuristic() instanceof com.peltara.scan.asset.Status) {
                com.peltara.scan.asset.Status status = 
                    (com.peltara.scan.asset.Status) assessment.getHeuristic();
                return status.code();  
              }
            }
            // Not an Assessment, or the heuristic is not a Status: no code key.
            return null;
          }
        }).compound(Ordering.natural().nullsFirst().reverse().onResultOf(new Function<Acceptor, Integer>() {
          @Override
          public Integer apply(Acceptor assertion) {
            if (assertion instanceof Assessment) {
              Assessment assessment = (Assessment) assertion;
              // Severity comes from the FindingRegistry singleton by assessment id; an unknown id
              // yields null and sorts after every known severity.
              ScanFinding finding = 
                  FindingRegistry.getInstance().findByHandle(assessment.getAssessmentId());
              if (finding != null) {
                return finding.getSeverity().getLevel();  
              }
            }
            return null;
          }
        }));

    private static final Comparator<Pair<Asset, Acceptor>> pairOrder = 
        new Comparator<Pair<Asset, Acceptor>>() {
      @Override
      public int compare(Pair<Asset, Acceptor> left, Pair<Asset, Acceptor> right) {
        // Compares only the assertion sides; the asset is ignored, and because sortedCopy is
        // stable, equal keys keep their traversal order.
        return assertionOrder.compare(left.right, right.right);
      }
    };
    
    /**
     * Accepts only an Assessment whose heuristic is a Status reporting isOk().
     */
    private static final Predicate<Acceptor> assertionPredicate = new Predicate<Acceptor>() {
      @Override
      public boolean apply(Acceptor input) {
        if (!(input instanceof Assessment)) {
          return false;
        } 
        Assessment assessment = (Assessment) input;
        com.peltara.scan.asset.Status status = null;
        if (assessment.getHeuristic() instanceof com.peltara.scan.asset.Status) {
          status = (com.peltara.scan.asset.Status) assessment.getHeuristic();
        }
        // A missing status fails the test; AbstractStatus.isOk returns false, so its subclasses
        // pass only if they override it.
        return status != null && status.isOk();
      }
    };
    
    private static final Predicate<Pair<Asset, Acceptor>> pairPredicate = new Predicate<Pair<Asset, Acceptor>>() {
      @Override
      public boolean apply(Pair<Asset, Acceptor> input) {
        return assertionPredicate.apply(input.right);        
      }
    };
    
    /**
     * Refers to assertionsOf, declared below, only inside apply, which runs after construction, so
     * the field is set by then.
     */
    private final Function<FluentIterable<Asset>, Iterable<Pair<Asset, Acceptor>>> expandPairs =
        new Function<FluentIterable<Asset>, Iterable<Pair<Asset, Acceptor>>>() {
      @Override
      public Iterable<Pair<Asset, Acceptor>> apply(FluentIterable<Asset> input) {
        // Concatenates the pairs of every asset in the input and sorts them as one list, so the
        // order holds within this input rather than across calls.
        return input.transformAndConcat(assertionsOf).toSortedList(pairOrder);
      }
    };

    private final Function<Asset, FluentIterable<Pair<Asset, Acceptor>>> assertionsOf =
        new Function<Asset, FluentIterable<Pair<Asset, Acceptor>>>() {
      @Override
      public FluentIterable<Pair<Asset, Acceptor>> apply(final Asset assetParam) {
        // With BaseEmitter, this read creates and stores an empty list for an asset that has none
        // yet.
        AssertionList assertions = filter.filter(context.getAssertions(assetParam));
        // Pairs each assertion with this asset as the left element, which pairOrder and
        // pairPredicate then read through right.
        return FluentIterable.from(assertions).transform(Pair.curryLeft(assetParam));
      }
    };

    private final Asset asset;

    private final Emitter context;

    private final AssertionFilter filter;

    /**
     * Takes context before asset, the reverse of create's parameter order.
     */
    private AssertionCollector(Emitter context, Asset asset, AssertionFilter filter) {
      this.asset = asset;
      this.context = context;
      this.filter = filter;
    }

    private FluentIterable<AssertionHolder> collectAssertions() {
      FluentIterable<Pair<Asset, Acceptor>> pairs = childrenOf.breadthFirst(asset).transformAndConcat(expandPairs);
      // The OK test runs after sorting, so non-OK assessments take part in sorting but never reach
      // the result.
      return FilteredIterable.filter(pairPredicate, pairs).transform(AssertionHolder.wrapFunction());
    }
    
    public static AssertionCollector create(Asset asset, Emitter context, AssertionFilter filter) {
      return new AssertionCollector(context, asset, filter);
    }
    
  }
}
