/*
 * Turns the set of description sources into one stream. Each source's descriptions() observable is
 * gathered into a list, and combineLatest merges the latest list from every source. The merged
 * list is sorted by color in descending order, and only its head is emitted. Nothing comes out
 * until every source has emitted at least once, and combinations whose merged list is empty are
 * dropped.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.plugin.notifications.NotificationDescriptionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

/**
 * Combines the latest descriptions of all sources and emits the one that sorts first.
 */
public class NotificationDescriptionAggregator {
    /**
     * Read once per observeDescriptions call; with an empty set, combineLatest completes without
     * emitting.
     */
    private final Set<NotificationDescriptionSource> descriptionProviders;

    public NotificationDescriptionAggregator(
           Set<NotificationDescriptionSource> descriptionProviders
    ) {
        this.descriptionProviders = descriptionProviders;
    }

    public Observable<NotificationDescription> observeDescriptions() {
        // toList emits only after Observable.from has finished its single pass over the set, so
        // combineLatest receives all sources at once.
        return Observable.from(descriptionProviders)
                .map(NotificationDescriptionSource::descriptions)
                .toList()
                .flatMap(new Func1<List<Observable<List<NotificationDescription>>>, Observable<List<NotificationDescription>>>() {
                    @Override
                    public Observable<List<NotificationDescription>> call(List<Observable<List<NotificationDescription>>> sources) {
                        return Observable.combineLatest(sources, new FuncN<List<NotificationDescription>>() {
                            @SuppressWarnings("unchecked")
                            public List<NotificationDescription> call(Object... sublists) {
                                // A fresh list for each combination, so lists emitted earlier are
                                // not changed by later ones.
                                List<NotificationDescription> result = new ArrayList<>();
                                for (Object sublist : sublists) {
                                    result.addAll((List<NotificationDescription>) sublist);
                                }
                                // Sorts by getColor() in descending order: colors 5, 9 and 2 end
                                // up as 9, 5, 2, so the highest color becomes element 0.
                                Collections.sort(result, new Comparator<NotificationDescription>() {
                                    public int compare(NotificationDescription n1, NotificationDescription n2) {
                                        return n2.getColor() - n1.getColor();
                                    }
                                });
                                return result;
                            }
                        });
                    }
                })
                .filter(new Func1<List<NotificationDescription>, Boolean>() {
                    public Boolean call(List<NotificationDescription> list) {
                        // Drops combinations in which every source currently reports an empty
                        // list, so get(0) below never meets an empty list.
                        return list.size() > 0;
                    }
                })
                .map(new Func1<List<NotificationDescription>, NotificationDescription>() {
                    public NotificationDescription call(List<NotificationDescription> list) {
                        return list.get(0);
                    }
                });
    }
}
