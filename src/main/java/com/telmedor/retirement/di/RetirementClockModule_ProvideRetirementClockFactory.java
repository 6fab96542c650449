/*
 * Dagger factory for the java.time.Clock binding. Each get() delegates to
 * RetirementClockModule.INSTANCE and rejects a null result.
 */
package com.telmedor.retirement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

public final class RetirementClockModule_ProvideRetirementClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideRetirementClock();
  }

  public static RetirementClockModule_ProvideRetirementClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideRetirementClock() {
    // Nothing is cached here, so each call invokes the module method again.
    return Preconditions.checkNotNullFromProvides(RetirementClockModule.INSTANCE.provideRetirementClock());
  }

  /**
   * Single shared instance, built lazily and returned by create().
   */
  private static final class InstanceHolder {
    static final RetirementClockModule_ProvideRetirementClockFactory INSTANCE = new RetirementClockModule_ProvideRetirementClockFactory();
  }
}
