package com.peltara.task.serialization;

import com.google.gson.TypeAdapterFactory;

/**
 * Base of the Gson type adapter factories for scheduler types. A subclass returns null from create
 * for types it does not handle.
 */
abstract class BaseTypeAdapterFactory implements TypeAdapterFactory {
}
