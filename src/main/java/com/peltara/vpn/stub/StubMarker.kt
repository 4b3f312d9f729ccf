/*
 * An internal interface with no members that acts purely as a type tag.
 */
package com.peltara.vpn.stub

internal interface StubMarker
