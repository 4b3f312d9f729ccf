/*
 * Checks whether a database file with the given name exists at the path the Context assigns to it.
 */
package com.peltara.androidcommons.util;

import android.content.Context;

public final class DatabaseFiles {

	public static boolean databaseExists(Context context, String dbName) {
		return context.getDatabasePath(dbName).exists();
	}
}
