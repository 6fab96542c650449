/*
 * Builds PersonaViewModel from two providers. create wraps them in a factory, and each get()
 * fetches a PersonaBypassUseCase and a PersonaVerifyUseCase and hands them to newInstance, which
 * calls the constructor. Each call makes a new view model.
 */
package com.telmedor.foundation.login.vm;

import com.telmedor.foundation.login.domain.PersonaBypassUseCase;
import com.telmedor.foundation.login.domain.PersonaVerifyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonaViewModel_Factory implements Factory<PersonaViewModel> {
  private final Provider<PersonaBypassUseCase> personaBypassUseCaseProvider;

  private final Provider<PersonaVerifyUseCase> personaVerifyUseCaseProvider;

  /**
   * Private, so instances come only through create; neither provider is checked for null here.
   */
  private PersonaViewModel_Factory(Provider<PersonaBypassUseCase> personaBypassUseCaseProvider,
      Provider<PersonaVerifyUseCase> personaVerifyUseCaseProvider) {
    this.personaBypassUseCaseProvider = personaBypassUseCaseProvider;
    this.personaVerifyUseCaseProvider = personaVerifyUseCaseProvider;
  }

  @Override
  public PersonaViewModel get() {
    // The bypass provider is asked before the verify provider. If the first throws, the second is
    // never called and no view model is built.
    return newInstance(personaBypassUseCaseProvider.get(), personaVerifyUseCaseProvider.get());
  }

  public static PersonaViewModel_Factory create(
      Provider<PersonaBypassUseCase> personaBypassUseCaseProvider,
      Provider<PersonaVerifyUseCase> personaVerifyUseCaseProvider) {
    return new PersonaViewModel_Factory(personaBypassUseCaseProvider, personaVerifyUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, without providers, in the
   * constructor's parameter order.
   */
  public static PersonaViewModel newInstance(PersonaBypassUseCase personaBypassUseCase,
      PersonaVerifyUseCase personaVerifyUseCase) {
    return new PersonaViewModel(personaBypassUseCase, personaVerifyUseCase);
  }
}
