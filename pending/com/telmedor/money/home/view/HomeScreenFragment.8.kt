package com.telmedor.money.home.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telmedor.android.NavigationFragment
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.biometrics.view.enrollment.BiometricsEnrollmentBottomSheet
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.home.databinding.FragmentHomeScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class HomeScreenFragment : Hilt_HomeScreenFragment(), NavigationFragment {

    private lateinit var viewBinding: FragmentHomeScreenBinding

    @Inject
    lateinit var biometricsHandler: IBiometricsHandler

    private fun observeLifeAfterGustoSplashNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses whenever the view drops below STARTED and resumes on return, so
            // the splash never opens while the fragment is stopped; the scope is cancelled when
            // the view is destroyed.
            homeLifeAfterGustoSplashViewModel.navigateToSplash
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { destination ->
                    openLifeAfterGustoSplash(destination)
                }
        }
    }

    private fun triggerLifeAfterGustoSplashAttempt() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The permission state is read once, inside the coroutine, just before the attempt.
            homeLifeAfterGustoSplashViewModel.attemptShowSplash(
                hasNotificationPermissionBeenResolved(),
            )
        }
    }

    /**
     * The notification permission counts as resolved when it is not needed, already granted,
     * or the rationale can still be shown; otherwise the view model decides.
     */
    private suspend fun hasNotificationPermissionBeenResolved(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions post without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true
        }

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }

        // When it is not granted and no rationale is due, the platform cannot tell never-asked
        // from permanently denied, so stored state in the view model decides.
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            return true
        }

        return homeBiometricsPromptViewModel.isNotificationPermissionResolved()
    }

    companion object

    internal fun attachBiometricsEnrollmentSheet() {
        val telemetry = LoginCatalog.require()
        val telemetryContext = requireContext()
        val biometricsComposeView = ComposeView(telemetryContext).apply {
            // Disposing on detach ties the composition's life to this view's removal, not to the
            // fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
            )
        }
        // Each call adds another full-size ComposeView on top of the container's existing
        // children.
        viewBinding.clHomeContainer.addView(biometricsComposeView)
        val activeBiometricsComposeView = biometricsComposeView
        // Every event from this sheet carries the same surface attribute so they can be grouped
        // together.
        val loginAttributes = mapOf(
            "surface" to "home_bottom_sheet",
        )

        activeBiometricsComposeView.setContent {
            WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                // onRemoveView detaches this view, which disposes its composition under the
                // strategy above; the safe cast makes a repeated removal do nothing. onCancel is
                // logged as a failure with reason "cancelled".
                BiometricsEnrollmentBottomSheet(
                    biometricsHandler = biometricsHandler,
                    onSuccess = {
                        telemetry.customEventBiometricSuccessBiometricsLoginFlow(
                            step = 1,
                            attributes = loginAttributes,
                        )
                        homeBiometricsPromptViewModel.persistCredentials()
                    },
                    onNeverShow = {
                        telemetry.tapButtonNeverShowBiometricsAgainLoginBiometricPromptLoginFlow(
                            elementName = true,
                            attributes = loginAttributes,
                        )
                        homeBiometricsPromptViewModel.skipBiometricsSetup()
                    },
                    onViewPage = {
                        telemetry.viewPageLoginBiometricPromptLoginFlow(
                            attributes = loginAttributes,
                        )
                    },
                    onEnable = {
                        telemetry.tapButtonEnableBiometricsLoginBiometricPromptLoginFlow(
                            attributes = loginAttributes,
                        )
                    },
                    onSkip = {
                        telemetry.tapButtonSkipBiometricsLoginBiometricPromptLoginFlow(
                            attributes = loginAttributes,
                        )
                    },
                    onFailure = { reason ->
                        telemetry.customEventBiometricFailureBiometricsLoginFlow(
                            step = 1,
                            reason = reason,
                            attributes = loginAttributes,
                        )
                    },
                    onCancel = {
                        telemetry.customEventBiometricFailureBiometricsLoginFlow(
                            step = 1,
                            reason = "cancelled",
                            attributes = loginAttributes,
                        )
                    },
                    onRemoveView = {
                        (activeBiometricsComposeView.parent as? ViewGroup)?.removeView(
                            activeBiometricsComposeView,
                        )
                    },
                )
            }
        }
    }
}
