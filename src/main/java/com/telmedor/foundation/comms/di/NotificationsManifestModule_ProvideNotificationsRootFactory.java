/*
 * Turns a NotificationsManifestContent into the notifications root ManifestContent. get() first
 * pulls the root from its provider, then hands it to NotificationsManifestModule and requires a
 * non-null result. This factory holds a provider, so unlike the stateless neighbours create()
 * builds a new factory on every call.
 */
package com.telmedor.foundation.comms.di;

import com.telmedor.foundation.comms.view.NotificationsManifestContent;
import com.telmedor.manifest.api.ManifestContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationsManifestModule_ProvideNotificationsRootFactory implements Factory<ManifestContent> {
  /**
   * Queried on each get() rather than once at construction.
   */
  private final Provider<NotificationsManifestContent> rootProvider;

  private NotificationsManifestModule_ProvideNotificationsRootFactory(
      Provider<NotificationsManifestContent> rootProvider) {
    this.rootProvider = rootProvider;
  }

  @Override
  public ManifestContent get() {
    // Whether the same root object is reused across calls depends on how this provider is scoped.
    return provideNotificationsRoot(rootProvider.get());
  }

  public static NotificationsManifestModule_ProvideNotificationsRootFactory create(
      Provider<NotificationsManifestContent> rootProvider) {
    return new NotificationsManifestModule_ProvideNotificationsRootFactory(rootProvider);
  }

  public static ManifestContent provideNotificationsRoot(NotificationsManifestContent root) {
    // Throws NullPointerException if the module maps the given root to null.
    return Preconditions.checkNotNullFromProvides(NotificationsManifestModule.INSTANCE.provideNotificationsRoot(root));
  }
}
