/*
 * Provides the mobile-auth SharedActivityContract by delegating to the RiskActivityContractModule
 * singleton. checkNotNullFromProvides throws if the module returns null. The factory has no state,
 * so create always returns the one instance held in InstanceHolder.
 */
package com.telmedor.risk.di;

import com.telmedor.android.launchers.SharedActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiskActivityContractModule_ProvideMobileAuthActivityContractFactory implements Factory<SharedActivityContract> {
  @Override
  public SharedActivityContract get() {
    return provideMobileAuthActivityContract();
  }

  public static RiskActivityContractModule_ProvideMobileAuthActivityContractFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SharedActivityContract provideMobileAuthActivityContract() {
    return Preconditions.checkNotNullFromProvides(RiskActivityContractModule.INSTANCE.provideMobileAuthActivityContract());
  }

  /**
   * This holder class is loaded only when create first reads INSTANCE, which gives lazy,
   * thread-safe creation of the single factory.
   */
  private static final class InstanceHolder {
    static final RiskActivityContractModule_ProvideMobileAuthActivityContractFactory INSTANCE = new RiskActivityContractModule_ProvideMobileAuthActivityContractFactory();
  }
}
