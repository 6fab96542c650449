/*
 * Builds SwitchTwoFactorUseCaseImpl objects for dependency injection. Its single dependency is a
 * ResendSetupSMSUseCase rather than a repository, so building one use case first resolves another.
 * create() stores that provider, and each get() resolves it and constructs a new use case through
 * newInstance().
 */
package com.telmedor.foundation.login.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchTwoFactorUseCaseImpl_Factory implements Factory<SwitchTwoFactorUseCaseImpl> {
  private final Provider<ResendSetupSMSUseCase> resendSetupSMSUseCaseProvider;

  private SwitchTwoFactorUseCaseImpl_Factory(
      Provider<ResendSetupSMSUseCase> resendSetupSMSUseCaseProvider) {
    this.resendSetupSMSUseCaseProvider = resendSetupSMSUseCaseProvider;
  }

  @Override
  public SwitchTwoFactorUseCaseImpl get() {
    // Each call resolves the ResendSetupSMSUseCase anew. If that comes from
    // ResendSetupSMSUseCaseImpl_Factory unscoped, each switch use case gets its own resend use
    // case.
    return newInstance(resendSetupSMSUseCaseProvider.get());
  }

  public static SwitchTwoFactorUseCaseImpl_Factory create(
      Provider<ResendSetupSMSUseCase> resendSetupSMSUseCaseProvider) {
    return new SwitchTwoFactorUseCaseImpl_Factory(resendSetupSMSUseCaseProvider);
  }

  /**
   * Static route for callers that already hold a ResendSetupSMSUseCase.
   */
  public static SwitchTwoFactorUseCaseImpl newInstance(
      ResendSetupSMSUseCase resendSetupSMSUseCase) {
    return new SwitchTwoFactorUseCaseImpl(resendSetupSMSUseCase);
  }
}
