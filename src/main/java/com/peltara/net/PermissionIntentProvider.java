/*
 * Supplies the Intent to launch when permission must be requested.
 */
package com.peltara.net;

import android.content.Intent;

public interface PermissionIntentProvider {
    Intent getPermissionIntent();
}
