/*
 * Supplies RiskAuthManagerImpl to Dagger. The factory keeps six providers: a coroutine scope, the
 * auth-challenge reader, the push-auth updater, the account-lock and log-out use cases, and the
 * environment provider. On get it resolves each one and hands them to the constructor through
 * newInstance. The constructor is private, so instances come only from create. newInstance is
 * public and static, so the manager can also be built from dependencies that are already resolved,
 * without any provider.
 */
package com.telmedor.risk;

import com.telmedor.environment.ApplicationEnvironmentProvider;
import com.telmedor.foundation.login.domain.LogOutUseCase;
import com.telmedor.risk.domain.GetLatestAuthChallenge;
import com.telmedor.risk.domain.LockAccountUseCase;
import com.telmedor.risk.domain.UpdatePushAuthUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RiskAuthManagerImpl_Factory implements Factory<RiskAuthManagerImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<GetLatestAuthChallenge> getLatestAuthChallengeProvider;

  private final Provider<UpdatePushAuthUseCase> updatePushAuthUseCaseProvider;

  private final Provider<LockAccountUseCase> lockAccountUseCaseProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  /**
   * Despite its name, this field is a Dagger Provider wrapping ApplicationEnvironmentProvider, so
   * calling get on it yields that environment provider object rather than an environment.
   */
  private final Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider;

  private RiskAuthManagerImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<GetLatestAuthChallenge> getLatestAuthChallengeProvider,
      Provider<UpdatePushAuthUseCase> updatePushAuthUseCaseProvider,
      Provider<LockAccountUseCase> lockAccountUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider) {
    this.scopeProvider = scopeProvider;
    this.getLatestAuthChallengeProvider = getLatestAuthChallengeProvider;
    this.updatePushAuthUseCaseProvider = updatePushAuthUseCaseProvider;
    this.lockAccountUseCaseProvider = lockAccountUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  @Override
  public RiskAuthManagerImpl get() {
    // The six providers are resolved left to right in the constructor's parameter order. A new
    // manager is constructed on every call to get, so any single shared manager depends on caching
    // outside this class.
    return newInstance(scopeProvider.get(), getLatestAuthChallengeProvider.get(), updatePushAuthUseCaseProvider.get(), lockAccountUseCaseProvider.get(), logOutUseCaseProvider.get(), applicationEnvironmentProvider.get());
  }

  public static RiskAuthManagerImpl_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<GetLatestAuthChallenge> getLatestAuthChallengeProvider,
      Provider<UpdatePushAuthUseCase> updatePushAuthUseCaseProvider,
      Provider<LockAccountUseCase> lockAccountUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider) {
    return new RiskAuthManagerImpl_Factory(scopeProvider, getLatestAuthChallengeProvider, updatePushAuthUseCaseProvider, lockAccountUseCaseProvider, logOutUseCaseProvider, applicationEnvironmentProvider);
  }

  public static RiskAuthManagerImpl newInstance(CoroutineScope scope,
      GetLatestAuthChallenge getLatestAuthChallenge,
      UpdatePushAuthUseCase updatePushAuthUseCase, LockAccountUseCase lockAccountUseCase,
      LogOutUseCase logOutUseCase,
      ApplicationEnvironmentProvider applicationEnvironmentProvider) {
    return new RiskAuthManagerImpl(scope, getLatestAuthChallenge, updatePushAuthUseCase, lockAccountUseCase, logOutUseCase, applicationEnvironmentProvider);
  }
}
