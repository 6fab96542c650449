/*
 * Loads the user's internal spending account for the wallet dashboard and exposes its id, card
 * flags and any failure as read-only state flows. Construction starts the first fetch and binds
 * the LifeAfterGusto delegate to the view model scope with the wallet banner source, and that
 * delegate's interface members are forwarded to it. The two card flags are combined into the
 * reorder-offer flag.
 */
package com.telmedor.money.banking.dashboard.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.model.toResult
import com.telmedor.money.banking.domain.entities.accounts.CardLockReason
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurface
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurfaceDelegate

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class WalletDashboardScreenViewModel @Inject constructor(
    val getInternalSpendingAccount: GetInternalSpendingAccountUseCase,
    private val lifeAfterGusto: LifeAfterGustoSurfaceDelegate,
) : ViewModel(), LifeAfterGustoSurface by lifeAfterGusto {
    private val _internalDebitAccountId = MutableStateFlow<String?>(value = null)
    val internalDebitAccountId: StateFlow<String?> = _internalDebitAccountId.asStateFlow()

    private val _isCardFalconFraudLocked = MutableStateFlow<Boolean?>(value = null)
    val isCardFalconFraudLocked: StateFlow<Boolean?> = _isCardFalconFraudLocked.asStateFlow()

    private val _isCardReissuable = MutableStateFlow<Boolean?>(value = null)
    val isCardReissuable: StateFlow<Boolean?> = _isCardReissuable.asStateFlow()

    /**
     * True only when the card is locked for Falcon fraud and can be reissued;
     * unknown (null) inputs count as false.
     */
    val canOfferCardReorder: StateFlow<Boolean> = combine(
        isCardFalconFraudLocked,
        isCardReissuable
    ) { fraudBlocked, isReissuable ->
        (fraudBlocked ?: false) && (isReissuable ?: false)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _errorState = MutableStateFlow<Throwable?>(value = null)
    val errorState: StateFlow<Throwable?> = _errorState.asStateFlow()

    init {
        fetchInternalDebitAccount()
        lifeAfterGusto.bind(viewModelScope, LifeAfterGustoSurfaceSource.WALLET_BANNER)
    }

    fun fetchInternalDebitAccount(): Job = viewModelScope.launch {
        // The id and error are cleared before each request, but the card flags are not, so they
        // keep their previous values until a fetch succeeds.
        _internalDebitAccountId.value = null
        _errorState.value = null
        // When toResult() yields null, the whole block is skipped, leaving the id null and no
        // error set.
        getInternalSpendingAccount().toResult()?.apply {
            onSuccess { account ->
                _internalDebitAccountId.value = account?.id
                // Because this is an == comparison, a missing account or card gives false rather
                // than null.
                _isCardFalconFraudLocked.value = account?.card?.lockReason == CardLockReason.FALCON_FRAUD
                // This stays null when the account or card is missing, and canOfferCardReorder
                // counts null as false.
                _isCardReissuable.value = account?.card?.canBeReissued
            }
            // On failure, only the error is set, so the id stays null.
            exceptionOrNull()?.let { _errorState.value = it }
        }
    }
}
