package com.telmedor.money.banking.onboarding.common.view.termsandagreements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * The SSA authorization sentence beside its checkbox, in the body style of the terms sections. A
 * missing text shows as empty.
 */
@Composable
internal fun AgreementText(
    text: String?,
    modifier: Modifier = Modifier,
) {
    GustoText(
        modifier = modifier,
        text = text.orEmpty(),
        style = workmateTypography.body.withColor(neutral1400),
    )
}
