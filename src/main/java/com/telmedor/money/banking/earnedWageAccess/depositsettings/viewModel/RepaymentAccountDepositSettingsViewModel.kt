/*
 * ViewModel for a screen that shows and edits a repayment account's deposit amount. On creation it
 * fetches the repaymentAccount and the earned wage access offering in parallel and, once the
 * account response is complete, replaces the Loading state with a Success state. User actions then
 * pass through the state's own methods, which change Success and leave Loading unchanged, while a
 * separate page flow switches between viewing and editing. Saving calls the deposit update use
 * case and returns to Show only when that call succeeds.
 */
package com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel

import android.app.Application
import androidx.compose.runtime.Stable
import androidx.lifecycle.viewModelScope
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.awaitAll
import com.telmedor.foundation.model.asComplete
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerRepaymentAccount
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.money.banking.domain.entities.ewa.UpdateRepaymentDepositResult
import com.telmedor.money.banking.domain.useCase.accounts.GetRepaymentAccountUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.ewa.UpdateRepaymentDepositUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RepaymentAccountDepositSettingsViewModel @Inject constructor(
    app: Application,
    getRepaymentAccountUseCase: GetRepaymentAccountUseCase,
    getEarnedWageAccessOfferingUseCase: GetEarnedWageAccessOfferingUseCase,
    private val setNewDepositAmount: UpdateRepaymentDepositUseCase,
) : GustoViewModel(app) {
    /**
     * Show is the read-only view. onAction moves it to Edit, and onBack or a successful save moves
     * it back.
     */
    enum class Page {
        Show,
        Edit,
    }

    /**
     * View state for the repayment deposit settings screen.
     * This class represents the state of the screen. State information can come from the [ConsumerBankingCustomerRepaymentAccount],
     * [EarnedWageAccessOffering], or internal changes initiated by user interaction
     * View Interactions can initiate updates to the edited amount and [showConfirmationSheet] state
     */
    sealed interface DepositSettingsState {
        companion object {
            fun formatCurrency(initialAmount: Double): String = "%.2f".format(java.util.Locale.US, initialAmount)
        }

        val showConfirmationSheet: Boolean
            get() = false
        val isChanged: Boolean
            get() = false
        val editedAmount: Double?
            get() = null

        /**
         * These defaults return the same instance, so edits made while Loading have no effect.
         */
        fun withNewAmount(amount: String): DepositSettingsState = this
        fun showConfirmationSheet(show: Boolean) = this
        fun saveNewAmount(amount: Double) = this
        fun reset() = this

        data object Loading : DepositSettingsState

        @Stable
        data class Success(
            val accountDesc: String,
            val savedAmount: Double,
            val clairEmbeddedWidgetFaqUrl: String,

            val updateSuccess: Double? = null,

            val editingAmount: String = formatCurrency(savedAmount),
            override val showConfirmationSheet: Boolean = false,
        ) : DepositSettingsState {
            /**
             * This compares parsed values, not text. "25.00" against 25.0 is unchanged, but empty
             * or unparsable text parses to null and counts as changed.
             */
            override val isChanged = editingAmount.toDoubleOrNull() != savedAmount
            override val editedAmount = editingAmount.toDoubleOrNull()

            override fun withNewAmount(amount: String) = copy(editingAmount = amount)
            override fun showConfirmationSheet(show: Boolean) = copy(showConfirmationSheet = show)

            /**
             * editingAmount is kept, so after a save that matches the edited value, isChanged
             * becomes false.
             */
            override fun saveNewAmount(amount: Double) = copy(
                savedAmount = amount,
                updateSuccess = amount,
            )

            /**
             * This discards the unsaved text by reformatting the last saved amount, for example
             * 25.0 to "25.00", and hides the sheet.
             */
            override fun reset() = copy(editingAmount = formatCurrency(savedAmount), showConfirmationSheet = false)
        }
    }

    /**
     * This stays Loading if the repaymentAccount response never arrives as complete.
     */
    private val _data = MutableStateFlow<DepositSettingsState>(DepositSettingsState.Loading)
    val data: Flow<DepositSettingsState> = _data

    private val _page = MutableStateFlow(Page.Show)
    val page: Flow<Page> = _page

    init {
        viewModelScope.launch {
            awaitAll(
                async { getRepaymentAccountUseCase(queryAsync = true) },
                async { getEarnedWageAccessOfferingUseCase() }
            ) { repaymentAccountResponse, offeringResponse ->
                repaymentAccountResponse
                    .asComplete
                    ?.let { repaymentAccount ->

                        update {
                            // A missing deposit setting is shown as 0.0. An incomplete offering
                            // gives an empty FAQ URL.
                            DepositSettingsState.Success(
                                accountDesc = repaymentAccount.nickname + " " + repaymentAccount.accountNumberLast4,
                                savedAmount = repaymentAccount.depositAmountSetting ?: 0.0,
                                clairEmbeddedWidgetFaqUrl = offeringResponse.asComplete?.clairEmbeddedWidgetFaqUrl ?: "",
                            )
                        }
                    }
            }
        }
    }

    /**
     * MutableStateFlow.update applies the block with compare-and-set, so concurrent changes are
     * not lost. The block may run more than once.
     */
    private fun update(block: DepositSettingsState.() -> DepositSettingsState) {
        _data.update(block)
    }

    fun updateAmount(amount: String) {
        update {
            // Only digits and dots are kept, so "$1,234.5" becomes "1234.5". Repeated dots survive
            // and make the amount unparsable.
            withNewAmount(amount.filter { it.isDigit() || it == '.' })
        }
    }

    fun sheetCancel() {
        update {
            reset()
        }
    }

    fun sheetConfirmed() {
        update {
            showConfirmationSheet(false)
        }

        // The amount is read after the sheet is hidden. A null, unparsable amount sends no
        // request.
        _data.value.editedAmount?.let { editAmount ->
            viewModelScope.launch {
                val res = setNewDepositAmount(editAmount).asComplete
                // Only a successful result changes the state or the page. On failure or an
                // incomplete result, the user stays on Edit with the sheet closed.
                when (res) {
                    is UpdateRepaymentDepositResult.Success -> update {
                        saveNewAmount(res.amount).also {
                            _page.value = Page.Show
                        }
                    }

                    is UpdateRepaymentDepositResult.Failure -> Unit
                    null -> Unit
                }
            }
        }
    }

    /**
     * In Edit, the confirmation sheet opens only when the edited value differs from the saved one.
     * Otherwise the tap does nothing.
     */
    fun onAction() {
        when (_page.value) {
            Page.Show -> _page.value = Page.Edit
            Page.Edit -> {
                if (_data.value.isChanged) {
                    update { showConfirmationSheet(true) }
                }
            }
        }
    }

    /**
     * Leaving Edit resets the text to the saved amount, so reopening Edit starts from the saved
     * value.
     */
    fun onBack() {
        when (_page.value) {
            Page.Show -> Unit
            Page.Edit -> {
                update { reset() }
                _page.value = Page.Show
            }
        }
    }
}
