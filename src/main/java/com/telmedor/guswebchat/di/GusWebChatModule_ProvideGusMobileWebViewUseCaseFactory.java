/*
 * Produces GusMobileWebViewUseCase for Dagger by delegating to the shared
 * GusWebChatModule.INSTANCE. get() resolves a GusWebViewRepository from its provider and passes it
 * to provideGusMobileWebViewUseCase. The module's result is then checked, so a null return fails
 * at once instead of entering the graph.
 */
package com.telmedor.guswebchat.di;

import com.telmedor.guswebchat.data.GusWebViewRepository;
import com.telmedor.guswebchat.domain.GusMobileWebViewUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GusWebChatModule_ProvideGusMobileWebViewUseCaseFactory implements Factory<GusMobileWebViewUseCase> {
  private final Provider<GusWebViewRepository> repositoryProvider;

  private GusWebChatModule_ProvideGusMobileWebViewUseCaseFactory(
      Provider<GusWebViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GusMobileWebViewUseCase get() {
    return provideGusMobileWebViewUseCase(repositoryProvider.get());
  }

  public static GusWebChatModule_ProvideGusMobileWebViewUseCaseFactory create(
      Provider<GusWebViewRepository> repositoryProvider) {
    return new GusWebChatModule_ProvideGusMobileWebViewUseCaseFactory(repositoryProvider);
  }

  public static GusMobileWebViewUseCase provideGusMobileWebViewUseCase(
      GusWebViewRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because this binding must never yield null.
    return Preconditions.checkNotNullFromProvides(GusWebChatModule.INSTANCE.provideGusMobileWebViewUseCase(repository));
  }
}
