package com.peltara.commonclient.lifecycle.application.internal;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.peltara.component.lifecycle.application.ApplicationLifecycle;
import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;
import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent.LifecycleState;

import rx.subjects.BehaviorSubject;

/**
 * Publishes the process lifecycle into the application lifecycle subject: CREATED once set up,
 * then STARTED when the app comes to the foreground and STOPPED when it leaves it.
 */
public class ApplicationLifecycleImpl implements ApplicationLifecycle, LifecycleSetup, DefaultLifecycleObserver {
    private final BehaviorSubject<ApplicationLifecycleEvent> events;

    public ApplicationLifecycleImpl(BehaviorSubject<ApplicationLifecycleEvent> events) {
        this.events = events;
    }

    /**
     * Must run on the main thread, as the process lifecycle only takes observers there.
     */
    @Override
    public void setUp() {
        events.onNext(ApplicationLifecycleEvent.create(LifecycleState.CREATED));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        events.onNext(ApplicationLifecycleEvent.create(LifecycleState.STARTED));
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        events.onNext(ApplicationLifecycleEvent.create(LifecycleState.STOPPED));
    }
}
