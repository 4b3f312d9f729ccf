package com.peltara.t.cursor;

import java.util.List;
import java.util.concurrent.Future;

import k.p.p;

/**
 * Combines 'state' Observables, i.e. Observables that always return a recent value upon subscriptions,
 * into one that emits whether any of them is true.
 */
public class StateCombineOperator implements k.f_2.c_2<k.f_2<Boolean>, Boolean> {

    @Override
    public k.f_2<Boolean> a(final k.f_2<k.f_2<Boolean>> source) {

        // Runs before building the result, so a state source with no current value fails at
        // assembly time.
        requireInitialValues(source);

        return source.s()
                .e(new p<List<k.f_2<Boolean>>, k.f_2<Boolean>>() {
                    @Override
                    public k.f_2<Boolean> a(final List<k.f_2<Boolean>> observables) {
                       // Combines the latest value of every inner observable into one array.
                       return k.f_2.a(observables, ArrayIdentityFunc.INSTANCE)
                                .e(new p<Object[], k.f_2<Boolean>>() {
                                    @Override
                                    public k.f_2<Boolean> a(Object[] booleans) {
                                        return k.f_2.a(booleans)
                                                .h(new p<Object, Boolean>(){
                                                    @Override
                                                    public Boolean a(Object o) {
                                                        // Inner values must be Boolean or this cast throws
                                                        // ClassCastException.
                                                        return (Boolean) o;
                                                    }
                                                })
                                                .b((x, y) -> x || y);
                                    }
                                });
                    }
                })
                .f();
    }

    /**
     * Each inner observable must yield an already completed Future here; otherwise
     * IllegalArgumentException naming that observable.
     */
    private void requireInitialValues(final k.f_2<k.f_2<Boolean>> source) {
        // Reads the source separately from the combining chain above, so the source is consumed
        // twice.
        for(k.f_2<Boolean> o : source.s().q().a()) {
            Future<?> future =  o.g()
                    .q().d();

            if (!future.isDone()) {
                throw new IllegalArgumentException("State observable has to emit an initial value, " +
                        "state observable: " + o);
            }
        }
    }
}
