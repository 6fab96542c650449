package com.telmedor.foundation.roleswitcher.di

import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.foundation.roleswitcher.contract.RolePickerActivityContractImpl
import dagger.Module
import dagger.Provides

@Module
internal object LauncherModule {

  /**
   * Unscoped, so each injection gets a new contract instance.
   */
  @Provides
  fun provideRolePickerActivityContract(): SharedActivityContract = RolePickerActivityContractImpl()
}
