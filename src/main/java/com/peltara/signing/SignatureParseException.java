/*
 * An IOException subtype with no members beyond its serial version UID.
 */
package com.peltara.signing;

import java.io.IOException;

public class SignatureParseException extends IOException {

    private static final long serialVersionUID = -1420321296907751254L;

}
