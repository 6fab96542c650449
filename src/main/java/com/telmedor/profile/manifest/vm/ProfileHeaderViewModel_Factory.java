/*
 * Builds ProfileHeaderViewModel from the GetProfileHeaderUseCase interface type.
 * GetProfileHeaderUseCaseImpl_Factory, by contrast, builds the implementation class. Each get()
 * pulls a use case from the stored provider and constructs a new view model.
 */
package com.telmedor.profile.manifest.vm;

import com.telmedor.profile.domain.GetProfileHeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileHeaderViewModel_Factory implements Factory<ProfileHeaderViewModel> {
  private final Provider<GetProfileHeaderUseCase> getProfileHeaderUseCaseProvider;

  private ProfileHeaderViewModel_Factory(
      Provider<GetProfileHeaderUseCase> getProfileHeaderUseCaseProvider) {
    this.getProfileHeaderUseCaseProvider = getProfileHeaderUseCaseProvider;
  }

  @Override
  public ProfileHeaderViewModel get() {
    // The view model depends only on the interface, so it receives whatever the provider returns
    // for GetProfileHeaderUseCase.
    return newInstance(getProfileHeaderUseCaseProvider.get());
  }

  public static ProfileHeaderViewModel_Factory create(
      Provider<GetProfileHeaderUseCase> getProfileHeaderUseCaseProvider) {
    return new ProfileHeaderViewModel_Factory(getProfileHeaderUseCaseProvider);
  }

  public static ProfileHeaderViewModel newInstance(
      GetProfileHeaderUseCase getProfileHeaderUseCase) {
    return new ProfileHeaderViewModel(getProfileHeaderUseCase);
  }
}
