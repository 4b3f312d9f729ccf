/*
 * Contract for types that expose the running Android Application object.
 */
package com.peltara.components;

import android.app.Application;

public interface ApplicationProvider {
	Application getApplication();
}
