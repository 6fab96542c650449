/*
 * Builds SendFeedbackUseCaseImpl objects from a single GusRepository provider. create is the only
 * way to obtain a factory because the constructor is private. get resolves the repository and
 * passes it to newInstance, which calls the SendFeedbackUseCaseImpl constructor.
 */
package com.telmedor.guschat.domain;

import com.telmedor.guschat.model.GusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendFeedbackUseCaseImpl_Factory implements Factory<SendFeedbackUseCaseImpl> {
  private final Provider<GusRepository> gusRepositoryProvider;

  private SendFeedbackUseCaseImpl_Factory(Provider<GusRepository> gusRepositoryProvider) {
    this.gusRepositoryProvider = gusRepositoryProvider;
  }

  @Override
  public SendFeedbackUseCaseImpl get() {
    // Asks the provider for a repository on every call and wraps it in a new
    // SendFeedbackUseCaseImpl, so no use case object is cached here.
    return newInstance(gusRepositoryProvider.get());
  }

  public static SendFeedbackUseCaseImpl_Factory create(
      Provider<GusRepository> gusRepositoryProvider) {
    return new SendFeedbackUseCaseImpl_Factory(gusRepositoryProvider);
  }

  public static SendFeedbackUseCaseImpl newInstance(GusRepository gusRepository) {
    return new SendFeedbackUseCaseImpl(gusRepository);
  }
}
