/*
 * Supplies TermsManifestContent, which has no dependencies. Every create() call shares one factory
 * held in a lazily initialized holder class, yet each get() still builds a new content object.
 */
package com.telmedor.profile.manifest.destinations.terms;

import dagger.internal.Factory;

public final class TermsManifestContent_Factory implements Factory<TermsManifestContent> {
  @Override
  public TermsManifestContent get() {
    return newInstance();
  }

  public static TermsManifestContent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsManifestContent newInstance() {
    return new TermsManifestContent();
  }

  private static final class InstanceHolder {
    static final TermsManifestContent_Factory INSTANCE = new TermsManifestContent_Factory();
  }
}
