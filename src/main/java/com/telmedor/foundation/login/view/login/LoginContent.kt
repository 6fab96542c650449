/*
 * Builds the Compose login screen: a scrollable column holding an email and password card, a group
 * of secondary links and an optional version footer, plus a set of previews. A public overload
 * takes LoginScreenUIData, turns it into a LoginContentState and adapts two callbacks, then hands
 * off to the state-based overload that does the layout. State flows down as parameters and every
 * user action flows back up through the lambdas. The only state remembered in this file is the
 * scroll position. The isLoading flag is threaded to each control, so fields, links and buttons
 * all turn off together while a sign-in is running.
 */
package com.telmedor.foundation.login.view.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoCheckbox
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.defaultElevation
import com.telmedor.compose.modifiers.updateAlpha
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.view.model.CredentialsState
import com.telmedor.foundation.login.view.model.LoginScreenUIData
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.robots.testTag

/**
 * Entry point for callers holding LoginScreenUIData. It derives a LoginContentState and forwards
 * the remaining callbacks unchanged, apart from two adapters that drop a Boolean argument.
 */
@Composable
fun LoginContent(
    uiData: LoginScreenUIData,
    isLoading: Boolean,
    onEmailChange: (String) -> Unit,
    onShowPasswordClicked: () -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onRememberMeClicked: (Boolean) -> Unit,
    onEnableBiometricsClicked: (enabled: Boolean) -> Unit,
    onSignInClicked: () -> Unit,
    onLoginRetryClicked: () -> Unit,
    onForgotEmailClicked: () -> Unit,
    onActivateAccountClicked: () -> Unit,
    onThirdPartyLoginClicked: () -> Unit,
    onDevOptionsClicked: (() -> Unit)? = null
) {
    // canSetupBiometrics needs both hardware and no existing enrollment. For example,
    // hasBiometricHW=true and isBiometricsEnrolled=false gives true, while hasBiometricHW=true and
    // isBiometricsEnrolled=true gives false. enableBiometrics maps to shouldSetupBiometrics, which
    // only drives the checkbox's checked state. The show-password adapter drops the requested
    // visibility, and the retry adapter drops the biometric flag, so callers of this overload
    // decide those values from their own state.
    LoginContent(
        contentState = LoginContentState(
            email = uiData.email,
            password = uiData.password,
            showPassword = uiData.showPassword,
            rememberMe = uiData.rememberMe,
            canSetupBiometrics = uiData.hasBiometricHW && !uiData.isBiometricsEnrolled,
            shouldSetupBiometrics = uiData.enableBiometrics,
            isBiometricsEnrolled = uiData.isBiometricsEnrolled,
            credentialsState = uiData.credentialsState,
            appVersion = uiData.appVersion
        ),
        isLoading = isLoading,
        onEmailChange = onEmailChange,
        onShowPasswordClicked = { onShowPasswordClicked() },
        onForgotPasswordClicked = onForgotPasswordClicked,
        onPasswordChange = onPasswordChange,
        onRememberMeClicked = onRememberMeClicked,
        onEnableBiometricsClicked = onEnableBiometricsClicked,
        onSignInClicked = onSignInClicked,
        onLoginRetryClicked = { _ -> onLoginRetryClicked() },
        onForgotEmailClicked = onForgotEmailClicked,
        onActivateAccountClicked = onActivateAccountClicked,
        onThirdPartyLoginClicked = onThirdPartyLoginClicked,
        onDevOptionsClicked = onDevOptionsClicked
    )
}

/**
 * Lays out the whole screen from a prepared LoginContentState. It can be called directly with a
 * state whose canSetupBiometrics does not already exclude enrolled users, as the previews do. The
 * caller's modifier is attached last, inside the padding and IME inset, so it affects the content
 * area rather than the scroll container.
 */
@Composable
fun LoginContent(
    modifier: Modifier = Modifier,
    contentState: LoginContentState,
    isLoading: Boolean,
    onEmailChange: (String) -> Unit,
    onShowPasswordClicked: (Boolean) -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onRememberMeClicked: (Boolean) -> Unit,
    onEnableBiometricsClicked: (enabled: Boolean) -> Unit,
    onSignInClicked: () -> Unit,
    onLoginRetryClicked: (Boolean) -> Unit,
    onForgotEmailClicked: () -> Unit,
    onActivateAccountClicked: () -> Unit,
    onThirdPartyLoginClicked: () -> Unit,
    onDevOptionsClicked: (() -> Unit)? = null
) {
    // BoxWithConstraints exposes the incoming height limit, so the column can be told how tall the
    // viewport is.
    BoxWithConstraints {
        // Uses the viewport height as the column's minimum height. When the parent gives no height
        // limit, for example inside another scroll container, the minimum falls back to 0.dp
        // rather than using an unbounded maxHeight.
        val minContentHeight = if (constraints.hasBoundedHeight) maxHeight else 0.dp
        // verticalScroll comes before heightIn, so the column is at least one screen tall but can
        // grow and scroll when the content or the keyboard needs more room. imePadding adds the
        // keyboard inset inside the scrolled content, so the lower fields can be scrolled above
        // the keyboard.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .heightIn(min = minContentHeight)
                .background(WorkbenchTheme.colors.surfaceVariant)
                .padding(mediumPadding())
                .imePadding()
                .then(modifier)
        ) {
            // The arguments are positional and must stay in EmailPasswordCard's parameter order.
            // Several neighbouring parameters share the type () -> Unit or (Boolean) -> Unit, so
            // swapping two of them would still compile but wire the wrong action.
            EmailPasswordCard(
                contentState,
                isLoading,
                onEmailChange,
                onForgotEmailClicked,
                onPasswordChange,
                onShowPasswordClicked,
                onForgotPasswordClicked,
                onRememberMeClicked,
                onEnableBiometricsClicked,
                onSignInClicked,
                onLoginRetryClicked
            )
            // Receives the inverse of isLoading as its single enabled flag, so the secondary links
            // are turned off while a sign-in is in progress.
            SecondaryActionLinks(
                isLoading.not(), onActivateAccountClicked, onThirdPartyLoginClicked, onDevOptionsClicked
            )
            // In a column with a minimum height, the weighted Spacer takes whatever space is left,
            // pushing the footer to the bottom when the content is shorter than the screen. When
            // the content is taller, the spacer collapses and the page simply scrolls.
            Spacer(modifier = Modifier.weight(1f))
            // When appVersion is empty the footer draws nothing at all, including its top spacer.
            FooterInfo(appVersion = contentState.appVersion)
        }
    }
}

/**
 * Renders the card with the title, both text fields, the two "forgot" links, the checkboxes, the
 * sign-in button and an optional retry button. Every interactive child is disabled while isLoading
 * is true.
 */
@Composable
private fun EmailPasswordCard(
    state: LoginContentState,
    isLoading: Boolean,
    onEmailChange: (String) -> Unit,
    onForgotEmailClicked: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onShowPasswordClicked: (Boolean) -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onRememberMeClicked: (Boolean) -> Unit,
    onEnableBiometricsClicked: (enabled: Boolean) -> Unit,
    onSignInClicked: () -> Unit,
    onLoginRetryClicked: (Boolean) -> Unit
) {
    // All six elevation states use the same defaultElevation(), so the card's shadow does not
    // change on press, focus, hover, drag or disable.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.login_screen_card_radius)),
        colors = CardDefaults.cardColors(
            containerColor = WorkbenchTheme.colors.surface,
            contentColor = WorkbenchTheme.colors.onSurface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = defaultElevation(),
            pressedElevation = defaultElevation(),
            focusedElevation = defaultElevation(),
            hoveredElevation = defaultElevation(),
            draggedElevation = defaultElevation(),
            disabledElevation = defaultElevation()
        )
    ) {
        // Children are stacked in a fixed order. Each row sets its own horizontal padding, because
        // the column itself adds none.
        Column {
            // A fixed-height box from login_screen_title_height keeps the card's top layout steady
            // regardless of how tall the welcome text is.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = mediumPadding(),
                        top = mediumPadding(),
                        end = mediumPadding(),
                        bottom = 0.dp
                    )
                    .height(dimensionResource(id = R.dimen.login_screen_title_height)),
                contentAlignment = Alignment.Center
            ) {
                GustoText(
                    text = stringResource(id = R.string.login_welcome),
                    style = workmateTypography.headline.withColor(WorkbenchTheme.colors.onSurface),
                    textAlign = TextAlign.Center
                )
            }
            // The email field is disabled while loading. Its test tag is exposed as a resource id
            // so UI Automator-based tests can find it. ImeAction.Next with no custom
            // KeyboardActions falls back to the default action, which moves focus to the next
            // field.
            ThemedTextField(
                value = state.email,
                onValueChange = onEmailChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = mediumPadding(),
                        top = smallPadding(),
                        end = mediumPadding(),
                        bottom = 0.dp
                    )
                    .testTag(EmailPasswordCardTags.EMAIL_TEXT_FIELD)
                    .semantics { testTagsAsResourceId = true },
                enabled = !isLoading,
                textStyle = WorkbenchTheme.typography.body.copy(
                    fontWeight = FontWeight.Medium
                ),
                label = { Text(text = stringResource(id = R.string.login_email_or_username)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )
            // Link under the email field that triggers onForgotEmailClicked. It is disabled while
            // loading, like every other control in the card.
            ClickableLabel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = mediumPadding(),
                        top = 0.dp,
                        end = mediumPadding(),
                        bottom = 0.dp
                    ),
                strId = R.string.login_forgot_email,
                enabled = isLoading.not(),
                onClick = onForgotEmailClicked
            )
            // The password field's masking follows state.showPassword. Its trailing IconButton
            // reports the negation of the current flag, so the state owner flips visibility, and
            // the icon shows Visibility while the text is plain and VisibilityOff while it is
            // masked. Pressing the keyboard's Go key calls onSignInClicked, the same action as the
            // sign-in button.
            ThemedTextField(
                value = state.password,
                onValueChange = onPasswordChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = mediumPadding(),
                        top = 0.dp,
                        end = mediumPadding(),
                        bottom = 0.dp
                    )
                    .testTag(EmailPasswordCardTags.PASSWORD_TEXT_FIELD)
                    .semantics { testTagsAsResourceId = true },
                enabled = !isLoading,
                textStyle = WorkbenchTheme.typography.body.copy(
                    fontWeight = FontWeight.Medium
                ),
                label = { Text(text = stringResource(id = R.string.login_password)) },
                singleLine = true,
                visualTransformation = if (state.showPassword) {
                    // When showPassword is true, the text is shown exactly as typed.
                    VisualTransformation.None
                } else {
                    // When showPassword is false, each character is drawn with the mask character,
                    // while the stored value stays unchanged.
                    PasswordVisualTransformation()
                },
                trailingIcon = {
                    val image =
                        if (state.showPassword) Icons.Filled.Visibility else Icons.Filled.VisibilityOff

                    IconButton(
                        onClick = { onShowPasswordClicked(!state.showPassword) }
                    ) {
                        // The content description is the same string in both states; only the icon
                        // image changes.
                        Icon(
                            imageVector = image,
                            contentDescription = stringResource(id = R.string.login_password_visible_descriptor),
                            tint = WorkbenchTheme.colors.onSurfaceVariant
                        )
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Go,
                ),
                keyboardActions = KeyboardActions(
                    onGo = {
                        onSignInClicked()
                    }
                )
            )
            // Link under the password field that triggers onForgotPasswordClicked, sharing the
            // same height and padding rules as the forgot-email link.
            ClickableLabel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = mediumPadding(),
                        top = 0.dp,
                        end = mediumPadding(),
                        bottom = 0.dp
                    ),
                strId = R.string.login_forgot_password,
                enabled = isLoading.not(),
                onClick = onForgotPasswordClicked
            )
            // The remember-me checkbox reflects state.rememberMe and passes GustoCheckbox's
            // Boolean straight to onRememberMeClicked. It uses xxSmallPadding rather than
            // mediumPadding on the sides, unlike the text rows.
            ClickableCheck(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = xxSmallPadding(),
                        top = 0.dp,
                        end = xxSmallPadding(),
                        bottom = 0.dp
                    ),
                strId = R.string.login_remember_my_email,
                checked = state.rememberMe,
                enabled = isLoading.not(),
                onClick = onRememberMeClicked
            )
            // Repeats the enrollment check because this overload can be called with any
            // LoginContentState. For example, canSetupBiometrics=true with
            // isBiometricsEnrolled=true, as in LoginContentPreview, hides the checkbox. From the
            // first overload canSetupBiometrics already excludes enrolled users, so there the
            // second condition is always true.
            if (state.canSetupBiometrics && !state.isBiometricsEnrolled) {
                // The checkbox for opting into biometrics. Its checked value comes from
                // shouldSetupBiometrics, and each toggle is passed to onEnableBiometricsClicked.
                ClickableCheck(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = xxSmallPadding(),
                            top = 0.dp,
                            end = xxSmallPadding(),
                            bottom = 0.dp
                        ),
                    strId = R.string.login_enable_biometrics,
                    checked = state.shouldSetupBiometrics,
                    enabled = isLoading.not(),
                    onClick = onEnableBiometricsClicked
                )
            }
            // While isLoading is true, the sign-in button is both disabled and put into its
            // loading display. Its test tag is set without the resource-id semantics used on the
            // two text fields.
            FilledButton(
                modifier = Modifier
                    .padding(
                        start = mediumPadding(),
                        top = dimensionResource(id = R.dimen.landing_buttons_vertical_padding),
                        end = mediumPadding(),
                        bottom = mediumPadding()
                    )
                    .height(
                        dimensionResource(id = R.dimen.landing_button_height)
                    )
                    .testTag(EmailPasswordCardTags.SIGN_IN_BUTTON),
                text = stringResource(id = R.string.login_sign_in),
                enabled = isLoading.not(),
                loading = isLoading,
                onClick = onSignInClicked
            )

            // Saved credentials count as offered when they are Present or when fetching them was
            // cancelled (GetCancelled). With NotPresent, this is false.
            val showCredsLabel = state.credentialsState is CredentialsState.Present ||
                state.credentialsState is CredentialsState.GetCancelled

            // Biometric re-login takes precedence over saved credentials; no button when neither applies
            val retryLabel = when {
                // Example: isBiometricsEnrolled=true shows the biometrics label whatever
                // credentialsState is.
                state.isBiometricsEnrolled -> R.string.login_with_biometrics
                // Example: not enrolled and credentialsState=Present shows the credentials-manager
                // label.
                showCredsLabel -> R.string.login_with_credentials_manager
                else -> null
            }

            // If retryLabel is null, no second button is drawn at all, rather than a disabled one.
            retryLabel?.let {
                // The click passes state.isBiometricsEnrolled: true when the biometrics label is
                // shown, false when the credentials label is shown. The listener can branch on it;
                // the first overload's adapter discards this value.
                OutlinedButton(
                    modifier = Modifier
                        .padding(
                            start = mediumPadding(),
                            top = 0.dp,
                            end = mediumPadding(),
                            bottom = mediumPadding()
                        )
                        .height(
                            dimensionResource(id = R.dimen.landing_button_height)
                        ),
                    text = stringResource(id = it),
                    enabled = isLoading.not(),
                    onClick = { onLoginRetryClicked(state.isBiometricsEnrolled) }
                )
            }
        }
    }
}

/**
 * A single-line text link in a box of fixed height (login_screen_clickable_label_height), aligned
 * to the start. Only the text itself is clickable, not the whole row.
 */
@Composable
private fun ClickableLabel(
    modifier: Modifier = Modifier,
    strId: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and the fixed height is appended after it, so callers can
    // add padding and width but the height is always taken from the dimension resource.
    Box(
        modifier = modifier.then(
            Modifier.height(
                dimensionResource(id = R.dimen.login_screen_clickable_label_height)
            )
        ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The same enabled flag goes to both clickable and updateAlpha, so whether the link can be
        // clicked and how it is drawn never differ.
        GustoText(
            modifier = Modifier
                .clickable(enabled = enabled) { onClick() }
                .updateAlpha(enabled = enabled),
            resId = strId,
            style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.primary)
        )
    }
}

/**
 * Wraps GustoCheckbox in a box of the same fixed height as ClickableLabel, so label rows and
 * checkbox rows line up in the card's rhythm.
 */
@Composable
private fun ClickableCheck(
    modifier: Modifier = Modifier,
    strId: Int,
    checked: Boolean,
    enabled: Boolean,
    onClick: (Boolean) -> Unit
) {
    // The fixed height is appended after the caller's modifier, the same way as in ClickableLabel.
    Box(
        modifier = modifier.then(
            Modifier.height(
                dimensionResource(id = R.dimen.login_screen_clickable_label_height)
            )
        ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The checkbox's own onClick is forwarded unchanged, so whatever Boolean GustoCheckbox
        // supplies reaches the caller.
        GustoCheckbox(
            checked = checked,
            enabled = enabled,
            text = stringResource(id = strId),
            style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurface),
            verticalAlignment = Alignment.CenterVertically,
            onClick = onClick
        )
    }
}

/**
 * Public so it can be reused outside this screen. It draws two fixed links and a third,
 * developer-options link only when its callback is non-null. All links share one enabled flag.
 */
@Composable
fun SecondaryActionLinks(
    enabled: Boolean,
    onActivateAccountClicked: () -> Unit,
    onThirdPartyLoginClicked: () -> Unit,
    onDevOptionsClicked: (() -> Unit)? = null
) {
    // The outer padding here adds to each inner box's vertical padding, so the links are spaced by
    // more than a single mediumPadding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(mediumPadding())
    ) {
        // contentAlignment is TopStart, but the text's own align(Alignment.Center) overrides it,
        // so the link is centred in the full-width box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = mediumPadding(),
                    bottom = mediumPadding()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The activate-account link is clickable only when enabled and is drawn through
            // updateAlpha with the same flag.
            GustoText(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(enabled = enabled) { onActivateAccountClicked() }
                    .updateAlpha(enabled = enabled),
                resId = R.string.login_activate_your_account,
                textAlign = TextAlign.Center,
                style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.primary)
            )
        }

        // Same box layout as the activate-account row, so the secondary links are evenly spaced.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = mediumPadding(),
                    bottom = mediumPadding()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Third-party sign-in link. Unlike the activate-account text it sets no textAlign, so
            // a wrapped label aligns to the start inside its centred bounds.
            GustoText(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(enabled = enabled) { onThirdPartyLoginClicked() }
                    .updateAlpha(enabled = enabled),
                resId = R.string.login_with_google_xero_intuit,
                style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.primary)
            )
        }

        // A null callback is the only way the dev-options link is hidden. The first overload
        // defaults it to null, and only LoginContentDevOptionsPreview passes one.
        if (onDevOptionsClicked != null) {
            // Uses the same padding and alignment as the other link boxes, so adding this row does
            // not shift the rows above it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = mediumPadding(),
                        bottom = mediumPadding()
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Smart-cast lets onDevOptionsClicked be invoked directly here, because the null
                // check above guards it.
                GustoText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable(enabled = enabled) { onDevOptionsClicked() }
                        .updateAlpha(enabled = enabled),
                    resId = R.string.login_developer_options,
                    style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.primary)
                )
            }
        }

    }
}

/**
 * Draws the app version centred at the bottom of the screen. An empty string means no footer at
 * all.
 */
@Composable
private fun FooterInfo(appVersion: String) {
    // With an empty appVersion nothing is emitted, so the weighted spacer above runs down to the
    // column's bottom padding.
    if (appVersion.isNotEmpty()) {
        // Full width with horizontal centring, so the version text is centred whatever its length.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Leaves a gap one button-height tall between the links and the version text. Because
            // it sits inside the emptiness check, the gap disappears along with the footer.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.landing_button_height)))

            // This matches the outer condition and so always holds here; the text is drawn
            // whenever the footer column is.
            if (appVersion.isNotEmpty()) {
                // Drawn in the footnote style with the onSurfaceVariant colour.
                GustoText(
                    modifier = Modifier.padding(all = xxSmallPadding()),
                    text = appVersion,
                    style = workmateTypography.footnote
                        .withColor(WorkbenchTheme.colors.onSurfaceVariant),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Preview with both canSetupBiometrics and isBiometricsEnrolled true. The enrollment check hides
 * the biometrics checkbox, and the retry button shows the biometrics label.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview("LoginContent.Default.Phone", showBackground = true)
@Composable
fun LoginContentPreview() {
    WorkbenchTheme(false) {
        LoginContent(
            contentState = LoginContentState(
                email = "dev@team.example",
                password = "password12345678",
                showPassword = false,
                rememberMe = true,
                canSetupBiometrics = true,
                shouldSetupBiometrics = true,
                isBiometricsEnrolled = true,
                credentialsState = CredentialsState.NotPresent,
                appVersion = "Version 2022.07.05 (build: 32) Staging"
            ),
            isLoading = false,
            onEmailChange = { _ -> },
            onShowPasswordClicked = { _ -> },
            onForgotPasswordClicked = { },
            onPasswordChange = { _ -> },
            onRememberMeClicked = { _ -> },
            onEnableBiometricsClicked = { _ -> },
            onSignInClicked = { },
            onLoginRetryClicked = { _ -> },
            onForgotEmailClicked = { },
            onActivateAccountClicked = { },
            onThirdPartyLoginClicked = { }
        )
    }
}

/**
 * Same state as the default preview, but with a non-null onDevOptionsClicked, so the
 * developer-options link is rendered.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview("LoginContent.Default.Phone.DevOptions", showBackground = true)
@Composable
fun LoginContentDevOptionsPreview() {
    WorkbenchTheme(false) {
        LoginContent(
            contentState = LoginContentState(
                email = "dev@team.example",
                password = "password12345678",
                showPassword = false,
                rememberMe = true,
                canSetupBiometrics = true,
                shouldSetupBiometrics = true,
                isBiometricsEnrolled = true,
                credentialsState = CredentialsState.NotPresent,
                appVersion = "Version 2022.07.05 (build: 32) Staging"
            ),
            isLoading = false,
            onEmailChange = { _ -> },
            onShowPasswordClicked = { _ -> },
            onForgotPasswordClicked = { },
            onPasswordChange = { _ -> },
            onRememberMeClicked = { _ -> },
            onEnableBiometricsClicked = { _ -> },
            onSignInClicked = { },
            onLoginRetryClicked = { _ -> },
            onForgotEmailClicked = { },
            onActivateAccountClicked = { },
            onThirdPartyLoginClicked = { },
            onDevOptionsClicked = {}
        )
    }
}

/**
 * Neither biometric flag is set and credentials are NotPresent, so both the biometrics checkbox
 * and the retry button are absent.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview("LoginContent.NoBiometricHW.Phone", showBackground = true)
@Composable
fun LoginContentNoBiometricHWPreview() {
    WorkbenchTheme(false) {
        LoginContent(
            contentState = LoginContentState(
                email = "dev@team.example",
                password = "password12345678",
                showPassword = false,
                rememberMe = true,
                canSetupBiometrics = false,
                shouldSetupBiometrics = true,
                isBiometricsEnrolled = false,
                credentialsState = CredentialsState.NotPresent,
                appVersion = "Version 2022.07.05 (build: 32) Staging"
            ),
            isLoading = false,
            onEmailChange = { _ -> },
            onShowPasswordClicked = { _ -> },
            onForgotPasswordClicked = { },
            onPasswordChange = { _ -> },
            onRememberMeClicked = { _ -> },
            onEnableBiometricsClicked = { _ -> },
            onSignInClicked = { },
            onLoginRetryClicked = { _ -> },
            onForgotEmailClicked = { },
            onActivateAccountClicked = { },
            onThirdPartyLoginClicked = { }
        )
    }
}

/**
 * Enrolled with canSetupBiometrics false: no checkbox, and the retry button uses the biometrics
 * label.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview("LoginContent.Default.Phone.BiometricsEnrolled", showBackground = true)
@Composable
fun LoginContentBiometricEnrolledPreview() {
    WorkbenchTheme(false) {
        LoginContent(
            contentState = LoginContentState(
                email = "dev@team.example",
                password = "password12345678",
                showPassword = false,
                rememberMe = true,
                canSetupBiometrics = false,
                shouldSetupBiometrics = true,
                isBiometricsEnrolled = true,
                credentialsState = CredentialsState.NotPresent,
                appVersion = "Version 2022.07.05 (build: 32) Staging"
            ),
            isLoading = false,
            onEmailChange = { _ -> },
            onShowPasswordClicked = { _ -> },
            onForgotPasswordClicked = { },
            onPasswordChange = { _ -> },
            onRememberMeClicked = { _ -> },
            onEnableBiometricsClicked = { _ -> },
            onSignInClicked = { },
            onLoginRetryClicked = { _ -> },
            onForgotEmailClicked = { },
            onActivateAccountClicked = { },
            onThirdPartyLoginClicked = { }
        )
    }
}

/**
 * isLoading is true, so every field, link and checkbox is disabled and the sign-in button shows
 * its loading state.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview("LoginContent.Default.Phone.SignIn.InProgress", showBackground = true)
@Composable
fun LoginContentPreviewSignInInProgress() {
    WorkbenchTheme(false) {
        LoginContent(
            contentState = LoginContentState(
                email = "dev@team.example",
                password = "password12345678",
                showPassword = false,
                rememberMe = true,
                canSetupBiometrics = false,
                shouldSetupBiometrics = true,
                isBiometricsEnrolled = true,
                credentialsState = CredentialsState.NotPresent,
                appVersion = "Version 2022.07.05 (build: 32) Staging"
            ),
            isLoading = true,
            onEmailChange = { _ -> },
            onShowPasswordClicked = { _ -> },
            onForgotPasswordClicked = { },
            onPasswordChange = { _ -> },
            onRememberMeClicked = { _ -> },
            onEnableBiometricsClicked = { _ -> },
            onSignInClicked = { },
            onLoginRetryClicked = { _ -> },
            onForgotEmailClicked = { },
            onActivateAccountClicked = { },
            onThirdPartyLoginClicked = { }
        )
    }
}

/**
 * Uses the same state and loading flag as LoginContentPreviewSignInInProgress, so the two previews
 * render identically.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview("LoginContent.Default.Phone.Biometrics.InProgress", showBackground = true)
@Composable
fun LoginContentPreviewBiometricsInProgress() {
    WorkbenchTheme(false) {
        LoginContent(
            contentState = LoginContentState(
                email = "dev@team.example",
                password = "password12345678",
                showPassword = false,
                rememberMe = true,
                canSetupBiometrics = false,
                shouldSetupBiometrics = true,
                isBiometricsEnrolled = true,
                credentialsState = CredentialsState.NotPresent,
                appVersion = "Version 2022.07.05 (build: 32) Staging"
            ),
            isLoading = true,
            onEmailChange = { _ -> },
            onShowPasswordClicked = { _ -> },
            onForgotPasswordClicked = { },
            onPasswordChange = { _ -> },
            onRememberMeClicked = { _ -> },
            onEnableBiometricsClicked = { _ -> },
            onSignInClicked = { },
            onLoginRetryClicked = { _ -> },
            onForgotEmailClicked = { },
            onActivateAccountClicked = { },
            onThirdPartyLoginClicked = { }
        )
    }
}

/**
 * The only preview that goes through the LoginScreenUIData overload. It exercises the mapping:
 * hasBiometricHW=false makes canSetupBiometrics false, and its single-argument lambdas are adapted
 * by that overload.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview("LoginContent.Default.Phone.UIData", showBackground = true)
@Composable
fun LoginContentPreviewUIData() {
    WorkbenchTheme(false) {
        LoginContent(
            uiData = LoginScreenUIData(
                email = "dev@team.example",
                password = "password12345678",
                rememberMe = true,
                showPassword = false,
                appVersion = "Version 2022.07.05 (build: 32) Staging",
                hasBiometricHW = false,
                isBiometricsEnrolled = false,
                enableBiometrics = false,
                credentialsState = CredentialsState.NotPresent
            ),
            isLoading = false,
            onEmailChange = { _ -> },
            onShowPasswordClicked = { },
            onForgotPasswordClicked = { },
            onPasswordChange = { _ -> },
            onRememberMeClicked = { _ -> },
            onEnableBiometricsClicked = { _ -> },
            onSignInClicked = { },
            onLoginRetryClicked = { },
            onForgotEmailClicked = { },
            onActivateAccountClicked = { },
            onThirdPartyLoginClicked = { }
        )
    }
}

/**
 * Same state as the no-biometrics phone layout, rendered on a Nexus 9 preview device to check the
 * screen at tablet size.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview("LoginContent.Default.Tablet", showBackground = true, device = Devices.NEXUS_9)
@Composable
fun LoginContentTabletPreview() {
    WorkbenchTheme(false) {
        LoginContent(
            contentState = LoginContentState(
                email = "dev@team.example",
                password = "password12345678",
                showPassword = false,
                rememberMe = true,
                canSetupBiometrics = false,
                shouldSetupBiometrics = true,
                isBiometricsEnrolled = false,
                credentialsState = CredentialsState.NotPresent,
                appVersion = "Version 2022.07.05 (build: 32) Staging"
            ),
            isLoading = false,
            onEmailChange = { _ -> },
            onShowPasswordClicked = { _ -> },
            onForgotPasswordClicked = { },
            onPasswordChange = { _ -> },
            onRememberMeClicked = { _ -> },
            onEnableBiometricsClicked = { _ -> },
            onSignInClicked = { },
            onLoginRetryClicked = { _ -> },
            onForgotEmailClicked = { },
            onActivateAccountClicked = { },
            onThirdPartyLoginClicked = { }
        )
    }
}
