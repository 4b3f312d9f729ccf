/*
 * Holds the activity and one BehaviorSubject of Presenter.Result created with the module, so every
 * accessor shares the same two objects. The activity is exposed as an Activity, as a
 * NavigationView and through its intent. The subject is exposed as a writable subject, as a plain
 * Observable, and mapped to each result's Event.
 */
package com.peltara.appcoreui.ui.launcher;

import android.app.Activity;
import android.content.Intent;

import com.peltara.plugin.ui.common.presentation.launch.NavigationView;
import com.peltara.plugin.ui.common.presentation.launch.Presenter;

/**
 * Dagger module providing the activity context and navigation observable.
 */
public class LoadDispatchModule {

  /**
   * Being a BehaviorSubject, it replays the latest result to each new subscriber.
   */
  private final rx.subjects.BehaviorSubject<Presenter.Result> resultSubject = rx.subjects.BehaviorSubject.create();
  private final LoadDispatchActivity activity;

  public LoadDispatchModule(LoadDispatchActivity activity) {
    this.activity = activity;
  }

  Activity getActivity() {
    return activity;
  }

  rx.Observable<Presenter.Result> getResultObservable() {
    return resultSubject;
  }

  /**
   * The events of the results, for the splash screen.
   */
  rx.Observable<Presenter.Event> getEventObservable() {
    // Each call builds a new mapped Observable over the same subject.
    return resultSubject.map(Presenter.Result::getEvent);
  }

  rx.subjects.BehaviorSubject<Presenter.Result> getResultSubject() {
    return resultSubject;
  }

  Intent getIntent() {
    return activity.getIntent();
  }

  NavigationView getView() {
    return activity;
  }
}
