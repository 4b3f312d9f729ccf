package com.peltara.plugin.ui.common.model;

/**
 * Marker interface for a feature's dashboard tile.
 */
public interface DashboardTile {}
