/*
 * Builds OnboardingChecklistViewModel by hand, because its constructor needs collaborators that
 * the default factory cannot supply. The application context must implement
 * OnboardingChapterRepositoryProvider. The repository it provides is shared by the view model and
 * by both checklist use cases. A single Apollo service backs both the banking program details
 * repository and the referral attribution repository.
 */
package com.telmedor.money.neo.checklist.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.data.SpendingReferralAttributionRepositoryImpl
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCaseImpl
import com.telmedor.money.neo.checklist.domain.FetchOnboardingChaptersUseCaseImpl
import com.telmedor.money.neo.checklist.domain.MarkReviewOnboardingCompleteUseCaseImpl
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepositoryProvider

/**
 * Manual factory for [OnboardingChecklistViewModel] that wires it against a chapter repository
 * resolved from [OnboardingChapterRepositoryProvider]. The application must implement the
 * provider.
 */
class OnboardingChecklistViewModelFactory(
    private val context: Context,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes when the requested class is OnboardingChecklistViewModel or one
        // of its supertypes, so a request for ViewModel itself is also accepted.
        if (!modelClass.isAssignableFrom(OnboardingChecklistViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        val application = context.applicationContext as Application
        // Throws ClassCastException if the application does not implement the provider, since
        // there is no fallback repository.
        val provider = application as OnboardingChapterRepositoryProvider
        val repo = provider.provideOnboardingChapterRepositoryInstance()
        // Also throws ClassCastException if the registered network is not an ApolloService.
        val apollo = GustoNetwork.require() as ApolloService
        // The unchecked cast does not fail here, because the check above ensures that T is the
        // built class or a supertype of it.
        @Suppress("UNCHECKED_CAST")
        return OnboardingChecklistViewModel(
            app = application,
            dispatchers = DefaultDispatcherProvider,
            repo = repo,
            fetchOnboardingChaptersUseCase = FetchOnboardingChaptersUseCaseImpl(repo),
            markReviewOnboardingCompleteUseCase = MarkReviewOnboardingCompleteUseCaseImpl(repo),
            getBankingProductOnboardingStatusUseCase = GetBankingProductOnboardingStatusUseCaseImpl(
                repo = ConsumerBankingProgramDetailsRepositoryImpl(
                    apolloService = apollo,
                    dispatcher = DefaultDispatcherProvider.io(),
                ),
            ),
            spendingReferralAttributionRepository = SpendingReferralAttributionRepositoryImpl(apollo),
            analytics = NEOAnalytics(GustoAnalytics.require()),
        ) as T
    }
}
