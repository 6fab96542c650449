/*
 * Fills three fields of an already constructed PushNotificationService from providers supplied at
 * creation. injectMembers takes one value from each provider and passes it to a matching static
 * setter. The static setters can also be called directly with values already in hand, skipping the
 * providers. The constructor is private, so instances come only from create.
 */
package com.telmedor.foundation.comms.service;

import com.telmedor.foundation.comms.domain.EnablePushNotificationUseCase;
import com.telmedor.foundation.inappmessenger.InAppMessenger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<EnablePushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<InAppMessenger> inAppMessengerProvider;

  private final Provider<PushNotificationDismisser> pushNotificationDismisserProvider;

  private PushNotificationService_MembersInjector(
      Provider<EnablePushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<InAppMessenger> inAppMessengerProvider,
      Provider<PushNotificationDismisser> pushNotificationDismisserProvider) {
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.inAppMessengerProvider = inAppMessengerProvider;
    this.pushNotificationDismisserProvider = pushNotificationDismisserProvider;
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // Every injectMembers call asks each provider again, in the order use case, messenger,
    // dismisser. Whether that returns a fresh object or a shared one depends on the provider's
    // binding. If a provider throws, the fields after it stay unset.
    injectPushNotificationUseCase(instance, pushNotificationUseCaseProvider.get());
    injectInAppMessenger(instance, inAppMessengerProvider.get());
    injectPushNotificationDismisser(instance, pushNotificationDismisserProvider.get());
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<EnablePushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<InAppMessenger> inAppMessengerProvider,
      Provider<PushNotificationDismisser> pushNotificationDismisserProvider) {
    return new PushNotificationService_MembersInjector(pushNotificationUseCaseProvider, inAppMessengerProvider, pushNotificationDismisserProvider);
  }

  public static void injectPushNotificationUseCase(PushNotificationService instance,
      EnablePushNotificationUseCase pushNotificationUseCase) {
    // Writes the field directly, so the field must be visible from this package. There is no null
    // check, so a null value is stored as is.
    instance.pushNotificationUseCase = pushNotificationUseCase;
  }

  public static void injectInAppMessenger(PushNotificationService instance,
      InAppMessenger inAppMessenger) {
    instance.inAppMessenger = inAppMessenger;
  }

  public static void injectPushNotificationDismisser(PushNotificationService instance,
      PushNotificationDismisser pushNotificationDismisser) {
    instance.pushNotificationDismisser = pushNotificationDismisser;
  }
}
