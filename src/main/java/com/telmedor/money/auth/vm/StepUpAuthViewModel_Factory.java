/*
 * Builds StepUpAuthViewModel instances for Dagger from six providers: five step-up use cases and a
 * LoginCatalog. create only stores the providers and resolves none of them. Each get() call
 * resolves all six in the view model's constructor parameter order and passes them to newInstance,
 * which calls the constructor. Nothing is cached here, so every get() builds a new view model from
 * whatever each provider yields at that moment.
 */
package com.telmedor.money.auth.vm;

import com.telmedor.foundation.login.catalog.login.LoginCatalog;
import com.telmedor.money.auth.domain.GetStepUpPhoneNumberUseCase;
import com.telmedor.money.auth.domain.InitializeStepUpUseCase;
import com.telmedor.money.auth.domain.ResendStepUpCodeUseCase;
import com.telmedor.money.auth.domain.SwitchStepUpFactorUseCase;
import com.telmedor.money.auth.domain.VerifyStepUpCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepUpAuthViewModel_Factory implements Factory<StepUpAuthViewModel> {
  private final Provider<InitializeStepUpUseCase> initializeStepUpUseCaseProvider;

  private final Provider<ResendStepUpCodeUseCase> resendStepUpCodeUseCaseProvider;

  private final Provider<SwitchStepUpFactorUseCase> switchStepUpFactorUseCaseProvider;

  private final Provider<VerifyStepUpCodeUseCase> verifyStepUpCodeUseCaseProvider;

  private final Provider<GetStepUpPhoneNumberUseCase> getStepUpPhoneNumberUseCaseProvider;

  /**
   * Supplies the LoginCatalog that is passed as the constructor's last argument, which the
   * constructor receives as loginAnalytics.
   */
  private final Provider<LoginCatalog> loginAnalyticsProvider;

  /**
   * Private, so instances come only from create; building the factory resolves no dependency,
   * because the providers are only stored.
   */
  private StepUpAuthViewModel_Factory(Provider<InitializeStepUpUseCase> initializeStepUpUseCaseProvider,
      Provider<ResendStepUpCodeUseCase> resendStepUpCodeUseCaseProvider,
      Provider<SwitchStepUpFactorUseCase> switchStepUpFactorUseCaseProvider,
      Provider<VerifyStepUpCodeUseCase> verifyStepUpCodeUseCaseProvider,
      Provider<GetStepUpPhoneNumberUseCase> getStepUpPhoneNumberUseCaseProvider,
      Provider<LoginCatalog> loginAnalyticsProvider) {
    this.initializeStepUpUseCaseProvider = initializeStepUpUseCaseProvider;
    this.resendStepUpCodeUseCaseProvider = resendStepUpCodeUseCaseProvider;
    this.switchStepUpFactorUseCaseProvider = switchStepUpFactorUseCaseProvider;
    this.verifyStepUpCodeUseCaseProvider = verifyStepUpCodeUseCaseProvider;
    this.getStepUpPhoneNumberUseCaseProvider = getStepUpPhoneNumberUseCaseProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  @Override
  public StepUpAuthViewModel get() {
    // Providers are resolved left to right in the same order as the constructor's parameters. If
    // any provider's get() throws, no view model is built and the values already resolved go
    // unused.
    return newInstance(initializeStepUpUseCaseProvider.get(), resendStepUpCodeUseCaseProvider.get(), switchStepUpFactorUseCaseProvider.get(), verifyStepUpCodeUseCaseProvider.get(), getStepUpPhoneNumberUseCaseProvider.get(), loginAnalyticsProvider.get());
  }

  /**
   * Wraps the six providers in a new factory on each call; their argument order must match the
   * constructor's.
   */
  public static StepUpAuthViewModel_Factory create(
      Provider<InitializeStepUpUseCase> initializeStepUpUseCaseProvider,
      Provider<ResendStepUpCodeUseCase> resendStepUpCodeUseCaseProvider,
      Provider<SwitchStepUpFactorUseCase> switchStepUpFactorUseCaseProvider,
      Provider<VerifyStepUpCodeUseCase> verifyStepUpCodeUseCaseProvider,
      Provider<GetStepUpPhoneNumberUseCase> getStepUpPhoneNumberUseCaseProvider,
      Provider<LoginCatalog> loginAnalyticsProvider) {
    return new StepUpAuthViewModel_Factory(initializeStepUpUseCaseProvider, resendStepUpCodeUseCaseProvider, switchStepUpFactorUseCaseProvider, verifyStepUpCodeUseCaseProvider, getStepUpPhoneNumberUseCaseProvider, loginAnalyticsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. The arguments are passed through unchanged and in the same order, so a change to the
   * constructor's signature must be mirrored here and in get().
   */
  public static StepUpAuthViewModel newInstance(InitializeStepUpUseCase initializeStepUpUseCase,
      ResendStepUpCodeUseCase resendStepUpCodeUseCase,
      SwitchStepUpFactorUseCase switchStepUpFactorUseCase,
      VerifyStepUpCodeUseCase verifyStepUpCodeUseCase,
      GetStepUpPhoneNumberUseCase getStepUpPhoneNumberUseCase, LoginCatalog loginAnalytics) {
    return new StepUpAuthViewModel(initializeStepUpUseCase, resendStepUpCodeUseCase, switchStepUpFactorUseCase, verifyStepUpCodeUseCase, getStepUpPhoneNumberUseCase, loginAnalytics);
  }
}
