/*
 * Three Prove flow outcomes: verification completed, verification deferred, or code resent.
 */
package com.telmedor.foundation.prove.vm

sealed interface ProveEvent {
    data object VerificationCompleted : ProveEvent
    data object VerificationDeferred : ProveEvent
    data object ResendCodeSent : ProveEvent
}
