/*
 * Memberless marker interface; DisableAutoResetPresenter implements it as its controller type.
 */
package com.peltara.autoresetpermissions.controller

interface AutoResetController
