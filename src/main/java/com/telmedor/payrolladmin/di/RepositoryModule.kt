/*
 * Dagger module binding ErRoutesRepository to ErRoutesRepositoryImpl, which Dagger must be able to
 * construct on its own.
 */
package com.telmedor.payrolladmin.di

import com.telmedor.payrolladmin.data.ErRoutesRepository
import com.telmedor.payrolladmin.data.ErRoutesRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun bindsErRoutesRepository(
        repo: ErRoutesRepositoryImpl
    ): ErRoutesRepository
}
