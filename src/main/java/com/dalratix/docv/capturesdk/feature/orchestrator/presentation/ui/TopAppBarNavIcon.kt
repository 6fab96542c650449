package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import com.dalratix.docv.capturesdk.R

/**
 * Icon button shown in the multi-step screen's top app bar.
 * It keeps its place when hidden, but is drawn fully transparent unless [isVisible] is true.
 */
internal class TopAppBarNavIcon(
    private val onBackClick: () -> Unit,
    private val isVisible: Boolean,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Alpha 0 keeps the button's space in the row, so the title does not shift. It does not
        // disable the button, and clicks still reach onBackClick.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.then(if (isVisible) Modifier else Modifier.alpha(0f)),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.social_docv_capture_sdk_ic_back_arrow),
                contentDescription = "Back",
            )
        }
    }
}
