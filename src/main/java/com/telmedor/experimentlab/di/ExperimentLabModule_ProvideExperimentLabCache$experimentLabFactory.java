/*
 * Supplies the ExperimentLabCache by delegating to the ExperimentLabModule singleton; the factory
 * holds no state, so create hands back one shared instance kept lazily in InstanceHolder.
 */
package com.telmedor.experimentlab.di;

import com.telmedor.experimentlab.ExperimentLabCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperimentLabModule_ProvideExperimentLabCache$experimentLabFactory implements Factory<ExperimentLabCache> {
  @Override
  public ExperimentLabCache get() {
    return provideExperimentLabCache$experimentLab();
  }

  public static ExperimentLabModule_ProvideExperimentLabCache$experimentLabFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentLabCache provideExperimentLabCache$experimentLab() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(ExperimentLabModule.INSTANCE.provideExperimentLabCache$experimentLab());
  }

  private static final class InstanceHolder {
    static final ExperimentLabModule_ProvideExperimentLabCache$experimentLabFactory INSTANCE = new ExperimentLabModule_ProvideExperimentLabCache$experimentLabFactory();
  }
}
