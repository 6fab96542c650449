/*
 * Builds RetirementViewModel objects: get takes a HasGuidelineRetirementAccountUseCase from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.telmedor.benefits.vm;

import com.telmedor.benefits.domain.HasGuidelineRetirementAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetirementViewModel_Factory implements Factory<RetirementViewModel> {
  private final Provider<HasGuidelineRetirementAccountUseCase> hasGuidelineRetirementAccountUseCaseProvider;

  private RetirementViewModel_Factory(
      Provider<HasGuidelineRetirementAccountUseCase> hasGuidelineRetirementAccountUseCaseProvider) {
    this.hasGuidelineRetirementAccountUseCaseProvider = hasGuidelineRetirementAccountUseCaseProvider;
  }

  @Override
  public RetirementViewModel get() {
    // Each call yields a new view model and asks the provider for the use case again.
    return newInstance(hasGuidelineRetirementAccountUseCaseProvider.get());
  }

  public static RetirementViewModel_Factory create(
      Provider<HasGuidelineRetirementAccountUseCase> hasGuidelineRetirementAccountUseCaseProvider) {
    return new RetirementViewModel_Factory(hasGuidelineRetirementAccountUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use case build the view model without a provider.
   */
  public static RetirementViewModel newInstance(
      HasGuidelineRetirementAccountUseCase hasGuidelineRetirementAccountUseCase) {
    return new RetirementViewModel(hasGuidelineRetirementAccountUseCase);
  }
}
