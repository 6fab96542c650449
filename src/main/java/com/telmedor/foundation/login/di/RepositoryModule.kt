/*
 * Maps the login domain and data interfaces to their concrete classes in the singleton component.
 * Code that asks for the URL resolver, auth repository or security repository interface receives
 * these implementations. Swapping an implementation only requires changing the parameter type
 * here.
 */
package com.telmedor.foundation.login.di

import com.telmedor.foundation.login.domain.UniversalUrlResolver
import com.telmedor.foundation.login.domain.UniversalUrlResolverImpl
import com.telmedor.foundation.login.model.AuthRepository
import com.telmedor.foundation.login.model.NetworkAuthRepository
import com.telmedor.foundation.login.model.SecurityRepository
import com.telmedor.foundation.login.model.SecurityRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModule {
    @Binds
    abstract fun bindsUniversalUrlResolver(universalUrlImpl: UniversalUrlResolverImpl): UniversalUrlResolver

    /**
     * The network-backed repository is the single AuthRepository binding, so no other
     * implementation can be added without a qualifier.
     */
    @Binds
    abstract fun bindsAuthRepository(networkAuthRepository: NetworkAuthRepository): AuthRepository

    @Binds
    abstract fun bindsSecurityRepository(securityRepositoryImpl: SecurityRepositoryImpl): SecurityRepository
}
