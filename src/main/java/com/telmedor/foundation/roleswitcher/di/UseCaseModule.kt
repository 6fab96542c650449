/*
 * Dagger module that binds the role use case interfaces to their implementations with @Binds.
 * Injecting GetUserRolesUseCase or UpdateUserRoleUseCase yields the matching Impl class, which the
 * graph must be able to build itself.
 */
package com.telmedor.foundation.roleswitcher.di

import com.telmedor.foundation.roleswitcher.domain.GetUserRolesUseCase
import com.telmedor.foundation.roleswitcher.domain.GetUserRolesUseCaseImpl
import com.telmedor.foundation.roleswitcher.domain.UpdateUserRoleUseCase
import com.telmedor.foundation.roleswitcher.domain.UpdateUserRoleUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class UseCaseModule {
  @Binds
  abstract fun bindsGetUserRolesUseCase(getUserRolesUseCase: GetUserRolesUseCaseImpl): GetUserRolesUseCase

  @Binds
  abstract fun bindsUpdateUserRoleUseCase(updateUserRoleUseCase: UpdateUserRoleUseCaseImpl): UpdateUserRoleUseCase
}
