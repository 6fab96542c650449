/*
 * Supplies RolePickerNavigationUseCase objects with no dependencies: create returns one shared
 * factory, and get() constructs a new use case each time.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class RolePickerNavigationUseCase_Factory implements Factory<RolePickerNavigationUseCase> {
  @Override
  public RolePickerNavigationUseCase get() {
    return newInstance();
  }

  public static RolePickerNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RolePickerNavigationUseCase newInstance() {
    return new RolePickerNavigationUseCase();
  }

  /**
   * The JVM runs this holder's initialization once, on the first create call, so INSTANCE is made
   * lazily.
   */
  private static final class InstanceHolder {
    static final RolePickerNavigationUseCase_Factory INSTANCE = new RolePickerNavigationUseCase_Factory();
  }
}
