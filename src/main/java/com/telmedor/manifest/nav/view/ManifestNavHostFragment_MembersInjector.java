/*
 * Fills the two injectable fields of ManifestNavHostFragment: a SharedActivityContract and an
 * IBiometricsHandler. injectMembers pulls one value from each provider and writes it straight into
 * the fragment, contract first and biometrics handler second. The static inject methods each
 * perform one of these writes when the caller already has the value.
 */
package com.telmedor.manifest.nav.view;

import com.telmedor.android.launchers.SharedActivityContract;
import com.telmedor.foundation.biometrics.view.IBiometricsHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ManifestNavHostFragment_MembersInjector implements MembersInjector<ManifestNavHostFragment> {
  private final Provider<SharedActivityContract> rolePickerActivityContractProvider;

  private final Provider<IBiometricsHandler> biometricsHandlerProvider;

  private ManifestNavHostFragment_MembersInjector(
      Provider<SharedActivityContract> rolePickerActivityContractProvider,
      Provider<IBiometricsHandler> biometricsHandlerProvider) {
    this.rolePickerActivityContractProvider = rolePickerActivityContractProvider;
    this.biometricsHandlerProvider = biometricsHandlerProvider;
  }

  @Override
  public void injectMembers(ManifestNavHostFragment instance) {
    injectRolePickerActivityContract(instance, rolePickerActivityContractProvider.get());
    injectBiometricsHandler(instance, biometricsHandlerProvider.get());
  }

  public static MembersInjector<ManifestNavHostFragment> create(
      Provider<SharedActivityContract> rolePickerActivityContractProvider,
      Provider<IBiometricsHandler> biometricsHandlerProvider) {
    return new ManifestNavHostFragment_MembersInjector(rolePickerActivityContractProvider, biometricsHandlerProvider);
  }

  public static void injectRolePickerActivityContract(ManifestNavHostFragment instance,
      SharedActivityContract rolePickerActivityContract) {
    // Assigns the field directly, so the field cannot be private and needs at least package access
    // within com.telmedor.manifest.nav.view.
    instance.rolePickerActivityContract = rolePickerActivityContract;
  }

  public static void injectBiometricsHandler(ManifestNavHostFragment instance,
      IBiometricsHandler biometricsHandler) {
    // The same direct-access rule holds for biometricsHandler, and no null check is done on the
    // value.
    instance.biometricsHandler = biometricsHandler;
  }
}
