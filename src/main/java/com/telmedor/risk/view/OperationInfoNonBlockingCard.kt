package com.telmedor.risk.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.telmedor.compose.GustoText
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.risk.R

/**
 * The note under the outcome screens (lock, expired, already handled, backup method): the request
 * was not carried out and nothing else on the account is held up by it. Drawn in the outline of
 * [OperationInfoCard].
 */
@Composable
internal fun OperationInfoNonBlockingCard() {
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = largePadding())
            .border(width = hairlineWidth(), color = WorkbenchTheme.colors.outline)
            .padding(mediumPadding()),
        resId = R.string.risk_auth_challenge_non_blocking_info,
        style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant),
        textAlign = TextAlign.Center,
    )
}
