/*
 * Supplies identity token provider instances for dependency injection. create stores a Provider
 * for the user verification repository. Each get pulls a repository from it and hands it to
 * newInstance, which calls the constructor. Because newInstance is static, code that already holds
 * a repository can build the provider without a factory.
 */
package com.telmedor.money.chat.domain;

import com.telmedor.money.chat.model.SalesforceUserVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SalesforceIdentityTokenProviderImpl_Factory implements Factory<SalesforceIdentityTokenProviderImpl> {
  // Resolved again on each get call. Whether the same repository comes back depends on the
  // Provider given to create.
  private final Provider<SalesforceUserVerificationRepository> repositoryProvider;

  private SalesforceIdentityTokenProviderImpl_Factory(
      Provider<SalesforceUserVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SalesforceIdentityTokenProviderImpl get() {
    // Builds a new provider object on every call. This factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static SalesforceIdentityTokenProviderImpl_Factory create(
      Provider<SalesforceUserVerificationRepository> repositoryProvider) {
    // The private constructor makes this the only way to build the factory.
    return new SalesforceIdentityTokenProviderImpl_Factory(repositoryProvider);
  }

  public static SalesforceIdentityTokenProviderImpl newInstance(
      SalesforceUserVerificationRepository repository) {
    return new SalesforceIdentityTokenProviderImpl(repository);
  }
}
