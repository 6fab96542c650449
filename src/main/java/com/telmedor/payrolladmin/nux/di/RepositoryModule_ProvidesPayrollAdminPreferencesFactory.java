/*
 * Supplies PayrollAdminPreferences by handing a Context to the providesPayrollAdminPreferences
 * method of a stored RepositoryModule. create() binds the module and the Context provider, and
 * get() resolves the Context on each call before delegating.
 */
package com.telmedor.payrolladmin.nux.di;

import android.content.Context;

import com.telmedor.android.tools.PayrollAdminPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvidesPayrollAdminPreferencesFactory implements Factory<PayrollAdminPreferences> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private RepositoryModule_ProvidesPayrollAdminPreferencesFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PayrollAdminPreferences get() {
    return providesPayrollAdminPreferences(module, contextProvider.get());
  }

  public static RepositoryModule_ProvidesPayrollAdminPreferencesFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesPayrollAdminPreferencesFactory(module, contextProvider);
  }

  public static PayrollAdminPreferences providesPayrollAdminPreferences(RepositoryModule module,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // survey use cases that take these preferences never get null by this path.
    return Preconditions.checkNotNullFromProvides(module.providesPayrollAdminPreferences(context));
  }
}
