/*
 * Supplies the DebitAnalytics binding by calling the DebitAnalyticsModule singleton and rejecting
 * a null result, and create() hands out one shared factory instance.
 */
package com.telmedor.money.debit.di;

import com.telmedor.money.debit.analytics.DebitAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebitAnalyticsModule_ProvideDebitAnalyticsFactory implements Factory<DebitAnalytics> {
  @Override
  public DebitAnalytics get() {
    return provideDebitAnalytics();
  }

  public static DebitAnalyticsModule_ProvideDebitAnalyticsFactory create() {
    // InstanceHolder is only initialized when it is first touched, so the single factory is built
    // on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static DebitAnalytics provideDebitAnalytics() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null DebitAnalytics from here.
    return Preconditions.checkNotNullFromProvides(DebitAnalyticsModule.INSTANCE.provideDebitAnalytics());
  }

  private static final class InstanceHolder {
    static final DebitAnalyticsModule_ProvideDebitAnalyticsFactory INSTANCE = new DebitAnalyticsModule_ProvideDebitAnalyticsFactory();
  }
}
