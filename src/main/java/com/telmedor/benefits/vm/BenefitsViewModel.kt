/*
 * Exposes the user's internal benefits as a state flow that starts loading.
 * getEnrolledInternalBenefits checks the employee role, fetches only for employees, and settles on
 * loaded data or loaded null. shouldForceEmptyState separately combines the role with a contractor
 * feature flag.
 */
package com.telmedor.benefits.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.domain.GetInternalBenefitsUseCase
import com.telmedor.benefits.model.InternalBenefitsUI
import com.telmedor.benefits.model.toUI
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

private const val TAG = "BenefitsViewModel"

/**
 * ViewModel for internal benefits.
 */
class BenefitsViewModel @Inject constructor(
    private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
    private val getInternalBenefitsUseCase: GetInternalBenefitsUseCase,
) : ViewModel() {

    private val _internalBenefits: MutableStateFlow<FeatureState<InternalBenefitsUI?>> =
        MutableStateFlow(FeatureState.loading())
    val internalBenefits: StateFlow<FeatureState<InternalBenefitsUI?>> = _internalBenefits.asStateFlow()

    fun shouldForceEmptyState(): Boolean {
        // Only a successful true result counts as employee, so a failed role check counts as
        // non-employee.
        val isEmployee = checkCurrentRoleUseCase(RoleType.EMPLOYEE).getOrNull() == true
        val hasContractorBenefitsFlag = WalletFeatureFlags.FLAG_MOBILE_CONTRACTOR_BENEFITS.isActive
        // True only when both are false; a non-employee with the flag on gets false.
        return !isEmployee && !hasContractorBenefitsFlag
    }

    fun getEnrolledInternalBenefits(): Job = viewModelScope.launch {
        val isEmployee = checkCurrentRoleUseCase(RoleType.EMPLOYEE).getOrNull() == true
        // Non-employees skip the fetch but still get loaded(null), so the state leaves loading.
        if (!isEmployee) {
            _internalBenefits.emit(FeatureState.loaded(null))
            return@launch
        }
        when (val result = getInternalBenefitsUseCase()) {
            is RepoResult.Complete -> {
                _internalBenefits.emit(FeatureState.loaded(result.data.toUI()))
            }

            is RepoResult.Error -> {
                Log.w(TAG, "Failed to load internal benefits")
                // Errors end in the same loaded(null) as non-employees.
                _internalBenefits.emit(FeatureState.loaded(null))
            }

            // Emits nothing, leaving the previous state, initially loading.
            RepoResult.Loading -> Unit
        }
    }
}
