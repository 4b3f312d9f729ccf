/*
 * Gson factory handing TaskInfo and its subtypes to TaskInfo's own type adapter; returning null
 * for other types lets Gson try its other factories.
 */
package com.peltara.task.serialization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import com.peltara.acron.scheduler.task.TaskInfo;

final class TaskInfoTypeAdapterFactory extends BaseTypeAdapterFactory {

	@SuppressWarnings("unchecked")
	@Override
	public <T> TypeAdapter<T> create(Gson gson,
			TypeToken<T> type) {
		if(TaskInfo.class.isAssignableFrom(type.getRawType())) {
			return (TypeAdapter<T>) TaskInfo.typeAdapter(gson);
		} else {
			return null;
		}
	}
}
