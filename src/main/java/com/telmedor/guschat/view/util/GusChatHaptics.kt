package com.telmedor.guschat.view.util

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.telmedor.guschat.view.ChatScreenAction
import com.telmedor.guschat.view.GusLoadingState

/**
 * CompositionLocal for an optional host-provided haptics broker. By default it is null,
 * allowing [rememberGusChatHaptics] to provide the automatic Android implementation.
 */
val LocalGusChatHaptics = staticCompositionLocalOf<GusChatHaptics?> { null }

/**
 * Returns the host-provided [GusChatHaptics] if available, or an Android
 * fallback (DefaultGusChatHaptics) backed by the device vibrator.
 */
@Composable
fun rememberGusChatHaptics(): GusChatHaptics {
    val hostProvided = LocalGusChatHaptics.current
    if (hostProvided != null) return hostProvided
    val context = LocalContext.current
    // This is keyed on context so a different context resolves its own vibrator.
    return remember(context) {
        DefaultGusChatHaptics(resolveVibrator(context))
    }
}

/**
 * Returns null when the system service is unavailable.
 */
private fun resolveVibrator(context: Context): Vibrator? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        context.getSystemService(VibratorManager::class.java)
            ?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

/**
 * Observes loading-state transitions and fires think/done haptics on the
 * broker. The effect re-keys on every loading emission, so firing is guarded by the
 * previous state so it only triggers on a *change*.
 */
@Composable
fun ObserveGusLoadingHaptics(loadingState: GusLoadingState, haptics: GusChatHaptics) {
    // Null means no emission has been seen yet. The value survives recomposition, unlike a plain
    // local.
    val previous = remember { mutableStateOf<GusLoadingState?>(null) }
    LaunchedEffect(loadingState) {
        val prev = previous.value
        val prevWaiting = prev is GusLoadingState.WaitingForResponse
        val nowWaiting = loadingState is GusLoadingState.WaitingForResponse
        val prevBusy = prevWaiting || prev is GusLoadingState.Streaming
        val nowIdle = loadingState is GusLoadingState.Idle
        // The first emission only records a baseline (prev is null), so composing while already
        // waiting never fires thinkStart.
        if (prev != null && !prevWaiting && nowWaiting) haptics.thinkStart()
        if (prevWaiting && !nowWaiting) haptics.thinkEnd()
        // Waiting going straight to Idle fires both thinkEnd and done, in that order. Streaming to
        // Idle fires only done.
        if (prev != null && prevBusy && nowIdle) haptics.done()
        // This is updated after the checks so they compare against the prior emission. Updating it
        // first would make every transition look unchanged.
        previous.value = loadingState
    }
}

/** Wraps every submit-firing callback so the user feels the moment a turn is sent. */
fun ChatScreenAction.withSubmitHaptic(haptics: GusChatHaptics): ChatScreenAction =
    copy(
        onSendMessage = { text ->
            haptics.submit()
            onSendMessage(text)
        },
        onSuggestedPrompt = { prompt ->
            haptics.submit()
            onSuggestedPrompt(prompt)
        },
        onRetryMessage = {
            haptics.submit()
            onRetryMessage()
        },
    )
