package com.telmedor.referral.vm

/**
 * One-off events from [ReferralViewModel] that the referral host acts on.
 */
sealed interface ReferralUiEvent {
    data class OpenUrl(val url: String) : ReferralUiEvent
}
