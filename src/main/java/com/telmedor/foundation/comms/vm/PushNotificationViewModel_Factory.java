/*
 * Creates PushNotificationViewModel objects from four providers that match its constructor's
 * parameters. The providers are captured by create and read again on every get, so each call
 * yields a new view model built from whatever the providers return at that moment. newInstance
 * takes the four values directly.
 */
package com.telmedor.foundation.comms.vm;

import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog;
import com.telmedor.foundation.comms.domain.EnablePushNotificationUseCase;
import com.telmedor.foundation.comms.domain.FetchPushNotificationPreferencesUseCase;
import com.telmedor.foundation.comms.domain.HasPushPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationViewModel_Factory implements Factory<PushNotificationViewModel> {
  /**
   * These providers are assigned once and never replaced, so the factory always builds from the
   * same sources.
   */
  private final Provider<EnablePushNotificationUseCase> enableNotificationsProvider;

  private final Provider<HasPushPermissionUseCase> hasPushPermissionUseCaseProvider;

  private final Provider<FetchPushNotificationPreferencesUseCase> fetchPushNotificationPreferencesUseCaseProvider;

  private final Provider<PushNotificationsCatalog> pushNotificationsCatalogProvider;

  private PushNotificationViewModel_Factory(
      Provider<EnablePushNotificationUseCase> enableNotificationsProvider,
      Provider<HasPushPermissionUseCase> hasPushPermissionUseCaseProvider,
      Provider<FetchPushNotificationPreferencesUseCase> fetchPushNotificationPreferencesUseCaseProvider,
      Provider<PushNotificationsCatalog> pushNotificationsCatalogProvider) {
    this.enableNotificationsProvider = enableNotificationsProvider;
    this.hasPushPermissionUseCaseProvider = hasPushPermissionUseCaseProvider;
    this.fetchPushNotificationPreferencesUseCaseProvider = fetchPushNotificationPreferencesUseCaseProvider;
    this.pushNotificationsCatalogProvider = pushNotificationsCatalogProvider;
  }

  @Override
  public PushNotificationViewModel get() {
    // Provider values are fetched in parameter order, enable use case, permission check,
    // preference fetch, then catalog. An exception from any provider prevents construction.
    return newInstance(enableNotificationsProvider.get(), hasPushPermissionUseCaseProvider.get(), fetchPushNotificationPreferencesUseCaseProvider.get(), pushNotificationsCatalogProvider.get());
  }

  public static PushNotificationViewModel_Factory create(
      Provider<EnablePushNotificationUseCase> enableNotificationsProvider,
      Provider<HasPushPermissionUseCase> hasPushPermissionUseCaseProvider,
      Provider<FetchPushNotificationPreferencesUseCase> fetchPushNotificationPreferencesUseCaseProvider,
      Provider<PushNotificationsCatalog> pushNotificationsCatalogProvider) {
    return new PushNotificationViewModel_Factory(enableNotificationsProvider, hasPushPermissionUseCaseProvider, fetchPushNotificationPreferencesUseCaseProvider, pushNotificationsCatalogProvider);
  }

  /**
   * This method just forwards to the constructor. Because each parameter type is distinct, mixing
   * up their order is a compile error rather than a silent mistake.
   */
  public static PushNotificationViewModel newInstance(EnablePushNotificationUseCase epnuc,
      HasPushPermissionUseCase hppuc, FetchPushNotificationPreferencesUseCase fpnpuc,
      PushNotificationsCatalog catalog) {
    return new PushNotificationViewModel(epnuc, hppuc, fpnpuc, catalog);
  }
}
