/*
 * Declares an interface with no members, so it asks nothing of implementers.
 */
package com.peltara.billing.giab.activity;

public interface GiabActivityCallback {

}
