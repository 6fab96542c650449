/*
 * Turns the tax-tools and filing use-case flows into screen state for the tax tools list and the
 * file-taxes screen, each as a RepoResult. Each combined flow re-evaluates whenever any source
 * emits, and checks Loading first, then Error, then builds Complete data. The two launch methods
 * call the use-case getters in sequence on a background dispatcher. The Compose getters expose the
 * flows as State that starts at Loading. A separate flag tracks whether April should open after
 * enrollment.
 */
package com.telmedor.taxtools.vm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.april.usecase.TaxFilingUseCase
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.product.status.domain.GustoProductStatusUseCase
import com.telmedor.money.product.status.model.GustoProductOnboardingStatus
import com.telmedor.taxtools.model.FileTaxesUiState
import com.telmedor.taxtools.model.TaxFilingAvailability
import com.telmedor.taxtools.model.TaxFilingDates
import com.telmedor.taxtools.model.TaxToolsRowUI
import com.telmedor.taxtools.usecase.TaxToolsUseCase
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * todayProvider is called on every read of today, so the row list is built against the date at
 * emission time rather than at construction.
 */
class TaxToolsViewModel(
    private val taxToolsUseCase: TaxToolsUseCase,
    private val taxFilingUseCase: TaxFilingUseCase,
    private val productStatusUseCase: GustoProductStatusUseCase,
    private val todayProvider: () -> LocalDate,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts false. markEnrollmentFlowComplete raises it and markAprilLaunchedOnEnrollment clears
     * it, so an observer can act once per completed enrollment.
     */
    private val _shouldLaunchAprilOnEnrollment = MutableStateFlow(false)
    val shouldLaunchAprilOnEnrollment: StateFlow<Boolean> = _shouldLaunchAprilOnEnrollment

    fun markAprilLaunchedOnEnrollment() {
        _shouldLaunchAprilOnEnrollment.value = false
    }

    fun markEnrollmentFlowComplete() {
        _shouldLaunchAprilOnEnrollment.value = true
    }

    val taxToolsUiStateFlow: Flow<RepoResult<List<TaxToolsRowUI>>> =
        combine(
            taxToolsUseCase.taxFilingDates,
            taxToolsUseCase.taxFilingAvailability,
            taxFilingUseCase.taxFilingState
        ) { taxFilingDates, taxFilingAvailability, filingState ->

            when {
                // Loading outranks Error. For example, dates Error while availability is still
                // Loading yields Loading.
                taxFilingDates is RepoResult.Loading ||
                        taxFilingAvailability is RepoResult.Loading ||
                        filingState.isLoading -> {
                    // fetching data
                    RepoResult.Loading
                }

                // The exception comes from dates first, then availability. A filing state with no
                // loaded data carries no exception, so it gets a generic DeveloperThrowable. The
                // else branch casts both results to Complete, assuming anything neither Loading
                // nor Error is Complete.
                taxFilingDates is RepoResult.Error ||
                        taxFilingAvailability is RepoResult.Error ||
                        filingState.loadedData == null -> {
                    // error
                    RepoResult.Error(
                        (taxFilingDates as? RepoResult.Error)?.exception ?: (taxFilingAvailability as? RepoResult.Error)?.exception
                        ?: DeveloperThrowable("TaxToolsViewModel: TaxFilingState failed to load")
                    )
                }

                else -> {
                    // data is available
                    RepoResult.Complete(
                        TaxToolsRowUI.buildList(
                            today,
                            (taxFilingDates as RepoResult.Complete<TaxFilingDates>).data,
                            (taxFilingAvailability as RepoResult.Complete<TaxFilingAvailability>).data,
                            filingState.loadedData
                                ?: throw InvalidParameterException("Invalid filing state.")
                        )
                    )
                }
            }
        }

    /**
     * Product onboarding status is combined here but not in the list flow, so only this screen
     * waits on it.
     */
    val fileTaxesUiStateFlow: Flow<RepoResult<FileTaxesUiState>> =
        combine(
            taxToolsUseCase.taxFilingAvailability,
            taxFilingUseCase.taxFilingState,
            productStatusUseCase.productOnboardingStatus
        ) { taxFilingAvailability, filingState, productOnboardingStatus ->
            when {
                taxFilingAvailability is RepoResult.Loading || filingState.isLoading || productOnboardingStatus is RepoResult.Loading -> {
                    // fetching data
                    RepoResult.Loading
                }

                // Error exceptions come from availability first, then onboarding status. A missing
                // filing state again falls back to DeveloperThrowable.
                taxFilingAvailability is RepoResult.Error ||
                        filingState.loadedData == null || productOnboardingStatus is RepoResult.Error -> {
                    // error
                    RepoResult.Error(
                        (taxFilingAvailability as? RepoResult.Error)?.exception
                        ?: (productOnboardingStatus as? RepoResult.Error)?.exception
                        ?: DeveloperThrowable("TaxToolsViewModel: TaxFilingState failed to load")
                    )
                }

                else -> {
                    // A null loadedData is already routed to the Error branch above, so this throw
                    // only guards the smart cast.
                    val loadedData = filingState.loadedData
                        ?: throw InvalidParameterException("Invalid filing state.")
                    // The cost shown is the fee without cash accounts. The casts assume both
                    // results are Complete once Loading and Error are excluded.
                    val state = FileTaxesUiState(
                        availability = (taxFilingAvailability as RepoResult.Complete<TaxFilingAvailability>).data,
                        cost = loadedData.filingFeeWithoutCashAccounts,
                        spendingProductStatus = (productOnboardingStatus as RepoResult.Complete<GustoProductOnboardingStatus>)
                            .data.spendingOnboardingStatus
                    )
                    // data is available
                    RepoResult.Complete(state)
                }
            }
        }

    /**
     * Until the combined flow first emits, the UI sees Loading.
     */
    val taxToolsUiState: State<RepoResult<List<TaxToolsRowUI>>>
        @Composable
        get() = taxToolsUiStateFlow.collectAsState(
            RepoResult.Loading,
            viewModelScope.coroutineContext
        )

    val fileTaxesUiState: State<RepoResult<FileTaxesUiState>>
        @Composable
        get() = fileTaxesUiStateFlow.collectAsState(
            RepoResult.Loading,
            viewModelScope.coroutineContext
        )

    /**
     * The steps run one after another on the IO dispatcher. The final collect() suspends until the
     * onboarding flow completes, so the coroutine stays active until then or until viewModelScope
     * is cancelled.
     */
    fun getTaxToolsStates() =
        viewModelScope.launch(dispatchers.io()) {
            taxToolsUseCase.getTaxFilingDates()
            taxToolsUseCase.getTaxFilingAvailability()
            taxFilingUseCase.getTaxFilingState()
            productStatusUseCase.getProductOnboardingStatus().collect()
        }

    /**
     * Skips the filing dates, since the file-taxes flow does not use them, and runs on the default
     * dispatcher rather than IO.
     */
    fun getFileTaxState() =
        viewModelScope.launch(dispatchers.default()) {
            taxToolsUseCase.getTaxFilingAvailability()
            taxFilingUseCase.getTaxFilingState()
            productStatusUseCase.getProductOnboardingStatus().collect()
        }

    /**
     * This is evaluated on each access, not cached.
     */
    private val today: LocalDate
        get() = todayProvider()
}
