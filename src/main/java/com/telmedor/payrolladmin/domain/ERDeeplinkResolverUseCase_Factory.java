/*
 * Supplies ERDeeplinkResolverUseCase instances wired to a PayrollAdminUrlRulesManager. create()
 * wraps the manager provider, and each get() reads that provider once and passes the result to
 * newInstance, which calls the use case constructor directly.
 */
package com.telmedor.payrolladmin.domain;

import com.telmedor.payrolladmin.data.PayrollAdminUrlRulesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ERDeeplinkResolverUseCase_Factory implements Factory<ERDeeplinkResolverUseCase> {
  private final Provider<PayrollAdminUrlRulesManager> urlRulesManagerProvider;

  private ERDeeplinkResolverUseCase_Factory(
      Provider<PayrollAdminUrlRulesManager> urlRulesManagerProvider) {
    this.urlRulesManagerProvider = urlRulesManagerProvider;
  }

  @Override
  public ERDeeplinkResolverUseCase get() {
    return newInstance(urlRulesManagerProvider.get());
  }

  public static ERDeeplinkResolverUseCase_Factory create(
      Provider<PayrollAdminUrlRulesManager> urlRulesManagerProvider) {
    return new ERDeeplinkResolverUseCase_Factory(urlRulesManagerProvider);
  }

  /**
   * Callable without a factory, for example to build the use case by hand with a chosen rules
   * manager.
   */
  public static ERDeeplinkResolverUseCase newInstance(
      PayrollAdminUrlRulesManager urlRulesManager) {
    return new ERDeeplinkResolverUseCase(urlRulesManager);
  }
}
