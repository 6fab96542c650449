/*
 * Shares one factory for TeamExpensesListViewModel's key marker; get and provide both defer to
 * KeyModule.provide, whose result is always true.
 */
package com.telmedor.expenses.vm;

import dagger.internal.Factory;

public final class TeamExpensesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamExpensesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamExpensesListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With the holder idiom, INSTANCE is built only once create first reads it.
   */
  private static final class InstanceHolder {
    static final TeamExpensesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamExpensesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
