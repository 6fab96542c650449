/*
 * Supplies PayrollAdminNUXRepository by calling providesPayrollAdminNUXRepository on a
 * RepositoryModule instance with an ApolloService. The factory holds the module object itself, so
 * every call goes to that one module, while the ApolloService is pulled from its provider each
 * time get() runs.
 */
package com.telmedor.payrolladmin.nux.di;

import com.telmedor.foundation.network.ApolloService;
import com.telmedor.payrolladmin.nux.model.PayrollAdminNUXRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvidesPayrollAdminNUXRepositoryFactory implements Factory<PayrollAdminNUXRepository> {
  /**
   * Set once through create() and reused for every repository this factory builds.
   */
  private final RepositoryModule module;

  private final Provider<ApolloService> apolloServiceProvider;

  private RepositoryModule_ProvidesPayrollAdminNUXRepositoryFactory(RepositoryModule module,
      Provider<ApolloService> apolloServiceProvider) {
    this.module = module;
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public PayrollAdminNUXRepository get() {
    return providesPayrollAdminNUXRepository(module, apolloServiceProvider.get());
  }

  public static RepositoryModule_ProvidesPayrollAdminNUXRepositoryFactory create(
      RepositoryModule module, Provider<ApolloService> apolloServiceProvider) {
    return new RepositoryModule_ProvidesPayrollAdminNUXRepositoryFactory(module, apolloServiceProvider);
  }

  public static PayrollAdminNUXRepository providesPayrollAdminNUXRepository(RepositoryModule module,
      ApolloService apolloService) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(module.providesPayrollAdminNUXRepository(apolloService));
  }
}
