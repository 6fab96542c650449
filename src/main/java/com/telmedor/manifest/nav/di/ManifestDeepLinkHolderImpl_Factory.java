/*
 * Makes ManifestDeepLinkHolderImpl objects, which need no dependencies. create() always returns
 * the one lazily built factory, while get() constructs a new holder each time.
 */
package com.telmedor.manifest.nav.di;

import dagger.internal.Factory;

public final class ManifestDeepLinkHolderImpl_Factory implements Factory<ManifestDeepLinkHolderImpl> {
  @Override
  public ManifestDeepLinkHolderImpl get() {
    return newInstance();
  }

  public static ManifestDeepLinkHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManifestDeepLinkHolderImpl newInstance() {
    return new ManifestDeepLinkHolderImpl();
  }

  private static final class InstanceHolder {
    static final ManifestDeepLinkHolderImpl_Factory INSTANCE = new ManifestDeepLinkHolderImpl_Factory();
  }
}
