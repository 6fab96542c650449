/*
 * Supplies TabbedExpensesListViewModel's key marker from a single shared factory; get and provide
 * both end in KeyModule.provide, which returns true.
 */
package com.telmedor.expenses.vm;

import dagger.internal.Factory;

public final class TabbedExpensesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TabbedExpensesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TabbedExpensesListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Building INSTANCE waits until create first reads it, through the holder idiom.
   */
  private static final class InstanceHolder {
    static final TabbedExpensesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TabbedExpensesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
