/*
 * Shows a generic modal bottom sheet with a title row, a close button, a caller-supplied content
 * slot and an optional call-to-action button. ExpenseBottomSheetState supplies the title, the
 * optional button text, a value flow, the Content composable and onComplete. The sheet collects
 * the value flow: with a button, a non-null value enables it, and without one, a non-null value
 * finishes the sheet at once. The close button and both completion paths go through
 * animateDismiss, which hides the keyboard, animates the sheet out and then calls onDismiss.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.AppTopBarButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.expenses.R
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> ExpenseBottomSheet(sheetState: ExpenseBottomSheetState<T>, onDismiss: () -> Unit) {
    ExpensesTheme {
        // skipPartiallyExpanded set to true makes the sheet open straight to full height, with no
        // half-expanded resting point.
        val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val coroutineScope = rememberCoroutineScope()
        val keyboardController = LocalSoftwareKeyboardController.current
        var isAnimationComplete by remember { mutableStateOf(false) }
        // isAnimationComplete is true only while the sheet is visible and not moving between
        // anchors, so it is false during both the opening and the hiding animation; it is handed
        // to Content as its argument.
        LaunchedEffect(modalSheetState) {
            snapshotFlow {
                    modalSheetState.currentValue == modalSheetState.targetValue &&
                        modalSheetState.isVisible
                }
                .collect { isAnimationComplete = it }
        }
        val scrimColor = Color.Black.copy(alpha = 0.6f)
        // Only the top two corners are rounded, both using the radius from the dimension resource.
        val dialogBackgroundShape =
            dimensionResource(id = R.dimen.expenses_bottom_sheet_corner_radius)
                .let { corner -> RoundedCornerShape(topStart = corner, topEnd = corner) }
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = modalSheetState,
            shape = dialogBackgroundShape,
            containerColor = neutral0,
            scrimColor = scrimColor,
        ) {
            // Keying remember on sheetState keeps the same flow object across recompositions;
            // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
            val valueState =
                remember(sheetState) { sheetState.valueState }.collectAsStateWithLifecycle()
            // A null value means nothing has been chosen yet, so the button stays disabled.
            val isEnabled = valueState.value != null
            Row(
                Modifier.fillMaxWidth().padding(horizontal = SpacingToken.Base.S500.value),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ExpenseText(
                    text = stringResource(sheetState.titleRes),
                    style = Typeface.size300.copy(fontWeight = FontWeight.Medium).withColor(neutral1900),
                )
                // The weighted spacer takes all the free width, pushing the close button to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                AppTopBarButton(
                    modifier = Modifier,
                    tint = brand800,
                    background = neutral300,
                    icon = R.drawable.ic_toolbar_close_base,
                    elevation = ShadowToken.Semantic.NONE.elevation,
                    onClick = { animateDismiss(coroutineScope, keyboardController, modalSheetState, onDismiss) },
                )
            }
            Column(
                modifier =
                    Modifier.fillMaxWidth().padding(vertical = SpacingToken.Base.S400.value),
                verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
                horizontalAlignment = Alignment.Start,
            ) {
                // Content is invoked with sheetState as receiver and gets the animation flag as
                // its argument.
                with(sheetState) { Content(isAnimationComplete) }
                sheetState.ctaRes?.let { ctaRes ->
                    ExpenseButton(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SpacingToken.Base.S500.value)
                                .padding(vertical = SpacingToken.Base.S400.value)
                                .defaultMinSize(minHeight = SpacingToken.Base.S1200.value),
                        text = stringResource(id = ctaRes),
                        onClick = {
                            valueState.value?.let { newValue ->
                                animateDismiss(
                                    coroutineScope,
                                    keyboardController,
                                    modalSheetState,
                                    onDismiss,
                                )
                                // onComplete is called in the click handler right after the
                                // dismiss coroutine is launched, so it does not wait for the hide
                                // animation or for onDismiss.
                                sheetState.onComplete(newValue)
                            }
                        },
                        enabled = isEnabled,
                    )
                }
            }
            // Without a call-to-action button, a selected value completes the sheet right away.
            if (sheetState.ctaRes == null) {
                // Keyed on the value, this effect restarts for each new value; a null value does
                // nothing, while a change from null to A dismisses the sheet and passes A to
                // onComplete.
                LaunchedEffect(sheetState, valueState.value) {
                    valueState.value?.let { newValue ->
                        animateDismiss(
                            coroutineScope,
                            keyboardController,
                            modalSheetState,
                            onDismiss,
                        )
                        sheetState.onComplete(newValue)
                    }
                }
            }
        }
    }
}

/**
 * Runs the dismissal as one coroutine, so its three steps happen in a fixed order.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun animateDismiss(
    coroutineScope: CoroutineScope,
    keyboardController: SoftwareKeyboardController?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // The keyboard is hidden first, then hide suspends until the slide-out animation ends, and
    // only then is onDismiss called, so the caller removes the sheet after it has left the screen;
    // if the scope is cancelled mid-animation, onDismiss is not reached.
    coroutineScope.launch {
        keyboardController?.hide()
        sheetState.hide()
        onDismiss()
    }
}
