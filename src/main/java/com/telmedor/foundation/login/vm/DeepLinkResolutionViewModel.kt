/*
 * Turns an incoming link into one DeepLinkInfo value that the UI observes through
 * deepLinkInfoState. Each call resolves the link, then checks in order for a pending role switch,
 * a new-employee password token and a referral code. The first check that matches emits its
 * result. When none match, NoOp is emitted. A resolution exception is reported afterwards and
 * emitted as Error.
 */
package com.telmedor.foundation.login.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.kotlin.safeExceptionOrNull
import com.telmedor.foundation.async.kotlin.safeGetOrNull
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.domain.HasPendingRoleSwitchEvent
import com.telmedor.foundation.login.domain.ResolveUniversalLinkUseCase
import com.telmedor.foundation.login.domain.ResolvedUrl
import com.telmedor.foundation.login.domain.ValidatePasswordTokenUseCase
import com.telmedor.foundation.login.ext.referralCode
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DeepLinkResolutionViewModel @Inject constructor(
    private val hasPendingRoleSwitchEvent: HasPendingRoleSwitchEvent,
    private val resolveUniversalLinkUseCase: ResolveUniversalLinkUseCase,
    private val validatePasswordTokenUseCase: ValidatePasswordTokenUseCase,
) : ViewModel() {

    private val _deepLinkInfoState: MutableStateFlow<DeepLinkInfo?> = MutableStateFlow(null)
    /**
     * Starts as null until the first resolution. Because it is a StateFlow, emitting a value equal
     * to the current one does not notify collectors again.
     */
    val deepLinkInfoState: MutableStateFlow<DeepLinkInfo?> = _deepLinkInfoState

    fun resolveDeeplink(url: String?) {
        // Each call starts its own coroutine, so the results of overlapping calls reach the state
        // in whatever order they finish.
        viewModelScope.launch {
            val resolvedUniversalLinkResult = resolveUniversalLinkUseCase(url = url)

            // User deeplinking into a switchable role experience
            val resolvedUrl =
                (resolvedUniversalLinkResult.safeGetOrNull() as? ResolvedUrl.RoleSwitchEvent)?.url ?: url
            // Checks the URL carried by a RoleSwitchEvent when one was resolved, and the raw url
            // otherwise. A blank or null answer means no switch is pending.
            val pendingRoleSwitch = hasPendingRoleSwitchEvent(resolvedUrl).safeGetOrNull()
            if (!pendingRoleSwitch.isNullOrBlank()) {
                _deepLinkInfoState.emit(DeepLinkInfo.PendingRoleSwitch(pendingRoleSwitch))
                return@launch
            }

            // User deeplinking in via full onboarding magic link
            val token = (resolvedUniversalLinkResult.safeGetOrNull() as? ResolvedUrl.NewEmployeeToken)?.token
            // If the validation result holds neither a value nor an exception, this whole let
            // yields null and control falls through to the referral branch below.
            token?.let { nnToken ->
                val validationResult = validatePasswordTokenUseCase(nnToken)
                validationResult.safeGetOrNull()?.let { validResult ->
                    _deepLinkInfoState.emit(
                        if (validResult) {
                            DeepLinkInfo.ValidNewAccountToken(nnToken)
                        } else {
                            DeepLinkInfo.InvalidNewAccountToken
                        }
                    )
                } ?: validationResult.safeExceptionOrNull()?.let {
                    Log.notifyException(it, Log.Severity.ERROR, "Something went wrong validating password token")
                    _deepLinkInfoState.emit(DeepLinkInfo.Error(it))
                }
            } ?: run {
                // User deeplinking in via a referral code
                val referralCode = url.referralCode()
                if (referralCode != null) {
                    // The flag is only logged. Referral is emitted whether or not it is active.
                    val flag = WalletFeatureFlags.FLAG_EE_SPENDING_REFERRALS.isActive()
                    val status = "onboarding"
                    Log.ddInfoLog(
                        "SpendingReferral",
                        "Spending Referral Event: Referee Deep Link Resolved",
                        mapOf("onboarding_status" to status, "flag" to flag),
                    )
                    _deepLinkInfoState.emit(DeepLinkInfo.Referral(referralCode))
                    return@launch
                }
                // User deeplinking into any other experience
                _deepLinkInfoState.emit(DeepLinkInfo.NoOp)
            }

            // Reached after NoOp, or after the token branch, when the resolution itself failed. In
            // the NoOp case, Error then replaces NoOp in the state. A referral match returns
            // before reaching this point.
            resolvedUniversalLinkResult.safeExceptionOrNull()?.let {
                Log.notifyException(it, Log.Severity.ERROR, "Something went wrong following the URL")
                _deepLinkInfoState.emit(DeepLinkInfo.Error(it))
            }
        }
    }

    companion object {
        private const val TAG = "DeepLinkResolutionViewModel"
    }
}
