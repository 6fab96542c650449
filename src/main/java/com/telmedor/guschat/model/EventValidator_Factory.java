/*
 * Builds EventValidator objects from an EventProcessorLogger provider. create stores the provider,
 * and get resolves it and passes the logger to newInstance.
 */
package com.telmedor.guschat.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventValidator_Factory implements Factory<EventValidator> {
  private final Provider<EventProcessorLogger> loggerProvider;

  private EventValidator_Factory(Provider<EventProcessorLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EventValidator get() {
    // Each call asks the provider for a logger and constructs a new EventValidator around it.
    return newInstance(loggerProvider.get());
  }

  public static EventValidator_Factory create(Provider<EventProcessorLogger> loggerProvider) {
    return new EventValidator_Factory(loggerProvider);
  }

  public static EventValidator newInstance(EventProcessorLogger logger) {
    return new EventValidator(logger);
  }
}
