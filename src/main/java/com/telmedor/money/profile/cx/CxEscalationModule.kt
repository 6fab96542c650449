package com.telmedor.money.profile.cx

import com.telmedor.cxsupport.orca.OrcaBaseUrlProvider
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.guschat.view.CxEscalationPreparer
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Support escalation from the assistant chat: the preparer of the chosen channel and the base URL
 * of the prediction service (the current environment's).
 */
@Module
abstract class CxEscalationModule {

    @Binds
    abstract fun bindCxEscalationPreparer(impl: CxEscalationPreparerImpl): CxEscalationPreparer

    companion object {
        @Provides
        fun provideOrcaBaseUrlProvider(env: ApplicationEnvironmentProvider): OrcaBaseUrlProvider =
            object : OrcaBaseUrlProvider {
                // Read on each request, so a switched environment is followed.
                override fun baseUrl(): String = env.currentEnvironment().networkConfig.baseUrl
            }
    }
}
