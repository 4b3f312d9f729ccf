package com.peltara.scan.asset;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.NotImplementedException;

import com.peltara.scanindex.ResourceRecord;

/**
 * Reports an assessment and a duplicate finding whenever a resource name is
 * seen more than once.
 * 
 */
public class DuplicateDetector extends AbstractStatus implements Evaluator, MetadataMatcher {

   /**
    * Creates the DuplicateDetector and connects it to an emitter
    * 
    * @param output
    *           The output Sink
    * @param asset
    *           The asset that we are scanning for duplicates
    */
   public DuplicateDetector(Emitter output, Asset asset) {
      super(3);
      this.output = output;
      this.input = asset;
   }

   @Override
   public void evaluate(Asset asset, Emitter reporter)
         throws EvaluationException {
      throw new NotImplementedException(
            "evaluate is not implemented at this time");
   }

   @Override
   public boolean accepts(String resource, ResourceMetadata desc) {
      // The first sighting of a name only records it and returns false; every later sighting
      // reports and returns true. The set is never cleared, so it grows with each distinct name.
      if (seen.contains(resource)) {
         dispatch(resource, desc);
         seen.add(resource);
         return true;
      }
      seen.add(resource);
      return false;
   }

   /**
    * Each duplicate yields two reports against the asset given at construction: first the
    * assessment holding the record, then a DuplicateFinding.
    */
   private void dispatch(String resource, ResourceMetadata desc) {
      ResourceRecord record = new ResourceRecord(desc);
      Assessment h= new Assessment(1459, this);
      h.accept(record);
      output.report(input, h);
      AssetAssertion f = new DuplicatePackageAsset();
      f.accept(record);
      output.report(input, f);
   }

   private Set<String> seen = new HashSet<String>();
   private Emitter output;
   private Asset input;
}
