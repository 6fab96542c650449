/*
 * Binds the two role use-case interfaces to their implementations, so Dagger supplies the Impl
 * classes wherever an interface is injected.
 */
package com.telmedor.foundation.session.di

import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCaseImpl
import com.telmedor.foundation.session.domain.ObserveCurrentRoleUseCase
import com.telmedor.foundation.session.domain.ObserveCurrentRoleUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UseCaseModule {

    /**
     * Neither the binding nor the Impl class is scoped, so each injection gets a new instance.
     */
    @Binds
    abstract fun bindCheckCurrentRoleUseCase(impl: CheckCurrentRoleUseCaseImpl): CheckCurrentRoleUseCase

    @Binds
    abstract fun bindObserveCurrentRoleUseCase(impl: ObserveCurrentRoleUseCaseImpl): ObserveCurrentRoleUseCase
}
