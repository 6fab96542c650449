package com.telmedor.foundation.mfamanagement.vm

/**
 * One-shot events, emitted only when SMS or TOTP setup fails.
 */
public sealed interface MfaEnrollUiEvent {
    /**
     * A request to set up a new MFA authentication factor failed.
     */
    public data object ShowEnrollError : MfaEnrollUiEvent
}
