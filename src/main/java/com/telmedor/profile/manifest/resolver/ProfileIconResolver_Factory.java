/*
 * Supplies ProfileIconResolver, which takes no dependencies. create() returns the single factory
 * held by InstanceHolder, while get() constructs a new resolver on every call.
 */
package com.telmedor.profile.manifest.resolver;

import dagger.internal.Factory;

public final class ProfileIconResolver_Factory implements Factory<ProfileIconResolver> {
  @Override
  public ProfileIconResolver get() {
    return newInstance();
  }

  public static ProfileIconResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileIconResolver newInstance() {
    return new ProfileIconResolver();
  }

  private static final class InstanceHolder {
    static final ProfileIconResolver_Factory INSTANCE = new ProfileIconResolver_Factory();
  }
}
