/*
 * Builds an UpdateGSIDUseCaseImpl that takes an IGustoAnalytics. The analytics provider captured
 * by create() is resolved on each get(), and newInstance() builds the use case directly from a
 * given instance.
 */
package com.telmedor.foundation.webview.domain;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateGSIDUseCaseImpl_Factory implements Factory<UpdateGSIDUseCaseImpl> {
  private final Provider<IGustoAnalytics> analyticsProvider;

  private UpdateGSIDUseCaseImpl_Factory(Provider<IGustoAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UpdateGSIDUseCaseImpl get() {
    // Each call builds a new use case, so whether they share analytics state depends on the
    // provider's scope.
    return newInstance(analyticsProvider.get());
  }

  public static UpdateGSIDUseCaseImpl_Factory create(
      Provider<IGustoAnalytics> analyticsProvider) {
    return new UpdateGSIDUseCaseImpl_Factory(analyticsProvider);
  }

  public static UpdateGSIDUseCaseImpl newInstance(IGustoAnalytics analytics) {
    return new UpdateGSIDUseCaseImpl(analytics);
  }
}
