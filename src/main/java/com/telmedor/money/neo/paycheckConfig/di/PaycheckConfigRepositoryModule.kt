/*
 * Binds PaycheckConfigurationRepo to its network implementation for injection.
 */
package com.telmedor.money.neo.paycheckConfig.di

import com.telmedor.money.neo.paycheckConfig.model.NetworkPaycheckConfigurationRepo
import com.telmedor.money.neo.paycheckConfig.model.PaycheckConfigurationRepo
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class PaycheckConfigRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindPaycheckConfigurationRepo(impl: NetworkPaycheckConfigurationRepo): PaycheckConfigurationRepo
}
