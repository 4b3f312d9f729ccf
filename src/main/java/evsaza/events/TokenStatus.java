/*
 * Wire enum of token states numbered 0 to 6; getValue returns each constant's number for encoding.
 */
package evsaza.events;

import com.squareup.wire.ProtoEnum;

public enum TokenStatus implements ProtoEnum {

	VALID(0),
	INVALIDATED(1),
	NO_TOKEN(2),
	CREATED(3),
	UPDATED(4),
	RECEIVED(5),
	DELETED(6), ;


	private final int value;


	TokenStatus(int value) {
		this.value = value;
	}


	@Override
	public int getValue() {
		return value;
	}
}
