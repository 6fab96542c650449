/*
 * Supplies AddConnectedAccountsAnalyticsImpl to Dagger through its no-argument constructor, with
 * create() always handing back one shared factory object.
 */
package com.telmedor.money.banking.connectedAccounts.analytics;

import dagger.internal.Factory;

public final class AddConnectedAccountsAnalyticsImpl_Factory implements Factory<AddConnectedAccountsAnalyticsImpl> {
  @Override
  public AddConnectedAccountsAnalyticsImpl get() {
    return newInstance();
  }

  public static AddConnectedAccountsAnalyticsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddConnectedAccountsAnalyticsImpl newInstance() {
    return new AddConnectedAccountsAnalyticsImpl();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, when create() first touches this class, so every
   * create() call returns the same factory.
   */
  private static final class InstanceHolder {
    static final AddConnectedAccountsAnalyticsImpl_Factory INSTANCE = new AddConnectedAccountsAnalyticsImpl_Factory();
  }
}
