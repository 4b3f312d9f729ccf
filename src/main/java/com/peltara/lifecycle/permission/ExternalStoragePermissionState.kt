/*
 * Three stored states; NULL is reported whenever no valid state is stored.
 */
package com.peltara.lifecycle.permission

enum class ExternalStoragePermissionState {
    NULL,
    NOT_GRANTED,
    GRANTED
}
