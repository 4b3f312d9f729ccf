/*
 * Records one assessment made by a heuristic: an id, the Evaluator that made it, optional low and
 * high bounds, a strict flag, and the last BytesProvider handed to accept. Equality and hashing
 * rest only on the id, the two bounds and the strict flag. As a result, two assessments from
 * different heuristics or holding different findings still compare equal and hash alike. accepts
 * limits finding destinations to exactly BinaryValue and AssetVersionKey.
 */
package com.peltara.scan.asset;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import com.peltara.buffer.OptionalValue;
import com.peltara.value.bytes.BinaryValue;
import com.peltara.value.bytes.BytesProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An assessment made by a heuristic, holding the finding it was given.
 */
public class Assessment implements Acceptor, Consumer<BytesProvider> {

	private static final Logger log = LoggerFactory
			.getLogger(Assessment.class);

	/**
	 * Part of both equals and hashCode, together with both bounds and strict; the heuristic and
	 * the finding are not.
	 */
	private final long assessmentId;

	private final Evaluator heuristic;

	/**
	 * Returns the assessment id
	 * 
	 * @return an assessment id
	 */
	public long getAssessmentId() {
		return assessmentId;
	}

	private final OptionalValue<Integer> lowBound;

	private final OptionalValue<Integer> highBound;

	private final boolean strict;

	/**
	 * Not final: each accept call replaces the previous finding, and it plays no part in equals,
	 * hashCode or toString.
	 */
	private BytesProvider finding;

	  @Override
	    public boolean equals(Object other) {
	        // The message is built by concatenation before the call, so toString runs on every
	        // comparison whether or not debug logging is on.
	        log.debug(this+ " equals "+other);
	        if (this == other) {
	            return true;
	        } else if (other instanceof Assessment) {
	            Assessment otherEntry = (Assessment) other;
	            if (this.assessmentId == otherEntry.assessmentId
	                    && lowBound.equals(otherEntry.lowBound)
	                    && highBound.equals(otherEntry.highBound)
	                    && strict == otherEntry.strict
	                    ) {
	                return true;
	            }
	        }
	        return false;
	    }
	  

	  @Override
	    public int hashCode() {
	        int offset = 51;
	        HashCodeBuilder hcb = new HashCodeBuilder(offset, 663);
	      // Uses the same four fields as equals, so assessments that are equal always produce the
	      // same hash.
	      hcb.append(assessmentId)
	                .append(lowBound)
	                .append(highBound)
	                .append(strict);
	       
	        return hcb.hashCode();
	    }

	
	@Override
	public String toString() {
		StringBuilder sb =new StringBuilder();
			sb.append("has assessment id=");
			sb.append(assessmentId);
			if ( heuristic !=null) {
				sb.append(" ");
				sb.append(heuristic);
			} else {
				sb.append(" via unknown heuristic");
			}
			return sb.toString();
	}
	
	
	/**
	 * Construct a new assessment with an ID and the Evaluator that made it.
	 * 
	 * @param assessmentId
	 *            the assessment id
	 * @param heuristic
	 *            a signature, rule or other structure that asserts an explicit
	 *            assessment
	 */
	public Assessment(long assessmentId, Evaluator heuristic) {
		// Both bounds start empty and strict is false, so new Assessment(1459, detector) equals
		// any other id-1459 assessment that also has no bounds.
		this(assessmentId, heuristic, OptionalValue.<Integer> empty(), OptionalValue
				.<Integer> empty(), false);
	}

	public Assessment(long assessmentId, Evaluator heuristic,
			OptionalValue<Integer> lowBound, OptionalValue<Integer> highBound,
			boolean strict) {
		this(assessmentId, heuristic, lowBound, highBound, strict, true);
	}

	/**
	 * Return the heuristic
	 * 
	 * @return heuristic
	 */
	public Evaluator getHeuristic() {
		return heuristic;
	}

	/**
	 * The last flag is not used.
	 */
	public Assessment(long assessmentId, Evaluator heuristic,
			OptionalValue<Integer> lowBound, OptionalValue<Integer> highBound,
			boolean strict, boolean source) {
		super();
		this.assessmentId = assessmentId;
		this.heuristic = heuristic;
		this.lowBound = lowBound;
		this.highBound = highBound;
		this.strict = strict;
	}

	@Override
	public void accept(BytesProvider finding) {
		this.finding = finding;
	}

	@Override
	public boolean accepts(Class<? extends BytesProvider> destinationType) {
		// Exact class match: a subclass of BinaryValue is rejected, because equals is used rather
		// than isAssignableFrom.
		return destinationType.equals(BinaryValue.class)
				|| destinationType.equals(AssetVersionKey.class);
	}

}
