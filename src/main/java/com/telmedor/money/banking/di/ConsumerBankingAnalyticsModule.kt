/*
 * Binds three analytics interfaces to their Impl classes, each marked @Singleton, so a component
 * creates one Impl object per interface and shares it with every class that injects that
 * interface. Because the bindings are scoped, any component that installs this module must itself
 * be annotated @Singleton, or Dagger reports a scope mismatch at build time.
 */
package com.telmedor.money.banking.di

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalytics
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.lifeaftergusto.analytics.LifeAfterGustoAnalytics
import com.telmedor.money.banking.lifeaftergusto.analytics.LifeAfterGustoAnalyticsImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ConsumerBankingAnalyticsModule {
    @Singleton
    @Binds
    abstract fun bindLifeAfterGustoAnalytics(
        implementation: LifeAfterGustoAnalyticsImpl,
    ): LifeAfterGustoAnalytics

    @Singleton
    @Binds
    abstract fun bindEarnedWageAccessAnalytics(
        implementation: EarnedWageAccessAnalyticsImpl,
    ): EarnedWageAccessAnalytics

    @Singleton
    @Binds
    abstract fun bindODPExternalAccountOnboardingAnalytics(
        implementation: ODPExternalAccountOnboardingAnalyticsImpl,
    ): ODPExternalAccountOnboardingAnalytics
}
