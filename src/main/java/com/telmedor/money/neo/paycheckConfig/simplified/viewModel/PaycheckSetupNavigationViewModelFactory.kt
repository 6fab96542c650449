/*
 * Builds the paycheck setup navigation view model for the lifecycle library's ViewModelProvider.
 * The constructor holds one use case or repository per dependency, each defaulting to a concrete
 * implementation wired to the shared GustoNetwork Apollo service and DefaultDispatcherProvider.
 * When the provider calls create, those held instances go into a new
 * PaycheckSetupNavigationViewModel, together with an eligibility tracker built inside create.
 * Tests or callers can replace any dependency through its named argument. experimentLab has no
 * default, so every caller must supply it, even as null.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.data.EarnedWageAccessRepositoryImpl
import com.telmedor.money.banking.data.EmployeeRepositoryImpl
import com.telmedor.money.banking.data.ReceivedCashAccountEligibilityTrackingRepositoryImpl
import com.telmedor.money.banking.data.SpendingAccountEventTrackingRepositoryImpl
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCaseImpl
import com.telmedor.money.banking.domain.useCase.TrackSpendingAccountEventUseCase
import com.telmedor.money.banking.domain.useCase.TrackSpendingAccountEventUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.HasExistingPaycheckSplitUseCase
import com.telmedor.money.banking.domain.useCase.accounts.HasExistingPaycheckSplitUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.GetEmployeeUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCaseImpl
import com.telmedor.money.neo.checklist.domain.FetchOnboardingChaptersUseCase
import com.telmedor.money.neo.checklist.domain.FetchOnboardingChaptersUseCaseImpl
import com.telmedor.money.neo.checklist.domain.TrackReceivedCashAccountEligibilityUseCaseImpl
import com.telmedor.money.neo.checklist.model.NetworkOnboardingChapterRepository
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository
import com.telmedor.money.neo.data.EmployeePaymentRepositoryImpl
import com.telmedor.money.neo.data.OnboardChapterRepositoryImpl
import com.telmedor.money.neo.data.entities.OnboardingChapterType
import com.telmedor.money.neo.paycheckConfig.model.NetworkPaycheckConfigurationRepo
import com.telmedor.money.neo.useCase.CompleteOnboardingChapterUseCase
import com.telmedor.money.neo.useCase.CompleteOnboardingChapterUseCaseImpl
import com.telmedor.money.neo.useCase.GetPaymentAccountsUseCase
import com.telmedor.money.neo.useCase.GetPaymentAccountsUseCaseImpl
import com.telmedor.money.neo.useCase.GetShortenedFlowDataUseCase
import com.telmedor.money.neo.useCase.GetShortenedFlowDataUseCaseImpl
import com.telmedor.money.neo.useCase.PayEmployeeByCheckUseCase
import com.telmedor.money.neo.useCase.PayEmployeeByCheckUseCaseImpl

/**
 * Default arguments are evaluated when the factory is constructed, not when create runs, so
 * GustoNetwork.require() is called here once per defaulted dependency. Each default builds its own
 * repository, so EmployeePaymentRepositoryImpl and ConsumerBankingProgramDetailsRepositoryImpl
 * each get two separate instances. The fetchOnboardingChapters default reads
 * onboardingChapterRepository, so that parameter must stay declared before it. Both then share one
 * repository object, and the view model also receives it directly. The completion use case is
 * fixed to the PAYCHECK chapter. experimentLab comes last and has no default, so a caller that
 * relies on the other defaults must pass it by name.
 */
class PaycheckSetupNavigationViewModelFactory(
    private val getOnboardingStatus: GetBankingProductOnboardingStatusUseCase = GetBankingProductOnboardingStatusUseCaseImpl(
        repo = ConsumerBankingProgramDetailsRepositoryImpl(
            apolloService = GustoNetwork.require(),
            dispatcher = DefaultDispatcherProvider.io()
        )
    ),
    private val payEmployeeByCheckUseCase: PayEmployeeByCheckUseCase = PayEmployeeByCheckUseCaseImpl(
        repo = EmployeePaymentRepositoryImpl(
            apolloService = GustoNetwork.require()
        )
    ),
    private val getEmployeeIsPaidByCheck: GetEmployeeIsPaidByCheckUseCase = GetEmployeeUseCaseImpl(
        repo = EmployeeRepositoryImpl(
            apolloService = GustoNetwork.require(),
            dispatcher = DefaultDispatcherProvider.io()
        )
    ),
    private val completeOnboardingChapterUseCase: CompleteOnboardingChapterUseCase = CompleteOnboardingChapterUseCaseImpl(
        repo = OnboardChapterRepositoryImpl(
            apolloService = GustoNetwork.require()
        ),
        chapter = OnboardingChapterType.PAYCHECK
    ),
    private val paymentAccountsUseCase: GetPaymentAccountsUseCase = GetPaymentAccountsUseCaseImpl(
        repo = EmployeePaymentRepositoryImpl(
            apolloService = GustoNetwork.require()
        )
    ),
    private val getDisclosures: GetConsumerBankingDisclosuresUseCase = GetConsumerBankingDisclosuresUseCaseImpl(
        repo = ConsumerBankingProgramDetailsRepositoryImpl(
            apolloService = GustoNetwork.require(),
            dispatcher = DefaultDispatcherProvider.io()
        )
    ),
    private val onboardingChapterRepository: OnboardingChapterRepository = NetworkOnboardingChapterRepository(
        apolloService = GustoNetwork.require(),
        dispatchers = DefaultDispatcherProvider
    ),
    private val fetchOnboardingChapters: FetchOnboardingChaptersUseCase = FetchOnboardingChaptersUseCaseImpl(onboardingChapterRepository),
    private val trackSpendingAccountEventUseCase: TrackSpendingAccountEventUseCase = TrackSpendingAccountEventUseCaseImpl(
        repo = SpendingAccountEventTrackingRepositoryImpl(
            apolloService = GustoNetwork.require(),
            dispatchers = DefaultDispatcherProvider
        )
    ),
    private val getInternalSpendingAccount: GetInternalSpendingAccountUseCase = GetInternalSpendingAccountUseCaseImpl(
        repo = ConsumerBankingAccountsRepositoryImpl(
            apolloService = GustoNetwork.require()
        )
    ),
    private val getShortenedFlowData: GetShortenedFlowDataUseCase = GetShortenedFlowDataUseCaseImpl(
        NetworkPaycheckConfigurationRepo(
            apolloService = GustoNetwork.require(),
            dispatchers = DefaultDispatcherProvider
        )
    ),
    private val getEarnedWageAccessOffering: GetEarnedWageAccessOfferingUseCase = GetEarnedWageAccessOfferingUseCaseImpl(
        repo = EarnedWageAccessRepositoryImpl(
            apolloService = GustoNetwork.require(),
            dispatcher = DefaultDispatcherProvider.io()
        )
    ),
    private val hasExistingPaycheckSplitUseCase: HasExistingPaycheckSplitUseCase = HasExistingPaycheckSplitUseCaseImpl(
        repo = FinancialProductsConnectedAccountsRepositoryImpl(
            apolloService = GustoNetwork.require(),
            dispatcher = DefaultDispatcherProvider.io()
        )
    ),
    private val experimentLab: ExperimentLab?
) : ViewModelProvider.Factory {
    // The generic signature cannot prove that PaycheckSetupNavigationViewModel is a T. The guard
    // below makes the final cast hold, and this annotation silences the compiler's unchecked
    // warning for it.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is PaycheckSetupNavigationViewModel or one of
        // its supertypes. Asking for PaycheckSetupNavigationViewModel or for plain ViewModel
        // therefore passes, while a request for any unrelated view model class fails.
        if (!modelClass.isAssignableFrom(PaycheckSetupNavigationViewModel::class.java)) {
            // Any other class fails fast here instead of surfacing later as a ClassCastException
            // at the caller.
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // Apart from the eligibility tracker, every view model made by one factory instance shares
        // the same dependency objects held in its fields. The tracker and its repository are built
        // fresh on each create call, which also calls GustoNetwork.require() at that moment.
        // Dispatchers are always DefaultDispatcherProvider and cannot be overridden through the
        // factory. Several fields are passed under different parameter names:
        // payEmployeeByCheckUseCase as payByCheck, completeOnboardingChapterUseCase as
        // markChapterCompleted, and paymentAccountsUseCase as getAvailablePaymentAccounts.
        return PaycheckSetupNavigationViewModel(
            dispatchers = DefaultDispatcherProvider,
            getOnboardingStatus = getOnboardingStatus,
            payByCheck = payEmployeeByCheckUseCase,
            getEmployeeIsPaidByCheck = getEmployeeIsPaidByCheck,
            markChapterCompleted = completeOnboardingChapterUseCase,
            onboardingChapterRepository = onboardingChapterRepository,
            getAvailablePaymentAccounts = paymentAccountsUseCase,
            getDisclosures = getDisclosures,
            trackEligibilityUseCase = TrackReceivedCashAccountEligibilityUseCaseImpl(
                repo = ReceivedCashAccountEligibilityTrackingRepositoryImpl(
                    apolloService = GustoNetwork.require()
                )
            ),
            fetchOnboardingChapters = fetchOnboardingChapters,
            trackSpendingAccountEventUseCase = trackSpendingAccountEventUseCase,
            getInternalSpendingAccount = getInternalSpendingAccount,
            getShortenedFlowData = getShortenedFlowData,
            getEarnedWageAccessOffering = getEarnedWageAccessOffering,
            hasExistingPaycheckSplitUseCase = hasExistingPaycheckSplitUseCase,
            experimentLab = experimentLab
        ) as T
    }
}
