/*
 * Shows a biometric login setup step and sends the user onward through onContinue.
 * BiometricsSetupScreen wires the login view model, the biometrics handler and the catalog events
 * to the stateless BiometricsSetupContent. That content draws an icon, a title, a description and
 * a primary button label chosen by whether biometrics are ready, plus skip and "don't ask"
 * controls. Tapping the primary button either starts authentication through the handler when
 * biometrics are ready, or opens a help sheet whose link launches enrollment. onContinue gets true
 * after a skip or a successful authentication, and false on back or after the invalid-biometrics
 * dialog logs the user out.
 */
package com.telmedor.foundation.login.view.biometrics

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.shapeWithBorder
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.biometrics.view.BiometricsHandler
import com.telmedor.foundation.biometrics.view.BiometricsListener
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.biometrics.view.InvalidBiometricsDialog
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.ext.showToast
import com.telmedor.foundation.login.view.components.CoordinatorContent
import com.telmedor.foundation.login.view.components.SheetConfig
import com.telmedor.foundation.login.view.components.adaptiveMaxWidth
import com.telmedor.foundation.login.view.coordinator.TopBarVisibility
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

@Composable
fun BiometricsSetupScreen(
    loginViewModel: LoginViewModel,
    biometricsHandler: IBiometricsHandler,
    loginCatalog: LoginCatalog,
    onContinue: (Boolean) -> Unit
) {
    // The safe cast gives null when the host is not a FragmentActivity. In that case
    // onAuthenticate does nothing at all: no prompt and no help sheet.
    val activity = LocalActivity.current as? FragmentActivity
    // Set from a listener callback outside composition. Because it is a state object, setting it
    // recomposes and shows the dialog further down.
    val showBiometricError = remember { mutableStateOf(false) }

    // The key-less remember computes this only on first composition, so later readiness changes
    // arrive only through the resume refresh below.
    var isBiometricsReady by remember { mutableStateOf(biometricsHandler.isBiometricsReady()) }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The
    // checkbox reads its checked value from this state.
    val loginState by loginViewModel.loginState.collectAsStateWithLifecycle()

    // Refresh readiness whenever the screen resumes
    LaunchedOnResume {
        isBiometricsReady = biometricsHandler.isBiometricsReady()
    }

    // Destructured into the current value and a setter. Null means no sheet is shown; a
    // SheetConfig passed to CoordinatorContent shows one.
    val (sheetState, setSheetState) = remember { mutableStateOf<SheetConfig?>(null) }

    CoordinatorContent(
        modifier =
            Modifier
                .fillMaxSize()
                .background(WorkbenchTheme.colors.surfaceVariant)
                .statusBarsPadding()
                .navigationBarsPadding(),
        topBarVisibility = TopBarVisibility.BackButtonVisible,
        sheetConfig = sheetState,
        onBack = { onContinue(false) }
    ) {
        // fillMaxWidth takes a fraction, so containerWidth.value is used as a share of the
        // available width rather than as a size.
        val containerWidth = adaptiveMaxWidth()

        // The page-view event uses the same resume hook as the readiness refresh, not a
        // composition effect.
        LaunchedOnResume {
            loginCatalog.viewPageLoginBiometricPromptLoginFlow()
        }

        BiometricsSetupContent(
            modifier =
                Modifier
                    .fillMaxWidth(containerWidth.value)
                    .padding(mediumPadding()),
            isBiometricsReady = isBiometricsReady,
            doNotRemind = !loginState.shouldSetupBiometrics,
            onSkip = {
                loginCatalog.tapButtonSkipBiometricsLoginBiometricPromptLoginFlow()
                onContinue(true)
            },
            onDoNotRemind = {
                loginCatalog.tapButtonNeverShowBiometricsAgainLoginBiometricPromptLoginFlow(it)
                loginViewModel.skipBiometricsSetup(it)
            },
            onAuthenticate = {
                activity?.let { fragmentActivity ->
                    if (isBiometricsReady) {
                        loginCatalog.tapButtonEnableBiometricsLoginBiometricPromptLoginFlow()
                        biometricsHandler.authenticate(
                            fragmentActivity,
                            true,
                            object : BiometricsListener {
                                override fun onAuthenticationSucceeded() {
                                    // Credentials are persisted before onContinue, so the next
                                    // step runs after the persist call has been made.
                                    loginViewModel.persistCredentials()
                                    onContinue(true)
                                }

                                // The failure message appears as a toast and the screen stays up,
                                // so the user can tap the primary button again.
                                override fun onAuthenticationFailed(message: String) {
                                    fragmentActivity.showToast(message)
                                }

                                override fun onAuthenticationInvalid() {
                                    showBiometricError.value = true
                                }

                                // Cancelling leaves the screen unchanged, with no navigation and
                                // no message.
                                override fun onAuthenticationCancelled() {
                                }
                            }
                        )
                    } else {
                        // When biometrics are not ready, the same button opens a help sheet. Its
                        // strings go in order: the title, three help lines, then the open-settings
                        // line.
                        setSheetState(
                            SheetConfig(
                                null,
                                stringResIds =
                                    listOf(
                                        R.string.biometrics_span_help_title,
                                        R.string.biometrics_span_help_one,
                                        R.string.biometrics_span_help_two,
                                        R.string.biometrics_span_help_three,
                                        R.string.biometrics_span_help_open_settings
                                    ),
                                onUrl = {
                                    (biometricsHandler as? BiometricsHandler)?.let { handler ->
                                        fragmentActivity.startActivity(handler.biometricsEnrollmentIntent())
                                    }
                                },
                                onClose = {
                                    setSheetState(null)
                                }
                            )
                        )
                    }
                }
            }
        )

        // The dismiss callback first clears the flag so the dialog is not composed again. It then
        // logs out and leaves with false.
        if (showBiometricError.value) {
            InvalidBiometricsDialog {
                showBiometricError.value = false
                loginViewModel.logout()
                onContinue(false)
            }
        }
    }
}

@Composable
private fun BiometricsSetupContent(
    modifier: Modifier,
    isBiometricsReady: Boolean,
    doNotRemind: Boolean,
    onSkip: () -> Unit,
    onDoNotRemind: (Boolean) -> Unit,
    onAuthenticate: () -> Unit
) {
    // The inner scrolling column takes weight 1f, which pushes the button column to the bottom. On
    // short screens the text scrolls while the buttons stay in place.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_biometric_fingerprint),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(top = xxxLargePadding())
                        .height(dimensionResource(R.dimen.biometric_icon_size))
            )
            // The title and description both switch on readiness, matching the primary button
            // label below.
            GustoText(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = xxLargePadding()),
                resId = if (isBiometricsReady) R.string.biometrics_enrolled_title else R.string.biometrics_not_enrolled_title,
                style = workmateTypography.androidTypography.h3,
                textAlign = TextAlign.Center
            )
            GustoText(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = mediumPadding()),
                resId =
                    if (isBiometricsReady) {
                        R.string.biometrics_enrolled_description
                    } else {
                        R.string.biometrics_not_enrolled_subtitle
                    },
                style = workmateTypography.androidTypography.h6,
                textAlign = TextAlign.Center
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both labels lead to the same onAuthenticate. That callback, not this content,
            // decides between the prompt and the help sheet.
            FilledButton(
                modifier = Modifier.fillMaxWidth(),
                textRes =
                    if (isBiometricsReady) {
                        R.string.biometrics_button_primary_enrolled
                    } else {
                        R.string.biometrics_button_primary_not_enrolled
                    },
                onClick = onAuthenticate
            )
            OutlinedButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = mediumPadding()),
                textRes = R.string.biometrics_button_skip,
                onClick = onSkip
            )
            // The whole bordered row is the touch target. Each tap passes the negation of the
            // current doNotRemind: checked true sends false.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .shapeWithBorder(
                            shape = RoundedCornerShape(dimensionResource(R.dimen.biometrics_card_corner_radius)),
                            color = WorkbenchTheme.colors.outline
                        ).clickable { onDoNotRemind(!doNotRemind) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onCheckedChange = null makes the checkbox display-only, so taps on it fall
                // through to the row's clickable and are not handled twice.
                Checkbox(
                    checked = doNotRemind,
                    onCheckedChange = null,
                    modifier = Modifier.padding(horizontal = smallPadding()),
                    colors =
                        CheckboxDefaults.colors(
                            checkedColor = WorkbenchTheme.colors.primary,
                            uncheckedColor = WorkbenchTheme.colors.onSurfaceVariant,
                            checkmarkColor = WorkbenchTheme.colors.onPrimary
                        )
                )
                GustoText(
                    modifier = Modifier.padding(vertical = mediumPadding()),
                    resId = R.string.biometrics_button_dont_ask,
                    style = workmateTypography.androidTypography.h6
                )
            }
        }
    }
}

/**
 * Renders the not-ready texts with the "don't ask" box checked, with no-op callbacks.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun BiometricsSetupContentPreview() {
    BiometricsSetupContent(
        modifier = Modifier,
        isBiometricsReady = false,
        doNotRemind = true,
        onSkip = {},
        onDoNotRemind = {},
        onAuthenticate = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun BiometricsReadySetupContentPreview() {
    // Renders the ready texts with the "don't ask" box unchecked.
    BiometricsSetupContent(
        modifier = Modifier,
        isBiometricsReady = true,
        doNotRemind = false,
        onSkip = {},
        onDoNotRemind = {},
        onAuthenticate = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(device = Devices.TABLET)
@Composable
fun BiometricsSetupContentTabletPreview() {
    // Applies the same adaptive width fraction as the real screen inside a full-size column, but
    // without CoordinatorContent or its top bar.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val containerWidth = adaptiveMaxWidth()
        BiometricsSetupContent(
            modifier = Modifier.fillMaxWidth(containerWidth.value),
            isBiometricsReady = true,
            doNotRemind = false,
            onSkip = {},
            onDoNotRemind = {},
            onAuthenticate = {}
        )
    }
}
