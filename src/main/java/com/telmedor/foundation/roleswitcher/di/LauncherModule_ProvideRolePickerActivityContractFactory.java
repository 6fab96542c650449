/*
 * Supplies the SharedActivityContract for the role picker from LauncherModule to Dagger. The
 * factory is stateless and shared, and get delegates to the static
 * provideRolePickerActivityContract.
 */
package com.telmedor.foundation.roleswitcher.di;

import com.telmedor.android.launchers.SharedActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ProvideRolePickerActivityContractFactory implements Factory<SharedActivityContract> {
  @Override
  public SharedActivityContract get() {
    return provideRolePickerActivityContract();
  }

  public static LauncherModule_ProvideRolePickerActivityContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedActivityContract provideRolePickerActivityContract() {
    // A null contract from the module is rejected with a NullPointerException rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(LauncherModule.INSTANCE.provideRolePickerActivityContract());
  }

  /**
   * Defers building the single factory until create first runs.
   */
  private static final class InstanceHolder {
    static final LauncherModule_ProvideRolePickerActivityContractFactory INSTANCE = new LauncherModule_ProvideRolePickerActivityContractFactory();
  }
}
