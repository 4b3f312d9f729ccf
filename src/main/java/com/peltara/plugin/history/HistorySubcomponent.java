package com.peltara.plugin.history;

/**
 * Created by HistoryComponent for one announcement. Declares no members of its own.
 */
public interface HistorySubcomponent {
}
