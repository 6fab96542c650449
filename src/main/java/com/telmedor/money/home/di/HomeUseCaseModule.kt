/*
 * Dagger module that makes `UserVerificationStateUseCaseImpl` the object injected wherever
 * `UserVerificationStateUseCase` is requested by Home code.
 */
package com.telmedor.money.home.di

import com.telmedor.money.home.domain.UserVerificationStateUseCase
import com.telmedor.money.home.domain.UserVerificationStateUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class HomeUseCaseModule {

    @Binds
    abstract fun bindUserVerificationStateUseCase(userVerificationStateUseCase: UserVerificationStateUseCaseImpl): UserVerificationStateUseCase
}
