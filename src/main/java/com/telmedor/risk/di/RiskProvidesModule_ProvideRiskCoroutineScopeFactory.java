/*
 * Supplies the risk feature's CoroutineScope by calling RiskProvidesModule.INSTANCE on every get,
 * and checkNotNullFromProvides throws if the module returns null. The factory is stateless, so one
 * shared instance is held lazily in InstanceHolder and returned by create.
 */
package com.telmedor.risk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class RiskProvidesModule_ProvideRiskCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideRiskCoroutineScope();
  }

  public static RiskProvidesModule_ProvideRiskCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideRiskCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(RiskProvidesModule.INSTANCE.provideRiskCoroutineScope());
  }

  private static final class InstanceHolder {
    static final RiskProvidesModule_ProvideRiskCoroutineScopeFactory INSTANCE = new RiskProvidesModule_ProvideRiskCoroutineScopeFactory();
  }
}
