/*
 * Maps each risk interface to its implementation for Dagger. Only the RiskAuthManager binding is
 * scoped as a singleton, so its challenge flows and state are shared by every caller in the
 * component. The three use-case bindings are unscoped, so each injection point gets a new
 * implementation instance.
 */
package com.telmedor.risk.di

import com.telmedor.risk.RiskAuthManager
import com.telmedor.risk.RiskAuthManagerImpl
import com.telmedor.risk.domain.GetLatestAuthChallenge
import com.telmedor.risk.domain.GetLatestAuthChallengeImpl
import com.telmedor.risk.domain.LockAccountUseCase
import com.telmedor.risk.domain.LockAccountUseCaseImpl
import com.telmedor.risk.domain.UpdatePushAuthUseCase
import com.telmedor.risk.domain.UpdatePushAuthUseCaseImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class RiskSingletonUseCaseModule {
    @Binds
    @Singleton
    abstract fun bindRiskAuthManager(implementation: RiskAuthManagerImpl): RiskAuthManager

    @Binds
    abstract fun bindGetLatestPushAuthTransactionUseCase(getLatestMobilePushAuthTransactionUseCase: GetLatestAuthChallengeImpl): GetLatestAuthChallenge

    @Binds
    abstract fun bindLockAccountUseCase(lockAccountUseCase: LockAccountUseCaseImpl): LockAccountUseCase

    @Binds
    abstract fun bindUpdatePushAuthTransactionUseCase(updateMobilePushAuthTransactionUseCase: UpdatePushAuthUseCaseImpl): UpdatePushAuthUseCase
}
