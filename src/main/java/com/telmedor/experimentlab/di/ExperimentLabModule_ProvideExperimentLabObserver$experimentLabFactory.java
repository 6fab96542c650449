/*
 * Supplies ExperimentLabObserver from the ExperimentLabModule singleton with the same stateless
 * shape as the cache factory: create returns the one instance in InstanceHolder, and get forwards
 * to the static provider method.
 */
package com.telmedor.experimentlab.di;

import com.telmedor.experimentlab.ExperimentLabObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperimentLabModule_ProvideExperimentLabObserver$experimentLabFactory implements Factory<ExperimentLabObserver> {
  @Override
  public ExperimentLabObserver get() {
    return provideExperimentLabObserver$experimentLab();
  }

  public static ExperimentLabModule_ProvideExperimentLabObserver$experimentLabFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentLabObserver provideExperimentLabObserver$experimentLab() {
    // Throws NullPointerException when the module returns null, so a missing observer fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(ExperimentLabModule.INSTANCE.provideExperimentLabObserver$experimentLab());
  }

  private static final class InstanceHolder {
    static final ExperimentLabModule_ProvideExperimentLabObserver$experimentLabFactory INSTANCE = new ExperimentLabModule_ProvideExperimentLabObserver$experimentLabFactory();
  }
}
