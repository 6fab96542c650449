/*
 * Drives a biometric-login setup screen. On view creation it marks setup as skipped, wires the
 * skip, "don't ask" and enable buttons, and finishes the activity at once if the device has no
 * biometric hardware. The enable button either starts authentication through the injected handler
 * or opens a help drawer that links to enrollment. Both onResume and the enrollment result refresh
 * the texts through updateFragmentUI, which also closes the help drawer once biometrics are ready.
 * A successful authentication flags the current account to keep credentials for biometrics before
 * finishing, while an invalidated one offers sign-in, logs out and finishes with success false.
 */
package com.telmedor.money.auth.view.biometric

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.UiThread
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.showToast
import com.telmedor.foundation.biometrics.view.BiometricsHandler
import com.telmedor.foundation.biometrics.view.BiometricsListener
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.analytics.LoginCatalog
import com.telmedor.money.auth.R
import com.telmedor.money.auth.databinding.FragmentNewAuthBiometricBinding
import com.telmedor.money.auth.view.finishWithSlide
import com.telmedor.money.auth.view.twofactor.SetupToolbarProvider
import com.telmedor.ui.DialogConfig
import com.telmedor.ui.GustoDialog
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Gusto implementation of the biometrics login popup flow
 * Combines business-logic modules available in biometrics module with the actual builder fragment
 */
@AndroidEntryPoint
class GustoBiometricSetupFragment :
    Hilt_GustoBiometricSetupFragment(R.layout.fragment_new_auth_biometric) {

    /**
     * Read through accountCreationViewModel on every access rather than stored, so it follows
     * whatever catalog the view model holds.
     */
    private val analytics: LoginCatalog
        get() = accountCreationViewModel.analytics

    /**
     * Built on first use, which is the first tap on the enable button while biometrics are ready.
     */
    private val biometricsListener: BiometricsListener by lazy {
        object : BiometricsListener {
            override fun onAuthenticationSucceeded() {
                val repository = AccountRepository.require()
                // The account is replaced by a flagged copy only when a current account exists.
                // With none, nothing is stored, yet the flow still finishes as a success.
                repository.currentAccount()?.let {
                    repository.setAccount(it.copy(persistCredsForBiometrics = true))
                }
                finishBiometrics()
            }

            override fun onAuthenticationFailed(message: String) {
                // A failed attempt only shows its message and leaves the screen open for another
                // try.
                showToast(message)
            }

            override fun onAuthenticationInvalid() {
                // With no attached activity, no dialog appears and the flow stays where it is. The
                // dialog's sign-in button logs out and then finishes with success false.
                activity?.run {
                    GustoDialog.show(
                        this,
                        DialogConfig(
                            message = R.string.biometrics_invalidated_message,
                            positiveButton = R.string.common_sign_in,
                            positiveCallback = {
                                accountCreationViewModel.performLogout()
                                finishBiometrics(success = false)
                            }
                        )
                    )
                }
            }

            /**
             * Cancelling leaves the screen unchanged.
             */
            override fun onAuthenticationCancelled() {}
        }
    }

    /**
     * The cast throws if the host activity does not implement SetupToolbarProvider. It is first
     * evaluated in onResume.
     */
    private val dataProvider: SetupToolbarProvider by lazy {
        (activity as SetupToolbarProvider)
    }

    /**
     * Delegate this to a hilt-powered module in the biometrics module
     */
    @Inject
    lateinit var biometrics: IBiometricsHandler

    /**
     * Bound in onViewCreated. updateFragmentUI runs from onResume and depends on this having
     * happened first.
     */
    private lateinit var viewBinding: FragmentNewAuthBiometricBinding

    /**
     * Non-null only between the drawer's DRAWER_SHOWING and DRAWER_CLOSED events.
     */
    private var helpDrawer: GustoDrawer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentNewAuthBiometricBinding.bind(view).apply {
            btnBiometricSkip.setOnClickListener {
                analytics.tapButtonSkipBiometricsLoginBiometricPromptLoginFlow()
                finishBiometrics()
            }

            // Analytics receives the checkbox state from before the toggle, and the view model
            // receives the state after it. For example, an unchecked box logs false, then calls
            // skipBiometricsSetup(true).
            flCheckContainer.setOnClickListener {
                analytics.tapButtonNeverShowBiometricsAgainLoginBiometricPromptLoginFlow(
                    gcbDontAsk.isChecked
                )
                gcbDontAsk.toggle()
                accountCreationViewModel.skipBiometricsSetup(gcbDontAsk.isChecked)
            }

            btnBiometricSetup.setOnClickListener {
                analytics.tapButtonEnableBiometricsLoginBiometricPromptLoginFlow()
                // When biometrics are ready, authentication runs against the host activity.
                // Otherwise the help drawer explains how to enroll.
                when {
                    biometrics.isBiometricsReady() -> biometrics.authenticate(
                        requireActivity(), true, biometricsListener
                    )
                    else -> showHelpDrawer()
                }
            }
        }

        /**
         * Once this screen of the flow is reached, biometrics setup is marked as skipped
         * until the user changes the "don't ask" checkbox
         */
        accountCreationViewModel.skipBiometricsSetup(true)

        // Without hardware the screen closes as a success, and the skip flag set just above stays
        // true.
        if (!biometrics.doesHaveBiometricHW()) {
            finishBiometrics()
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.viewPageLoginBiometricPromptLoginFlow()
        val toolbar = gustoToolbar()
        // The toolbar is changed only in NEO setup. Progress is stepAmount times CURRENT_STEP, so
        // a stepAmount of 20 gives 80.
        if (toolbar != null && dataProvider.isNEOSetup) {
            toolbar.setTitle(getString(R.string.biometrics_login_toolbar))
            toolbar.setProgress(dataProvider.stepAmount * CURRENT_STEP)
        }
        updateFragmentUI()
    }

    /**
     * Handle this event to update the layout on the fly
     */
    @Deprecated("Parent is deprecated")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored. Enrollment started from the help drawer returns here,
        // and the texts are re-read.
        if (requestCode == BiometricsHandler.BIOMETRIC_ENROLL_RESULT) {
            updateFragmentUI()
        }
    }

    /**
     * Updates the texts for the current biometrics state and closes the help drawer once ready
     */
    private fun updateFragmentUI() = with(viewBinding) {
        // Read once, so the title, subtitle and button always describe the same state.
        val isBiometricsReady = biometrics.isBiometricsReady()
        tvBiometricsTitle.text = getString(
            when {
                isBiometricsReady -> R.string.biometrics_enrolled_title
                else -> R.string.biometrics_not_enrolled_title
            }
        )
        tvBiometricsSubtitle.text = getString(
            when {
                isBiometricsReady -> R.string.biometrics_enrolled_description
                else -> R.string.biometrics_not_enrolled_subtitle
            }
        )
        btnBiometricSetup.text = getString(
            when {
                isBiometricsReady -> R.string.biometrics_button_primary_enrolled
                else -> R.string.biometrics_button_primary_not_enrolled
            }
        )
        // The drawer is closed only after enrollment makes biometrics ready. A drawer that is not
        // ready stays open.
        if (isBiometricsReady && helpDrawer?.isVisible == true) {
            helpDrawer?.dismiss()
        }
    }

    /**
     * Create modal dialog, if it was not already shown,
     * showing the user instructions about the enrollment process
     */
    @UiThread
    private fun showHelpDrawer() = synchronized(this) {
        // Repeated taps do not stack drawers while one is showing. The guard only takes effect
        // once DRAWER_SHOWING has stored the drawer.
        if (helpDrawer?.isVisible == true) {
            return@synchronized
        }
        activity?.run {
            showDrawer(
                contentLayout = R.layout.content_biometric_help
            ) { drawer, event ->
                when (event) {
                    GustoDrawerEvent.DRAWER_SHOWING -> {
                        val root = drawer.contentView
                        root.findViewById<GustoButton?>(R.id.btn_biometric_help_settings)
                            ?.setOnClickListener {
                                // Passes this fragment as the host for enrollment.
                                // onActivityResult refreshes the screen for
                                // BIOMETRIC_ENROLL_RESULT.
                                biometrics.enrollToBiometrics(this@GustoBiometricSetupFragment)
                            }
                        root.findViewById<GustoButton?>(R.id.btn_biometric_help_close)
                            ?.setOnClickListener {
                                drawer.dismiss()
                            }
                        helpDrawer = drawer
                    }
                    GustoDrawerEvent.DRAWER_CLOSED -> {
                        helpDrawer = null
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * If activity was in a ready state,
     * then slide down and destroy the fragment
     */
    @UiThread
    internal fun finishBiometrics(success: Boolean = true) {
        // Does nothing when the fragment is detached. Otherwise success is forwarded to the
        // slide-out finish.
        activity?.finishWithSlide(success)
    }

    companion object {
        /**
         * The position of this screen in the setup flow, used as the multiplier for toolbar
         * progress.
         */
        private const val CURRENT_STEP = 4
    }
}
