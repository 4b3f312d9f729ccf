package com.peltara.app.network;

/**
 * A change of the device's network, delivered to com.peltara.safebrowsing.EventCallback. No
 * caller reads anything from it yet, so it carries no members.
 */
public final class NetworkChangeEvent {
}
