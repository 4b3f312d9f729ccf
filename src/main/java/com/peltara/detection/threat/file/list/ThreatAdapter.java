/*
 * Every method throws NullPointerException through throw null, so findPosition never returns a
 * position for its ThreatRow list and createViewHolder never returns a ThreatViewHolder.
 */
package com.peltara.detection.threat.file.list;

import android.content.Intent;
import android.view.ViewGroup;

import com.peltara.detection.threat.file.list.holder.ThreatViewHolder;

import java.util.List;

public class ThreatAdapter {

	public int findPosition(List<ThreatRow> notifyList, int id) {
		throw null;
	}

	public ThreatViewHolder createViewHolder(ViewGroup parent, int viewType) {
		throw null;
	}

	public void run() {
		throw null;
	}

	public void handleIntent(Intent intent) {
		throw null;
	}
}
