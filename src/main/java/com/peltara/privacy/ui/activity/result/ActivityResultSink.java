/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.peltara.privacy.ui.activity.result;

public interface ActivityResultSink {

}
