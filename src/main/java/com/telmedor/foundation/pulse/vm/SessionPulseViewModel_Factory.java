/*
 * Creates SessionPulseViewModel objects for Dagger from a SessionPulseManager provider. create
 * wraps that provider, and get obtains a manager and passes it through newInstance to the view
 * model constructor.
 */
package com.telmedor.foundation.pulse.vm;

import com.telmedor.foundation.pulse.SessionPulseManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionPulseViewModel_Factory implements Factory<SessionPulseViewModel> {
  private final Provider<SessionPulseManager> sessionPulseManagerProvider;

  private SessionPulseViewModel_Factory(
      Provider<SessionPulseManager> sessionPulseManagerProvider) {
    this.sessionPulseManagerProvider = sessionPulseManagerProvider;
  }

  @Override
  public SessionPulseViewModel get() {
    // A manager is requested on every get. Each view model sees a new or shared manager depending
    // on that binding.
    return newInstance(sessionPulseManagerProvider.get());
  }

  public static SessionPulseViewModel_Factory create(
      Provider<SessionPulseManager> sessionPulseManagerProvider) {
    return new SessionPulseViewModel_Factory(sessionPulseManagerProvider);
  }

  /**
   * Builds a view model around a manager the caller supplies directly.
   */
  public static SessionPulseViewModel newInstance(SessionPulseManager sessionPulseManager) {
    return new SessionPulseViewModel(sessionPulseManager);
  }
}
