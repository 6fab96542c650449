/*
 * Supplies the key-set value for MemberExpensesListViewModel by delegating to KeyModule.provide(),
 * which returns true; create() returns one shared factory that the JVM builds on first access to
 * InstanceHolder.
 */
package com.telmedor.expenses.vm;

import dagger.internal.Factory;

public final class MemberExpensesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberExpensesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberExpensesListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MemberExpensesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberExpensesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
