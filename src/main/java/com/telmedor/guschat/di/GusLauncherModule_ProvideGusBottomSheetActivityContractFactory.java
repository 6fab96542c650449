/*
 * Supplies the SharedActivityContract for the Gus bottom sheet with no inputs: create returns one
 * lazily built shared factory, and get asks GusLauncherModule.INSTANCE for the contract and
 * rejects null.
 */
package com.telmedor.guschat.di;

import com.telmedor.android.launchers.SharedActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GusLauncherModule_ProvideGusBottomSheetActivityContractFactory implements Factory<SharedActivityContract> {
  @Override
  public SharedActivityContract get() {
    return provideGusBottomSheetActivityContract();
  }

  public static GusLauncherModule_ProvideGusBottomSheetActivityContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again, and this factory keeps no copy of the contract.
   */
  public static SharedActivityContract provideGusBottomSheetActivityContract() {
    return Preconditions.checkNotNullFromProvides(GusLauncherModule.INSTANCE.provideGusBottomSheetActivityContract());
  }

  /**
   * Class initialization builds INSTANCE once, on the first use of create, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final GusLauncherModule_ProvideGusBottomSheetActivityContractFactory INSTANCE = new GusLauncherModule_ProvideGusBottomSheetActivityContractFactory();
  }
}
