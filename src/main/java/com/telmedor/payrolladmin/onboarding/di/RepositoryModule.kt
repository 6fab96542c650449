/*
 * Binds the two onboarding repository interfaces to their implementations, so Dagger hands out the
 * implementation wherever an interface is requested.
 */
package com.telmedor.payrolladmin.onboarding.di

import com.telmedor.payrolladmin.onboarding.data.ErOnboardingRoutesRepository
import com.telmedor.payrolladmin.onboarding.data.ErOnboardingRoutesRepositoryImpl
import com.telmedor.payrolladmin.onboarding.model.ErOnboardingRepository
import com.telmedor.payrolladmin.onboarding.model.ErOnboardingRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class RepositoryModule {

    /**
     * With no scope annotation here, the instance's lifetime follows whatever scope the
     * implementation class declares.
     */
    @Binds
    internal abstract fun bindErOnboardingRepository(
        impl: ErOnboardingRepositoryImpl
    ): ErOnboardingRepository

    /**
     * Routes WebView configuration lookups to the loader that tries the flag first and then the
     * bundled file.
     */
    @Binds
    internal abstract fun bindErOnboardingRoutesRepository(
        impl: ErOnboardingRoutesRepositoryImpl,
    ): ErOnboardingRoutesRepository
}
