/*
 * Shows the screen telling the user that a verification link was sent, with their address in bold.
 * From there the user can open a mail app, resend the link, or go back. The email and the resend
 * flag come from the hosting activity cast to InviteViaEmailDataProvider. The request, its pending
 * state and its errors come from an InviteViaEmailViewModel obtained for that activity. LiveData
 * observers drive a Compose error banner, button enabling and a success snackbar, while a
 * coroutine countdown blocks resend for sixty seconds. onViewCreated binds the view before wiring
 * observers and listeners, since all of them touch viewBinding.
 */
package com.telmedor.money.neo.invite.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.showToast
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentVerifyEmailBinding
import com.telmedor.money.neo.invite.vm.InviteViaEmailViewModel
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.views.snackbar.StatusSnackbarState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VerifyEmailFragment :
    Fragment(R.layout.fragment_verify_email) {

    private lateinit var viewBinding: FragmentVerifyEmailBinding

    /**
     * Lazy, so requireActivity runs on first use, after the fragment is attached, instead of at
     * construction when it would throw.
     */
    private val viewModel: InviteViaEmailViewModel by lazy {
        InviteViaEmailViewModel.instance(requireActivity())
    }

    /**
     * True while the resend countdown runs; enableUI reads it so that a request finishing
     * mid-countdown does not re-enable resend early.
     */
    private var isOnCountdown = false
    /**
     * Compose state: assigning either property recomposes the banner hosted in
     * cvEmailVerifyAlertBanner.
     */
    private var showBanner: Boolean by mutableStateOf(false)
    private var bannerConfig: AlertBannerConfiguration? by mutableStateOf(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentVerifyEmailBinding.bind(view)

        viewBinding.tvLinkSent.text = decorateLinkSentText()

        // Nothing renders until bannerConfig is set; showBanner only drives the animated
        // visibility, so dismissing hides the banner but keeps its last configuration.
        viewBinding.cvEmailVerifyAlertBanner.setContent {
            GustoTheme {
                bannerConfig?.let {
                    AnimatedVisibilityWorkmateAlertBanner(
                        modifier = Modifier
                            .background(color = neutral0)
                            .padding(mediumPadding()),
                        visible = showBanner,
                        style = it.style,
                        title = it.title,
                        description = it.description,
                        action = it.action,
                        onDismissAction = { showBanner = false }
                    )
                }

            }
        }

        setOnClickListeners()
        setObservers()
    }

    private fun decorateLinkSentText(): SpannableString {
        val email = (requireActivity() as InviteViaEmailDataProvider).email
        val linkSentCharSqu =
            getString(
                R.string.neo_invite_we_sent_the_link,
                (requireActivity() as InviteViaEmailDataProvider).email
            )
        return SpannableString(linkSentCharSqu).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                linkSentCharSqu.indexOf(email),
                (linkSentCharSqu.indexOf(email) + email.length),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setObservers() {
        viewModel.error.observe(viewLifecycleOwner) {
            // An error with a message builds an ERROR banner and shows it; a null error or a null
            // message hides the banner and leaves the old configuration in place.
            showBanner = if (it?.message != null) {
                bannerConfig = AlertBannerConfiguration(
                    style = WorkmateAlertBannerStyle.ERROR,
                    title = "An unexpected error occurred",
                    description = it?.message.orEmpty()
                )
                true
            } else false
        }

        // All buttons are disabled while a request is pending; a null value counts as not pending.
        viewModel.isRequestPending.observe(viewLifecycleOwner) { enableUI(it != true) }

        // The snackbar appears only for resends, because isResendEmail is set to true only by the
        // resend button, not by the first send.
        viewModel.verifyEmailStatus.observe(
            viewLifecycleOwner,
            { isSuccess ->
                if (
                    isSuccess &&
                    (requireActivity() as InviteViaEmailDataProvider).isResendEmail
                ) {
                    showStatusSnackbar(
                        StatusSnackbarState.SUCCESS,
                        null,
                        R.string.neo_invite_email_was_resent
                    )
                }
            }
        )
    }

    private fun enableUI(isEnable: Boolean) {
        viewBinding.btnTryDifferentEmail.isEnabled = isEnable
        viewBinding.btnOpenMyInbox.isEnabled = isEnable
        // Resend needs both no pending request and no running countdown.
        viewBinding.btnResendEmail.isEnabled = isEnable && !isOnCountdown
    }

    private fun setOnClickListeners() {
        val analytics = viewModel.analytics
        viewBinding.btnOpenMyInbox.setOnClickListener {
            analytics.tapButtonOpenEmailInboxEmailVerificationConfirmationEmployeeOnboardingEmailVerification()
            try {
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen in its own
                // task; if no app handles it, startActivity throws and the catch shows a toast
                // instead.
                startActivity(
                    Intent(Intent.ACTION_MAIN).apply {
                        addCategory(Intent.CATEGORY_APP_EMAIL)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            } catch (e: Throwable) {
                showToast(getString(R.string.neo_invite_valid_mail_app_installed))
            }
        }

        viewBinding.btnResendEmail.setOnClickListener {
            analytics.tapButtonResendEmailEmailVerificationConfirmationEmployeeOnboardingEmailVerification()
            // The countdown starts before the request so the button is disabled at once, and the
            // flag is set before verifyEmail so the status observer sees it when the result
            // arrives.
            disableResendEmailAndCountdown()
            (requireActivity() as InviteViaEmailDataProvider).apply {
                isResendEmail = true
            }
            viewModel.verifyEmail((requireActivity() as InviteViaEmailDataProvider).email)
        }

        viewBinding.btnTryDifferentEmail.setOnClickListener {
            viewModel.analytics.tapButtonTryDifferentEmailEmailVerificationConfirmationEmployeeOnboardingEmailVerification()
            // Returns to the previous navigation destination.
            findNavController().popBackStack()
        }
    }

    // Keeps the resend button disabled for a countdown, updating the label every second
    // and announcing the remaining time periodically for accessibility.
    private fun disableResendEmailAndCountdown(): Job =
        lifecycleScope.launch {
            // Set first so any enableUI call during the countdown keeps resend disabled.
            isOnCountdown = true
            viewBinding.btnResendEmail.isEnabled = false
            viewBinding.tvResendDisabledLabel.show()

            var timeoutValue = RESEND_EMAIL_TIMEOUT

            while (timeoutValue > 0) {
                // If the fragment has lost its context, the loop stops early; lifecycleScope also
                // cancels the coroutine at delay when the fragment is destroyed.
                context?.let { context ->
                    viewBinding.tvResendDisabledLabel.text = context.getString(
                        R.string.neo_invite_resend_email_disabled_label,
                        timeoutValue
                    )

                    // The label changes every second, but the accessibility description and
                    // announcement only change on multiples of 15: with a 60 second timeout that
                    // is at 60, 45, 30 and 15.
                    if (timeoutValue % RESEND_EMAIL_CONTENT_DESC_UPDATE_INTERVAL == 0) {
                        viewBinding.btnResendEmail.apply {
                            val contentDesc = context.getString(
                                R.string.neo_invite_resend_email_disable_timer_content_desc,
                                timeoutValue
                            )
                            contentDescription = contentDesc
                            announceForAccessibility(contentDesc)
                        }
                    }

                    delay(ONE_SECOND_IN_MS)
                    // The label shows 60 down to 1, and the loop ends after sixty one-second
                    // delays.
                    timeoutValue--
                } ?: break
            }
            isOnCountdown = false
            viewBinding.tvResendDisabledLabel.gone()
            viewBinding.btnResendEmail.apply {
                // Mirrors enableUI: the button stays disabled if a request is still pending when
                // the countdown ends.
                isEnabled = viewModel.isRequestPending.value != true
                contentDescription = null
                announceForAccessibility(getString(R.string.neo_invite_resend_email_enabled_announcement))
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.viewPageEmailVerificationConfirmationEmployeeOnboardingEmailVerification()
        // This runs on every resume, so the page-view event and toolbar setup repeat each time the
        // user returns, for example from the mail app; if the toolbar is absent, setup is skipped.
        gustoToolbar()?.let { toolbar ->
            with(toolbar) {
                showTitle(visible = true)
                title = getString(R.string.neo_invite_create_account)
                setProgress(CURRENT_PROGRESS)
            }
        }
    }

    companion object {
        private const val ONE_SECOND_IN_MS = 1000L
        /**
         * Countdown length in seconds, with one step per ONE_SECOND_IN_MS delay.
         */
        private const val RESEND_EMAIL_TIMEOUT = 60
        private const val RESEND_EMAIL_CONTENT_DESC_UPDATE_INTERVAL = 15
        private const val CURRENT_PROGRESS = 40
    }
}
