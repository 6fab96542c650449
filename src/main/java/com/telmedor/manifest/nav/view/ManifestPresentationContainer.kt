/*
 * Wraps a screen's content in the chrome for a PresentationStyle: Push draws it as is,
 * FullScreenModal slides and fades it over the full area, and BottomSheet puts it in a Material 3
 * modal sheet. Each branch hands content a dismiss callback. For the modal and the sheet, that
 * callback plays the exit animation first and calls onDismiss only afterwards, so the caller
 * removes the screen without cutting the animation short.
 */
package com.telmedor.manifest.nav.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.manifest.api.PresentationStyle
import kotlinx.coroutines.launch

/**
 * Both the slide and the fade use these tween durations, in milliseconds, so the two effects run
 * in step.
 */
private const val MODAL_ENTER_DURATION_MS = 320
private const val MODAL_EXIT_DURATION_MS = 280

@Composable
fun ManifestPresentationContainer(
    style: PresentationStyle,
    onDismiss: () -> Unit,
    content: @Composable (Dismiss: () -> Unit) -> Unit,
) {
    when (style) {
        PresentationStyle.Push -> content(onDismiss)
        PresentationStyle.FullScreenModal -> FullScreenModalChrome(onDismiss, content)
        PresentationStyle.BottomSheet -> BottomSheetChrome(onDismiss, content)
    }
}

@Composable
private fun FullScreenModalChrome(
    onDismiss: () -> Unit,
    content: @Composable (Dismiss: () -> Unit) -> Unit,
) {
    // Starts hidden with a visible target so the modal animates in on first composition.
    val visibleState = remember { MutableTransitionState(initialState = false).apply { targetState = true } }
    // LaunchedEffect below restarts only when isIdle changes, so it reads onDismiss through this
    // holder to call the latest one, not the one captured at first composition.
    val currentOnDismiss = androidx.compose.runtime.rememberUpdatedState(onDismiss)

    val dismiss: () -> Unit = remember { { visibleState.targetState = false } }

    // Once dismiss sets the target to hidden, back handling turns off, so another back press
    // during the exit animation is not handled here.
    BackHandler(enabled = visibleState.targetState, onBack = dismiss)

    // Notifies the caller only once the exit animation has finished.
    LaunchedEffect(visibleState.isIdle) {
        // isIdle also becomes true when the enter animation settles, so the hidden-target check
        // keeps onDismiss from firing then.
        if (visibleState.isIdle && !visibleState.targetState) {
            currentOnDismiss.value()
        }
    }

    AnimatedVisibility(
        visibleState = visibleState,
        modifier = Modifier.fillMaxSize(),
        enter = slideInVertically(animationSpec = tween(MODAL_ENTER_DURATION_MS)) { it } +
            fadeIn(animationSpec = tween(MODAL_ENTER_DURATION_MS)),
        exit = slideOutVertically(animationSpec = tween(MODAL_EXIT_DURATION_MS)) { it } +
            fadeOut(animationSpec = tween(MODAL_EXIT_DURATION_MS)),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            content(dismiss)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetChrome(
    onDismiss: () -> Unit,
    content: @Composable (Dismiss: () -> Unit) -> Unit,
) {
    // With skipPartiallyExpanded set to true, the sheet opens fully with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val currentOnDismiss = androidx.compose.runtime.rememberUpdatedState(onDismiss)

    // Hides the sheet with its animation before notifying the caller.
    val dismiss: () -> Unit = remember(scope, sheetState) {
        {
            scope.launch {
                // hide suspends until the hide animation finishes, so onDismiss runs only after
                // the sheet is off screen.
                sheetState.hide()
                currentOnDismiss.value()
            }
        }
    }

    // Dismissals started by the sheet itself go straight to onDismiss, not through the dismiss
    // wrapper.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        content(dismiss)
    }
}
