/*
 * Creates RepaymentAccountDepositSettingsViewModel objects from four injected providers: the
 * Application, plus use cases that fetch the repayment account, fetch the earned wage access
 * offering and update the repayment deposit. The static create method stores the providers. Then
 * get reads each provider at call time and hands the values to newInstance, which runs the
 * constructor, so every get returns a new view model.
 */
package com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel;

import android.app.Application;

import com.telmedor.money.banking.domain.useCase.accounts.GetRepaymentAccountUseCase;
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase;
import com.telmedor.money.banking.domain.useCase.ewa.UpdateRepaymentDepositUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepaymentAccountDepositSettingsViewModel_Factory implements Factory<RepaymentAccountDepositSettingsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<GetRepaymentAccountUseCase> getRepaymentAccountUseCaseProvider;

  private final Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingUseCaseProvider;

  /**
   * This provider feeds the constructor's fourth parameter, named setNewDepositAmount, even though
   * its type is UpdateRepaymentDepositUseCase.
   */
  private final Provider<UpdateRepaymentDepositUseCase> setNewDepositAmountProvider;

  /**
   * Private, so the only way to obtain this factory is the static create method.
   */
  private RepaymentAccountDepositSettingsViewModel_Factory(Provider<Application> appProvider,
      Provider<GetRepaymentAccountUseCase> getRepaymentAccountUseCaseProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingUseCaseProvider,
      Provider<UpdateRepaymentDepositUseCase> setNewDepositAmountProvider) {
    this.appProvider = appProvider;
    this.getRepaymentAccountUseCaseProvider = getRepaymentAccountUseCaseProvider;
    this.getEarnedWageAccessOfferingUseCaseProvider = getEarnedWageAccessOfferingUseCaseProvider;
    this.setNewDepositAmountProvider = setNewDepositAmountProvider;
  }

  /**
   * Providers are called in argument order: app, repayment account, offering, deposit update. If
   * any call throws, the later ones are skipped and no view model is built.
   */
  @Override
  public RepaymentAccountDepositSettingsViewModel get() {
    return newInstance(appProvider.get(), getRepaymentAccountUseCaseProvider.get(), getEarnedWageAccessOfferingUseCaseProvider.get(), setNewDepositAmountProvider.get());
  }

  public static RepaymentAccountDepositSettingsViewModel_Factory create(Provider<Application> appProvider,
      Provider<GetRepaymentAccountUseCase> getRepaymentAccountUseCaseProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingUseCaseProvider,
      Provider<UpdateRepaymentDepositUseCase> setNewDepositAmountProvider) {
    return new RepaymentAccountDepositSettingsViewModel_Factory(appProvider, getRepaymentAccountUseCaseProvider, getEarnedWageAccessOfferingUseCaseProvider, setNewDepositAmountProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the view model without
   * any providers.
   */
  public static RepaymentAccountDepositSettingsViewModel newInstance(Application app,
      GetRepaymentAccountUseCase getRepaymentAccountUseCase,
      GetEarnedWageAccessOfferingUseCase getEarnedWageAccessOfferingUseCase,
      UpdateRepaymentDepositUseCase setNewDepositAmount) {
    return new RepaymentAccountDepositSettingsViewModel(app, getRepaymentAccountUseCase, getEarnedWageAccessOfferingUseCase, setNewDepositAmount);
  }
}
