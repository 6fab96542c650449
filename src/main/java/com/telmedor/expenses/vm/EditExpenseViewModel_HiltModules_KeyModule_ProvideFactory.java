/*
 * Supplies the key-set value for EditExpenseViewModel by delegating to KeyModule.provide(), which
 * returns true; create() returns one shared factory that the JVM builds on first access to
 * InstanceHolder.
 */
package com.telmedor.expenses.vm;

import dagger.internal.Factory;

public final class EditExpenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditExpenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditExpenseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EditExpenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditExpenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
