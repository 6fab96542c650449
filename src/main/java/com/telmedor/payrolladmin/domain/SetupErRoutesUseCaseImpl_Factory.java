/*
 * Supplies SetupErRoutesUseCaseImpl from an ErRoutesRepository and a PayrollAdminUrlRulesManager.
 * create() stores both providers, and each get() resolves them and passes the repository first and
 * the rules manager second to newInstance, which calls the constructor.
 */
package com.telmedor.payrolladmin.domain;

import com.telmedor.payrolladmin.data.ErRoutesRepository;
import com.telmedor.payrolladmin.data.PayrollAdminUrlRulesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupErRoutesUseCaseImpl_Factory implements Factory<SetupErRoutesUseCaseImpl> {
  private final Provider<ErRoutesRepository> repoProvider;

  private final Provider<PayrollAdminUrlRulesManager> urlRulesManagerProvider;

  private SetupErRoutesUseCaseImpl_Factory(Provider<ErRoutesRepository> repoProvider,
      Provider<PayrollAdminUrlRulesManager> urlRulesManagerProvider) {
    this.repoProvider = repoProvider;
    this.urlRulesManagerProvider = urlRulesManagerProvider;
  }

  @Override
  public SetupErRoutesUseCaseImpl get() {
    // Fresh values are drawn from both providers on every call, so whether use cases share a
    // repository or rules manager rests on the providers' scopes, not on this factory.
    return newInstance(repoProvider.get(), urlRulesManagerProvider.get());
  }

  public static SetupErRoutesUseCaseImpl_Factory create(Provider<ErRoutesRepository> repoProvider,
      Provider<PayrollAdminUrlRulesManager> urlRulesManagerProvider) {
    return new SetupErRoutesUseCaseImpl_Factory(repoProvider, urlRulesManagerProvider);
  }

  public static SetupErRoutesUseCaseImpl newInstance(ErRoutesRepository repo,
      PayrollAdminUrlRulesManager urlRulesManager) {
    return new SetupErRoutesUseCaseImpl(repo, urlRulesManager);
  }
}
