/*
 * Supplies GetErEligibilityUseCase by passing a PayrollAdminNUXRepository to
 * provideGetErEligibilityUseCase on the Companion of UseCaseModule. No module instance is stored,
 * because the method is reached through the static Companion reference; only the repository
 * provider is kept, and it is resolved on each get().
 */
package com.telmedor.payrolladmin.nux.di;

import com.telmedor.payrolladmin.nux.domain.GetErEligibilityUseCase;
import com.telmedor.payrolladmin.nux.model.PayrollAdminNUXRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_Companion_ProvideGetErEligibilityUseCaseFactory implements Factory<GetErEligibilityUseCase> {
  private final Provider<PayrollAdminNUXRepository> repositoryProvider;

  private UseCaseModule_Companion_ProvideGetErEligibilityUseCaseFactory(
      Provider<PayrollAdminNUXRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetErEligibilityUseCase get() {
    return provideGetErEligibilityUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_Companion_ProvideGetErEligibilityUseCaseFactory create(
      Provider<PayrollAdminNUXRepository> repositoryProvider) {
    return new UseCaseModule_Companion_ProvideGetErEligibilityUseCaseFactory(repositoryProvider);
  }

  public static GetErEligibilityUseCase provideGetErEligibilityUseCase(
      PayrollAdminNUXRepository repository) {
    // The module method's result is checked for null, and a NullPointerException is thrown rather
    // than passing null on to whoever injects the use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.provideGetErEligibilityUseCase(repository));
  }
}
