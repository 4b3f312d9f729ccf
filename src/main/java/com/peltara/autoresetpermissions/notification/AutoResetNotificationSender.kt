/*
 * Memberless marker interface implemented by AutoResetNotifier.
 */
package com.peltara.autoresetpermissions.notification

interface AutoResetNotificationSender
