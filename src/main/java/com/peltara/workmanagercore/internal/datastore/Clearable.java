package com.peltara.workmanagercore.internal.datastore;

/** A store that can drop everything it holds. */
public interface Clearable {
  void clear();
}
