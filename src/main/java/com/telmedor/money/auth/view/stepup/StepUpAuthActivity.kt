/*
 * Shows a step-up verification screen and returns its outcome as an activity result. A launcher
 * helper starts the activity with a serialized StepUpAuthenticationState in its extras. onCreate
 * reads that state back and hands it to StepUpAuthScreen, which wires the view model's flows to
 * the stateless StepUpAuthContent. That content shows a code-entry form, an error page with retry,
 * or a loading overlay, depending on the view state. User actions go up to the view model as
 * callbacks, and a Success state comes back through onSuccess, which finishes with RESULT_OK;
 * dismissing, or a missing state, finishes with RESULT_CANCELED.
 */
package com.telmedor.money.auth.view.stepup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.ui.TransitionType
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.login.domain.TwoFactorType
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.auth.R
import com.telmedor.money.auth.vm.StepUpAuthInputError
import com.telmedor.money.auth.vm.StepUpAuthState
import com.telmedor.money.auth.vm.StepUpAuthState.InputCode.ResendingStatus
import com.telmedor.money.auth.vm.StepUpAuthViewModel
import com.telmedor.robots.testTag

/**
 * The result is set without a data Intent, so only the result code carries the outcome to the
 * caller.
 */
@AndroidEntryPoint
class StepUpAuthActivity : Hilt_StepUpAuthActivity() {
    companion object {
        private const val TAG = "StepUpAuthActivity"
        /**
         * createBundle and onCreate share this extras key; if it changes on one side only,
         * onCreate finds no state and cancels.
         */
        private const val B_KEY_STEP_UP_AUTH_STATE = "B_KEY_STEP_UP_AUTH_STATE"

        /**
         * The launcher takes a Bundle as its input. Pass it createBundle's result, or the activity
         * finishes with RESULT_CANCELED right after it starts.
         */
        fun createLauncher(activity: AppCompatActivity, callback: (Int?, Intent?) -> Unit): ActivityResultLauncher<Bundle> =
            activity.registerForActivityCallbacks(
                cls = StepUpAuthActivity::class.java,
                transition = TransitionType.PUSH,
                callback = callback,
            )

        /**
         * This has the same contract as the activity overload but is registered against a
         * fragment.
         */
        fun createLauncher(
            fragment: Fragment,
            callback: (Int?, Intent?) -> Unit,
        ): ActivityResultLauncher<Bundle> = fragment.registerForActivityCallbacks(
            cls = StepUpAuthActivity::class.java,
            transition = TransitionType.PUSH,
            callback = callback,
        )

        @Composable
        fun createComposableLauncher(callback: (Int?, Intent?) -> Unit): ManagedActivityResultLauncher<Bundle, ActivityResult> =
            rememberActivityLauncher(
                cls = StepUpAuthActivity::class.java,
                transition = TransitionType.PUSH,
                callback = callback,
            )

        /**
         * The state must be Serializable, because onCreate reads it back with getSerializable
         * under the same key.
         */
        fun createBundle(stepUpAuthenticationState: StepUpAuthenticationState) =
            bundleOf(B_KEY_STEP_UP_AUTH_STATE to stepUpAuthenticationState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the window created there.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // On API 33 and later the typed getSerializable is used; on older versions a safe cast is
        // used instead. A launch with no extras, or a value of another type under the key, leaves
        // this null.
        val stepUpAuthState =
            intent?.extras?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(B_KEY_STEP_UP_AUTH_STATE, StepUpAuthenticationState::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(B_KEY_STEP_UP_AUTH_STATE) as? StepUpAuthenticationState
                }
            }

        // The screen cannot run without state, so the problem is reported and the activity cancels
        // at once; the return skips setContent.
        if (stepUpAuthState == null) {
            Log.notifyException(
                IllegalStateException("StepUpAuthenticationState is null. Use createBundle when launching to set it."),
                Log.Severity.ERROR,
                "Failed to start StepUpAuthActivity",
            )
            finishWithResult(RESULT_CANCELED)
            return
        }

        setContent {
            // The brand-refresh flag is read again here to pick the Compose theme variant, so it
            // matches the setTheme call made before super.onCreate.
            WorkbenchTheme(
                isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
            ) {
                StepUpAuthScreen(
                    stepUpAuthenticationState = stepUpAuthState,
                    onSuccess = { finishWithResult(RESULT_OK) },
                    onDismiss = { finishWithResult(RESULT_CANCELED) },
                )
            }
        }
    }

    /**
     * setResult is called before finish so that the caller receives the code.
     */
    private fun finishWithResult(result: Int) {
        setResult(result)
        finish()
    }
}


/**
 * @param stepUpAuthenticationState The step up state
 * @param onSuccess Called when the step up is successful
 * @param onDismiss Called when the step up is dismissed
 */
@Composable
fun StepUpAuthScreen(
    stepUpAuthenticationState: StepUpAuthenticationState,
    onSuccess: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: StepUpAuthViewModel = hiltViewModel()
) {
    // The three flows are collected separately, so a new value on any one of them recomposes this
    // screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val canSwitchFactor by viewModel.canSwitchFactor.collectAsStateWithLifecycle()
    val currentFactor by viewModel.currentFactor.collectAsStateWithLifecycle()

    // Initialize the step-up flow once
    LaunchedOnce {
        viewModel.initialize(stepUpAuthenticationState)
    }

    // This effect is keyed on viewState, so the check runs again on each state change. On Success,
    // the success event is tracked before onSuccess is called. Recomposing while still in Success
    // does not repeat this, because the key has not changed.
    LaunchedEffect(viewState) {
        if (viewState == StepUpAuthState.Success) {
            viewModel.trackSuccess(stepUpAuthenticationState)
            onSuccess()
        }
    }

    // Verifying records a verify event right after handing the code to the view model. Retry
    // restarts with the same state through start, not initialize. Errors reach trackError with
    // whichever text StepUpAuthContent picked.
    StepUpAuthContent(
        viewState = viewState,
        canSwitchFactor = canSwitchFactor,
        currentFactor = currentFactor,
        onDismiss = onDismiss,
        onVerifyCode = { code ->
            viewModel.verifyCode(code)
            viewModel.trackVerify(stepUpAuthenticationState)
        },
        onResendCode = viewModel::resendCode,
        onSwitchFactor = viewModel::switchFactor,
        onRetry = { viewModel.start(stepUpAuthenticationState) },
        onError = { error -> viewModel.trackError(stepUpAuthenticationState, error) }
    )
}

/**
 * Renders the screen without a view model, so previews can drive it directly. The only local state
 * is the typed code and the last seen factor, both held with rememberSaveable so they survive
 * recreation.
 */
@Composable
fun StepUpAuthContent(
    viewState: StepUpAuthState,
    canSwitchFactor: Boolean,
    currentFactor: TwoFactorType?,
    onDismiss: () -> Unit,
    onVerifyCode: (String) -> Unit,
    onResendCode: () -> Unit,
    onSwitchFactor: () -> Unit,
    onRetry: () -> Unit,
    onError: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(WorkbenchTheme.colors.surface)
            .windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because it sits outside the GustoLoadingScreen block, the dismiss button is composed for
        // every view state, including Loading.
        DismissButton(
            modifier = Modifier
                .padding(start = mediumPadding()),
            onClick = onDismiss
        )

        // The typed code lives here, not in the view model. The view model only sees it through
        // onVerifyCode when Continue is pressed.
        val inputState = rememberSaveable { mutableStateOf("") }

        // Track the previous factor to detect when the user switches between different factor types.
        // This ref (persisted) is used in a LaunchedEffect for code clearing after switch.
        val previousFactor = rememberSaveable { mutableStateOf<TwoFactorType?>(null) }

        // Clear input code when factor changes (user switched between different factor types)
        LaunchedEffect(currentFactor) {
            // A null factor is ignored and leaves previousFactor as it was. Example: the first
            // value, SMS, is only recorded. A later switch to TOTP differs from SMS, so the code
            // is cleared and TOTP is recorded. If the effect reruns with the same factor, such as
            // after recreation restores previousFactor, the typed code is kept.
            if (currentFactor != null) {
                val previousFactorValue = previousFactor.value
                if (previousFactorValue != null && currentFactor != previousFactorValue) {
                    inputState.value = ""
                }

                previousFactor.value = currentFactor
            }
        }

        // The full-screen loader shows only for the Loading state. InputCode with isLoading true
        // instead disables the field and shows progress on Continue.
        GustoLoadingScreen(
            modifier = Modifier.testTag(StepUpAuthScreenTestTags.PENNY_LOADER),
            isLoading = viewState is StepUpAuthState.Loading
        ) {
            // The branches match on type. Any other state, such as Loading or Success, renders
            // nothing inside the loading screen.
            when (viewState) {
                is StepUpAuthState.InputCode -> {
                    // The input scrolls while the buttons stay pinned. The Continue lambda reads
                    // inputState when it is clicked, so it always sends the latest text.
                    ScrollingColumnWithBottomIndicator(
                        modifier = Modifier.fillMaxSize(),
                        scrollContent = {
                            StepUpInput(
                                viewState = viewState,
                                input = inputState.value,
                                onInputChange = { inputState.value = it },
                                canSwitchFactor = canSwitchFactor,
                                currentFactor = currentFactor,
                                onSwitchFactor = onSwitchFactor
                            )
                        },
                        pinnedContent = {
                            StepUpPinnedContent(
                                viewState = viewState,
                                onVerifyCode = { onVerifyCode(inputState.value) },
                                onResendCode = onResendCode
                            )
                        }
                    )

                    // Report the error only if there is one
                    viewState.error?.let {
                        // Reported from an effect keyed on viewState, so onError is called once per
                        // state with an error rather than on every recomposition. It receives the
                        // localized message text.
                        val errorMessage = stringResource(it.stringResId())
                        LaunchedEffect(viewState) {
                            onError(errorMessage)
                        }
                    }
                }
                is StepUpAuthState.Error -> {
                    // The Error state always reports this fixed English constant, not a localized
                    // resource. It is reported once each time this branch enters composition.
                    LaunchedEffect(Unit) {
                        onError(SERVER_ERROR)
                    }
                    // Retry goes to onRetry, which in StepUpAuthScreen calls start again with the
                    // original state.
                    ErrorScreen(onRetry = onRetry)
                }
                else -> {
                    // Nothing else to show for the remaining states
                }
            }
        }
    }
}

/**
 * Maps each input error to its message resource. Because the when is exhaustive, adding a new
 * error value will not compile until it has a branch here.
 */
private fun StepUpAuthInputError.stringResId(): Int = when (this) {
    StepUpAuthInputError.CODE -> R.string.two_factor_code_error
    StepUpAuthInputError.SWITCH_FACTOR -> R.string.step_up_switch_factor_error
}

/**
 * The caller owns the text shown in the field and changes it only through onInputChange; this
 * function just renders it along with the title, error and switch link.
 */
@Composable
fun StepUpInput(
    viewState: StepUpAuthState.InputCode,
    input: String,
    onInputChange: (String) -> Unit,
    canSwitchFactor: Boolean,
    currentFactor: TwoFactorType?,
    onSwitchFactor: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = mediumPadding(), vertical = 28.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        @Suppress("LocalContext")
        val context = LocalContext.current
        // The title string is resolved once per title value, so other state changes reuse the
        // cached string and only a new title resolves it again.
        val title = remember(viewState.title) { viewState.title.getString(context) }

        // This is null when there is no error, which also keeps the error caption below from being
        // shown.
        val errorMessage = viewState.error?.let { stringResource(it.stringResId()) }
        val focusRequester = remember { FocusRequester() }

        WorkbenchText(
            text = StringData.RawValue(title),
            typeface = TypefaceToken.Heading,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(StepUpAuthScreenTestTags.TITLE),
            color = WorkbenchTheme.colors.onSurface
        )
        Spacer(Modifier.height(mediumPadding()))

        // The field is disabled while a verification runs and marked as in error whenever an input
        // error exists. NumberPassword asks for a numeric password keyboard, and singleLine keeps
        // the code on one row.
        ThemedTextField(
            value = input,
            onValueChange = onInputChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .testTag(StepUpAuthScreenTestTags.INPUT),
            enabled = !viewState.isLoading,
            isError = viewState.error != null,
            textStyle = WorkbenchTheme.typography.body.copy(fontWeight = FontWeight.Medium),
            label = { },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword
            ),
            singleLine = true
        )
        Spacer(Modifier.height(mediumPadding()))

        if (errorMessage != null) {
            WorkbenchText(
                text = StringData.RawValue(errorMessage),
                typeface = TypefaceToken.Caption,
                modifier = Modifier
                    .testTag(StepUpAuthScreenTestTags.INPUT_ERROR),
                color = WorkbenchTheme.colors.error
            )
        }

        // Show link to switch to the other factor when applicable
        if (canSwitchFactor && currentFactor != null) {
            // The link offers the other factor: SMS offers the authenticator, and TOTP offers a
            // message. The when covers both types.
            val linkText = when (currentFactor) {
                TwoFactorType.SMS -> R.string.step_up_verify_with_authenticator
                TwoFactorType.TOTP -> R.string.step_up_verify_with_message
            }
            // The link is off while verifying, and whenever resendingStatus is anything other than
            // NONE, so a switch cannot overlap a resend. Example: with status SUCCESS the link
            // stays disabled until the status is NONE again.
            val isSwitchLinkEnabled = !viewState.isLoading && viewState.resendingStatus == StepUpAuthState.InputCode.ResendingStatus.NONE
            WorkbenchText(
                text = StringData.Resource(linkText),
                typeface = TypefaceToken.Body,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding())
                    .clickable(enabled = isSwitchLinkEnabled, onClick = onSwitchFactor)
                    .testTag(StepUpAuthScreenTestTags.SWITCH_FACTOR_LINK),
                color = WorkbenchTheme.colors.primary,
                fontWeight = FontWeight.Medium
            )
        }

        // This sits after the ThemedTextField, so the requester is already attached to the field
        // when focus is requested.
        LaunchedOnce {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun StepUpPinnedContent(
    viewState: StepUpAuthState.InputCode,
    onVerifyCode: () -> Unit,
    onResendCode: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = mediumPadding(),
                vertical = xSmallPadding()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        @Suppress("LocalContext")
        val context = LocalContext.current
        // The resend label is resolved per status ordinal, so it is computed again only when
        // resendingStatus changes.
        val buttonText = remember(viewState.resendingStatus.ordinal) { viewState.resendingStatus.buttonText.getString(context) }
        // Without resend, Continue is the only child and uses the LARGE shape. With resend, the
        // weighted Spacer pushes Continue to the far end, and both buttons wrap their content.
        if (viewState.canResend) {
            // The button is enabled only when no verification runs and the status is NONE. It
            // shows progress only for RESENDING, so SUCCESS gives a disabled button carrying that
            // status's text.
            TextButton(
                modifier = Modifier
                    .offset(x = -8.dp)
                    .testTag(StepUpAuthScreenTestTags.RESEND_BUTTON),
                text = buttonText,
                enabled = !viewState.isLoading && viewState.resendingStatus == StepUpAuthState.InputCode.ResendingStatus.NONE,
                loading = viewState.resendingStatus == StepUpAuthState.InputCode.ResendingStatus.RESENDING,
                shape = WorkmateButtonShape.WRAP_CONTENT,
                onClick = onResendCode
            )
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }
        // isLoading both disables Continue and shows its progress, so a second submit cannot start
        // during a verification.
        FilledButton(
            modifier = Modifier.testTag(StepUpAuthScreenTestTags.CONTINUE_BUTTON),
            text = stringResource(R.string.common_continue),
            enabled = !viewState.isLoading,
            loading = viewState.isLoading,
            shape = if (viewState.canResend) WorkmateButtonShape.WRAP_CONTENT else WorkmateButtonShape.LARGE,
            onClick = onVerifyCode
        )
    }
}

/**
 * The modifier parameter is applied to the IconButton, not to the Box, which always fills the
 * width with a height of at least 56dp.
 */
@Composable
private fun DismissButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier
                .shadow(
                    elevation = dimensionResource(id = R.dimen.toolbar_button_elevation),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.toolbar_button_shadow_rounded_corner))
                )
                .width(dimensionResource(id = R.dimen.toolbar_button_size))
                .height(dimensionResource(id = R.dimen.toolbar_button_size))
        ) {
            Icon(
                painter = painterResource(id = R.drawable.cross_24),
                contentDescription = "",
                tint = WorkbenchTheme.colors.onSurface
            )
        }
    }
}

/**
 * The column scrolls so the error layout and retry button stay reachable on short screens; callers
 * may pass in their own scrollState.
 */
@Composable
fun ErrorScreen(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState()
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(xLargePadding()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PainterErrorLayout(
            modifier = Modifier
                .padding(top = xLargePadding())
                .testTag(StepUpAuthScreenTestTags.ERROR_PAGE)
        )
        OutlinedButton(
            Modifier.testTag(StepUpAuthScreenTestTags.ERROR_RETRY_BUTTON),
            R.string.step_up_retry,
            onClick = onRetry
        )
    }
}

/**
 * Each preview renders StepUpAuthContent through ViewStatePreview with a fixed state and no-op
 * callbacks, so no view model or activity is involved.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LoadingPreview() {
    ViewStatePreview(
        viewState = StepUpAuthState.Loading
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SmsInputPreview() {
    ViewStatePreview(
        viewState = StepUpAuthState.InputCode(
            title = R.string.step_up_instructions_sms.resourceString(),
            canResend = true,
            isLoading = false,
            error = null
        )
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SmsResendingPreview() {
    ViewStatePreview(
        viewState = StepUpAuthState.InputCode(
            title = R.string.step_up_instructions_sms.resourceString(),
            canResend = true,
            isLoading = false,
            resendingStatus = ResendingStatus.RESENDING,
            error = null
        )
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SmsResendingSuccessPreview() {
    ViewStatePreview(
        viewState = StepUpAuthState.InputCode(
            title = R.string.step_up_instructions_sms.resourceString(),
            canResend = true,
            isLoading = false,
            resendingStatus = ResendingStatus.SUCCESS,
            error = null
        )
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun AuthCodeInputPreview() {
    ViewStatePreview(
        viewState = StepUpAuthState.InputCode(
            title = R.string.step_up_instructions_otp.resourceString(),
            canResend = false,
            isLoading = false,
            error = null
        )
    )
}

/**
 * The CODE error marks the field as in error and shows the code-error message under it.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BadCodePreview() {
    ViewStatePreview(
        viewState = StepUpAuthState.InputCode(
            title = R.string.step_up_instructions_sms.resourceString(),
            canResend = true,
            isLoading = false,
            error = StepUpAuthInputError.CODE
        )
    )
}

/**
 * This shows InputCode with isLoading true: the field is disabled and Continue shows progress. The
 * full-screen loader stays hidden because the state is not Loading.
 */
@Composable
private fun LoadingAfterContinue() {
    ViewStatePreview(
        viewState = StepUpAuthState.InputCode(
            title = R.string.step_up_instructions_sms.resourceString(),
            canResend = true,
            isLoading = true,
            error = null
        )
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ErrorPagePreview() {
    ViewStatePreview(
        viewState = StepUpAuthState.Error
    )
}

/**
 * Both the switch flag and a factor are set, so the link renders; with SMS it offers the
 * authenticator.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SmsInputWithSwitchPreview() {
    ViewStatePreview(
        viewState = StepUpAuthState.InputCode(
            title = R.string.step_up_instructions_sms.resourceString(),
            canResend = true,
            isLoading = false,
            error = null
        ),
        canSwitchFactor = true,
        currentFactor = TwoFactorType.SMS
    )
}

/**
 * With TOTP and canResend false, only Continue shows, in the LARGE shape, along with a link
 * offering a message.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun AuthCodeInputWithSwitchPreview() {
    ViewStatePreview(
        viewState = StepUpAuthState.InputCode(
            title = R.string.step_up_instructions_otp.resourceString(),
            canResend = false,
            isLoading = false,
            error = null
        ),
        canSwitchFactor = true,
        currentFactor = TwoFactorType.TOTP
    )
}

/**
 * By default the switch link stays hidden, because StepUpInput needs canSwitchFactor true and a
 * non-null factor together.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ViewStatePreview(
    viewState: StepUpAuthState,
    canSwitchFactor: Boolean = false,
    currentFactor: TwoFactorType? = null
) {
    WorkbenchTheme(false) {
        StepUpAuthContent(
            viewState = viewState,
            canSwitchFactor = canSwitchFactor,
            currentFactor = currentFactor,
            onDismiss = {},
            onVerifyCode = {},
            onResendCode = {},
            onSwitchFactor = {},
            onRetry = {},
            onError = { }
        )
    }
}

/**
 * The Error state sends this fixed text to onError in place of a localized string, so the tracked
 * error for that state is the same on every device language.
 */
private const val SERVER_ERROR = "Internal server error"
