/*
 * Collects an email address for an invite sign-up flow, checks it locally, and asks the view model
 * to verify it, moving to the next screen on success. The host activity must implement
 * InviteViaEmailDataProvider, because the fragment casts it to store the email and to clear a
 * resend flag. Local validation failures and errors from the view model both appear in a Compose
 * alert banner that is driven by two state fields read inside the composition. While a request is
 * pending, the input is disabled and the continue button shows loading.
 */
package com.telmedor.money.neo.invite.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.util.PatternsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentEnterEmailBinding
import com.telmedor.money.neo.invite.vm.InviteViaEmailViewModel
import com.telmedor.ui.extensions.ClickableSpanDetail
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setClickableSpans
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle

class EnterEmailFragment : Fragment(R.layout.fragment_enter_email) {

    companion object {
        /**
         * Progress value given to the toolbar on each resume.
         */
        private const val CURRENT_PROGRESS = 20
        /**
         * Passed as fromDest to navigateSafely when moving to the verify screen.
         */
        private const val TAG = "EnterEmailFragment"
    }

    private lateinit var viewBinding: FragmentEnterEmailBinding
    /**
     * Built from the host activity on first access, which must happen while the fragment is
     * attached, since requireActivity throws otherwise.
     */
    private val viewModel: InviteViaEmailViewModel by lazy {
        InviteViaEmailViewModel.instance(requireActivity())
    }

    /**
     * Both fields are Compose state, so assigning them from listeners or observers recomposes the
     * banner.
     */
    private var showBanner: Boolean by mutableStateOf(false)
    private var bannerConfig: AlertBannerConfiguration? by mutableStateOf(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentEnterEmailBinding.bind(view).apply {
            cvEnterEmailAlertBanner.setContent {
                GustoTheme {
                    // Nothing is drawn until a config is first set. After that the config is kept
                    // while showBanner toggles the animated visibility, so hiding still has
                    // content to animate out.
                    bannerConfig?.let { config ->
                        AnimatedVisibilityWorkmateAlertBanner(
                            modifier = Modifier
                                .background(neutral0)
                                .padding(
                                    vertical = smallPadding(),
                                    horizontal = mediumPadding()
                                ),
                            visible = showBanner,
                            style = config.style,
                            title = config.title,
                            description = config.description,
                            action = config.action,
                            onDismissAction = {
                                showBanner = false
                            },
                        )
                    }
                }
            }
        }
        // Runs after the binding is assigned, because both helpers read viewBinding.
        setOnClickListeners()
        setObservers()
    }

    private fun setObservers() {
        viewModel.error.observe(viewLifecycleOwner) { throwable ->
            val message = throwable?.message
            // A null error, or one without a message, only hides the banner and leaves the last
            // config in place.
            if (message != null) {
                bannerConfig = AlertBannerConfiguration(
                    style = WorkmateAlertBannerStyle.ERROR,
                    title = getString(R.string.neo_invite_error_title),
                    description = message
                )
                showBanner = true
            } else {
                showBanner = false
            }
        }
        // A null value counts as not pending, so the UI stays enabled.
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
            enableUI(isPending != true)
        }
        // The email is read from the field when success arrives; the field is disabled while a
        // request is pending, so it normally still holds the submitted address.
        viewModel.verifyEmailStatus.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                (requireActivity() as InviteViaEmailDataProvider)
                    .email = viewBinding.etEmail.text.toString()

                findNavController().navigateSafely(
                    R.id.action_enterEmailFragment_to_verifyEmailFragment,
                    fromDest = TAG
                )
            }
        }
    }

    private fun enableUI(isEnabled: Boolean) {
        viewBinding.apply {
            btnContinue.isEnabled = isEnabled
            // Loading is always the inverse of enabled, so the button never shows a spinner while
            // it is clickable.
            btnContinue.loading = isEnabled.not()
            etEmail.isEnabled = isEnabled
        }
    }

    private fun setOnClickListeners() {
        viewBinding.btnContinue.setOnClickListener {
            viewModel.analytics.tapButtonContinueEmailInputEmployeeOnboardingEmailVerification()
            sendVerifyEmail()
        }
        // Only the Done action starts verification; returning false for other actions leaves them
        // to the default handling.
        viewBinding.etEmail.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    viewModel.analytics.tapButtonContinueEmailInputEmployeeOnboardingEmailVerification()
                    sendVerifyEmail()
                    true
                }
                else -> false
            }
        }
        // LinkMovementMethod is needed for the clickable span below to receive taps.
        viewBinding.tvSignIn.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvSignIn.text = getString(R.string.neo_invite_already_have_account)
            .setClickableSpans(
                listOf(
                    ClickableSpanDetail(
                        clickableText = getString(R.string.common_sign_in),
                        underlined = true
                    ) {
                        viewModel.analytics.tapButtonSignInEmailInputEmployeeOnboardingEmailVerification()
                        navigateToSignIn()
                    }
                ),
                requireContext()
            )
    }

    /**
     * Validation stops at the first failure. For example, "   " is blank and gets the
     * required-field message, while "abc" passes the blank check and fails the format check.
     */
    private fun sendVerifyEmail() {
        val email = viewBinding.etEmail.text.toString()
        val sb = StringBuilder()
        when {
            email.isBlank() -> {
                sb.append(getString(R.string.validation_failure_invalid_field, "Email"))
            }
            PatternsCompat.EMAIL_ADDRESS.matcher(email).matches().not() -> {
                sb.append(getString(R.string.validation_failure_email_format))
            }
        }
        // An empty builder means both checks passed. The resend flag is cleared before the request
        // and any visible banner is hidden.
        if (sb.isEmpty()) {
            (requireActivity() as InviteViaEmailDataProvider).isResendEmail = false
            viewModel.verifyEmail(email)
            showBanner = false
        } else {
            bannerConfig = AlertBannerConfiguration(
                style = WorkmateAlertBannerStyle.ERROR,
                title = getString(R.string.common_please_verify_fields),
                description = sb.toString()
            )
            showBanner = true
        }
    }

    /**
     * Sign-in is reached by finishing the host activity rather than by navigating inside this
     * graph.
     */
    private fun navigateToSignIn() {
        activity?.finishWithTransitionAndResult()
    }

    /**
     * The toolbar is set up again on every resume, so returning from the next screen restores this
     * screen's title, progress and close button.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics.viewPageEmailInputEmployeeOnboardingEmailVerification()
        gustoToolbar()?.apply {
            show()
            showTitle(true)
            setTitle(getString(R.string.neo_invite_create_account))
            setProgress(CURRENT_PROGRESS)
            setProgressStyle(GustoToolbarProgressStyle.CENTER_RED)
            showBack(false)
            showClose(true)
        }
    }
}
