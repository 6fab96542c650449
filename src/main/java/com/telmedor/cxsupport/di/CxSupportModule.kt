/*
 * Dagger module that maps the support feature's interfaces to their implementations, so callers
 * depend only on the interfaces. The two repositories are scoped and share one instance per
 * component. Each use case gets a new instance at every injection. The hoop override source is
 * declared optional and is not bound here.
 */
package com.telmedor.cxsupport.di

import com.telmedor.cxsupport.foundation.GetCxChannelOptionsUseCase
import com.telmedor.cxsupport.foundation.GetCxChannelOptionsUseCaseImpl
import com.telmedor.cxsupport.hoop.GetSupportInfoUseCase
import com.telmedor.cxsupport.hoop.GetSupportInfoUseCaseImpl
import com.telmedor.cxsupport.hoop.HoopOverrideSource
import com.telmedor.cxsupport.hoop.SupportHoopRepository
import com.telmedor.cxsupport.hoop.SupportHoopRepositoryImpl
import com.telmedor.cxsupport.orca.GetOrcaPredictionsUseCase
import com.telmedor.cxsupport.orca.GetOrcaPredictionsUseCaseImpl
import com.telmedor.cxsupport.orca.OrcaPredictionsRepository
import com.telmedor.cxsupport.orca.OrcaPredictionsRepositoryImpl
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class CxSupportModule {

    /**
     * Scoped, so every consumer in the component gets the same repository instance and any state
     * it holds.
     */
    @Binds
    @Singleton
    abstract fun bindSupportHoopRepository(
        impl: SupportHoopRepositoryImpl,
    ): SupportHoopRepository

    @Binds
    abstract fun bindGetSupportInfoUseCase(
        impl: GetSupportInfoUseCaseImpl,
    ): GetSupportInfoUseCase

    @Binds
    abstract fun bindGetOrcaPredictionsUseCase(
        impl: GetOrcaPredictionsUseCaseImpl,
    ): GetOrcaPredictionsUseCase

    @Binds
    abstract fun bindGetCxChannelOptionsUseCase(
        impl: GetCxChannelOptionsUseCaseImpl,
    ): GetCxChannelOptionsUseCase

    @Binds
    @Singleton
    abstract fun bindOrcaPredictionsRepository(
        impl: OrcaPredictionsRepositoryImpl,
    ): OrcaPredictionsRepository

    /**
     * Lets consumers inject Optional<HoopOverrideSource>, which is empty unless some module in the
     * component binds that type.
     */
    @BindsOptionalOf
    abstract fun bindOptionalHoopOverrideSource(): HoopOverrideSource

}
