/*
 * Builds SwitchRoleUseCase objects from three other use cases of this package: one that checks the
 * current role, one that finds a role and one that updates the session. The three providers are
 * stored at construction. Each get() call resolves every provider once, in declaration order, then
 * hands the results to the constructor through newInstance.
 */
package com.telmedor.foundation.roleswitcher.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchRoleUseCase_Factory implements Factory<SwitchRoleUseCase> {
  private final Provider<IsCurrentRoleUseCase> isCurrentRoleUseCaseProvider;

  private final Provider<FindRoleUseCase> findRoleUseCaseProvider;

  private final Provider<UpdateSessionUseCase> updateSessionUseCaseProvider;

  private SwitchRoleUseCase_Factory(
      Provider<IsCurrentRoleUseCase> isCurrentRoleUseCaseProvider,
      Provider<FindRoleUseCase> findRoleUseCaseProvider,
      Provider<UpdateSessionUseCase> updateSessionUseCaseProvider) {
    this.isCurrentRoleUseCaseProvider = isCurrentRoleUseCaseProvider;
    this.findRoleUseCaseProvider = findRoleUseCaseProvider;
    this.updateSessionUseCaseProvider = updateSessionUseCaseProvider;
  }

  @Override
  public SwitchRoleUseCase get() {
    // The provider order here and the parameter order of newInstance must stay aligned with the
    // SwitchRoleUseCase constructor, since all three arguments are passed by position.
    return newInstance(isCurrentRoleUseCaseProvider.get(), findRoleUseCaseProvider.get(), updateSessionUseCaseProvider.get());
  }

  public static SwitchRoleUseCase_Factory create(
      Provider<IsCurrentRoleUseCase> isCurrentRoleUseCaseProvider,
      Provider<FindRoleUseCase> findRoleUseCaseProvider,
      Provider<UpdateSessionUseCase> updateSessionUseCaseProvider) {
    return new SwitchRoleUseCase_Factory(isCurrentRoleUseCaseProvider, findRoleUseCaseProvider, updateSessionUseCaseProvider);
  }

  public static SwitchRoleUseCase newInstance(IsCurrentRoleUseCase isCurrentRoleUseCase,
      FindRoleUseCase findRoleUseCase, UpdateSessionUseCase updateSessionUseCase) {
    return new SwitchRoleUseCase(isCurrentRoleUseCase, findRoleUseCase, updateSessionUseCase);
  }
}
