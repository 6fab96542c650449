/*
 * Builds the home view model by hand, wiring its repositories, use cases and analytics from
 * app-wide services fetched with require() and from the default dispatcher provider. It accepts
 * only GustoHomeViewModel or a type that class can be assigned to, and any other class throws.
 * Each call creates one home repository and one onboarding-status use case and shares them between
 * the view model and the user verification use case, so both work on the same instances.
 */
package com.telmedor.money.home.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCaseImpl
import com.telmedor.foundation.login.domain.ResolveNEOResultUseCaseImpl
import com.telmedor.foundation.login.model.NetworkLoginRepository
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.preferences.di.SharedPreferencesModule
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCaseImpl
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.lifeAfterGustoSurfaceDelegate
import com.telmedor.money.banking.roundUpSavings.analytics.RoundUpSavingsAnalyticsImpl
import com.telmedor.money.home.analytics.HomeAnalytics
import com.telmedor.money.home.domain.UserVerificationStateUseCaseImpl
import com.telmedor.money.home.model.HomePreferencesRepositoryImpl
import com.telmedor.money.home.model.NetworkHomeRepository

/**
 * The context is used only to reach its application context and to open the secure shared
 * preferences.
 */
class GustoHomeViewModelFactory(private val context: Context) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also lets a request for a supertype such as ViewModel pass, because the
        // created object is still of that type; the unchecked cast on return relies on this check.
        if (!modelClass.isAssignableFrom(GustoHomeViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Shared by the view model and the user verification use case
        val repository = NetworkHomeRepository(
            apolloService = GustoNetwork.require(),
            dispatchers = DefaultDispatcherProvider
        )
        // Built once because both the view model and the verification use case take it; creating
        // two would give them separate login repositories.
        val requestOnboardingStatusUseCase = RequestOnboardingStatusUseCaseImpl(
            loginRepository = NetworkLoginRepository(
                httpService = GustoNetwork.require(),
                apolloService = GustoNetwork.require(),
                dispatchers = DefaultDispatcherProvider
            )
        )
        // The view model gets the application context rather than the passed context, and the cast
        // assumes that context is an Application, as it is on Android.
        return GustoHomeViewModel(
            app = context.applicationContext as Application,
            dispatchers = DefaultDispatcherProvider,
            repo = repository,
            homeAnalytics = HomeAnalytics(analytics = GustoAnalytics.require()),
            pushAnalytics = PushNotificationsCatalog.require(),
            roundUpAnalytics = RoundUpSavingsAnalyticsImpl(),
            bankingAccountsUseCase = ConsumerBankingAccountsUseCaseImpl(
                repo = ConsumerBankingAccountsRepositoryImpl(
                    apolloService = GustoNetwork.require()
                )
            ),
            accountRepo = AccountRepository.require(),
            bankingProgramDetailsUseCase = ConsumerBankingProgramDetailsUseCaseImpl(
                repo = ConsumerBankingProgramDetailsRepositoryImpl(
                    apolloService = GustoNetwork.require(),
                    dispatcher = DefaultDispatcherProvider.io()
                )
            ),
            requestOnboardingStatusUseCase = requestOnboardingStatusUseCase,
            resolveNEOResultUseCase = ResolveNEOResultUseCaseImpl(),
            userVerificationStateUseCase = UserVerificationStateUseCaseImpl(
                homeRepository = repository,
                homePrefsRepository = HomePreferencesRepositoryImpl(
                    securePrefs = SharedPreferencesModule()
                        .provideSecureSharedPreferences(
                            context = context,
                            dispatchers = DefaultDispatcherProvider
                        ),
                    dispatchers = DefaultDispatcherProvider
                ),
                requestOnboardingStatusUseCase = requestOnboardingStatusUseCase
            ),
            gustoAnalytics = GustoAnalytics.require(),
            lifeAfterGusto = lifeAfterGustoSurfaceDelegate()
        ) as T
    }
}
