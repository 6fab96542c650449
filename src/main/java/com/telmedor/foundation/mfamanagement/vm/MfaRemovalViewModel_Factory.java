/*
 * Dagger factory for MfaRemovalViewModel, built from a SendRemovalCodeUseCase and a
 * ConfirmRemovalUseCase. create keeps both providers, and get resolves them and passes the results
 * to newInstance, which calls the constructor. A new ViewModel comes from every get call.
 */
package com.telmedor.foundation.mfamanagement.vm;

import com.telmedor.foundation.mfamanagement.domain.ConfirmRemovalUseCase;
import com.telmedor.foundation.mfamanagement.domain.SendRemovalCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MfaRemovalViewModel_Factory implements Factory<MfaRemovalViewModel> {
  // Both use cases are held as providers, so neither is created until get first runs.
  private final Provider<SendRemovalCodeUseCase> sendRemovalCodeProvider;

  private final Provider<ConfirmRemovalUseCase> confirmRemovalProvider;

  private MfaRemovalViewModel_Factory(Provider<SendRemovalCodeUseCase> sendRemovalCodeProvider,
      Provider<ConfirmRemovalUseCase> confirmRemovalProvider) {
    this.sendRemovalCodeProvider = sendRemovalCodeProvider;
    this.confirmRemovalProvider = confirmRemovalProvider;
  }

  @Override
  public MfaRemovalViewModel get() {
    // The send-code use case is resolved before the confirm use case; if the first provider
    // throws, the second is never called.
    return newInstance(sendRemovalCodeProvider.get(), confirmRemovalProvider.get());
  }

  public static MfaRemovalViewModel_Factory create(
      Provider<SendRemovalCodeUseCase> sendRemovalCodeProvider,
      Provider<ConfirmRemovalUseCase> confirmRemovalProvider) {
    return new MfaRemovalViewModel_Factory(sendRemovalCodeProvider, confirmRemovalProvider);
  }

  // Constructs the ViewModel straight from two ready use cases. Their order must match the
  // constructor, send-code first, then confirm.
  public static MfaRemovalViewModel newInstance(SendRemovalCodeUseCase sendRemovalCodeUseCase,
      ConfirmRemovalUseCase confirmRemovalUseCase) {
    return new MfaRemovalViewModel(sendRemovalCodeUseCase, confirmRemovalUseCase);
  }
}
