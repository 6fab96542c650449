/*
 * Supplies GetSuggestionsUseCase to Dagger by passing a DispatcherProvider to the Companion method
 * of PersonalInfoUseCaseModule. The module method builds the use case. This class only fetches the
 * dispatcher dependency, forwards it and checks the result for null.
 */
package com.telmedor.money.neo.personalinfo.di;

import com.telmedor.addresssuggestion.usecase.GetSuggestionsUseCase;
import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonalInfoUseCaseModule_Companion_ProvideGetSuggestionsUseCaseFactory implements Factory<GetSuggestionsUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private PersonalInfoUseCaseModule_Companion_ProvideGetSuggestionsUseCaseFactory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSuggestionsUseCase get() {
    // Fetches a dispatcher provider and calls the module method again on each get, so any reuse of
    // the use case comes from the module or the dispatcher provider's scope.
    return provideGetSuggestionsUseCase(dispatcherProvider.get());
  }

  public static PersonalInfoUseCaseModule_Companion_ProvideGetSuggestionsUseCaseFactory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PersonalInfoUseCaseModule_Companion_ProvideGetSuggestionsUseCaseFactory(dispatcherProvider);
  }

  public static GetSuggestionsUseCase provideGetSuggestionsUseCase(
      DispatcherProvider dispatcherProvider) {
    // Calls through Companion, where the provider method is declared, and throws if it returns
    // null rather than letting null reach injection sites.
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.Companion.provideGetSuggestionsUseCase(dispatcherProvider));
  }
}
