/*
 * Builds DebitCardActivationViewModel objects that need both injected dependencies and two strings
 * given per call. The three use-case providers and the analytics provider are fixed at create(),
 * while traceId and memberPartnerId arrive with each get() call. newInstance then passes both sets
 * in constructor order. Because get() takes arguments, this class cannot implement the no-argument
 * Factory interface, so DebitCardActivationViewModel_Factory_Impl wraps it behind the view model's
 * own Factory.
 */
package com.telmedor.money.debit.view.activation.card;

import com.telmedor.money.debit.analytics.DebitAnalytics;

import dagger.internal.Provider;

public final class DebitCardActivationViewModel_Factory {
  private final Provider<VerifyLast4DigitsUseCase> verifyLast4DigitsUseCaseProvider;

  private final Provider<SetDebitCardPinUseCase> setDebitCardPinUseCaseProvider;

  private final Provider<GetAutoFundExperienceUseCase> getAutoFundExperienceUseCaseProvider;

  private final Provider<DebitAnalytics> analyticsProvider;

  private DebitCardActivationViewModel_Factory(
      Provider<VerifyLast4DigitsUseCase> verifyLast4DigitsUseCaseProvider,
      Provider<SetDebitCardPinUseCase> setDebitCardPinUseCaseProvider,
      Provider<GetAutoFundExperienceUseCase> getAutoFundExperienceUseCaseProvider,
      Provider<DebitAnalytics> analyticsProvider) {
    this.verifyLast4DigitsUseCaseProvider = verifyLast4DigitsUseCaseProvider;
    this.setDebitCardPinUseCaseProvider = setDebitCardPinUseCaseProvider;
    this.getAutoFundExperienceUseCaseProvider = getAutoFundExperienceUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * A new view model is built on every call, with fresh lookups from all four providers. traceId
   * and memberPartnerId are passed through without checks, so the view model constructor decides
   * how to handle null.
   */
  public DebitCardActivationViewModel get(String traceId, String memberPartnerId) {
    return newInstance(verifyLast4DigitsUseCaseProvider.get(), setDebitCardPinUseCaseProvider.get(), getAutoFundExperienceUseCaseProvider.get(), analyticsProvider.get(), traceId, memberPartnerId);
  }

  public static DebitCardActivationViewModel_Factory create(
      Provider<VerifyLast4DigitsUseCase> verifyLast4DigitsUseCaseProvider,
      Provider<SetDebitCardPinUseCase> setDebitCardPinUseCaseProvider,
      Provider<GetAutoFundExperienceUseCase> getAutoFundExperienceUseCaseProvider,
      Provider<DebitAnalytics> analyticsProvider) {
    return new DebitCardActivationViewModel_Factory(verifyLast4DigitsUseCaseProvider, setDebitCardPinUseCaseProvider, getAutoFundExperienceUseCaseProvider, analyticsProvider);
  }

  /**
   * The argument order must match the DebitCardActivationViewModel constructor: the four
   * dependencies first, then traceId and memberPartnerId.
   */
  public static DebitCardActivationViewModel newInstance(VerifyLast4DigitsUseCase verifyLast4DigitsUseCase,
      SetDebitCardPinUseCase setDebitCardPinUseCase,
      GetAutoFundExperienceUseCase getAutoFundExperienceUseCase, DebitAnalytics analytics,
      String traceId, String memberPartnerId) {
    return new DebitCardActivationViewModel(verifyLast4DigitsUseCase, setDebitCardPinUseCase, getAutoFundExperienceUseCase, analytics, traceId, memberPartnerId);
  }
}
