/*
 * Gives Dagger one shared AccountRepository, taken from AccountRepository.require() and reused
 * afterwards.
 */
package com.telmedor.foundation.session.di

import com.telmedor.foundation.session.AccountRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {
    @Provides
    @Singleton
    fun providesAccountRepository(): AccountRepository = AccountRepository.require()
}
