package com.telmedor.benefits.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.benefits.domain.HasGuidelineRetirementAccountUseCase
import com.telmedor.benefits.model.RetirementCardState
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for showing/hiding the Retirement card. When
 * [WalletFeatureFlags.FLAG_EE_ANDROID_401K_CARD_VISIBLE] is off, the card stays hidden before
 * any eligibility work. When on, delegates to [HasGuidelineRetirementAccountUseCase] to decide
 * visibility; the state stays [RetirementCardState.Loading] until the eligibility check resolves,
 * and a failed check hides the card.
 */
class RetirementViewModel @Inject constructor(
    private val hasGuidelineRetirementAccountUseCase: HasGuidelineRetirementAccountUseCase,
) : ViewModel() {

    private companion object {
        private const val TAG = "RetirementViewModel"
    }

    /**
     * Starts as Loading and changes only when getRetirementAccounts runs.
     */
    private val _retirementCardState: MutableStateFlow<RetirementCardState> =
        MutableStateFlow(RetirementCardState.Loading)
    val retirementCardState: StateFlow<RetirementCardState> = _retirementCardState.asStateFlow()

    /**
     * Each call launches a separate job; if calls overlap, the last one to finish sets the state.
     */
    fun getRetirementAccounts(): Job = viewModelScope.launch {
        // The flag is read on every call, so a later call reflects its current value.
        if (!WalletFeatureFlags.FLAG_EE_ANDROID_401K_CARD_VISIBLE.isActive) {
            _retirementCardState.value = RetirementCardState.Hidden
            return@launch
        }
        val result = hasGuidelineRetirementAccountUseCase()
        // Every outcome ends in Visible or Hidden, so once a call completes the state never
        // returns to Loading.
        result.onSuccess { hasAccounts ->
            _retirementCardState.value =
                if (hasAccounts) RetirementCardState.Visible else RetirementCardState.Hidden
        }.onFailure { e ->
            Log.e(TAG, "Retirement card eligibility check failed; hiding card", e)
            _retirementCardState.value = RetirementCardState.Hidden
        }
    }
}
