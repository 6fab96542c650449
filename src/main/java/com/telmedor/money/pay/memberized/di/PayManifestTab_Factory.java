/*
 * Supplies PayManifestTab objects, which need no dependencies; get builds a new one each call.
 */
package com.telmedor.money.pay.memberized.di;

import dagger.internal.Factory;

public final class PayManifestTab_Factory implements Factory<PayManifestTab> {
  @Override
  public PayManifestTab get() {
    return newInstance();
  }

  public static PayManifestTab_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayManifestTab newInstance() {
    return new PayManifestTab();
  }

  /**
   * Creates the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final PayManifestTab_Factory INSTANCE = new PayManifestTab_Factory();
  }
}
