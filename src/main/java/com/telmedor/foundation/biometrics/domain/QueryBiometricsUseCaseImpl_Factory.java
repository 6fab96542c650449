/*
 * Creates QueryBiometricsUseCaseImpl objects for the dependency graph, giving each one a Context
 * and an AccountRepository taken from the two providers that create stores. get resolves both
 * providers on every call and passes the values to newInstance, which runs the use case
 * constructor. The private constructor leaves create as the only way to build the factory.
 */
package com.telmedor.foundation.biometrics.domain;

import android.content.Context;

import com.telmedor.foundation.session.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueryBiometricsUseCaseImpl_Factory implements Factory<QueryBiometricsUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private QueryBiometricsUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepoProvider) {
    this.contextProvider = contextProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public QueryBiometricsUseCaseImpl get() {
    return newInstance(contextProvider.get(), accountRepoProvider.get());
  }

  public static QueryBiometricsUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepoProvider) {
    return new QueryBiometricsUseCaseImpl_Factory(contextProvider, accountRepoProvider);
  }

  public static QueryBiometricsUseCaseImpl newInstance(Context context,
      AccountRepository accountRepo) {
    return new QueryBiometricsUseCaseImpl(context, accountRepo);
  }
}
