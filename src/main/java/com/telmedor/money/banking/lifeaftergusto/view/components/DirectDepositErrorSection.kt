/*
 * Shows an error message with a full-width retry button below it, as a stateless Compose section.
 * The caller supplies both strings and the click action, so the section keeps no state of its own.
 * Both strings are passed to WorkbenchText as raw values rather than looked up as resources.
 */
package com.telmedor.money.banking.lifeaftergusto.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.money.banking.R

@Composable
fun DirectDepositErrorSection(
    errorMessage: String,
    retryButtonLabel: String,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
    retryButtonTestTag: String? = null
) {
    // The caller's modifier comes first and fillMaxWidth is added after it. The text and the
    // button are stacked with S400 spacing and aligned to the start edge.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
        horizontalAlignment = Alignment.Start
    ) {
        WorkbenchText(
            data = StringData.RawValue(value = errorMessage),
            typeface = TypefaceToken.Body,
            color = neutral1400
        )

        // The button always fills the width, and its height is fixed by a dimension resource
        // rather than by the size of its label.
        Button(
            onClick = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.life_after_gusto_modal_button_height))
                .let { base ->
                    if (retryButtonTestTag != null) {
                        base.testTag(retryButtonTestTag)
                    } else {
                        base
                    }
                }
                .semantics(mergeDescendants = false) {
                    role = Role.Button
                },
            shape = RoundedCornerShape(RadiusToken.Base.R200.value),
            colors = ButtonDefaults.buttonColors(
                containerColor = brand800,
                contentColor = neutral0
            )
        ) {
            // The label uses neutral0, the same color set as the button's contentColor.
            WorkbenchText(
                data = StringData.RawValue(value = retryButtonLabel),
                typeface = TypefaceToken.Body,
                color = neutral0,
                weight = FontWeight.Medium
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DirectDepositErrorSectionPreview() {
    WorkbenchTheme(false) {
        // The preview passes no test tag, so the null branch of the tag logic is the one rendered.
        DirectDepositErrorSection(
            errorMessage = "Something went wrong. Please try again.",
            retryButtonLabel = "Retry",
            onRetryClick = {}
        )
    }
}
