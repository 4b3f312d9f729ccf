/*
 * IOException subtype constructed only from a detail message.
 */
package app.storage;

import java.io.IOException;

public class StorageException extends IOException {

  public StorageException(String detailMessage) {
    super(detailMessage);
  }
}
