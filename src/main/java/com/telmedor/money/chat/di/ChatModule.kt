/*
 * Dagger module that binds the chat verification repository and the identity token provider
 * interfaces to their implementations. Both are singletons, so every injection shares one
 * repository, and the provider gets that repository through its injected constructor.
 */
package com.telmedor.money.chat.di

import com.telmedor.foundation.inappmessenger.SalesforceIdentityTokenProvider
import com.telmedor.money.chat.domain.SalesforceIdentityTokenProviderImpl
import com.telmedor.money.chat.model.SalesforceUserVerificationRepository
import com.telmedor.money.chat.model.SalesforceUserVerificationRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class ChatModule {
    @Binds
    @Singleton
    abstract fun bindSalesforceUserVerificationRepository(
        impl: SalesforceUserVerificationRepositoryImpl
    ): SalesforceUserVerificationRepository

    @Binds
    @Singleton
    abstract fun bindSalesforceIdentityTokenProvider(
        impl: SalesforceIdentityTokenProviderImpl
    ): SalesforceIdentityTokenProvider
}
