/*
 * View model for a screen where an employee enters or edits bank account details for payment. On
 * creation it loads the employee id and the existing payment methods into two private fields.
 * Later, submit reads those fields to decide whether to verify the account and whether to update
 * an existing account or add a new one. Progress and outcomes go out through one state flow;
 * success and failure states stay until the matching consume method resets them to Idle.
 * Separately, routing number input is trimmed, debounced and looked up to expose the bank name.
 */
package com.telmedor.externalaccount.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.externalaccount.model.BankAccountVerificationResults
import com.telmedor.externalaccount.model.BankByRoutingNumber
import com.telmedor.externalaccount.model.ExternalAccountEntryMode
import com.telmedor.externalaccount.model.ExternalAccountValidationRepository
import com.telmedor.externalaccount.model.ExternalPaymentMethodForm
import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase
import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase
import com.telmedor.externalaccount.usecase.VerifyBankAccountUseCase
import com.telmedor.foundation.model.combine
import com.telmedor.foundation.observability.logging.Log
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(FlowPreview::class)
class ExternalPaymentMethodEntryScreenViewModelImpl
    /**
     * The four use cases are assisted, so the caller passes them through Factory.create; the
     * repository, the verification use case and the dispatcher come from the injection graph.
     */
    @AssistedInject
    constructor(
        @Assisted private val getEmployeeIsPaidByCheck: GetEmployeeIsPaidByCheckUseCase,
        @Assisted private val getEmployeePaymentMethods: GetEmployeePaymentMethodsUseCase,
        @Assisted private val addPaymentMethod: AddPaymentMethodUseCase,
        @Assisted private val updatePaymentMethod: UpdatePaymentMethodUseCase,
        private val externalAccountValidationRepository: ExternalAccountValidationRepository,
        private val verifyBankAccount: VerifyBankAccountUseCase,
        private val dispatcher: CoroutineDispatcher,
    ) : ViewModel(), ExternalPaymentMethodEntryScreenViewModel {
        // Holds the first loaded payment method, or the account returned by the last successful
        // add or update. While it is non-null, AddNew mode updates this account instead of
        // creating another one.
        private var addedAccount: PaymentEligibleAccount? = null
        // Set only when loading details succeeds, so it is null before loading finishes or after
        // loading fails; bank verification in submit runs only when it is non-null.
        private var employeeId: String? = null

        private val _state =
            MutableStateFlow<ExternalPaymentMethodEntryScreenViewModelState>(
                ExternalPaymentMethodEntryScreenViewModelState.Idle,
            )
        override val state = _state.asStateFlow()

        // updated through updateRoutingNumberInput, which trims
        // whitespace before setting the routing number input
        private val routingNumberInput = MutableStateFlow("")

        // Emits only after BANK_LOOKUP_DEBOUNCE_DELAY passes with no newer input, so typing nine
        // digits quickly yields one lookup for the full number. Because the result is shared
        // eagerly, the initial empty input is also looked up once that delay passes.
        @OptIn(ExperimentalCoroutinesApi::class)
        private val routingNumberDebounced = routingNumberInput.debounce(BANK_LOOKUP_DEBOUNCE_DELAY)

        // mapLatest will cancel the previous lambda flow if a new
        // value is emitted from the debounced flow so we only try to fetch
        // for the latest value
        @OptIn(ExperimentalCoroutinesApi::class)
        override val bankByRoutingNumber: StateFlow<BankByRoutingNumber?> =
            routingNumberDebounced.mapLatest { routingNumber ->
                externalAccountValidationRepository.getBankByRoutingNumber(routingNumber).getOrElse {
                    // A failed lookup still emits an entry carrying the routing number with a null
                    // bankName, so the finished lookup for that number is visible even without a
                    // name.
                    BankByRoutingNumber(routingNumber = routingNumber, bankName = null)
                }
            }.stateIn(viewModelScope + dispatcher, SharingStarted.Eagerly, null)

        init {
            // Loads the ids at construction so submit normally has an employee id or account id to
            // work with.
            getRequiredEmployeeDetails()
        }

        override fun consumeUpdatePaymentMethodSuccess() {
            // Resets only from the success state, so a late consume call cannot overwrite a newer
            // Updating or Failed state.
            if (_state.value is ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateSuccess) {
                _state.value = ExternalPaymentMethodEntryScreenViewModelState.Idle
            }
        }

        override fun consumeUpdatePaymentMethodFailure() {
            if (_state.value is ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed) {
                _state.value = ExternalPaymentMethodEntryScreenViewModelState.Idle
            }
        }

        // Verifies the bank account when an employee id is known, then routes to update or create
        // based on mode and on the ids captured at call time.
        override fun submit(
            form: ExternalPaymentMethodForm,
            mode: ExternalAccountEntryMode,
        ) {
            // Both ids are copied into locals before launching, so a details reload that finishes
            // mid-submission does not change which account this submission targets.
            val accountId = addedAccount?.id

            val employeeId = employeeId

            // Both are null when submit runs before employee details have loaded, or after loading
            // failed.
            if (accountId == null && employeeId == null) {
                // Unexpected path: neither an account id nor an employee id is available
                Log.notifyException(
                    IllegalStateException("No account or employee id present"),
                    Log.Severity.ERROR,
                    "Expected unreachable - investigate code path",
                )

                _state.value = ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed()
                return
            }

            viewModelScope.launch {
                // the bank account is verified only when an employee id is known
                if (employeeId != null) {
                    // Set before verification so the screen shows progress during the verify call
                    // as well as during the save.
                    _state.value = ExternalPaymentMethodEntryScreenViewModelState.UpdatingPaymentMethod
                    verifyBankAccount(employeeId, form)
                        .onSuccess {
                            // an invalid result stops the submission; any other result proceeds
                            if (it is BankAccountVerificationResults.Invalid) {
                                // The Invalid result is carried in the failure state.
                                // Result.onSuccess is inline, so return@launch leaves the whole
                                // coroutine and skips the add or update.
                                _state.value = ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed(it)
                                return@launch
                            }
                        }
                        .onFailure {
                            Log.notifyException(it, Log.Severity.ERROR, "Bank account verification failed")

                            _state.value = ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed()
                            return@launch
                        }
                }
                // If employeeId is null but accountId is set, verification was skipped and the
                // update goes ahead unverified.
                when (mode) {
                    is ExternalAccountEntryMode.UpdateExisting -> {
                        // UpdateExisting uses the id from the mode and ignores addedAccount.
                        updateExistingPaymentMethod(accountId = mode.paymentMethodId, form)
                    }

                    is ExternalAccountEntryMode.AddNew -> {
                        if (accountId != null) {
                            // For example, an employee with one existing method loaded gets that
                            // method updated, not a second one added.
                            updateExistingPaymentMethod(accountId, form)
                        } else if (employeeId != null) {
                            createNewPaymentMethod(employeeId, form)
                        }
                    }
                }
            }
        }

        private suspend fun updateExistingPaymentMethod(
            accountId: String,
            payment: ExternalPaymentMethodForm,
        ) {
            // Needed here because on the path where verification was skipped, nothing has set the
            // Updating state yet.
            _state.value = ExternalPaymentMethodEntryScreenViewModelState.UpdatingPaymentMethod
            updatePaymentMethod(
                paymentMethodId = accountId,
                routingNumber = payment.routingNumber,
                accountNumber = payment.accountNumber,
                accountNickname = payment.accountNickname,
                accountType = payment.accountType,
            ).onSuccess {
                // Keeping the returned account makes it the target of later AddNew submissions.
                addedAccount = it
                _state.value = ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateSuccess
            }.onFailure {
                Log.notifyException(it, Log.Severity.ERROR, "Error updating payment method")

                _state.value = ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed()
            }
        }

        private suspend fun createNewPaymentMethod(
            employeeId: String,
            payment: ExternalPaymentMethodForm,
        ) {
            // Sets the Updating state for the create path, the same way
            // updateExistingPaymentMethod does.
            _state.value = ExternalPaymentMethodEntryScreenViewModelState.UpdatingPaymentMethod
            addPaymentMethod(
                employeeId = employeeId,
                routingNumber = payment.routingNumber,
                accountNumber = payment.accountNumber,
                accountNickname = payment.accountNickname,
                accountType = payment.accountType,
            ).onSuccess {
                // After a successful add, a repeated AddNew submit updates this account instead of
                // creating another.
                addedAccount = it
                _state.value = ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateSuccess
            }.onFailure {
                Log.notifyException(it, Log.Severity.ERROR, "Error creating payment method")

                _state.value = ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed()
            }
        }

        /**
         * this will be called at init and also when needed
         */
        override fun getRequiredEmployeeDetails() {
            // Each call, including a retry after FailureToGetEmployeeDetails, first sets Loading,
            // which replaces whatever state was showing.
            viewModelScope.launch {
                _state.value = ExternalPaymentMethodEntryScreenViewModelState.LoadingRequiredEmployeeDetails
                val employeeIdFlow = getEmployeeIsPaidByCheck()
                val employeePaymentMethodsFlow = getEmployeePaymentMethods.invoke()
                // The success branch gets both values together as one RequiredEmployeeDetails, and
                // the employee id is taken from the first result's id.
                combine(employeeIdFlow, employeePaymentMethodsFlow) { employeeId, paymentMethods ->
                    RequiredEmployeeDetails(
                        employeeId = employeeId.id,
                        paymentMethods = paymentMethods,
                    )
                }.onSuccess {
                    employeeId = it.employeeId
                    // An empty list leaves this null, so AddNew creates a new method. A reload
                    // also overwrites any account stored by an earlier submit.
                    addedAccount = it.paymentMethods.firstOrNull()
                    _state.value = ExternalPaymentMethodEntryScreenViewModelState.Idle
                }.onFailure {
                    Log.notifyException(it, Log.Severity.ERROR, "Error getting employee id or payment methods")
                    _state.value = ExternalPaymentMethodEntryScreenViewModelState.FailureToGetEmployeeDetails
                }
            }
        }

        override fun updateRoutingNumberInput(routingNumber: String) {
            // Trimming makes " 123" and "123" equal, and a StateFlow ignores equal values, so
            // whitespace-only edits neither restart the debounce nor start a new lookup.
            routingNumberInput.value = routingNumber.trim()
        }

        // Callers supply the four use cases here, and the injection graph supplies the rest.
        @AssistedFactory
        interface Factory {
            fun create(
                getEmployeeIsPaidByCheck: GetEmployeeIsPaidByCheckUseCase,
                getEmployeePaymentMethods: GetEmployeePaymentMethodsUseCase,
                addPaymentMethod: AddPaymentMethodUseCase,
                updatePaymentMethod: UpdatePaymentMethodUseCase,
            ): ExternalPaymentMethodEntryScreenViewModelImpl
        }

        // Pairs the two loaded results so they can be assigned to the fields together.
        private data class RequiredEmployeeDetails(
            val employeeId: String,
            val paymentMethods: List<PaymentEligibleAccount>,
        )

        companion object {
            /**
             * Milliseconds of quiet typing required before a routing number lookup starts.
             */
            const val BANK_LOOKUP_DEBOUNCE_DELAY = 1000L
            private const val TAG = "ExternalPaymentMethodEntryScreenViewModelImpl"
        }
    }
