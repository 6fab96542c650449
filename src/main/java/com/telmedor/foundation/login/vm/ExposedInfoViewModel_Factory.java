/*
 * Builds ExposedInfoViewModel instances for Dagger from a password reset link use case and a reset
 * password use case. create() keeps both providers, and get() takes one value from each, password
 * reset link first. newInstance() then passes them to the view model's constructor.
 */
package com.telmedor.foundation.login.vm;

import com.telmedor.foundation.login.domain.PasswordResetLinkUseCase;
import com.telmedor.foundation.login.domain.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExposedInfoViewModel_Factory implements Factory<ExposedInfoViewModel> {
  private final Provider<PasswordResetLinkUseCase> passwordResetLinkUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private ExposedInfoViewModel_Factory(
      Provider<PasswordResetLinkUseCase> passwordResetLinkUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    this.passwordResetLinkUseCaseProvider = passwordResetLinkUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  /**
   * Returns a new view model on every call; whether the two use cases are new or shared is up to
   * their providers.
   */
  @Override
  public ExposedInfoViewModel get() {
    return newInstance(passwordResetLinkUseCaseProvider.get(), resetPasswordUseCaseProvider.get());
  }

  public static ExposedInfoViewModel_Factory create(
      Provider<PasswordResetLinkUseCase> passwordResetLinkUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new ExposedInfoViewModel_Factory(passwordResetLinkUseCaseProvider, resetPasswordUseCaseProvider);
  }

  /**
   * Usable without providers when both use cases are already built.
   */
  public static ExposedInfoViewModel newInstance(
      PasswordResetLinkUseCase passwordResetLinkUseCase,
      ResetPasswordUseCase resetPasswordUseCase) {
    return new ExposedInfoViewModel(passwordResetLinkUseCase, resetPasswordUseCase);
  }
}
