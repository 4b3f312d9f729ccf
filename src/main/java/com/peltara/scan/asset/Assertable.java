package com.peltara.scan.asset;

/**
 * An assertion that can be copied for another asset.
 */
public interface Assertable {

    /**
     * @return a copy of this assertion without the record it accepted
     */
    Acceptor clone();
}
