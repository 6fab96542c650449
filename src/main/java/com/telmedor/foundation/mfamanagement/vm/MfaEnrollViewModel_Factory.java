/*
 * Dagger factory for MfaEnrollViewModel, which takes four login use cases: SMS number setup, SMS
 * resend, TOTP secret request and 2FA code check. create stores a provider for each, and get
 * resolves all four and passes them to newInstance, which calls the ViewModel constructor. Each
 * get therefore yields a new ViewModel, with its use cases drawn fresh from their providers.
 */
package com.telmedor.foundation.mfamanagement.vm;

import com.telmedor.foundation.login.domain.RequestTOTPSecretUseCase;
import com.telmedor.foundation.login.domain.ResendSetupSMSUseCase;
import com.telmedor.foundation.login.domain.SetupSMSNumberUseCase;
import com.telmedor.foundation.login.domain.Verify2FACodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MfaEnrollViewModel_Factory implements Factory<MfaEnrollViewModel> {
  // One provider per constructor parameter, kept in the order that get and newInstance pass them
  // on.
  private final Provider<SetupSMSNumberUseCase> setupSMSNumberUseCaseProvider;

  private final Provider<ResendSetupSMSUseCase> resendSetupSMSUseCaseProvider;

  private final Provider<RequestTOTPSecretUseCase> requestTOTPSecretUseCaseProvider;

  private final Provider<Verify2FACodeUseCase> verify2FACodeUseCaseProvider;

  // Private so instances come only through create; the providers are stored as given, without
  // checks.
  private MfaEnrollViewModel_Factory(Provider<SetupSMSNumberUseCase> setupSMSNumberUseCaseProvider,
      Provider<ResendSetupSMSUseCase> resendSetupSMSUseCaseProvider,
      Provider<RequestTOTPSecretUseCase> requestTOTPSecretUseCaseProvider,
      Provider<Verify2FACodeUseCase> verify2FACodeUseCaseProvider) {
    this.setupSMSNumberUseCaseProvider = setupSMSNumberUseCaseProvider;
    this.resendSetupSMSUseCaseProvider = resendSetupSMSUseCaseProvider;
    this.requestTOTPSecretUseCaseProvider = requestTOTPSecretUseCaseProvider;
    this.verify2FACodeUseCaseProvider = verify2FACodeUseCaseProvider;
  }

  @Override
  public MfaEnrollViewModel get() {
    // All four providers are resolved on every call, in declaration order. If one throws, the
    // later ones are not called and no ViewModel is built.
    return newInstance(setupSMSNumberUseCaseProvider.get(), resendSetupSMSUseCaseProvider.get(), requestTOTPSecretUseCaseProvider.get(), verify2FACodeUseCaseProvider.get());
  }

  public static MfaEnrollViewModel_Factory create(
      Provider<SetupSMSNumberUseCase> setupSMSNumberUseCaseProvider,
      Provider<ResendSetupSMSUseCase> resendSetupSMSUseCaseProvider,
      Provider<RequestTOTPSecretUseCase> requestTOTPSecretUseCaseProvider,
      Provider<Verify2FACodeUseCase> verify2FACodeUseCaseProvider) {
    return new MfaEnrollViewModel_Factory(setupSMSNumberUseCaseProvider, resendSetupSMSUseCaseProvider, requestTOTPSecretUseCaseProvider, verify2FACodeUseCaseProvider);
  }

  // Builds the ViewModel directly from ready use cases, with no providers involved. The argument
  // order must match the constructor.
  public static MfaEnrollViewModel newInstance(SetupSMSNumberUseCase setupSMSNumberUseCase,
      ResendSetupSMSUseCase resendSetupSMSUseCase, RequestTOTPSecretUseCase requestTOTPSecretUseCase,
      Verify2FACodeUseCase verify2FACodeUseCase) {
    return new MfaEnrollViewModel(setupSMSNumberUseCase, resendSetupSMSUseCase, requestTOTPSecretUseCase, verify2FACodeUseCase);
  }
}
