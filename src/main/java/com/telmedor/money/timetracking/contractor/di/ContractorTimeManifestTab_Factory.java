/*
 * Supplies ContractorTimeManifestTab objects to Dagger; get() and newInstance() build a new tab on
 * every call, while create() always returns the one shared factory.
 */
package com.telmedor.money.timetracking.contractor.di;

import dagger.internal.Factory;

public final class ContractorTimeManifestTab_Factory implements Factory<ContractorTimeManifestTab> {
  @Override
  public ContractorTimeManifestTab get() {
    return newInstance();
  }

  public static ContractorTimeManifestTab_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractorTimeManifestTab newInstance() {
    return new ContractorTimeManifestTab();
  }

  private static final class InstanceHolder {
    static final ContractorTimeManifestTab_Factory INSTANCE = new ContractorTimeManifestTab_Factory();
  }
}
