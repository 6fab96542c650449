/*
 * Builds NotificationsViewModel objects from four providers, one for each constructor argument.
 * create stores the providers, and each get reads them all and calls the constructor. newInstance
 * accepts ready values instead, so a caller can build the view model without any providers.
 */
package com.telmedor.foundation.comms.vm;

import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog;
import com.telmedor.foundation.comms.domain.EnablePushNotificationUseCase;
import com.telmedor.foundation.comms.domain.FetchPushNotificationPreferencesUseCase;
import com.telmedor.foundation.comms.domain.HasPushPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * The four providers are fixed at construction and must follow the constructor's argument order,
   * with the enable use case first and the catalog last.
   */
  private final Provider<EnablePushNotificationUseCase> enablePushNotificationProvider;

  private final Provider<HasPushPermissionUseCase> hasPushPermissionUseCaseProvider;

  private final Provider<FetchPushNotificationPreferencesUseCase> fetchPushNotificationPreferencesUseCaseProvider;

  private final Provider<PushNotificationsCatalog> pushNotificationsCatalogProvider;

  private NotificationsViewModel_Factory(
      Provider<EnablePushNotificationUseCase> enablePushNotificationProvider,
      Provider<HasPushPermissionUseCase> hasPushPermissionUseCaseProvider,
      Provider<FetchPushNotificationPreferencesUseCase> fetchPushNotificationPreferencesUseCaseProvider,
      Provider<PushNotificationsCatalog> pushNotificationsCatalogProvider) {
    this.enablePushNotificationProvider = enablePushNotificationProvider;
    this.hasPushPermissionUseCaseProvider = hasPushPermissionUseCaseProvider;
    this.fetchPushNotificationPreferencesUseCaseProvider = fetchPushNotificationPreferencesUseCaseProvider;
    this.pushNotificationsCatalogProvider = pushNotificationsCatalogProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each get asks every provider for a value, left to right, and returns a new view model. If
    // any provider throws, the build stops before the constructor runs.
    return newInstance(enablePushNotificationProvider.get(), hasPushPermissionUseCaseProvider.get(), fetchPushNotificationPreferencesUseCaseProvider.get(), pushNotificationsCatalogProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<EnablePushNotificationUseCase> enablePushNotificationProvider,
      Provider<HasPushPermissionUseCase> hasPushPermissionUseCaseProvider,
      Provider<FetchPushNotificationPreferencesUseCase> fetchPushNotificationPreferencesUseCaseProvider,
      Provider<PushNotificationsCatalog> pushNotificationsCatalogProvider) {
    return new NotificationsViewModel_Factory(enablePushNotificationProvider, hasPushPermissionUseCaseProvider, fetchPushNotificationPreferencesUseCaseProvider, pushNotificationsCatalogProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order. All four have distinct types,
   * so passing them in the wrong order fails to compile instead of mismatching silently.
   */
  public static NotificationsViewModel newInstance(EnablePushNotificationUseCase epnuc,
      HasPushPermissionUseCase hppuc, FetchPushNotificationPreferencesUseCase fpnpuc,
      PushNotificationsCatalog catalog) {
    return new NotificationsViewModel(epnuc, hppuc, fpnpuc, catalog);
  }
}
