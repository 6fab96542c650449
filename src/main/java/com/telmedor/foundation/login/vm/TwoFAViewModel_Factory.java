/*
 * Builds TwoFAViewModel from seven use case providers. create wraps the providers in a factory.
 * Each get() pulls one object from every provider in field order and passes them to newInstance,
 * which invokes the TwoFAViewModel constructor. The providers are the only state and never change
 * after construction, so one factory serves any number of calls. Each call returns a new view
 * model. The constructor, create, get and newInstance all share one parameter order, which must
 * match the TwoFAViewModel constructor and be edited together when a dependency changes.
 */
package com.telmedor.foundation.login.vm;

import com.telmedor.foundation.login.domain.HasBothTwoFactorsUseCase;
import com.telmedor.foundation.login.domain.Request2FACallUseCase;
import com.telmedor.foundation.login.domain.RequestTOTPSecretUseCase;
import com.telmedor.foundation.login.domain.ResendSetupSMSUseCase;
import com.telmedor.foundation.login.domain.SetupSMSNumberUseCase;
import com.telmedor.foundation.login.domain.SwitchTwoFactorUseCase;
import com.telmedor.foundation.login.domain.Verify2FACodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Being a Factory, and so a Provider, this class can be handed to code that needs a TwoFAViewModel
 * only when it asks for one.
 */
public final class TwoFAViewModel_Factory implements Factory<TwoFAViewModel> {
  /**
   * The fields hold providers, not use cases, so nothing is obtained until get() runs. Each
   * provider's own binding decides whether it returns a fresh or a shared object.
   */
  private final Provider<SetupSMSNumberUseCase> setupSMSNumberUseCaseProvider;

  private final Provider<ResendSetupSMSUseCase> resendSetupSMSUseCaseProvider;

  private final Provider<RequestTOTPSecretUseCase> requestTOTPSecretUseCaseProvider;

  private final Provider<Verify2FACodeUseCase> verify2FACodeUseCaseProvider;

  private final Provider<Request2FACallUseCase> request2FACallUseCaseProvider;

  private final Provider<SwitchTwoFactorUseCase> switchTwoFactorUseCaseProvider;

  private final Provider<HasBothTwoFactorsUseCase> hasBothTwoFactorsUseCaseProvider;

  /**
   * Private, so create is the only entry point. The providers are stored without checks, so a null
   * one fails with a NullPointerException only at the first get().
   */
  private TwoFAViewModel_Factory(Provider<SetupSMSNumberUseCase> setupSMSNumberUseCaseProvider,
      Provider<ResendSetupSMSUseCase> resendSetupSMSUseCaseProvider,
      Provider<RequestTOTPSecretUseCase> requestTOTPSecretUseCaseProvider,
      Provider<Verify2FACodeUseCase> verify2FACodeUseCaseProvider,
      Provider<Request2FACallUseCase> request2FACallUseCaseProvider,
      Provider<SwitchTwoFactorUseCase> switchTwoFactorUseCaseProvider,
      Provider<HasBothTwoFactorsUseCase> hasBothTwoFactorsUseCaseProvider) {
    // Final fields set once here; the assignment order mirrors the parameter list and fixes which
    // provider feeds which argument.
    this.setupSMSNumberUseCaseProvider = setupSMSNumberUseCaseProvider;
    this.resendSetupSMSUseCaseProvider = resendSetupSMSUseCaseProvider;
    this.requestTOTPSecretUseCaseProvider = requestTOTPSecretUseCaseProvider;
    this.verify2FACodeUseCaseProvider = verify2FACodeUseCaseProvider;
    this.request2FACallUseCaseProvider = request2FACallUseCaseProvider;
    this.switchTwoFactorUseCaseProvider = switchTwoFactorUseCaseProvider;
    this.hasBothTwoFactorsUseCaseProvider = hasBothTwoFactorsUseCaseProvider;
  }

  @Override
  public TwoFAViewModel get() {
    // Arguments are evaluated left to right, so setupSMSNumber is fetched first and
    // hasBothTwoFactors last. An exception from any provider skips the rest and leaves get()
    // without building a view model.
    return newInstance(setupSMSNumberUseCaseProvider.get(), resendSetupSMSUseCaseProvider.get(), requestTOTPSecretUseCaseProvider.get(), verify2FACodeUseCaseProvider.get(), request2FACallUseCaseProvider.get(), switchTwoFactorUseCaseProvider.get(), hasBothTwoFactorsUseCaseProvider.get());
  }

  /**
   * Only wraps the providers, without calling them, so no use case is obtained until get() is
   * called.
   */
  public static TwoFAViewModel_Factory create(
      Provider<SetupSMSNumberUseCase> setupSMSNumberUseCaseProvider,
      Provider<ResendSetupSMSUseCase> resendSetupSMSUseCaseProvider,
      Provider<RequestTOTPSecretUseCase> requestTOTPSecretUseCaseProvider,
      Provider<Verify2FACodeUseCase> verify2FACodeUseCaseProvider,
      Provider<Request2FACallUseCase> request2FACallUseCaseProvider,
      Provider<SwitchTwoFactorUseCase> switchTwoFactorUseCaseProvider,
      Provider<HasBothTwoFactorsUseCase> hasBothTwoFactorsUseCaseProvider) {
    return new TwoFAViewModel_Factory(setupSMSNumberUseCaseProvider, resendSetupSMSUseCaseProvider, requestTOTPSecretUseCaseProvider, verify2FACodeUseCaseProvider, request2FACallUseCaseProvider, switchTwoFactorUseCaseProvider, hasBothTwoFactorsUseCaseProvider);
  }

  /**
   * Builds the view model from use cases already in hand, such as in a test, without any provider.
   * It is also the single place that calls the constructor.
   */
  public static TwoFAViewModel newInstance(
      SetupSMSNumberUseCase setupSMSNumberUseCase,
      ResendSetupSMSUseCase resendSetupSMSUseCase, RequestTOTPSecretUseCase requestTOTPSecretUseCase,
      Verify2FACodeUseCase verify2FACodeUseCase, Request2FACallUseCase request2FACallUseCase,
      SwitchTwoFactorUseCase switchTwoFactorUseCase, HasBothTwoFactorsUseCase hasBothTwoFactorsUseCase) {
    // Passes the seven use cases straight through in parameter order, which must stay aligned with
    // the TwoFAViewModel constructor.
    return new TwoFAViewModel(setupSMSNumberUseCase, resendSetupSMSUseCase, requestTOTPSecretUseCase, verify2FACodeUseCase, request2FACallUseCase, switchTwoFactorUseCase, hasBothTwoFactorsUseCase);
  }
}
