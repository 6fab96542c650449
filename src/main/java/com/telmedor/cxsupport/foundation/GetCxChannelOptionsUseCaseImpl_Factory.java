/*
 * Creates GetCxChannelOptionsUseCaseImpl for Dagger from a single GetSupportInfoUseCase provider.
 * The provider is resolved on each get, and the result goes to newInstance, which calls the
 * constructor.
 */
package com.telmedor.cxsupport.foundation;

import com.telmedor.cxsupport.hoop.GetSupportInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCxChannelOptionsUseCaseImpl_Factory implements Factory<GetCxChannelOptionsUseCaseImpl> {
  private final Provider<GetSupportInfoUseCase> getSupportInfoUseCaseProvider;

  private GetCxChannelOptionsUseCaseImpl_Factory(
      Provider<GetSupportInfoUseCase> getSupportInfoUseCaseProvider) {
    this.getSupportInfoUseCaseProvider = getSupportInfoUseCaseProvider;
  }

  @Override
  public GetCxChannelOptionsUseCaseImpl get() {
    // Each call constructs a fresh use case; only the GetSupportInfoUseCase it wraps can be
    // shared, depending on how its provider is scoped.
    return newInstance(getSupportInfoUseCaseProvider.get());
  }

  public static GetCxChannelOptionsUseCaseImpl_Factory create(
      Provider<GetSupportInfoUseCase> getSupportInfoUseCaseProvider) {
    return new GetCxChannelOptionsUseCaseImpl_Factory(getSupportInfoUseCaseProvider);
  }

  public static GetCxChannelOptionsUseCaseImpl newInstance(
      GetSupportInfoUseCase getSupportInfoUseCase) {
    return new GetCxChannelOptionsUseCaseImpl(getSupportInfoUseCase);
  }
}
