/*
 * Builds RoleSwitcherViewModel objects from four use cases: reading the user's roles, updating the
 * user's role, setting the push-notification user and updating the session. The factory holds one
 * provider per dependency. On every get() call it resolves all four in a fixed order and passes
 * them to the view model constructor through newInstance. Each call therefore yields a new view
 * model, with its dependencies resolved again.
 */
package com.telmedor.foundation.roleswitcher.vm;

import com.telmedor.foundation.comms.domain.SetPushNotificationsUserUseCase;
import com.telmedor.foundation.roleswitcher.domain.GetUserRolesUseCase;
import com.telmedor.foundation.roleswitcher.domain.UpdateSessionUseCase;
import com.telmedor.foundation.roleswitcher.domain.UpdateUserRoleUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoleSwitcherViewModel_Factory implements Factory<RoleSwitcherViewModel> {
  private final Provider<GetUserRolesUseCase> getUserRolesProvider;

  private final Provider<UpdateUserRoleUseCase> updateUserRoleProvider;

  private final Provider<SetPushNotificationsUserUseCase> setNotificationsUserProvider;

  private final Provider<UpdateSessionUseCase> updateSessionUseCaseProvider;

  private RoleSwitcherViewModel_Factory(Provider<GetUserRolesUseCase> getUserRolesProvider,
      Provider<UpdateUserRoleUseCase> updateUserRoleProvider,
      Provider<SetPushNotificationsUserUseCase> setNotificationsUserProvider,
      Provider<UpdateSessionUseCase> updateSessionUseCaseProvider) {
    this.getUserRolesProvider = getUserRolesProvider;
    this.updateUserRoleProvider = updateUserRoleProvider;
    this.setNotificationsUserProvider = setNotificationsUserProvider;
    this.updateSessionUseCaseProvider = updateSessionUseCaseProvider;
  }

  @Override
  public RoleSwitcherViewModel get() {
    // Argument order must match newInstance, which matches the constructor: roles reader, role
    // updater, notification user setter, then session updater.
    return newInstance(getUserRolesProvider.get(), updateUserRoleProvider.get(), setNotificationsUserProvider.get(), updateSessionUseCaseProvider.get());
  }

  public static RoleSwitcherViewModel_Factory create(
      Provider<GetUserRolesUseCase> getUserRolesProvider,
      Provider<UpdateUserRoleUseCase> updateUserRoleProvider,
      Provider<SetPushNotificationsUserUseCase> setNotificationsUserProvider,
      Provider<UpdateSessionUseCase> updateSessionUseCaseProvider) {
    return new RoleSwitcherViewModel_Factory(getUserRolesProvider, updateUserRoleProvider, setNotificationsUserProvider, updateSessionUseCaseProvider);
  }

  /**
   * Public, so a caller that already holds the four use cases can build the view model without
   * providers.
   */
  public static RoleSwitcherViewModel newInstance(GetUserRolesUseCase getUserRolesUseCase,
      UpdateUserRoleUseCase updateUserRoleUseCase,
      SetPushNotificationsUserUseCase setNotificationsUser,
      UpdateSessionUseCase updateSessionUseCase) {
    return new RoleSwitcherViewModel(getUserRolesUseCase, updateUserRoleUseCase, setNotificationsUser, updateSessionUseCase);
  }
}
