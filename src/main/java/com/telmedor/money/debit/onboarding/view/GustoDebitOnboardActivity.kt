/*
 * Hosts the debit onboarding flow. It sets up the toolbar and edge-to-edge layout, picks the
 * navigation graph's start screen from the launch intent, and holds the form state that its
 * fragments share through DebitOnboardDataProvider. The view model's error stream drives the
 * information banner, and setLoading switches between the penny loader and a loading overlay. When
 * the identity-document activity returns, this activity finishes, preferring any pending result
 * over the returned one. Companion helpers register launchers from an activity, a fragment or a
 * composable.
 */
package com.telmedor.money.debit.onboarding.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.lifecycle.DebitOnboardingEntryPoint
import com.telmedor.android.tools.DevCatalogNavigation
import com.telmedor.android.tools.setGraphWithDestination
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.banking.kyc.KYCDocVActivity
import com.telmedor.money.banking.kyc.KYCLauncherProvider
import com.telmedor.money.debit.R
import com.telmedor.money.debit.onboarding.vm.GustoDebitOnboardingViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.fields.OccupationCode
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import org.joda.time.LocalDate

open class GustoDebitOnboardActivity : GustoActivity(
    contentLayoutId = R.layout.activity_debit_native_onboarding
), LoadingProvider, InformationViewProvider, DebitOnboardDataProvider,
        KYCLauncherProvider {

    open override var dateOfBirth: LocalDate? = null
    open override val informationView by lazy { findViewById<InformationView>(com.telmedor.android.R.id.giv_information) }

    private val viewModel: GustoDebitOnboardingViewModel by lazy { GustoDebitOnboardingViewModel.instance(this) }

    /**
     * A non-null part of activityPendingResult wins over the child's result code or data; each
     * falls back to the child's value when null.
     */
    override val kycLauncher: ActivityResultLauncher<Bundle>  = registerForActivityCallbacks(
        KYCDocVActivity::class.java
    ) { resultCode, intent ->
        finishWithTransitionAndResult(
            resultCode = activityPendingResult?.first ?: resultCode,
            data = activityPendingResult?.second ?: intent
        )
    }

    private val loadingLayout by lazy { findViewById<FrameLayout>(R.id.fl_loading_container) }
    private val loadingImage by lazy { findViewById<ImageView>(R.id.iv_loading_image) }
    private val loadingViewText by lazy { findViewById<TextView>(R.id.tv_loading_text) }

    override val navController: NavController by lazy { fragmentContainerController(R.id.nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, ahead of the base class's own setup.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.root_container).setupEdgeToEdgeHandling()
        findViewById<GustoToolbar?>(R.id.gtb_toolbar)?.let { toolbar ->
            configureGustoToolbar(toolbar)
            toolbar.title = null
            toolbar.showClose(true)
            toolbar.visible(true)
        }
        // An error with a message shows the banner, and dismissing it clears the error through the
        // view model; a null error or one without a message hides the banner.
        viewModel.error.observe(this) { error: Throwable? ->
            error?.message?.let { message ->
                informationView.show(
                    message = message,
                    onDismiss = { viewModel.invalidateError() }
                )
            } ?: run {
                informationView.hide()
            }
        }
        // Reads the entry point with the typed getSerializable on API 33 and above and the
        // deprecated untyped call below; no intent, no extra or a value of the wrong type falls
        // back to UPSELL.
        entryPoint =
            intent?.extras?.run {
                if(Build.VERSION.SDK_INT>=33) {
                    getSerializable(
                        "KEY_ENTRY_POINT",
                        DebitOnboardingEntryPoint::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") getSerializable("KEY_ENTRY_POINT")
                } as? DebitOnboardingEntryPoint
            } ?: DebitOnboardingEntryPoint.UPSELL

        // Missing extras or a missing key give false, so the landing page is the default unless
        // the caller asks to skip it.
        val skipLanding : Boolean = intent?.extras?.getBoolean("KEY_SKIP_LANDING") ?: false

        // The start screen comes from DevCatalogNavigation, given the intent and a default: plain
        // terms when skipping the landing page, the landing page otherwise.
        navController.setGraphWithDestination(
            graphResId = R.navigation.debit_native_onboard_graph,
            startDestId = DevCatalogNavigation.getDevCatalogFragmentStartDestination(
                activityIntent = intent,
                defaultDestination = if(skipLanding) R.id.fragmentPlainTerms else R.id.fragmentLandingPage
            )
        )
    }

    /**
     * With isLoading true, usePennyLoader picks one loader: true shows the penny loader and hides
     * the overlay, false animates and shows the overlay with withText as its label. With isLoading
     * false, both are hidden and the text is cleared.
     */
    override fun setLoading(isLoading: Boolean, usePennyLoader: Boolean, withText: String?) {
        if (isLoading) {
            showPennyLoader(usePennyLoader)
            loadingImage.animateDrawable(!usePennyLoader)
            loadingLayout.visible(!usePennyLoader)
            loadingViewText.text = withText
        } else {
            showPennyLoader(false)
            loadingImage.animateDrawable(false)
            loadingLayout.visible(false)
            loadingViewText.text = null
        }
    }

    /**
     * Logs the cancel tap and sets RESULT_CANCELED before finishing.
     */
    override fun onExitPressed() {
        viewModel.analytics.pageTapCancelOnboarding()
        setResult(Activity.RESULT_CANCELED)
        finishWithTransitionAndResult()
    }

    /**
     * The shared form fields are kept only in memory here; this class does not write them to
     * savedInstanceState.
     */
    override var phoneNumber: String? = null

    override var permanentAddress: AddressInfo? = null

    override var mailingAddress: AddressInfo? = null

    override var occupationCode: OccupationCode? = null

    override var consentToDiscloseSsnVerification: Boolean = false

    override var editType: DetailsEditType? = null

    /**
     * Assigned in onCreate from the launch intent, with UPSELL as the fallback.
     */
    override var entryPoint: DebitOnboardingEntryPoint? = null

    companion object {
        private const val TAG = "GustoDebitOnboardActivity"

        /**
         * The overloads differ only in the receiver the launcher is registered on; each targets
         * this activity class and hands callback to registerForActivityCallbacks.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: ((resultCode: Int?, data: Intent?) -> Unit)?
        ) = activity.registerForActivityCallbacks(
            cls = GustoDebitOnboardActivity::class.java,
            callback = callback
        )

        fun createLauncher(
            fragment: Fragment,
            callback: ((resultCode: Int?, data: Intent?) -> Unit)?
        ) = fragment.registerForActivityCallbacks(
            cls = GustoDebitOnboardActivity::class.java,
            callback = callback
        )

        @Composable
        fun createComposableLauncher(
            callback: ((resultCode: Int?, data: Intent?) -> Unit)?
        ) = rememberActivityLauncher(
            cls = GustoDebitOnboardActivity::class.java,
            callback = callback
        )
    }
}
