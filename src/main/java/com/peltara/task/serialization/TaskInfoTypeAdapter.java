package com.peltara.task.serialization;

import com.google.gson.TypeAdapterFactory;

/**
 * Gives the Gson type adapter factory that reads and writes TaskInfo.
 */
public final class TaskInfoTypeAdapter {
  private static final TypeAdapterFactory INSTANCE = new TaskInfoTypeAdapterFactory();

  private TaskInfoTypeAdapter() {
  }

  public static TypeAdapterFactory getInstance() {
    return INSTANCE;
  }
}
