/*
 * Fills five fields of an existing PayrollAdminFragment rather than constructing it. create stores
 * one provider per field; injectMembers resolves each provider once per call and hands the value
 * to a static setter that writes the field directly. The static setters can also be called alone
 * to set a single field.
 */
package com.telmedor.payrolladmin.view;

import com.telmedor.android.launchers.SharedActivityContract;
import com.telmedor.foundation.biometrics.view.IBiometricsHandler;
import com.telmedor.foundation.customtab.CustomTabHandler;
import com.telmedor.foundation.network.GustoNetwork;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayrollAdminFragment_MembersInjector implements MembersInjector<PayrollAdminFragment> {
  /**
   * Two providers share the SharedActivityContract type and are told apart only by position in
   * create, so swapping those arguments would compile and silently exchange the role picker and
   * bottom sheet contracts.
   */
  private final Provider<SharedActivityContract> rolePickerActivityContractProvider;

  private final Provider<SharedActivityContract> gusBottomSheetActivityContractProvider;

  private final Provider<GustoNetwork> gustoNetworkProvider;

  private final Provider<CustomTabHandler> customTabHandlerProvider;

  private final Provider<IBiometricsHandler> biometricsHandlerProvider;

  private PayrollAdminFragment_MembersInjector(
      Provider<SharedActivityContract> rolePickerActivityContractProvider,
      Provider<SharedActivityContract> gusBottomSheetActivityContractProvider,
      Provider<GustoNetwork> gustoNetworkProvider, Provider<CustomTabHandler> customTabHandlerProvider,
      Provider<IBiometricsHandler> biometricsHandlerProvider) {
    this.rolePickerActivityContractProvider = rolePickerActivityContractProvider;
    this.gusBottomSheetActivityContractProvider = gusBottomSheetActivityContractProvider;
    this.gustoNetworkProvider = gustoNetworkProvider;
    this.customTabHandlerProvider = customTabHandlerProvider;
    this.biometricsHandlerProvider = biometricsHandlerProvider;
  }

  /**
   * Fields are set in the order listed, each from a fresh provider call; if a provider throws, the
   * earlier fields stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(PayrollAdminFragment instance) {
    injectRolePickerActivityContract(instance, rolePickerActivityContractProvider.get());
    injectGusBottomSheetActivityContract(instance, gusBottomSheetActivityContractProvider.get());
    injectGustoNetwork(instance, gustoNetworkProvider.get());
    injectCustomTabHandler(instance, customTabHandlerProvider.get());
    injectBiometricsHandler(instance, biometricsHandlerProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector; no provider is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<PayrollAdminFragment> create(
      Provider<SharedActivityContract> rolePickerActivityContractProvider,
      Provider<SharedActivityContract> gusBottomSheetActivityContractProvider,
      Provider<GustoNetwork> gustoNetworkProvider,
      Provider<CustomTabHandler> customTabHandlerProvider,
      Provider<IBiometricsHandler> biometricsHandlerProvider) {
    return new PayrollAdminFragment_MembersInjector(rolePickerActivityContractProvider, gusBottomSheetActivityContractProvider, gustoNetworkProvider, customTabHandlerProvider, biometricsHandlerProvider);
  }

  /**
   * Plain field assignment with no null check: a null argument overwrites the field with null, and
   * repeated calls replace the earlier value.
   */
  public static void injectRolePickerActivityContract(PayrollAdminFragment instance,
      SharedActivityContract rolePickerActivityContract) {
    instance.rolePickerActivityContract = rolePickerActivityContract;
  }

  public static void injectGusBottomSheetActivityContract(PayrollAdminFragment instance,
      SharedActivityContract gusBottomSheetActivityContract) {
    instance.gusBottomSheetActivityContract = gusBottomSheetActivityContract;
  }

  /**
   * The setters assign the fragment's fields without accessors, so those fields must be visible
   * from this package.
   */
  public static void injectGustoNetwork(PayrollAdminFragment instance, GustoNetwork gustoNetwork) {
    instance.gustoNetwork = gustoNetwork;
  }

  public static void injectCustomTabHandler(PayrollAdminFragment instance,
      CustomTabHandler customTabHandler) {
    instance.customTabHandler = customTabHandler;
  }

  public static void injectBiometricsHandler(PayrollAdminFragment instance,
      IBiometricsHandler biometricsHandler) {
    instance.biometricsHandler = biometricsHandler;
  }
}
