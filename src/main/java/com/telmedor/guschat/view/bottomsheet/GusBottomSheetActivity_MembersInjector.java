/*
 * Fills three fields of a GusBottomSheetActivity. injectMembers takes one value from each stored
 * provider, in the order custom tab handler, environment provider, in-app messenger, and passes
 * each value to a static setter that writes the activity's field directly. The private constructor
 * leaves create as the only way to build an injector. The setters are public and static, so a
 * single field can be set alone, and they rely on the activity's fields being visible from this
 * package.
 */
package com.telmedor.guschat.view.bottomsheet;

import com.telmedor.environment.ApplicationEnvironmentProvider;
import com.telmedor.foundation.customtab.CustomTabHandler;
import com.telmedor.foundation.inappmessenger.InAppMessenger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GusBottomSheetActivity_MembersInjector implements MembersInjector<GusBottomSheetActivity> {
  private final Provider<CustomTabHandler> customTabHandlerProvider;

  private final Provider<ApplicationEnvironmentProvider> envProvider;

  private final Provider<InAppMessenger> inAppMessengerProvider;

  private GusBottomSheetActivity_MembersInjector(
      Provider<CustomTabHandler> customTabHandlerProvider,
      Provider<ApplicationEnvironmentProvider> envProvider,
      Provider<InAppMessenger> inAppMessengerProvider) {
    this.customTabHandlerProvider = customTabHandlerProvider;
    this.envProvider = envProvider;
    this.inAppMessengerProvider = inAppMessengerProvider;
  }

  @Override
  public void injectMembers(GusBottomSheetActivity instance) {
    // Providers are queried on every call, and a failure partway through leaves the earlier fields
    // set.
    injectCustomTabHandler(instance, customTabHandlerProvider.get());
    injectEnvProvider(instance, envProvider.get());
    injectInAppMessenger(instance, inAppMessengerProvider.get());
  }

  public static MembersInjector<GusBottomSheetActivity> create(
      Provider<CustomTabHandler> customTabHandlerProvider,
      Provider<ApplicationEnvironmentProvider> envProvider,
      Provider<InAppMessenger> inAppMessengerProvider) {
    return new GusBottomSheetActivity_MembersInjector(customTabHandlerProvider, envProvider, inAppMessengerProvider);
  }

  public static void injectCustomTabHandler(GusBottomSheetActivity instance,
      CustomTabHandler customTabHandler) {
    // There is no null check, so whatever the provider returned is stored.
    instance.customTabHandler = customTabHandler;
  }

  public static void injectEnvProvider(GusBottomSheetActivity instance,
      ApplicationEnvironmentProvider envProvider) {
    instance.envProvider = envProvider;
  }

  public static void injectInAppMessenger(GusBottomSheetActivity instance,
      InAppMessenger inAppMessenger) {
    instance.inAppMessenger = inAppMessenger;
  }
}
