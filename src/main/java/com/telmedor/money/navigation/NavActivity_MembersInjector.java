/*
 * Fills the six dependency fields of a NavActivity by assigning each one straight into the
 * activity, so those fields must be visible from this package. The factory method create stores
 * one Provider per field. injectMembers later takes a value from every provider and hands it to
 * the matching static setter, and other code can also call those setters on their own. Nothing
 * here checks for null, so a provider that returns null leaves that field null.
 */
package com.telmedor.money.navigation;

import com.telmedor.android.launchers.SharedActivityContract;
import com.telmedor.foundation.inappmessenger.InAppMessenger;
import com.telmedor.foundation.roleswitcher.domain.FindRoleUseCase;
import com.telmedor.foundation.roleswitcher.domain.SwitchRoleUseCase;
import com.telmedor.manifest.api.ManifestDeepLinkHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NavActivity_MembersInjector implements MembersInjector<NavActivity> {
  /**
   * Two providers of the same SharedActivityContract type are told apart only by the constructor
   * argument that fed them, so swapping the first two arguments of create would silently swap the
   * role picker and neo contracts.
   */
  private final Provider<SharedActivityContract> rolePickerActivityContractProvider;

  private final Provider<SharedActivityContract> neoActivityContractProvider;

  private final Provider<InAppMessenger> inAppMessengerProvider;

  private final Provider<SwitchRoleUseCase> switchRoleUseCaseProvider;

  private final Provider<FindRoleUseCase> findRoleUseCaseProvider;

  private final Provider<ManifestDeepLinkHolder> manifestDeepLinkHolderProvider;

  /**
   * Private, so instances come only from create; the arguments are stored as they are, with no
   * null checks.
   */
  private NavActivity_MembersInjector(
      Provider<SharedActivityContract> rolePickerActivityContractProvider,
      Provider<SharedActivityContract> neoActivityContractProvider,
      Provider<InAppMessenger> inAppMessengerProvider,
      Provider<SwitchRoleUseCase> switchRoleUseCaseProvider,
      Provider<FindRoleUseCase> findRoleUseCaseProvider,
      Provider<ManifestDeepLinkHolder> manifestDeepLinkHolderProvider) {
    this.rolePickerActivityContractProvider = rolePickerActivityContractProvider;
    this.neoActivityContractProvider = neoActivityContractProvider;
    this.inAppMessengerProvider = inAppMessengerProvider;
    this.switchRoleUseCaseProvider = switchRoleUseCaseProvider;
    this.findRoleUseCaseProvider = findRoleUseCaseProvider;
    this.manifestDeepLinkHolderProvider = manifestDeepLinkHolderProvider;
  }

  @Override
  public void injectMembers(NavActivity instance) {
    injectRolePickerActivityContract(instance, rolePickerActivityContractProvider.get());
    injectNeoActivityContract(instance, neoActivityContractProvider.get());
    injectInAppMessenger(instance, inAppMessengerProvider.get());
    injectSwitchRoleUseCase(instance, switchRoleUseCaseProvider.get());
    injectFindRoleUseCase(instance, findRoleUseCaseProvider.get());
    injectManifestDeepLinkHolder(instance, manifestDeepLinkHolderProvider.get());
  }

  public static MembersInjector<NavActivity> create(
      Provider<SharedActivityContract> rolePickerActivityContractProvider,
      Provider<SharedActivityContract> neoActivityContractProvider,
      Provider<InAppMessenger> inAppMessengerProvider,
      Provider<SwitchRoleUseCase> switchRoleUseCaseProvider,
      Provider<FindRoleUseCase> findRoleUseCaseProvider,
      Provider<ManifestDeepLinkHolder> manifestDeepLinkHolderProvider) {
    return new NavActivity_MembersInjector(rolePickerActivityContractProvider, neoActivityContractProvider, inAppMessengerProvider, switchRoleUseCaseProvider, findRoleUseCaseProvider, manifestDeepLinkHolderProvider);
  }

  /**
   * The static setters let code inject a single field without building this injector; each is a
   * bare field assignment that overwrites any earlier value.
   */
  public static void injectRolePickerActivityContract(NavActivity instance,
      SharedActivityContract rolePickerActivityContract) {
    instance.rolePickerActivityContract = rolePickerActivityContract;
  }

  public static void injectNeoActivityContract(NavActivity instance,
      SharedActivityContract neoActivityContract) {
    instance.neoActivityContract = neoActivityContract;
  }

  public static void injectInAppMessenger(NavActivity instance, InAppMessenger inAppMessenger) {
    instance.inAppMessenger = inAppMessenger;
  }

  public static void injectSwitchRoleUseCase(NavActivity instance,
      SwitchRoleUseCase switchRoleUseCase) {
    instance.switchRoleUseCase = switchRoleUseCase;
  }

  public static void injectFindRoleUseCase(NavActivity instance, FindRoleUseCase findRoleUseCase) {
    instance.findRoleUseCase = findRoleUseCase;
  }

  public static void injectManifestDeepLinkHolder(NavActivity instance,
      ManifestDeepLinkHolder manifestDeepLinkHolder) {
    instance.manifestDeepLinkHolder = manifestDeepLinkHolder;
  }
}
