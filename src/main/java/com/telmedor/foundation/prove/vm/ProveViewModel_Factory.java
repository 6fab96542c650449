/*
 * Builds ProveViewModel for Dagger from five providers: four for the phone-verification use cases
 * and one for ProveCatalog. The providers are stored by create. get then reads each provider once
 * and passes the five results to newInstance, which calls the constructor. No instance is cached,
 * so every get call produces a new view model, combined with whatever each provider returns at
 * that moment.
 */
package com.telmedor.foundation.prove.vm;

import com.telmedor.foundation.prove.catalog.ProveCatalog;
import com.telmedor.foundation.prove.domain.AddProvePhoneNumberUseCase;
import com.telmedor.foundation.prove.domain.InitProvePhoneVerificationUseCase;
import com.telmedor.foundation.prove.domain.ResendProveOTPUseCase;
import com.telmedor.foundation.prove.domain.VerifyProveOTPUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProveViewModel_Factory implements Factory<ProveViewModel> {
  private final Provider<InitProvePhoneVerificationUseCase> initProvePhoneVerificationProvider;

  private final Provider<VerifyProveOTPUseCase> verifyProveOtpProvider;

  private final Provider<ResendProveOTPUseCase> resendProveOtpProvider;

  private final Provider<AddProvePhoneNumberUseCase> addProvePhoneNumberProvider;

  /**
   * Supplies a ProveCatalog, which is passed as the last ProveViewModel constructor argument.
   */
  private final Provider<ProveCatalog> analyticsProvider;

  private ProveViewModel_Factory(
      Provider<InitProvePhoneVerificationUseCase> initProvePhoneVerificationProvider,
      Provider<VerifyProveOTPUseCase> verifyProveOtpProvider,
      Provider<ResendProveOTPUseCase> resendProveOtpProvider,
      Provider<AddProvePhoneNumberUseCase> addProvePhoneNumberProvider,
      Provider<ProveCatalog> analyticsProvider) {
    this.initProvePhoneVerificationProvider = initProvePhoneVerificationProvider;
    this.verifyProveOtpProvider = verifyProveOtpProvider;
    this.resendProveOtpProvider = resendProveOtpProvider;
    this.addProvePhoneNumberProvider = addProvePhoneNumberProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProveViewModel get() {
    // The providers are read in constructor-parameter order: init, verify, resend, add phone
    // number, then catalog. If one throws, the later providers are never read and no view model is
    // built.
    return newInstance(initProvePhoneVerificationProvider.get(), verifyProveOtpProvider.get(), resendProveOtpProvider.get(), addProvePhoneNumberProvider.get(), analyticsProvider.get());
  }

  /**
   * This is the only way to obtain a factory, because the constructor is private. The provider
   * arguments must follow the same order as the fields.
   */
  public static ProveViewModel_Factory create(
      Provider<InitProvePhoneVerificationUseCase> initProvePhoneVerificationProvider,
      Provider<VerifyProveOTPUseCase> verifyProveOtpProvider,
      Provider<ResendProveOTPUseCase> resendProveOtpProvider,
      Provider<AddProvePhoneNumberUseCase> addProvePhoneNumberProvider,
      Provider<ProveCatalog> analyticsProvider) {
    return new ProveViewModel_Factory(initProvePhoneVerificationProvider, verifyProveOtpProvider, resendProveOtpProvider, addProvePhoneNumberProvider, analyticsProvider);
  }

  /**
   * Builds the view model from objects the caller already holds. Each parameter has a distinct
   * type, so passing, for example, the resend use case where the verify one belongs fails to
   * compile rather than mixing them up at run time.
   */
  public static ProveViewModel newInstance(
      InitProvePhoneVerificationUseCase initProvePhoneVerificationUseCase,
      VerifyProveOTPUseCase verifyProveOtpUseCase,
      ResendProveOTPUseCase resendProveOtp, AddProvePhoneNumberUseCase addProvePhoneNumberUseCase,
      ProveCatalog analytics) {
    return new ProveViewModel(initProvePhoneVerificationUseCase, verifyProveOtpUseCase, resendProveOtp, addProvePhoneNumberUseCase, analytics);
  }
}
