/*
 * Creates a new database-backed task status store on each call.
 */
package com.peltara.acron.scheduler.internal;

import java.sql.SQLException;

class StoreFactory {
  TaskStatusStore createStore() throws SQLException {
    return new DatabaseTaskStore();
  }
}
