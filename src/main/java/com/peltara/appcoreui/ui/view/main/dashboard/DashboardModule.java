/*
 * Empty StatusUpdate implementation; it adds no members of its own.
 */
package com.peltara.appcoreui.ui.view.main.dashboard;

import com.peltara.plugin.ui.common.home.status.model.StatusUpdate;

public class DashboardModule implements StatusUpdate {

}
