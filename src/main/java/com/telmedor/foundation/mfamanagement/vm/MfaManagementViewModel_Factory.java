/*
 * Dagger factory for MfaManagementViewModel, which needs a GetEnrolledFactorsUseCase and a
 * SavedStateHandle. create keeps a provider for each, and get resolves both and passes them to
 * newInstance. newInstance calls the constructor, so each get produces a new ViewModel.
 */
package com.telmedor.foundation.mfamanagement.vm;

import androidx.lifecycle.SavedStateHandle;

import com.telmedor.foundation.mfamanagement.domain.GetEnrolledFactorsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MfaManagementViewModel_Factory implements Factory<MfaManagementViewModel> {
  private final Provider<GetEnrolledFactorsUseCase> getEnrolledFactorsProvider;

  // The SavedStateHandle is injected through a provider like the use case, so each ViewModel gets
  // whatever handle this provider returns when get runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MfaManagementViewModel_Factory(
      Provider<GetEnrolledFactorsUseCase> getEnrolledFactorsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getEnrolledFactorsProvider = getEnrolledFactorsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MfaManagementViewModel get() {
    // The use case is resolved before the handle, matching the constructor order.
    return newInstance(getEnrolledFactorsProvider.get(), savedStateHandleProvider.get());
  }

  public static MfaManagementViewModel_Factory create(
      Provider<GetEnrolledFactorsUseCase> getEnrolledFactorsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MfaManagementViewModel_Factory(getEnrolledFactorsProvider, savedStateHandleProvider);
  }

  // Builds the ViewModel from ready values. This is the path to use when the use case and handle
  // are already in hand, as in tests.
  public static MfaManagementViewModel newInstance(
      GetEnrolledFactorsUseCase getEnrolledFactorsUseCase, SavedStateHandle handle) {
    return new MfaManagementViewModel(getEnrolledFactorsUseCase, handle);
  }
}
