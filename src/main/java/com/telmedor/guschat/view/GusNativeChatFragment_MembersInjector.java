/*
 * Fills four fields of a GusNativeChatFragment from stored providers. injectMembers takes one
 * value from each provider, in the order custom tab handler, environment provider, in-app
 * messenger, catalog, and hands each value to a static setter that assigns the fragment's field
 * directly. The constructor is private, so create is the only way to get an injector. The public
 * static setters can also set a single field on their own, which requires those fragment fields to
 * be reachable from this package.
 */
package com.telmedor.guschat.view;

import com.telmedor.environment.ApplicationEnvironmentProvider;
import com.telmedor.foundation.customtab.CustomTabHandler;
import com.telmedor.foundation.inappmessenger.InAppMessenger;
import com.telmedor.guschat.catalog.GusCatalog;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds the providers rather than resolved values, so every injectMembers call asks each provider
 * again.
 */
public final class GusNativeChatFragment_MembersInjector implements MembersInjector<GusNativeChatFragment> {
  private final Provider<CustomTabHandler> customTabHandlerProvider;

  private final Provider<ApplicationEnvironmentProvider> envProvider;

  private final Provider<InAppMessenger> inAppMessengerProvider;

  private final Provider<GusCatalog> gusCatalogProvider;

  private GusNativeChatFragment_MembersInjector(
      Provider<CustomTabHandler> customTabHandlerProvider,
      Provider<ApplicationEnvironmentProvider> envProvider,
      Provider<InAppMessenger> inAppMessengerProvider, Provider<GusCatalog> gusCatalogProvider) {
    this.customTabHandlerProvider = customTabHandlerProvider;
    this.envProvider = envProvider;
    this.inAppMessengerProvider = inAppMessengerProvider;
    this.gusCatalogProvider = gusCatalogProvider;
  }

  @Override
  public void injectMembers(GusNativeChatFragment instance) {
    // The fields are set one after another in this order, so a provider that throws leaves the
    // earlier fields already set and the later ones untouched.
    injectCustomTabHandler(instance, customTabHandlerProvider.get());
    injectEnvProvider(instance, envProvider.get());
    injectInAppMessenger(instance, inAppMessengerProvider.get());
    injectGusCatalog(instance, gusCatalogProvider.get());
  }

  public static MembersInjector<GusNativeChatFragment> create(
      Provider<CustomTabHandler> customTabHandlerProvider,
      Provider<ApplicationEnvironmentProvider> envProvider,
      Provider<InAppMessenger> inAppMessengerProvider, Provider<GusCatalog> gusCatalogProvider) {
    return new GusNativeChatFragment_MembersInjector(customTabHandlerProvider, envProvider, inAppMessengerProvider, gusCatalogProvider);
  }

  public static void injectCustomTabHandler(GusNativeChatFragment instance,
      CustomTabHandler customTabHandler) {
    // There is no null check, so whatever the provider returned is stored as is.
    instance.customTabHandler = customTabHandler;
  }

  public static void injectEnvProvider(GusNativeChatFragment instance,
      ApplicationEnvironmentProvider envProvider) {
    instance.envProvider = envProvider;
  }

  public static void injectInAppMessenger(GusNativeChatFragment instance,
      InAppMessenger inAppMessenger) {
    instance.inAppMessenger = inAppMessenger;
  }

  public static void injectGusCatalog(GusNativeChatFragment instance, GusCatalog gusCatalog) {
    instance.gusCatalog = gusCatalog;
  }
}
