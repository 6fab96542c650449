/*
 * Supplies PayrollAdminUrlRulesManager, which needs no dependencies, so a single shared factory
 * serves every caller while get() builds a new manager each time.
 */
package com.telmedor.payrolladmin.data;

import dagger.internal.Factory;

public final class PayrollAdminUrlRulesManager_Factory implements Factory<PayrollAdminUrlRulesManager> {
  @Override
  public PayrollAdminUrlRulesManager get() {
    return newInstance();
  }

  public static PayrollAdminUrlRulesManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayrollAdminUrlRulesManager newInstance() {
    return new PayrollAdminUrlRulesManager();
  }

  /**
   * The holder class puts off creating the factory until create() first touches it.
   */
  private static final class InstanceHolder {
    static final PayrollAdminUrlRulesManager_Factory INSTANCE = new PayrollAdminUrlRulesManager_Factory();
  }
}
