/*
 * Interface with no members, implemented by AutoResetPermissionsAlarmImpl.
 */
package com.peltara.autoresetpermissions.alarm

interface AutoResetPermissionsScheduler {
}
