/*
 * Supplies the More-menu analytics catalog by wrapping the analytics require() result. Because it
 * is unscoped, Dagger calls it for each injection.
 */
package com.telmedor.money.moreMenu.di

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.moreMenu.catalog.MobileMenuMoreCatalog
import dagger.Module
import dagger.Provides

@Module
object MoreMenuProvisionModule {

    @Provides
    fun provideMoreMenuAnalytics(): MobileMenuMoreCatalog = MobileMenuMoreCatalog.require(GustoAnalytics.require())
}
