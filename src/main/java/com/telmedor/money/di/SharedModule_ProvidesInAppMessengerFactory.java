/*
 * Produces an InAppMessenger from SharedModule for dependency injection. The factory keeps the
 * module plus four providers: the context, the application environment provider, the identity
 * token provider and the native Miaw webview fallback. Each get resolves all four and passes them,
 * in that order, to the static providesInAppMessenger. That method calls the module and rejects a
 * null result.
 */
package com.telmedor.money.di;

import android.content.Context;

import com.telmedor.environment.ApplicationEnvironmentProvider;
import com.telmedor.foundation.inappmessenger.InAppMessenger;
import com.telmedor.foundation.inappmessenger.NativeMiawWebviewFallback;
import com.telmedor.foundation.inappmessenger.SalesforceIdentityTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedModule_ProvidesInAppMessengerFactory implements Factory<InAppMessenger> {
  private final SharedModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider;

  private final Provider<SalesforceIdentityTokenProvider> identityTokenProvider;

  private final Provider<NativeMiawWebviewFallback> nativeMiawWebviewFallbackProvider;

  /**
   * The constructor is private, so instances come from create; the module and providers are held,
   * not resolved, until get runs.
   */
  private SharedModule_ProvidesInAppMessengerFactory(SharedModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider,
      Provider<SalesforceIdentityTokenProvider> identityTokenProvider,
      Provider<NativeMiawWebviewFallback> nativeMiawWebviewFallbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
    this.identityTokenProvider = identityTokenProvider;
    this.nativeMiawWebviewFallbackProvider = nativeMiawWebviewFallbackProvider;
  }

  @Override
  public InAppMessenger get() {
    // Resolves each provider on every call, in field order, before the module method runs, so a
    // provider that throws stops the messenger from being built.
    return providesInAppMessenger(module, contextProvider.get(), applicationEnvironmentProvider.get(), identityTokenProvider.get(), nativeMiawWebviewFallbackProvider.get());
  }

  public static SharedModule_ProvidesInAppMessengerFactory create(SharedModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider,
      Provider<SalesforceIdentityTokenProvider> identityTokenProvider,
      Provider<NativeMiawWebviewFallback> nativeMiawWebviewFallbackProvider) {
    return new SharedModule_ProvidesInAppMessengerFactory(module, contextProvider, applicationEnvironmentProvider, identityTokenProvider, nativeMiawWebviewFallbackProvider);
  }

  public static InAppMessenger providesInAppMessenger(SharedModule instance, Context context,
      ApplicationEnvironmentProvider applicationEnvironmentProvider,
      SalesforceIdentityTokenProvider identityTokenProvider,
      NativeMiawWebviewFallback nativeMiawWebViewFallback) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesInAppMessenger(context, applicationEnvironmentProvider, identityTokenProvider, nativeMiawWebViewFallback));
  }
}
