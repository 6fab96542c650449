/*
 * Tells PushNotificationManager which in-app message type and location are on screen each time the
 * hosting lifecycle resumes, while rendering the wrapped content unchanged.
 * InAppMessageAwareContent builds a remembered effect lambda and hands it to DisposableEffect.
 * observeInAppMessages registers a lifecycle observer and returns a result whose dispose removes
 * it. Owner, type and location serve as keys, so changing any of them swaps the old observer for a
 * new one.
 */
@file:JvmName("InAppMessageContainerKt")

package com.telmedor.foundation.comms.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telmedor.foundation.comms.PushNotificationManager
import com.telmedor.foundation.comms.model.InAppContainerData
import com.telmedor.foundation.comms.model.InAppMessageLocation
import com.telmedor.foundation.comms.model.InAppMessageType

@Composable
fun InAppMessageAwareContent(
    inAppMessageType: InAppMessageType,
    inAppMessageLocation: InAppMessageLocation?,
    content: @Composable () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleOwnerState = rememberUpdatedState(lifecycleOwner)
    // Remembered with the same keys as the DisposableEffect below, so the lambda it runs always
    // captures the current owner, type and location.
    val observeEffect = remember(lifecycleOwner, inAppMessageType, inAppMessageLocation) {
        { disposableEffectScope: DisposableEffectScope ->
            observeInAppMessages(
                lifecycleOwner = lifecycleOwner,
                inAppMessageType = inAppMessageType,
                location = inAppMessageLocation,
                disposableEffectScope = disposableEffectScope,
            )
        }
    }
    // Runs observeEffect on first composition and again on any key change, disposing the previous
    // observer before registering the next.
    DisposableEffect(lifecycleOwner, inAppMessageType, inAppMessageLocation, effect = observeEffect)

    // Rendering is never gated on the observation.
    content()
}

private fun observeInAppMessages(
    lifecycleOwner: LifecycleOwner,
    inAppMessageType: InAppMessageType,
    location: InAppMessageLocation?,
    disposableEffectScope: DisposableEffectScope,
): DisposableEffectResult {
    // Only ON_RESUME triggers an update, each time with a fresh container holding the captured
    // type and a location that may be null.
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            PushNotificationManager.updateContainer(
                object : InAppMessageContainer {
                    override val containerData: InAppContainerData = InAppContainerData(
                        inAppMessageType,
                        location,
                    )
                }
            )
        }
    }

    // Lifecycle replays events up to the current state, so an already resumed owner delivers
    // ON_RESUME right away.
    lifecycleOwner.lifecycle.addObserver(observer)

    return object : DisposableEffectResult {
        override fun dispose() {
            // Stops a discarded observer from reporting stale type or location after keys change
            // or the content leaves composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
