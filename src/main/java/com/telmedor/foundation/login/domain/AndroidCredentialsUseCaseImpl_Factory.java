/*
 * Builds AndroidCredentialsUseCaseImpl objects from a Context and a CredentialManager, both read
 * from providers. Each get() constructs a new instance, and the factory itself never keeps one.
 */
package com.telmedor.foundation.login.domain;

import android.content.Context;

import androidx.credentials.CredentialManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidCredentialsUseCaseImpl_Factory implements Factory<AndroidCredentialsUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  private AndroidCredentialsUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    this.contextProvider = contextProvider;
    this.credentialManagerProvider = credentialManagerProvider;
  }

  @Override
  public AndroidCredentialsUseCaseImpl get() {
    // The context provider is queried before the credential manager provider, following argument
    // order.
    return newInstance(contextProvider.get(), credentialManagerProvider.get());
  }

  public static AndroidCredentialsUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    return new AndroidCredentialsUseCaseImpl_Factory(contextProvider, credentialManagerProvider);
  }

  /**
   * Calls the constructor directly with no null check. It can be used where both dependencies are
   * already in hand, bypassing the providers.
   */
  public static AndroidCredentialsUseCaseImpl newInstance(Context context,
      CredentialManager credentialManager) {
    return new AndroidCredentialsUseCaseImpl(context, credentialManager);
  }
}
