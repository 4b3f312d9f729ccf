/*
 * Turns each VPN section condition into a ready-made SectionState for the display. Every method
 * starts a fresh builder, sets the same key icon, and fills in status color, progress flag, action
 * type, title and description, reading the text from the Activity's resources at call time. Only
 * disabledState offers the ENABLE action and only needLocationState the EXTRA action.
 * updatingState and settingUpState are the only states that show progress.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn;

import android.app.Activity;

import com.peltara.di.providers.DrawableIds;
import com.peltara.di.providers.MenuStrings;
import com.peltara.core.ui.security.StatusIds;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionState;

class VpnStateMapper {
	/**
	 * Source of all titles and descriptions; strings are resolved on every call rather than
	 * cached.
	 */
	private final Activity activity;

	VpnStateMapper(Activity activity) {
		this.activity = activity;
	}

	SectionState disabledState() {
		SectionState.Builder stateBuilder = SectionState.builder();
		stateBuilder.setIcon(DrawableIds.wifi_security_key);
		stateBuilder.setStatusColor(StatusIds.wifi_disabled);
		stateBuilder.setInProgress(false);
		stateBuilder.setActionType(SectionState.ActionType.ENABLE);
		stateBuilder.setTitle(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_disabled));
		stateBuilder.setDescription(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_description_vpn_off));
		return stateBuilder.build();
	}

	SectionState readyState() {
		SectionState.Builder stateBuilder = SectionState.builder();
		stateBuilder.setIcon(DrawableIds.wifi_security_key);
		stateBuilder.setStatusColor(StatusIds.wifi_ready);
		stateBuilder.setInProgress(false);
		// NONE means the ready state offers no button, only the status text.
		stateBuilder.setActionType(SectionState.ActionType.NONE);
		stateBuilder.setTitle(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_ready));
		stateBuilder.setDescription(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_description_ready_no_wifi_enabled));

		return stateBuilder.build();

	}

	SectionState needLocationState() {
		SectionState.Builder stateBuilder = SectionState.builder();
		stateBuilder.setIcon(DrawableIds.wifi_security_key);
		stateBuilder.setStatusColor(StatusIds.wifi_warning);
		stateBuilder.setInProgress(false);
		// EXTRA selects the extra button instead of the enable button, so the location prompt gets
		// its own action.
		stateBuilder.setActionType(SectionState.ActionType.EXTRA);
		// The title reuses the disabled-state string, so this state differs from disabledState
		// only in color, action type and description.
		stateBuilder.setTitle(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_disabled));
		// getText rather than getString keeps any styling spans in the resource, because the
		// result is a CharSequence.
		stateBuilder.setDescription(activity.getText(MenuStrings.wifi_security_leaf_vpn_status_description_need_access_location));

		return stateBuilder.build();
	}

	SectionState updatingState() {
		SectionState.Builder stateBuilder = SectionState.builder();
		stateBuilder.setIcon(DrawableIds.wifi_security_key);
		stateBuilder.setStatusColor(StatusIds.wifi_disabled);
		// Progress is on while updating, so the display shows a busy indicator and, with action
		// NONE, no button.
		stateBuilder.setInProgress(true);
		stateBuilder.setActionType(SectionState.ActionType.NONE);
		stateBuilder.setTitle(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_updating));
		stateBuilder.setDescription(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_description_updating));

		return stateBuilder.build();
	}

	SectionState abroadState() {
		SectionState.Builder stateBuilder = SectionState.builder();
		stateBuilder.setIcon(DrawableIds.wifi_security_key);
		stateBuilder.setStatusColor(StatusIds.wifi_disabled);
		stateBuilder.setInProgress(false);
		stateBuilder.setActionType(SectionState.ActionType.NONE);
		stateBuilder.setTitle(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_abroad));
		stateBuilder.setDescription(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_description_abroad));

		return stateBuilder.build();
	}

	SectionState settingUpState() {
		SectionState.Builder stateBuilder = SectionState.builder();
		stateBuilder.setIcon(DrawableIds.wifi_security_key);
		stateBuilder.setStatusColor(StatusIds.wifi_disabled);
		// Like updatingState, this is a busy state with no action.
		stateBuilder.setInProgress(true);
		stateBuilder.setActionType(SectionState.ActionType.NONE);
		stateBuilder.setTitle(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_setting_up));
		stateBuilder.setDescription(activity.getString(MenuStrings.wifi_security_leaf_section_status_setting_up));
		return stateBuilder.build();
	}

	SectionState activeState(String ssid) {
		SectionState.Builder stateBuilder = SectionState.builder();
		stateBuilder.setIcon(DrawableIds.wifi_security_key);
		stateBuilder.setStatusColor(StatusIds.wifi_active);
		stateBuilder.setInProgress(false);
		stateBuilder.setActionType(SectionState.ActionType.NONE);
		stateBuilder.setTitle(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_active));
		// The ssid is passed as a format argument, so the string resource needs a placeholder for
		// it; a null ssid is passed straight through to the formatter.
		stateBuilder.setDescription(activity.getString(MenuStrings.wifi_security_leaf_vpn_status_description_active, ssid));
		return stateBuilder.build();
	}
}
