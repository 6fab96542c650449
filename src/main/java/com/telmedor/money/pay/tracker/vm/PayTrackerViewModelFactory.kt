/*
 * Builds a PayTrackerViewModel for the ViewModelProvider by wiring three use cases by hand: the
 * pay-tracker use case, the earned-wage-access offering use case and the banking onboarding status
 * use case. Each use case sits over a repository fed by the network service's require(). A request
 * for any other class throws, so callers must ask for PayTrackerViewModel or one of its
 * supertypes.
 */
package com.telmedor.money.pay.tracker.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.data.EarnedWageAccessRepositoryImpl
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCaseImpl
import com.telmedor.money.pay.tracker.domain.PayTrackerUseCaseImpl
import com.telmedor.money.pay.tracker.model.PayTrackerRepositoryImpl

class PayTrackerViewModelFactory : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, but it holds because the branch runs only when T is
     * PayTrackerViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is PayTrackerViewModel itself or a supertype
        // such as ViewModel, so asking for ViewModel::class.java also returns a
        // PayTrackerViewModel.
        if (modelClass.isAssignableFrom(PayTrackerViewModel::class.java)) {
            // Every call builds fresh use case and repository objects. The two banking
            // repositories get only the io() dispatcher, while the pay-tracker use case and the
            // view model get the whole dispatcher provider.
            return PayTrackerViewModel(
                paytrackerUseCase =
                    PayTrackerUseCaseImpl(
                        repository = PayTrackerRepositoryImpl(GustoNetwork.require()),
                        dispatchers = DefaultDispatcherProvider
                    ),
                getEarnedWageAccessOfferingUseCase =
                    GetEarnedWageAccessOfferingUseCaseImpl(
                        repo =
                            EarnedWageAccessRepositoryImpl(
                                apolloService = GustoNetwork.require(),
                                dispatcher = DefaultDispatcherProvider.io()
                            )
                    ),
                getOnboardingStatus =
                    GetBankingProductOnboardingStatusUseCaseImpl(
                        repo =
                            ConsumerBankingProgramDetailsRepositoryImpl(
                                apolloService = GustoNetwork.require(),
                                dispatcher = DefaultDispatcherProvider.io()
                            )
                    ),
                dispatcher = DefaultDispatcherProvider
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
