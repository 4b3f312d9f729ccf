/*
 * Empty class; it declares no members or constants.
 */
package com.peltara.autoresetpermissions

class AutoResetPermissionsConstants {
}
