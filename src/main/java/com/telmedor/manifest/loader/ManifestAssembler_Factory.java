/*
 * Creates ManifestAssembler objects, which need no dependencies. A single shared factory serves
 * all requests, while each get() still returns a new assembler.
 */
package com.telmedor.manifest.loader;

import dagger.internal.Factory;

public final class ManifestAssembler_Factory implements Factory<ManifestAssembler> {
  @Override
  public ManifestAssembler get() {
    return newInstance();
  }

  public static ManifestAssembler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManifestAssembler newInstance() {
    return new ManifestAssembler();
  }

  /**
   * Holder class defers creating the shared factory until create() first runs, relying on the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final ManifestAssembler_Factory INSTANCE = new ManifestAssembler_Factory();
  }
}
