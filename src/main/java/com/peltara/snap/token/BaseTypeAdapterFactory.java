package com.peltara.snap.token;

import com.google.gson.TypeAdapterFactory;

/**
 * Base of the Gson type adapter factories for the snap value types. A subclass returns null from
 * create for types it does not handle.
 */
abstract class BaseTypeAdapterFactory implements TypeAdapterFactory {
}
