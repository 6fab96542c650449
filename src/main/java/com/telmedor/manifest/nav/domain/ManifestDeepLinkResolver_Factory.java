/*
 * Creates ManifestDeepLinkResolver instances, which take no constructor arguments, through one
 * shared factory object built on the first call to create().
 */
package com.telmedor.manifest.nav.domain;

import dagger.internal.Factory;

public final class ManifestDeepLinkResolver_Factory implements Factory<ManifestDeepLinkResolver> {
  @Override
  public ManifestDeepLinkResolver get() {
    return newInstance();
  }

  public static ManifestDeepLinkResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManifestDeepLinkResolver newInstance() {
    return new ManifestDeepLinkResolver();
  }

  /**
   * The nested holder keeps creation of INSTANCE lazy and thread-safe under the JVM's
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    static final ManifestDeepLinkResolver_Factory INSTANCE = new ManifestDeepLinkResolver_Factory();
  }
}
