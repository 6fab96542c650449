/*
 * Supplies LocalManifestLoader instances to Dagger. On every get() it asks the ManifestAssembler
 * provider for an assembler and hands it to the loader's constructor.
 */
package com.telmedor.manifest.loader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalManifestLoader_Factory implements Factory<LocalManifestLoader> {
  private final Provider<ManifestAssembler> assemblerProvider;

  private LocalManifestLoader_Factory(Provider<ManifestAssembler> assemblerProvider) {
    this.assemblerProvider = assemblerProvider;
  }

  @Override
  public LocalManifestLoader get() {
    return newInstance(assemblerProvider.get());
  }

  /**
   * Since the constructor is private, create is the only way to obtain this factory.
   */
  public static LocalManifestLoader_Factory create(
      Provider<ManifestAssembler> assemblerProvider) {
    return new LocalManifestLoader_Factory(assemblerProvider);
  }

  public static LocalManifestLoader newInstance(ManifestAssembler assembler) {
    return new LocalManifestLoader(assembler);
  }
}
