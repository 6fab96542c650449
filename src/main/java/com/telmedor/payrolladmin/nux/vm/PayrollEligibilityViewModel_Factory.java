/*
 * Builds PayrollEligibilityViewModel instances from two use cases, one for employer eligibility
 * and one for payroll admin blockers. Each get() resolves both providers, eligibility first and
 * then blockers, and passes the results to newInstance, which calls the view model constructor.
 * Every call therefore returns a new view model; the providers decide whether the use cases
 * themselves are shared.
 */
package com.telmedor.payrolladmin.nux.vm;

import com.telmedor.payrolladmin.nux.domain.GetErEligibilityUseCase;
import com.telmedor.payrolladmin.nux.domain.GetPayrollAdminBlockersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayrollEligibilityViewModel_Factory implements Factory<PayrollEligibilityViewModel> {
  private final Provider<GetErEligibilityUseCase> getErEligibilityUseCaseProvider;

  private final Provider<GetPayrollAdminBlockersUseCase> getPayrollAdminBlockersProvider;

  private PayrollEligibilityViewModel_Factory(
      Provider<GetErEligibilityUseCase> getErEligibilityUseCaseProvider,
      Provider<GetPayrollAdminBlockersUseCase> getPayrollAdminBlockersProvider) {
    this.getErEligibilityUseCaseProvider = getErEligibilityUseCaseProvider;
    this.getPayrollAdminBlockersProvider = getPayrollAdminBlockersProvider;
  }

  @Override
  public PayrollEligibilityViewModel get() {
    // Argument order must match the constructor, eligibility then blockers; both are interface
    // types, so the concrete objects are whatever is bound to those interfaces.
    return newInstance(getErEligibilityUseCaseProvider.get(), getPayrollAdminBlockersProvider.get());
  }

  /**
   * Only stores the providers; neither is queried until get() runs.
   */
  public static PayrollEligibilityViewModel_Factory create(
      Provider<GetErEligibilityUseCase> getErEligibilityUseCaseProvider,
      Provider<GetPayrollAdminBlockersUseCase> getPayrollAdminBlockersProvider) {
    return new PayrollEligibilityViewModel_Factory(getErEligibilityUseCaseProvider, getPayrollAdminBlockersProvider);
  }

  public static PayrollEligibilityViewModel newInstance(GetErEligibilityUseCase getErEligibilityUseCase,
      GetPayrollAdminBlockersUseCase getPayrollAdminBlockers) {
    return new PayrollEligibilityViewModel(getErEligibilityUseCase, getPayrollAdminBlockers);
  }
}
