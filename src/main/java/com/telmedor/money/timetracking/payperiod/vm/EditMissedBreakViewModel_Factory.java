/*
 * Builds EditMissedBreakViewModel instances for Dagger from two use-case providers that are stored
 * when the factory is created. get() pulls a value from each provider on every call and passes
 * both to newInstance. Whether the use cases are shared across view models depends on how those
 * providers are scoped.
 */
package com.telmedor.money.timetracking.payperiod.vm;

import com.telmedor.money.timetracking.domain.usecases.UpsertBreakWaiverUseCase;
import com.telmedor.money.timetracking.domain.usecases.UpsertSkippedRestBreaksAcknowledgementUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditMissedBreakViewModel_Factory implements Factory<EditMissedBreakViewModel> {
  private final Provider<UpsertBreakWaiverUseCase> upsertBreakWaiverUseCaseProvider;

  private final Provider<UpsertSkippedRestBreaksAcknowledgementUseCase> upsertSkippedRestBreaksAcknowledgementUseCaseProvider;

  private EditMissedBreakViewModel_Factory(
      Provider<UpsertBreakWaiverUseCase> upsertBreakWaiverUseCaseProvider,
      Provider<UpsertSkippedRestBreaksAcknowledgementUseCase> upsertSkippedRestBreaksAcknowledgementUseCaseProvider) {
    this.upsertBreakWaiverUseCaseProvider = upsertBreakWaiverUseCaseProvider;
    this.upsertSkippedRestBreaksAcknowledgementUseCaseProvider = upsertSkippedRestBreaksAcknowledgementUseCaseProvider;
  }

  @Override
  public EditMissedBreakViewModel get() {
    // Nothing is cached here, so two calls give two separate view models.
    return newInstance(upsertBreakWaiverUseCaseProvider.get(), upsertSkippedRestBreaksAcknowledgementUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory. It only stores the
   * providers and resolves nothing until get() runs.
   */
  public static EditMissedBreakViewModel_Factory create(
      Provider<UpsertBreakWaiverUseCase> upsertBreakWaiverUseCaseProvider,
      Provider<UpsertSkippedRestBreaksAcknowledgementUseCase> upsertSkippedRestBreaksAcknowledgementUseCaseProvider) {
    return new EditMissedBreakViewModel_Factory(upsertBreakWaiverUseCaseProvider, upsertSkippedRestBreaksAcknowledgementUseCaseProvider);
  }

  /**
   * This path skips the providers for callers that already hold both use cases.
   */
  public static EditMissedBreakViewModel newInstance(UpsertBreakWaiverUseCase upsertBreakWaiverUseCase,
      UpsertSkippedRestBreaksAcknowledgementUseCase upsertSkippedRestBreaksAcknowledgementUseCase) {
    return new EditMissedBreakViewModel(upsertBreakWaiverUseCase, upsertSkippedRestBreaksAcknowledgementUseCase);
  }
}
