/*
 * Decides for the VPN layer whether a URL request may go through, and switches that check on or
 * off as VPN permission changes. Each UrlEvent goes through the listener lambda. When safe
 * browsing is enabled, the lambda checks the cache provider and the request filter, and blocks for
 * up to 30 seconds on the store's verdict when the filter rejects. The listener returns an empty
 * string to let the request pass, or a fixed HTML response to serve in its place, and
 * checkPermission turns that into a boolean. Granting permission attaches the listener to the VPN
 * controller and starts the store; a new permission request detaches it, then resets and stops the
 * store.
 */
package com.peltara.safebrowsingcore.internal;

import com.peltara.components.Components;
import com.peltara.net.NetworkClientFactory;
import com.peltara.net.UrlEvent;
import com.peltara.net.VpnController;
import com.peltara.net.events.UrlListener;
import com.peltara.q1.vpn.VpnPermissionHandler;
import com.peltara.safebrowsing.CacheProvider;
import com.peltara.safebrowsing.RequestFilter;
import com.peltara.safebrowsing.SafeBrowsingComponent;
import com.peltara.safebrowsing.SafeBrowsingConfigProvider;
import com.peltara.safebrowsing.SafeBrowsingStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class UrlEventReactor implements VpnPermissionHandler {

	// Minimal HTTP response served in place of a blocked page.
	static final String BLOCK_PAGE_RESPONSE =
			String.format(Locale.ROOT, "HTTP/1.1 200 OK\nContent-type: text/html\nContent-length: %d\n\n%s",
					"<html><head></head></html>".length(), "<html><head></head></html>");
	/**
	 * Lazily created by getInstance under the class lock; the package-private constructor bypasses
	 * it so that dependencies can be passed in directly.
	 */
	private static UrlEventReactor instance;
	private final Logger log = LoggerFactory.getLogger(UrlEventReactor.class);
	private final SafeBrowsingStore urlProcessor;
	private final VpnController networkInterceptor;
	private final CacheProvider whitelist;
	private final RequestFilter protocolFilter;
	// An empty result lets the request through; otherwise the block page is returned.
	private final UrlListener urlEventHandler = event -> {
		boolean enabled = this.enabledSetting.isSafeBrowsingEnabled();
		if (!enabled) {
			return StringUtils.EMPTY;
		}
		// With short-circuit evaluation, the store is queried only when the URL is not in the
		// cache provider and the filter does not accept the event. For example, if the URL is
		// absent from the cache, the filter rejects it and the verdict is true, the result is
		// empty and the request passes.
		boolean safe = isUnlisted(event) && (isBlockedProtocol(event) || awaitVerdict(event));
		return safe ? StringUtils.EMPTY : BLOCK_PAGE_RESPONSE;
	};
	private SafeBrowsingConfigProvider enabledSetting;

	private UrlEventReactor() {
		// Each dependency is resolved from the component registry at construction, so that
		// registry must already hold a SafeBrowsingComponent before the first getInstance call.
		this(Components.getComponent(SafeBrowsingComponent.class).getDatabase(),
				NetworkClientFactory.getVpnController(),
				Components.getComponent(SafeBrowsingComponent.class).getCacheProvider(),
				Components.getComponent(SafeBrowsingComponent.class).getTaskFactory(),
				Components.getComponent(SafeBrowsingComponent.class).getConfigProvider());
	}

	UrlEventReactor(SafeBrowsingStore urlProcessor, VpnController networkInterceptor,
			CacheProvider whitelist, RequestFilter protocolFilter,
			SafeBrowsingConfigProvider enabledSetting) {
		this.urlProcessor = urlProcessor;
		this.networkInterceptor = networkInterceptor;
		this.whitelist = whitelist;
		this.protocolFilter = protocolFilter;
		this.enabledSetting = enabledSetting;
	}

	private boolean isUnlisted(UrlEvent event) {
		return !whitelist.contains(event.getUrl());
	}

	private boolean isBlockedProtocol(UrlEvent event) {
		return protocolFilter.accepts(event);
	}

	private boolean awaitVerdict(UrlEvent event) {
		try {
			// Blocks the calling VPN thread until the store emits a verdict; a timeout, an
			// interrupt or an error from the check is caught below and counts as false.
			return urlProcessor.checkUrl(event).toBlocking().toFuture().get(30, TimeUnit.SECONDS);
		} catch (Exception ex) {
			log.error("{} Error waiting for the result, url: {}", "[UrlEventReactorImpl]", event, ex);
			return false;
		}
	}

	/**
	 * Evaluate response to pass the request along to the VPN.
	 *
	 * @return true when destination is permitted, false when the destination is blocked.
	 */
	@Override
	public boolean checkPermission(UrlEvent urlEvent) {
		// Any non-empty handler result, which here is only the block page, makes this return
		// false.
		return StringUtils.isEmpty(urlEventHandler.onUrl(urlEvent));
	}

	public synchronized static VpnPermissionHandler getInstance() {
		if (instance == null) {
			instance = new UrlEventReactor();
		}
		return instance;
	}

	@Override
	public void onPermissionRequested() {
		// The listener is detached before the store is reset and stopped, so no new event reaches
		// the store while it shuts down.
		networkInterceptor.setStatsListener(null);
		urlProcessor.reset();
		urlProcessor.stop();
	}

	/**
	 * Registers the URL listener with the VPN controller and starts the store.
	 */
	@Override
	public void onPermissionGranted() {
		networkInterceptor.setStatsListener(urlEventHandler);
		urlProcessor.start();
	}
}
