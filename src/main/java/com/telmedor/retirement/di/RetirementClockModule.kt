/*
 * Supplies one UTC system clock under the "RetirementClock" qualifier.
 */
package com.telmedor.retirement.di

import dagger.Module
import dagger.Provides
import java.time.Clock
import javax.inject.Named
import javax.inject.Singleton

@Module
object RetirementClockModule {
    @Provides
    @Singleton
    @Named("RetirementClock")
    fun provideRetirementClock(): Clock = Clock.systemUTC()
}
