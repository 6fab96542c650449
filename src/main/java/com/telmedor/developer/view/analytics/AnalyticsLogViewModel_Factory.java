/*
 * Builds AnalyticsLogViewModel instances with its no-argument constructor, giving a new view model
 * on every get(), while create() always returns the single factory held lazily in InstanceHolder.
 */
package com.telmedor.developer.view.analytics;

import dagger.internal.Factory;

public final class AnalyticsLogViewModel_Factory implements Factory<AnalyticsLogViewModel> {
  @Override
  public AnalyticsLogViewModel get() {
    return newInstance();
  }

  public static AnalyticsLogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsLogViewModel newInstance() {
    return new AnalyticsLogViewModel();
  }

  private static final class InstanceHolder {
    static final AnalyticsLogViewModel_Factory INSTANCE = new AnalyticsLogViewModel_Factory();
  }
}
