/*
 * Hosts the savings onboarding flow: a navigation graph of fragments, an in-memory holder for the
 * data those screens collect, a loading overlay, an error banner and a KYC document-verification
 * launcher. Callers start it through one of the companion launchers and get back a result code and
 * intent. onCreate sets up the toolbar, the error observer and the overlay, then installs the
 * graph. Screens reach the shared fields through SavingsOnboardingDataProvider and the overlay
 * through LoadingProvider, both of which point back to this activity.
 */
package com.telmedor.money.savings.onboarding.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.DevCatalogNavigation
import com.telmedor.android.tools.setGraphWithDestination
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.banking.kyc.KYCDocVActivity
import com.telmedor.money.banking.kyc.KYCLauncherProvider
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.onboarding.vm.GustoSavingsOnboardingViewModel
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.fields.OccupationCode
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import org.joda.time.LocalDate

open class GustoSavingsOnboardingActivity : GustoActivity(R.layout.activity_native_savings_onboarding),
    LoadingProvider,
    SavingsOnboardingDataProvider,
    InformationViewProvider,
    KYCLauncherProvider {

    /**
     * Three registration paths cover activity, fragment and Compose callers, and each forwards the
     * finishing result code and data to the given callback.
     */
    companion object {
        fun createLauncher(
            activity: AppCompatActivity,
            callback: (resultCode: Int, data: Intent?) -> Unit
        ): ActivityResultLauncher<Bundle> {

            return activity.registerForActivityCallbacks(
                GustoSavingsOnboardingActivity::class.java, callback = callback
            )
        }

        fun createLauncher(
            fragment: Fragment,
            callback: (resultCode: Int, data: Intent?) -> Unit
        ): ActivityResultLauncher<Bundle> {
            return fragment.registerForActivityCallbacks(
                GustoSavingsOnboardingActivity::class.java, callback = callback
            )
        }

        @Composable
        fun createComposableLauncher(
            callback: (resultCode: Int, data: Intent?) -> Unit
        ): ManagedActivityResultLauncher<Bundle, ActivityResult> {
            return rememberActivityLauncher(
                GustoSavingsOnboardingActivity::class.java, callback = callback
            )
        }
    }

    // onboarding data holders
    override var phoneNumber: String? = null
    /**
     * Plain fields with no persistence shown here. Each fragment reads and writes them directly
     * through the provider interface.
     */
    override var occupationCode: OccupationCode? = null
    override var savingsElectedAmount: Double? = null
    override var mailingAddress: AddressInfo? = null
    override var permanentAddress: AddressInfo? = null
    override var dateOfBirth: LocalDate? = null
    /**
     * Stays false until a screen sets it.
     */
    override var consentToDiscloseSsnVerification: Boolean = false

    // views
    private val loadingLayout: FrameLayout by lazy { findViewById(R.id.fl_loading_container) }
    /**
     * These lazy lookups resolve on first use, so the first call to setLoading has to come after
     * the layout is in place.
     */
    private val loadingImage: ImageView by lazy { findViewById(R.id.iv_loading_image) }
    private val loadingViewText: TextView by lazy { findViewById(R.id.tv_loading_text) }
    /**
     * The id comes from the shared android module's R class, not this module's.
     */
    override val informationView: InformationView by lazy {
        findViewById(com.telmedor.android.R.id.giv_information)
    }

    override val navController: NavController by lazy {
        fragmentContainerController(R.id.nav_host_fragment)
    }

    private val viewModel: GustoSavingsOnboardingViewModel by lazy {
        GustoSavingsOnboardingViewModel.instance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Ordered before super.onCreate, so it takes effect before the base activity's own setup
        // runs.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // The title is cleared and only the close button is shown. Individual screens can restyle
        // the toolbar later, as EditDateOfBirth does in onResume.
        findViewById<GustoToolbar>(R.id.gtb_toolbar)?.let {
            configureGustoToolbar(it)
            it.setTitle(null)
            it.showClose(true)
            it.visible(true)
        }

        // Errors whose message is null are ignored. Dismissing the banner calls invalidateError on
        // the view model.
        viewModel.error.observe(this) { throwable ->
            throwable?.message?.let { message ->
                informationView.show(message = message, onDismiss = { viewModel.invalidateError() })
            }
        }

        // The overlay starts out visible, with its drawable animating, and stays up until a later
        // setLoading(false).
        setLoading(true)

        findViewById<View>(R.id.native_savings_onboarding_root).setupEdgeToEdgeHandling()

        // The landing page is the start destination unless the intent carries a dev catalog
        // destination, which the helper returns in its place.
        val startDestinationId =
            DevCatalogNavigation.getDevCatalogFragmentStartDestination(intent, R.id.fragmentLandingPage)

        navController.setGraphWithDestination(R.navigation.native_savings_onboarding_graph, startDestinationId)
    }

    /**
     * Passing false hides the overlay and stops the animation. A null withText clears any earlier
     * text.
     */
    override fun setLoading(loading: Boolean, withText: String?) {
        loadingImage.animateDrawable(loading)
        loadingLayout.visible(loading)
        loadingViewText.text = withText
    }

    /**
     * Logs the cancel event before finishing, so the caller's launcher callback receives
     * RESULT_CANCELED.
     */
    override fun onExitPressed() {
        viewModel.analytics.pageTapCancelOnboarding()
        finishWithTransitionAndResult(RESULT_CANCELED)
    }

    // Finishes with the pending result if one was set, otherwise with the KYC result
    override val kycLauncher = registerForActivityCallbacks(
        KYCDocVActivity::class.java,
        callback = { resultCode: Int, data: Intent? ->
            finishWithTransitionAndResult(
                activityPendingResult?.first ?: resultCode,
                activityPendingResult?.second ?: data
            )
        }
    )


}
