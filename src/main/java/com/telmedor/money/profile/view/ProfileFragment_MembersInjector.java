/*
 * Fills two fields of a ProfileFragment: an ApplicationEnvironmentProvider and a
 * SharedActivityContract. create stores one provider for each, and injectMembers resolves them and
 * passes the values to the two static inject methods. Those methods assign the fragment's fields
 * directly, so both fields must be non-private and visible within this package.
 */
package com.telmedor.money.profile.view;

import com.telmedor.android.launchers.SharedActivityContract;
import com.telmedor.environment.ApplicationEnvironmentProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Despite its name matching the fragment field, this is the Dagger provider; the fragment's
   * envConfigProvider field receives the resolved ApplicationEnvironmentProvider, not this
   * wrapper.
   */
  private final Provider<ApplicationEnvironmentProvider> envConfigProvider;

  private final Provider<SharedActivityContract> rolePickerActivityContractProvider;

  private ProfileFragment_MembersInjector(
      Provider<ApplicationEnvironmentProvider> envConfigProvider,
      Provider<SharedActivityContract> rolePickerActivityContractProvider) {
    this.envConfigProvider = envConfigProvider;
    this.rolePickerActivityContractProvider = rolePickerActivityContractProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The environment is set before the activity contract; each value is fetched fresh from its
    // provider on every injection.
    injectEnvConfigProvider(instance, envConfigProvider.get());
    injectRolePickerActivityContract(instance, rolePickerActivityContractProvider.get());
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ApplicationEnvironmentProvider> envConfigProvider,
      Provider<SharedActivityContract> rolePickerActivityContractProvider) {
    return new ProfileFragment_MembersInjector(envConfigProvider, rolePickerActivityContractProvider);
  }

  /**
   * Assigns the resolved environment to the fragment's envConfigProvider field, replacing any
   * earlier value.
   */
  public static void injectEnvConfigProvider(ProfileFragment instance,
      ApplicationEnvironmentProvider envConfigProvider) {
    instance.envConfigProvider = envConfigProvider;
  }

  /**
   * The SharedActivityContract resolved here lands in the fragment field named
   * rolePickerActivityContract.
   */
  public static void injectRolePickerActivityContract(ProfileFragment instance,
      SharedActivityContract rolePickerActivityContract) {
    instance.rolePickerActivityContract = rolePickerActivityContract;
  }
}
