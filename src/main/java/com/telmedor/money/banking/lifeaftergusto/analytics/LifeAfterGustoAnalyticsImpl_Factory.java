/*
 * Hands LifeAfterGustoAnalyticsImpl instances to Dagger. The factory takes no inputs and is
 * shared, and each get call builds a new object.
 */
package com.telmedor.money.banking.lifeaftergusto.analytics;

import dagger.internal.Factory;

public final class LifeAfterGustoAnalyticsImpl_Factory implements Factory<LifeAfterGustoAnalyticsImpl> {
  @Override
  public LifeAfterGustoAnalyticsImpl get() {
    return newInstance();
  }

  public static LifeAfterGustoAnalyticsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifeAfterGustoAnalyticsImpl newInstance() {
    return new LifeAfterGustoAnalyticsImpl();
  }

  /**
   * The holder creates the shared factory only when create first reads INSTANCE. JVM class
   * initialization makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final LifeAfterGustoAnalyticsImpl_Factory INSTANCE = new LifeAfterGustoAnalyticsImpl_Factory();
  }
}
