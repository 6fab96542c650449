/*
 * Collects a US phone number for SMS two-factor setup and reports the setup outcome.
 * SMSSetupScreen observes the view model's smsSetupResult. On a non-empty masked phone it clears
 * that result and calls onContinue, and on failure it calls onError. It also derives the loading
 * flag from whether a result exists. SMSSetupContent keeps the typed text locally and submits it
 * through the ScrollableContent button or the keyboard Go action, both of which call setupWithSMS,
 * whose outcome comes back through smsSetupResult.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.input.visual.USPhoneNumber
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.async.kotlin.safeFold
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.view.components.ScrollableContent
import com.telmedor.foundation.login.vm.TwoFAViewModel
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Only a trimmed value of exactly this many characters can be submitted; the phone formatting is a
 * visual transformation, so the stored text is unformatted.
 */
private const val US_PHONE_NUMBER_LENGTH = 10

@Composable
fun SMSSetupScreen(
    twoFAViewModel: TwoFAViewModel,
    onSwitchSetup: () -> Unit,
    onError: (Throwable) -> Unit,
    onContinue: (String) -> Unit
) {
    val smsResult by twoFAViewModel.smsSetupResult.collectAsStateWithLifecycle()
    // Starts true while no result has arrived yet and is recomputed at the end of every run of the
    // effect below.
    val isLoading = remember { mutableStateOf(smsResult == null) }

    // Keyed on smsResult, so the effect reruns for each new result value; a null value skips the
    // fold and only updates loading.
    LaunchedEffect(smsResult) {
        smsResult?.let { result ->
            result.safeFold(
                { maskedPhone ->
                    if (maskedPhone.isNotEmpty()) {
                        // The result is cleared before onContinue is called; an empty masked phone
                        // neither clears it nor navigates, and only ends loading.
                        twoFAViewModel.invalidateSMSSetup()
                        onContinue(maskedPhone)
                    }
                },
                { onError(it) }
            )
        }
        // Uses the value the effect was launched with, so both success and failure set loading to
        // false, and a null value sets it back to true.
        isLoading.value = smsResult == null
    }

    // Submitting only starts the request; onContinue of this screen fires later, from the effect,
    // once a successful result arrives.
    SMSSetupContent(
        isLoading = isLoading.value,
        onSwitchSetup = onSwitchSetup,
        onContinue = { phoneNumber -> twoFAViewModel.setupWithSMS(phoneNumber) }
    )
}

@Composable
fun SMSSetupContent(
    isLoading: Boolean,
    onSwitchSetup: (() -> Unit)? = null,
    onContinue: (String) -> Unit
) {
    ScrollableContent(R.string.two_factor_setup_btn_text_my_code, onContinue) {
        // Remembered inside the content lambda, so the typed text survives recomposition but is
        // not shared with the view model until submitted.
        var phone by remember { mutableStateOf("") }

        GustoText(
            Modifier
                .fillMaxWidth()
                .padding(top = xxLargePadding()),
            R.string.two_factor_setup_header,
            workmateTypography.androidTypography.h3
        )

        GustoText(
            Modifier
                .fillMaxWidth()
                .padding(top = smallPadding()),
            R.string.two_factor_setup_sub_header,
            workmateTypography.androidTypography.h6
        )

        // Disabled while loading so the number cannot be edited during a request.
        ThemedTextField(
            value = phone,
            label = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = xLargePadding()),
            enabled = !isLoading,
            onValueChange = { phone = it },
            textStyle = WorkbenchTheme.typography.body.copy(fontWeight = FontWeight.Medium),
            visualTransformation = VisualTransformation.USPhoneNumber,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(
                onGo = {
                    if (phone.trim().length == US_PHONE_NUMBER_LENGTH) {
                        // trim only strips surrounding whitespace, so " 5551234567" becomes
                        // "5551234567" and is sent, while the nine-character "555123456" does
                        // nothing.
                        onContinue(phone.trim())
                    }
                }
            ),
            singleLine = true
        )

        // When no switch callback is given, as in the preview, the divider and the authenticator
        // link are both omitted.
        if (onSwitchSetup != null) {
            GustoDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding())
            )

            GustoText(
                Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding())
                    .clickable(
                        enabled = !isLoading,
                        onClick = { onSwitchSetup() },
                    ),
                R.string.two_factor_setup_authenticator,
                workmateTypography.link.bold()
            )
        }

        GustoText(
            Modifier
                .fillMaxWidth()
                .padding(top = largePadding()),
            R.string.two_factor_setup_text_message_rates_may_apply,
            workmateTypography.footnote
        )

        // The returned number is handed to onContinue; null keeps the action disabled
        val trimmedPhone = phone.trim()
        // With isLoading false and phone "5551234567" this yields the number; while loading it
        // yields null for any input.
        if (!isLoading && trimmedPhone.length == US_PHONE_NUMBER_LENGTH) trimmedPhone else null
    }
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
fun SMSSetupContentPreview() {
    WorkbenchTheme(false) {
        // Leaves out onSwitchSetup, so the preview shows no divider or authenticator link.
        SMSSetupContent(isLoading = false, onContinue = {})
    }
}
