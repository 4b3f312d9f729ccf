/*
 * Turns incoming Intents into navigation. Each Intent's "SecurityRoute" extra is read and removed,
 * then matched by name against the first route array SecurityRouteStore emits, and the matching
 * index goes to SecurityRouter. The name "ThreatEncyclopedia" additionally triggers
 * router.reset(). stop() empties the router's routes and clears the subscriptions so that start()
 * can run again.
 */
package com.peltara.threatinfo.ui;

import android.content.Intent;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class SecurityRoutePresenter {

    private final CompositeSubscription subscriptions = Subscriptions.from();
    private final SecurityRouter router;
    private final Observable<Intent> intents;
    private final SecurityRouteStore store;
    private final Scheduler scheduler;

    public SecurityRoutePresenter(SecurityRouter router,
                                  Observable<Intent> intents,
                                  SecurityRouteStore store,
                                  Scheduler scheduler) {
        this.router = router;
        this.intents = intents;
        this.store = store;
        this.scheduler = scheduler;
    }

    public void start() {
        // publish().autoConnect(2) shares one pass over the intents, so each extra is read and
        // removed once. Intents are not subscribed until both pipelines attach, and the route
        // pipeline attaches only after the store's first routes arrive.
        final Observable<String> routeNames = intents.map(intent -> {
            String routeName = intent.getStringExtra("SecurityRoute");
            // Removing the extra means that if the same Intent object is delivered again, it
            // yields null and is filtered out instead of navigating twice.
            intent.removeExtra("SecurityRoute");
            return routeName;
        })
        .filter(name -> name != null)
        .publish()
        .autoConnect(2);

        subscriptions.add(store.routes()
            .first()
            .observeOn(scheduler)
            .doOnNext(routes -> router.setRoutes(routes))
            .flatMap(routes -> routeNames
                .map(name -> findRouteIndex(name, routes))
                .filter(index -> index >= 0))
            .subscribe(router::navigateTo));

        subscriptions.add(routeNames
            .filter((Func1<String, Boolean>) "ThreatEncyclopedia"::equals)
            .observeOn(scheduler)
            .subscribe(name -> router.reset()));
    }

    public void stop() {
        router.setRoutes(new SecurityRoute[0]);
        subscriptions.clear();
    }

    private int findRouteIndex(String name, SecurityRoute[] routes) {
        for (int i = 0; i < routes.length; i++) {
            if (name.equals(routes[i].getName())) {
                return i;
            }
        }
        // Unknown route names yield -1 so they are ignored
        return -1;
    }
}
