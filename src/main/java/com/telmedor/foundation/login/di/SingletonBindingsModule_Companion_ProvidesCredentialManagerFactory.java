/*
 * Supplies the CredentialManager binding. Each time get() runs, it passes the Context from its
 * provider to the companion object's providesCredentialManager, and it fails if the result is
 * null.
 */
package com.telmedor.foundation.login.di;

import android.content.Context;

import androidx.credentials.CredentialManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SingletonBindingsModule_Companion_ProvidesCredentialManagerFactory implements Factory<CredentialManager> {
  private final Provider<Context> contextProvider;

  private SingletonBindingsModule_Companion_ProvidesCredentialManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialManager get() {
    return providesCredentialManager(contextProvider.get());
  }

  /**
   * Only stores the provider. No Context is requested until get() is called.
   */
  public static SingletonBindingsModule_Companion_ProvidesCredentialManagerFactory create(
      Provider<Context> contextProvider) {
    return new SingletonBindingsModule_Companion_ProvidesCredentialManagerFactory(contextProvider);
  }

  public static CredentialManager providesCredentialManager(Context context) {
    // Throws NullPointerException when the companion returns null, so this binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(SingletonBindingsModule.Companion.providesCredentialManager(context));
  }
}
