/*
 * Lets a caller drive a multi-step flow from one step value on top of WorkbenchBottomSheet. On
 * each recomposition the current step is mapped to a toolbar config for the sheet, and the same
 * step becomes the target of AnimatedContent in the body. AnimatedContent calls the caller's
 * content lambda with whichever step it is drawing. All other sheet parameters pass through
 * unchanged. Steps are compared by equality, so a new value equal to the old one starts no
 * transition.
 */
package com.telmedor.compose.components.sheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Fade-in length in milliseconds. It is also used for the size animation, so the sheet resizes at
 * the same pace as the incoming step appears.
 */
private const val ENTER_DURATION = 300
/**
 * The outgoing step fades out in 200 ms against 300 ms for the incoming fade, so the old body is
 * gone two thirds of the way through.
 */
private const val EXIT_DURATION = 200

/**
 * A stepped bottom sheet where the toolbar updates in lockstep with the body content.
 *
 * A single callback returns the complete [SheetToolbarConfig] for the given step, so the
 * toolbar and the body always describe the same step. Step changes cross-fade the body
 * and animate the sheet's size.
 */
@Suppress("LongParameterList")
@Composable
public fun <S> WorkbenchSteppedBottomSheet(
    currentStep: S,
    stepToolbarConfig: (S) -> SheetToolbarConfig,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    containerColor: Color = WorkbenchTheme.colors.surface,
    contentColor: Color = WorkbenchTheme.colors.onSurface,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    tonalElevation: Dp = 0.dp,
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    showDragHandle: Boolean = false,
    windowInsets: @Composable () -> WindowInsets = { WindowInsets.statusBars },
    contentWindowInsets: @Composable () -> WindowInsets = {
      BottomSheetDefaults.windowInsets
        .union(WindowInsets.statusBars)
        .union(WindowInsets.navigationBars)
    },
    properties: ModalBottomSheetProperties = WorkbenchBottomSheetDefaults.properties,
    content: @Composable (step: S) -> Unit,
) {
  // toolbarConfig is computed from currentStep at once, so the toolbar switches immediately while
  // the body is still cross-fading. This call animates only the body.
  WorkbenchBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = modifier,
    toolbarConfig = stepToolbarConfig(currentStep),
    sheetState = sheetState,
    containerColor = containerColor,
    contentColor = contentColor,
    scrimColor = scrimColor,
    tonalElevation = tonalElevation,
    sheetMaxWidth = sheetMaxWidth,
    showDragHandle = showDragHandle,
    windowInsets = windowInsets,
    contentWindowInsets = contentWindowInsets,
    properties = properties,
  ) {
    // During a transition the old and new steps are composed together, and each receives its own
    // step as s. Content should therefore read that parameter rather than currentStep. With clip =
    // false, the body may draw outside its bounds while the size animates.
    AnimatedContent(
      targetState = currentStep,
      transitionSpec = {
        fadeIn(tween(ENTER_DURATION)) togetherWith
          fadeOut(tween(EXIT_DURATION)) using
          SizeTransform(clip = false) { _, _ -> tween(ENTER_DURATION) }
      },
      label = "SheetStepTransition",
    ) { s ->
      content(s)
    }
  }
}
