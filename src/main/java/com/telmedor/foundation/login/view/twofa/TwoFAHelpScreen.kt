/*
 * Builds the two-factor help screen, where a stateless content composable draws the help options
 * and a stateful wrapper connects each click to view models and device actions. For a Persona
 * identity check, the launcher's inquiry id goes to PersonaViewModel.bypass2FA, and the resulting
 * state is watched so the screen can call onBypass or onError. A voice call request goes through
 * TwoFAViewModel; its result either shows a toast or reports an error, and it is cleared when the
 * screen leaves composition. Three previews render different feature-flag combinations.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.helpers.StringAnnotationStyle
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.ext.callNumber
import com.telmedor.foundation.login.ext.openUrl
import com.telmedor.foundation.login.ext.showToast
import com.telmedor.foundation.login.view.persona.PersonaLauncherConfig
import com.telmedor.foundation.login.view.persona.rememberInquiryLauncher
import com.telmedor.foundation.login.vm.PersonaOperationState
import com.telmedor.foundation.login.vm.PersonaViewModel
import com.telmedor.foundation.login.vm.TwoFAViewModel
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

@Composable
fun TwoFAHelpScreen(
    twoFAViewModel: TwoFAViewModel,
    onBypass: () -> Unit,
    onProve: () -> Unit,
    onError: (Throwable?) -> Unit,
) {
    // hiltViewModel gives the view model scoped to the nearest ViewModelStoreOwner, so the bypass
    // state survives recomposition.
    val personaVM = hiltViewModel<PersonaViewModel>()
    val context = LocalContext.current
    // The text is resolved here during composition because stringResource is composable and cannot
    // be called inside the LaunchedEffect coroutine below.
    val voiceCallRequested = stringResource(id = R.string.two_factor_help_voice_call_requested)
    val personaLauncherConfig = PersonaLauncherConfig(context)
    // A response passes the inquiry id to bypass2FA, and the outcome arrives later through
    // bypass2FAState. A failure reports onError(null), so its details are dropped. A cancel does
    // nothing, which leaves the user on this screen.
    val personaLauncher = rememberInquiryLauncher(
        contract = personaLauncherConfig.inquiryContract,
        onResponse = { inquiryId ->
            personaVM.bypass2FA(inquiryId)
        },
        onFailure = { _, _, _ ->
            onError(null)
        },
        onCanceled = { /* User canceled verification */ }
    )
    // The state is a Result wrapping a PersonaOperationState, and it is collected only while the
    // lifecycle is at least started.
    val personaBypass2FAState by personaVM.bypass2FAState.collectAsStateWithLifecycle()

    // The effect restarts only when a new, unequal state value arrives, so the same outcome is not
    // handled twice.
    LaunchedEffect(personaBypass2FAState) {
        if (personaBypass2FAState.isSuccess) {
            // Only Complete is acted on; any other operation state falls through without a
            // callback.
            when (personaBypass2FAState.getOrNull()) {
                is PersonaOperationState.Complete -> {
                    // For example, Complete(success = false) leads to onError(null) rather than
                    // onBypass.
                    if ((personaBypass2FAState.getOrNull() as PersonaOperationState.Complete).success) {
                        onBypass()
                    } else {
                        onError(null)
                    }
                }
                else -> {}
            }
        }

        // A successful Result has no exception, so this branch only reports failures, passing the
        // throwable to the caller.
        personaBypass2FAState.exceptionOrNull()?.let { throwable ->
            onError(throwable)
        }
    }

    // A null value means no request has been made yet. Otherwise the Result holds the request
    // outcome.
    val voiceCallResult by twoFAViewModel.voiceCallResult.collectAsStateWithLifecycle()
    LaunchedEffect(voiceCallResult) {
        // No result yet means no voice call has been requested.
        voiceCallResult?.let { result ->
            if (result.isSuccess && result.getOrNull() == true) {
                // The toast appears only when the success value is exactly true. A success holding
                // false shows nothing and reports no error.
                context.showToast(voiceCallRequested)
            }
            // A failed request is passed on as the throwable.
            result.exceptionOrNull()?.let { throwable ->
                onError(throwable)
            }
        }
    }

    // The Unit key runs this once when the screen enters composition, and onDispose runs when it
    // leaves. Without the reset, the LaunchedEffect above would see the old result on the next
    // visit and show the toast or error again.
    DisposableEffect(Unit) {
        onDispose {
            // Reset the voice call result when leaving the Help screen.
            twoFAViewModel.invalidateVoiceCallResult()
        }
    }

    // onVerify starts the Persona inquiry; phone and URL clicks go to Context extension functions.
    TwoFAHelpContent(
        onCallMe = twoFAViewModel::requestVoiceCall,
        onVerify = {
            personaLauncher.launch(personaLauncherConfig.inquiryInstance)
        },
        onProve = onProve,
        onPhone = context::callNumber,
        onUrl = context::openUrl
    )
}

/**
 * Draws the sections in order: title and voice call link, then the optional Prove section, the
 * optional Persona section, and finally support contacts. The two flags default to live
 * feature-flag checks made at each call, and the previews override them.
 */
@Composable
fun TwoFAHelpContent(
    canUsePersona: Boolean = WalletFeatureFlags.FLAG_USE_PERSONA_SDK.isActive(),
    canUseProve: Boolean = WalletFeatureFlags.FLAG_USE_PROVE_PHONE_VERIFICATION.isActive(),
    onCallMe: () -> Unit,
    onVerify: () -> Unit,
    onProve: () -> Unit,
    onPhone: (String) -> Unit,
    onUrl: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = WorkbenchTheme.colors.surfaceVariant)
            .padding(mediumPadding())
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(mediumPadding())
    ) {
        GustoText(
            modifier = Modifier.fillMaxWidth(),
            resId = R.string.two_factor_help_title,
            style = workmateTypography.headline.withColor(color = WorkbenchTheme.colors.onSurfaceVariant)
        )

        // The whole full-width text is the tap target for requesting a voice call.
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onCallMe),
            resId = R.string.two_factor_help_voice_call,
            style = workmateTypography.body.withColor(color = WorkbenchTheme.colors.primary)
        )

        GustoDivider()

        // The Prove section, including its trailing divider, appears only when canUseProve is
        // true.
        if (canUseProve) {
            GustoText(
                modifier = Modifier.fillMaxWidth(),
                resId = R.string.two_factor_prove_section_title,
                style = workmateTypography.headline.withColor(color = WorkbenchTheme.colors.onSurfaceVariant)
            )

            GustoText(
                modifier = Modifier.fillMaxWidth(),
                resId = R.string.two_factor_prove_section_subtitle,
                style = workmateTypography.body.withColor(color = WorkbenchTheme.colors.onSurfaceVariant)
            )

            GustoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onProve),
                resId = R.string.two_factor_link_prove_verify_text,
                style = workmateTypography.body.withColor(color = WorkbenchTheme.colors.primary)
            )

            GustoDivider()
        }

        // The Persona section appears only when canUsePersona is true, so onVerify is unreachable
        // when the flag is off.
        if (canUsePersona) {
            GustoText(
                modifier = Modifier.fillMaxWidth(),
                resId = R.string.two_factor_verify_identity_title,
                style = workmateTypography.headline.withColor(color = WorkbenchTheme.colors.onSurfaceVariant)
            )

            GustoText(
                modifier = Modifier.fillMaxWidth(),
                resId = R.string.two_factor_verify_identity_text,
                style = workmateTypography.body.withColor(color = WorkbenchTheme.colors.onSurfaceVariant)
            )

            GustoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onVerify),
                resId = R.string.two_factor_link_persona_verify_text,
                style = workmateTypography.body.withColor(color = WorkbenchTheme.colors.primary)
            )

            GustoDivider()
        }

        GustoText(
            modifier = Modifier.fillMaxWidth(),
            resId = R.string.two_factor_help_other,
            style = workmateTypography.headline.withColor(color = WorkbenchTheme.colors.onSurfaceVariant)
        )

        GustoText(
            modifier = Modifier.fillMaxWidth(),
            resId = R.string.two_factor_help_support_call,
            style = workmateTypography.body.withColor(color = WorkbenchTheme.colors.onSurfaceVariant)
        )

        // The phone number is an annotation inside the string resource rather than a separate
        // field.
        GustoText(
            modifier = Modifier.fillMaxWidth(),
            text = annotatedStringResource(id = R.string.two_factor_help_support_phone),
            style = workmateTypography.body.withColor(color = WorkbenchTheme.colors.onSurfaceVariant),
            onAnnotationClick = { ranges ->
                ranges.firstOrNull {
                    // Only the first range tagged PHONE is used, and its item is passed to
                    // onPhone. A tap outside any PHONE annotation does nothing.
                    it.tag == StringAnnotationStyle.PHONE.rawValue
                }?.let {
                    onPhone(it.item)
                }
            }
        )

        GustoText(
            modifier = Modifier.fillMaxWidth(),
            resId = R.string.two_factor_help_phone_hours,
            style = workmateTypography.body.withColor(color = WorkbenchTheme.colors.onSurfaceVariant)
        )

        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = smallPadding()
                ),
            text = annotatedStringResource(id = R.string.two_factor_help_help_center_link_annotated),
            style = workmateTypography.body.withColor(color = WorkbenchTheme.colors.onSurfaceVariant),
            onAnnotationClick = { ranges ->
                ranges.firstOrNull {
                    // Either a LINK or an HREF tag is accepted; the first matching range wins, and
                    // its item is passed to onUrl.
                    it.tag == StringAnnotationStyle.LINK.rawValue || it.tag == StringAnnotationStyle.HREF.rawValue
                }?.let {
                    onUrl(it.item)
                }
            }
        )
    }
}

/**
 * Shows the Persona section with Prove hidden.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TwoFAHelpContentPreview() {
    TwoFAHelpContent(
        canUsePersona = true,
        canUseProve = false,
        onCallMe = {},
        onVerify = {},
        onProve = {},
        onPhone = {},
        onUrl = {}
    )
}

/**
 * Shows the layout with both optional sections hidden, so only the voice call and support sections
 * remain.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TwoFAHelpContentNoPersonaPreview() {
    TwoFAHelpContent(
        canUsePersona = false,
        canUseProve = false,
        onCallMe = {},
        onVerify = {},
        onProve = {},
        onPhone = {},
        onUrl = {}
    )
}

/**
 * Shows both optional sections, with Prove placed above Persona.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TwoFAHelpContentProvePreview() {
    TwoFAHelpContent(
        canUsePersona = true,
        canUseProve = true,
        onCallMe = {},
        onVerify = {},
        onProve = {},
        onPhone = {},
        onUrl = {}
    )
}
