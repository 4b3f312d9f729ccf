/*
 * Builds a BackupContentResolver from the application's ContentResolver. The public constructor
 * hands off to the package-private one.
 */
package com.peltara.billing.backup.resolver;

import android.app.Application;
import android.content.ContentResolver;

/**
 * Wrapper around the application's content resolver.
 */
public class BackupContentResolver {

  public BackupContentResolver(Application application) {
    this(application.getContentResolver());
  }

  BackupContentResolver(ContentResolver contentResolver) {
  }
}
