package com.peltara.devadmin

/**
 * Marks the object that receives the set of [DeviceAdminListener]s when it is built.
 */
interface DeviceAdminRegistrar
