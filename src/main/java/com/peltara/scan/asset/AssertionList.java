package com.peltara.scan.asset;

import java.util.ArrayList;

/**
 * The assertions reported for one asset, in the order they were reported.
 */
public class AssertionList extends ArrayList<Acceptor> {
}
