/*
 * Creates IntroductionViewModel for a ViewModelProvider. It wires in a network-backed extras
 * repository, built from the Apollo service and the onboarding chapter repository that the
 * Application supplies, and uses the default dispatchers for both.
 */
package com.telmedor.money.neo.extras.vm

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepositoryProvider
import com.telmedor.money.neo.extras.model.NetworkIntroExtrasRepository

class IntroductionViewModelFactory(
    private val app: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when the requested class is IntroductionViewModel or one of its supertypes.
        // Any other class falls through to the exception below.
        if (modelClass.isAssignableFrom(IntroductionViewModel::class.java)) {
            // The Application must implement OnboardingChapterRepositoryProvider, and
            // GustoNetwork.require() must return an ApolloService. If either does not hold, these
            // casts throw ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val onboardingRepo = (app as OnboardingChapterRepositoryProvider)
                .provideOnboardingChapterRepositoryInstance()
            return IntroductionViewModel(
                app,
                NetworkIntroExtrasRepository(
                    GustoNetwork.require() as ApolloService,
                    onboardingRepo,
                    DefaultDispatcherProvider
                ),
                DefaultDispatcherProvider
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
