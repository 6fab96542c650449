/*
 * Dagger module that provides RolePickerActivityContractImpl as the SharedActivityContract marked
 * with @RolePickerActivityContract. The provider is unscoped, so each injection gets a new
 * instance.
 */
package com.telmedor.foundation.roleswitcher.di

import com.telmedor.android.launchers.di.RolePickerActivityContract
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.foundation.roleswitcher.contract.RolePickerActivityContractImpl
import dagger.Module
import dagger.Provides

@Module
internal object LauncherModule {

  @Provides
  @RolePickerActivityContract
  fun provideRolePickerActivityContract(): SharedActivityContract = RolePickerActivityContractImpl()
}
