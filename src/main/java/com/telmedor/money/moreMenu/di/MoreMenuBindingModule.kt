/*
 * Binds the provider interface to RealMoreMenuFeatureProvider, so injecting
 * MoreMenuFeatureProvider yields the @Inject-constructed implementation.
 */
package com.telmedor.money.moreMenu.di

import com.telmedor.money.moreMenu.data.MoreMenuFeatureProvider
import com.telmedor.money.moreMenu.data.RealMoreMenuFeatureProvider
import dagger.Binds
import dagger.Module

@Module
abstract class MoreMenuBindingModule {

    @Binds
    abstract fun bindMoreMenuFeatureProvider(impl: RealMoreMenuFeatureProvider): MoreMenuFeatureProvider
}
