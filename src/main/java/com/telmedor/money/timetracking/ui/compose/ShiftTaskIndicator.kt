package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.timetracking.payperiod.vm.TaskIndicatorUi

/**
 * Task indicator for a shift.
 *
 * When [ui] is [TaskIndicatorUi.Hidden] or null this composable emits nothing.
 *
 * The underlying [TaskIndicator] is wrapped in [WorkbenchTheme], which uses the
 * refreshed brand tokens when the MS1 brand refresh flag is active.
 */
@Composable
fun ShiftTaskIndicator(
    ui: TaskIndicatorUi?,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
    shape: Shape = AttachedTopShape
) {
    // Hidden and null return before WorkbenchTheme, so nothing is emitted. Past this point ui is
    // smart-cast to a non-null, non-Hidden value, which lets title and subtitle be read.
    val state = when (ui) {
        is TaskIndicatorUi.Hidden, null -> return
        is TaskIndicatorUi.Idle -> TaskIndicatorState.Idle
        is TaskIndicatorUi.Loading -> TaskIndicatorState.Loading
    }
    // The flag is read again on every recomposition of this composable.
    WorkbenchTheme(isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        TaskIndicator(
            state = state,
            title = ui.title,
            subtitle = ui.subtitle,
            onAccept = onAccept,
            onDismiss = onDismiss,
            shape = shape
        )
    }
}

/**
 * Overlay variant: rounds all four corners.
 */
val StandaloneShape: Shape = RoundedCornerShape(RadiusToken.Base.R200.value)

// Rounds only the top corners.
private val AttachedTopShape: RoundedCornerShape = RoundedCornerShape(
    topStart = RadiusToken.Base.R200.value,
    topEnd = RadiusToken.Base.R200.value,
    bottomStart = 0.dp,
    bottomEnd = 0.dp
)
