package com.telmedor.todo.di

import com.telmedor.todo.usecase.DismissTodosUseCase
import com.telmedor.todo.usecase.DismissTodosUseCaseImpl
import com.telmedor.todo.usecase.GetMobileCompatibleTodosUseCase
import com.telmedor.todo.usecase.GetMobileCompatibleTodosUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class UseCaseModule {

    /**
     * These bindings are unscoped, so each injection gets a new implementation instance.
     */
    @Binds
    abstract fun bindGetMobileCompatibleTodosUseCase(
        impl: GetMobileCompatibleTodosUseCaseImpl
    ): GetMobileCompatibleTodosUseCase

    @Binds
    abstract fun bindDismissTodosUseCase(impl: DismissTodosUseCaseImpl): DismissTodosUseCase
}
