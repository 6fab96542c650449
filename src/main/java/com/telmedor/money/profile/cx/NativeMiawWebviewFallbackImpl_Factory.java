/*
 * Builds a NativeMiawWebviewFallbackImpl from an ApplicationEnvironmentProvider for Dagger. Each
 * get() resolves the environment and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.telmedor.money.profile.cx;

import com.telmedor.environment.ApplicationEnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NativeMiawWebviewFallbackImpl_Factory implements Factory<NativeMiawWebviewFallbackImpl> {
  private final Provider<ApplicationEnvironmentProvider> envProvider;

  private NativeMiawWebviewFallbackImpl_Factory(
      Provider<ApplicationEnvironmentProvider> envProvider) {
    this.envProvider = envProvider;
  }

  @Override
  public NativeMiawWebviewFallbackImpl get() {
    // A new NativeMiawWebviewFallbackImpl is constructed on every call, with the environment
    // fetched at that moment.
    return newInstance(envProvider.get());
  }

  public static NativeMiawWebviewFallbackImpl_Factory create(
      Provider<ApplicationEnvironmentProvider> envProvider) {
    return new NativeMiawWebviewFallbackImpl_Factory(envProvider);
  }

  /**
   * Lets a caller that already holds the environment build an instance without going through a
   * provider.
   */
  public static NativeMiawWebviewFallbackImpl newInstance(
      ApplicationEnvironmentProvider env) {
    return new NativeMiawWebviewFallbackImpl(env);
  }
}
