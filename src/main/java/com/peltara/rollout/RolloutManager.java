package com.peltara.rollout;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.app.membership.ObservableGroup;
import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.y0.n.providers.ValueSource;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import k.f_2;
import k.i_2;
import k.w.a_2;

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
                public f_2<Map<String, GroupMembership>> entries() {
                    return f_2.e(Collections.<String, GroupMembership>emptyMap()).a(f_2.v());
                }
            }
    }));

    // Groups that are not present in any source are kept out of the rollout.
    private static final GroupMembership fallbackValue = InvariantGroup.of(false);

    private final i_2 scheduler;
    private final Map<String, GroupMembership> cache = new HashMap<>();
    private f_2<ArrayList<f_2<Map<String, GroupMembership>>>> groups;

    /**
     * The source list is built once here, so sources added to the set later are never seen.
     */
    public RolloutManager(final Set<ValueSource> groups, final i_2 scheduler) {
        this.scheduler = scheduler;
        this.groups =
                f_2
                        .a(groups.isEmpty() ? defaultGroups : groups)
                        .a(() -> new ArrayList<f_2<Map<String, GroupMembership>>>(),
                                (list, valueSource) -> {
                                    list.add(valueSource.entries());
                                })
                        .e();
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

    private f_2<Boolean> isGroupEnabled (final String name) {
        // Seeded with false, so a group reads false until a source value arrives.
        final a_2<Boolean> value = a_2.f(false);

        this.groups
                .e(observables -> f_2.a(observables, arr -> {
                    // The same name in several sources is logged as an error; the last one found is used.
                    f_2<Boolean> input = null;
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
                            input = membership.getMembership2();
                        }
                    }

                    if (input == null) {
                        input = fallbackValue.getMembership2();
                    }

                    return input;
                }))
                .e(RolloutFlattener.INSTANCE)
                .f()
                .b((k.p.b_2<Boolean>) x -> {
                    // Logged on every value emitted for the group, not only the first.
                    log.info("Group: " + name + " = " + x);
                })
                .b(scheduler)
                .a((k.g_2) value);

        return value;
    }

    // Identity used by RolloutFlattener.
    static f_2 identity(f_2 observable) {
        return observable;
    }
}
