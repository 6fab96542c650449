/*
 * Builds ContactFlowViewModel for Dagger from three dependencies: the web-view use case, a
 * TimeProvider and an Android Context. Each provider stays unresolved until get() runs. get() then
 * asks all three for a value in constructor order and passes them to newInstance. Every call
 * therefore yields a new view model, built from whatever the providers return at that moment.
 */
package com.telmedor.guswebchat.vm;

import android.content.Context;

import com.telmedor.foundation.time.TimeProvider;
import com.telmedor.guswebchat.domain.GusMobileWebViewUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactFlowViewModel_Factory implements Factory<ContactFlowViewModel> {
  private final Provider<GusMobileWebViewUseCase> gusMobileWebViewUseCaseProvider;

  /**
   * This field has the same name as the TimeProvider type, but it holds a Provider, so get() must
   * be called on it to obtain the TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<Context> contextProvider;

  private ContactFlowViewModel_Factory(
      Provider<GusMobileWebViewUseCase> gusMobileWebViewUseCaseProvider,
      Provider<TimeProvider> timeProvider, Provider<Context> contextProvider) {
    this.gusMobileWebViewUseCaseProvider = gusMobileWebViewUseCaseProvider;
    this.timeProvider = timeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactFlowViewModel get() {
    // Argument order must match the ContactFlowViewModel constructor: use case, then time
    // provider, then context.
    return newInstance(gusMobileWebViewUseCaseProvider.get(), timeProvider.get(), contextProvider.get());
  }

  public static ContactFlowViewModel_Factory create(
      Provider<GusMobileWebViewUseCase> gusMobileWebViewUseCaseProvider,
      Provider<TimeProvider> timeProvider, Provider<Context> contextProvider) {
    return new ContactFlowViewModel_Factory(gusMobileWebViewUseCaseProvider, timeProvider, contextProvider);
  }

  public static ContactFlowViewModel newInstance(GusMobileWebViewUseCase gusMobileWebViewUseCase,
      TimeProvider timeProvider, Context context) {
    return new ContactFlowViewModel(gusMobileWebViewUseCase, timeProvider, context);
  }
}
