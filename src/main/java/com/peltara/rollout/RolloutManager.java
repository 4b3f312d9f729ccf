package com.peltara.rollout;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.app.membership.ObservableGroup;
import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.y0.n.providers.ValueSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

/**
 * Manages group membership for remote rollouts.
 *
 * Group values are combined from all registered {@link ValueSource} objects. If no source has an
 * entry for a group name, the group falls back to an invariant value of false. If several sources
 * register the same name, an error is logged and the last one found is used.
 */
public class RolloutManager implements ValueLookup {
    private final Logger log = LoggerFactory.getLogger(RolloutManager.class);

    /**
     * Used only when the injected set is empty. Its one source yields an empty map, so every name
     * resolves to the false fallback.
     */
    private static final Set<ValueSource> defaultGroups = new HashSet(Arrays.asList(new ValueSource[]{
            new ValueSource() {
                @Override
                public Observable<Map<String, GroupMembership>> entries() {
                    return Observable.just(Collections.<String, GroupMembership>emptyMap()).concatWith(Observable.never());
                }
            }
    }));

    // Groups that are not present in any source are kept out of the rollout.
    private static final GroupMembership fallbackValue = InvariantGroup.of(false);

    private final Scheduler scheduler;
    private final Map<String, GroupMembership> cache = new HashMap<>();
    private Observable<ArrayList<Observable<Map<String, GroupMembership>>>> groups;

    /**
     * The source list is built once here, so sources added to the set later are never seen.
     */
    public RolloutManager(final Set<ValueSource> groups, final Scheduler scheduler) {
        this.scheduler = scheduler;
        this.groups =
                Observable
                        .from(groups.isEmpty() ? defaultGroups : groups)
                        .collect(() -> new ArrayList<Observable<Map<String, GroupMembership>>>(),
                                (list, valueSource) -> {
                                    list.add(valueSource.entries());
                                })
                        .cache();
    }

    @Override
    public GroupMembership get (final String name) {
        // The cache lock makes lookup and insert one step, so isGroupEnabled runs at most once per
        // name, even under concurrent calls.
        synchronized (cache) {
            GroupMembership group = cache.get(name);
            if (group == null) {
                // On a cache miss, this creates the stream for the name. Later calls return this
                // same GroupMembership instance.
                group = ObservableGroup.of(isGroupEnabled(name));
                cache.put(name, group);
            }

            return group;
        }
    }

    private Observable<Boolean> isGroupEnabled (final String name) {
        // Seeded with false, so a group reads false until a source value arrives.
        final BehaviorSubject<Boolean> value = BehaviorSubject.create(false);

        this.groups
                .flatMap(observables -> Observable.combineLatest(observables, arr -> {
                    // The same name in several sources is logged as an error; the last one found is used.
                    Observable<Boolean> input = null;
                    // Entries are scanned in the order the sources were collected, which follows
                    // the iteration order of the injected set. When duplicates exist, that order
                    // decides which one is used.
                    for (int i = 0; i < arr.length; i++) {
                        Map<String, GroupMembership> valuesMap = (Map) arr[i];
                        GroupMembership membership = valuesMap.get(name);

                        if (membership != null) {
                            if (input != null) {
                                log.error("Multiple remote rollout groups registered for the same name, name = " + name);
                            }
                            input = membership.getMembership();
                        }
                    }

                    if (input == null) {
                        input = fallbackValue.getMembership();
                    }

                    return input;
                }))
                .flatMap(RolloutFlattener.INSTANCE)
                .distinctUntilChanged()
                .doOnNext((rx.functions.Action1<Boolean>) x -> {
                    // Logged on every value emitted for the group, not only the first.
                    log.info("Group: " + name + " = " + x);
                })
                .subscribeOn(scheduler)
                .subscribe((rx.Observer) value);

        return value;
    }

    // Identity used by RolloutFlattener.
    static Observable identity(Observable observable) {
        return observable;
    }
}
