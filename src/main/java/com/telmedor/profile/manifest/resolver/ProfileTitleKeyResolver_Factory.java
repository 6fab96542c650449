/*
 * Supplies ProfileTitleKeyResolver, the concrete type that provideTitleKeyResolver accepts.
 * create() returns one holder-held factory, and each get() constructs a new resolver without
 * dependencies.
 */
package com.telmedor.profile.manifest.resolver;

import dagger.internal.Factory;

public final class ProfileTitleKeyResolver_Factory implements Factory<ProfileTitleKeyResolver> {
  @Override
  public ProfileTitleKeyResolver get() {
    return newInstance();
  }

  public static ProfileTitleKeyResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileTitleKeyResolver newInstance() {
    return new ProfileTitleKeyResolver();
  }

  private static final class InstanceHolder {
    static final ProfileTitleKeyResolver_Factory INSTANCE = new ProfileTitleKeyResolver_Factory();
  }
}
