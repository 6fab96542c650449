/*
 * Dagger module that maps six use-case interfaces to their implementations, so consumers depend
 * only on the interfaces. Each @Binds method only declares a mapping. Dagger builds the Impl class
 * itself, so every Impl must be constructible by Dagger, for instance through an @Inject
 * constructor. Binding an interface twice in the same component is a Dagger error, so each
 * interface appears here once.
 */
package com.telmedor.payrolladmin.di

import com.telmedor.payrolladmin.domain.ERNativeDeeplinkResolverUseCase
import com.telmedor.payrolladmin.domain.ERNativeDeeplinkResolverUseCaseImpl
import com.telmedor.payrolladmin.domain.ERUnifiedDeeplinkResolverUseCase
import com.telmedor.payrolladmin.domain.ERUnifiedDeeplinkResolverUseCaseImpl
import com.telmedor.payrolladmin.domain.GetPayrollSurveyViewedUseCase
import com.telmedor.payrolladmin.domain.GetPayrollSurveyViewedUseCaseImpl
import com.telmedor.payrolladmin.domain.GetPromptEventUseCase
import com.telmedor.payrolladmin.domain.GetPromptEventUseCaseImpl
import com.telmedor.payrolladmin.domain.MarkPayrollSurveyViewedUseCase
import com.telmedor.payrolladmin.domain.MarkPayrollSurveyViewedUseCaseImpl
import com.telmedor.payrolladmin.domain.SetupErRoutesUseCase
import com.telmedor.payrolladmin.domain.SetupErRoutesUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UseCaseModule {
    @Binds
    abstract fun bindsGetPayrollSurveyViewedUseCase(
        getPayrollSurveyViewedUseCase: GetPayrollSurveyViewedUseCaseImpl
    ): GetPayrollSurveyViewedUseCase

    @Binds
    abstract fun bindsMarkPayrollSurveyViewedUseCase(
        markPayrollSurveyViewedUseCase: MarkPayrollSurveyViewedUseCaseImpl
    ): MarkPayrollSurveyViewedUseCase

    @Binds
    abstract fun bindsGetPromptEventUseCase(
        getPayrollPromptEventUseCase: GetPromptEventUseCaseImpl
    ): GetPromptEventUseCase

    @Binds
    abstract fun bindsERNativeDeeplinkResolverUseCase(
        erNativeDeeplinkResolverUseCase: ERNativeDeeplinkResolverUseCaseImpl
    ): ERNativeDeeplinkResolverUseCase

    @Binds
    abstract fun bindsERUnifiedDeeplinkResolverUseCase(
        unifiedDeeplinkResolverUseCase: ERUnifiedDeeplinkResolverUseCaseImpl
    ): ERUnifiedDeeplinkResolverUseCase

    /**
     * Internal limits who can see this method, but the binding still joins the graph of any
     * component that includes this module.
     */
    @Binds
    internal abstract fun bindsSetupErRoutesUseCase(
        setupErRoutesUseCase: SetupErRoutesUseCaseImpl
    ): SetupErRoutesUseCase
}
