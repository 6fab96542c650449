/*
 * Renders the SSA verification consent block: a headline, then a row with a checkbox and the
 * agreement text that toggles a flag owned by the caller. The row never stores the checked state
 * itself. It only reports the flipped value through onAgreedChange, so the box changes only after
 * the caller passes a new ecbsvChecked. While agreement is null, a loading skeleton replaces the
 * text and toggling is disabled. Three previews show the unchecked, checked and loading cases.
 */
package com.telmedor.money.banking.onboarding.common.view.termsandagreements

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.onboarding.EcbsvAgreement

@Composable
fun SSAAuthorizationSection(
    modifier: Modifier = Modifier,
    ecbsvChecked: Boolean,
    isEnabled: Boolean,
    agreement: EcbsvAgreement?,
    onAgreedChange: (Boolean) -> Unit,
) {
    // The labels are resolved here because stringResource is composable and cannot be called
    // inside the non-composable semantics lambda below.
    val checkedLabel = stringResource(R.string.accessibility_checked)
    val uncheckedLabel = stringResource(R.string.accessibility_unchecked)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GustoText(
            text = stringResource(R.string.terms_section_ecbsv_headline),
            style = workmateTypography.bodyMedium.withColor(neutral1400),
        )
        // When agreement is null this is an empty string, so the row exposes empty text to
        // accessibility while the skeleton is showing.
        val detail = agreement?.detail.orEmpty()
        // Toggling needs both the caller's flag and a loaded agreement. For example, isEnabled
        // true with agreement null gives false, so neither the row nor the checkbox reacts during
        // loading.
        val checkboxEnabled = isEnabled && agreement != null
        Row(
            modifier = Modifier
                .clickable(
                    enabled = checkboxEnabled,
                    role = Role.Checkbox,
                ) {
                    // Sends the negation of the current value instead of changing local state.
                    // With ecbsvChecked false this sends true, and the box appears checked only
                    // once the caller recomposes with true.
                    onAgreedChange(!ecbsvChecked)
                }
                .semantics {
                    // Supplies the localized checked or unchecked wording as the row's state,
                    // since the row is only clickable and not a toggleable with a built-in state.
                    stateDescription = if (ecbsvChecked) checkedLabel else uncheckedLabel
                    // Puts the agreement wording on the row so it is announced together with the
                    // state.
                    text = AnnotatedString(detail)
                },
            horizontalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
            verticalAlignment = Alignment.Top,
        ) {
            // The row carries the checkbox semantics, so the checkbox itself is hidden from accessibility.
            Checkbox(
                ecbsvChecked,
                onCheckedChange = onAgreedChange,
                enabled = checkboxEnabled,
                colors = checkboxColors(),
                modifier = Modifier
                    .testTag("chk_ssa_agreement")
                    .clearAndSetSemantics { },
            )
            // Keyed on the agreement value, so going from null to a loaded agreement fades the
            // skeleton out and the text in.
            Crossfade(
                targetState = agreement,
                modifier = Modifier.padding(top = mediumPadding())
            ) { ecbsvAgreement ->
                if (ecbsvAgreement != null) {
                    AgreementText(ecbsvAgreement.detail)
                } else {
                    // A full-width placeholder that holds space for the agreement text until it
                    // arrives.
                    LoadSkeleton(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                }
            }
        }
    }
}

/**
 * Preview of the ready, unticked state with sample agreement text.
 */
@Preview(showBackground = true)
@Composable
fun SSAAuthorizationSection_Unchecked_Preview() {
    // Padding keeps the preview content off the canvas edges.
    Box(modifier = Modifier.padding(mediumPadding())) {
        SSAAuthorizationSection(
            ecbsvChecked = false,
            isEnabled = true,
            agreement = EcbsvAgreement(
                detail = "I authorize Northwind to verify my Social Security Number with the Social Security Administration for identity verification purposes.",
                footer = "By checking this box, you consent to SSN verification."
            ),
            onAgreedChange = {},
        )
    }
}

/**
 * Same sample agreement as the unchecked preview, with the box ticked.
 */
@Preview(showBackground = true)
@Composable
fun SSAAuthorizationSection_Checked_Preview() {
    Box(modifier = Modifier.padding(mediumPadding())) {
        SSAAuthorizationSection(
            ecbsvChecked = true,
            isEnabled = true,
            agreement = EcbsvAgreement(
                detail = "I authorize Northwind to verify my Social Security Number with the Social Security Administration for identity verification purposes.",
                footer = "By checking this box, you consent to SSN verification."
            ),
            onAgreedChange = {},
        )
    }
}

/**
 * A null agreement shows the skeleton and leaves the row and checkbox disabled even though
 * isEnabled is true.
 */
@Preview(showBackground = true)
@Composable
fun SSAAuthorizationSection_Loading_Preview() {
    Box(modifier = Modifier.padding(mediumPadding())) {
        SSAAuthorizationSection(
            ecbsvChecked = false,
            isEnabled = true,
            agreement = null,
            onAgreedChange = {},
        )
    }
}
