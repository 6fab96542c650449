/*
 * Hosts the pay period overview screen and supplies pay period, tracker id, contractor flag, an
 * information view, an error view and a shift-edit launcher to the fragments it contains. onCreate
 * reads the launch extras in one of two modes. The direct mode parses dates, abilities and tracker
 * id at once. The deeplink mode parses only the dates, resolves the tracker id and abilities
 * asynchronously through the legacy view model, writes them back into the intent and then asks the
 * fragment to request its data. Results from launched activities refresh legacy data only while
 * the refactor flag is off. The view is inflated before anything touches viewBinding-backed
 * members.
 */
package com.telmedor.money.timetracking.payperiod.view

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.telmedor.android.GustoActivity
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.broadcast.TimeTrackingBroadcastEvent
import com.telmedor.money.timetracking.broadcast.TimeTrackingEventBroadcaster
import com.telmedor.money.timetracking.databinding.ActivityPayPeriodOverviewBinding
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.TimeSheetAbilities
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.removeFromParent
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.views.ContainsErrorView
import com.telmedor.ui.views.ErrorView
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PayPeriodOverviewActivity :
    Hilt_PayPeriodOverviewActivity(),
    PayPeriodOverviewInfoProvider,
    InformationViewProvider,
    ContainsErrorView,
    AddEditShiftDetailsLauncherProvider {

    companion object {
        private const val TAG = "PayPeriodOverviewActivity"

        private const val ARG_PAY_PERIOD_START = "PAY_PERIOD_START"
        private const val ARG_PAY_PERIOD_END = "PAY_PERIOD_END"
        private const val ARG_TRACKER_ID = "TRACKER_ID"
        private const val ARG_ABILITIES = "ABILITIES"
        private const val ARG_IS_CONTRACTOR = "IS_CONTRACTOR"
        private const val ARG_DEEPLINK_MODE = "DEEPLINK_MODE"

        /**
         * One exception instance is built once and thrown for both a missing abilities extra and a
         * missing tracker id.
         */
        private val INVALID_PARAMS_ERROR: InvalidParameterException =
            InvalidParameterException("Invalid parameters provided")

        /**
         * Keys here match those read by the direct path of onCreate, which throws if trackerId or
         * abilities are absent.
         */
        fun createArgs(
            payPeriodStart: String,
            payPeriodEnd: String,
            trackerId: String,
            abilities: TimeSheetAbilities,
            isContractor: Boolean = false
        ): Bundle {
            return bundleOf(
                ARG_PAY_PERIOD_START to payPeriodStart,
                ARG_PAY_PERIOD_END to payPeriodEnd,
                ARG_TRACKER_ID to trackerId,
                ARG_ABILITIES to abilities,
                ARG_IS_CONTRACTOR to isContractor
            )
        }

        /**
         * Creates intent arguments for deeplink mode.
         * These arguments will trigger TimeTrackingConfig resolution.
         */
        fun createArgsForDeeplink(
            payPeriodStart: String,
            payPeriodEnd: String
        ): Bundle {
            // Carries no tracker id or abilities; onCreate returns on the deeplink flag before the
            // tracker-id check that would otherwise throw.
            return bundleOf(
                ARG_DEEPLINK_MODE to true,
                ARG_PAY_PERIOD_START to payPeriodStart,
                ARG_PAY_PERIOD_END to payPeriodEnd
            )
        }
    }

    /**
     * Set in onCreate on the direct path, but stays null in deeplink mode until config resolution
     * succeeds, so every reader must handle null.
     */
    override var payPeriod: PayPeriod? = null
    override var trackerId: String? = null
    override var isContractor = false

    /**
     * Lazy, so the flag is read once on first use and then fixed for the activity's lifetime.
     */
    private val isRefactorEnabled by lazy { WalletFeatureFlags.FLAG_TIME_TRACKING_REFACTOR.isActive() }

    // Legacy SDK TimeTrackingViewModel
    private val legacyViewModel by lazy { TimeTrackingViewModel.instance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enable edge-to-edge display to extend view behind system bars
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // Check if this is a deeplink
        val isDeeplinkMode = intent?.extras?.getBoolean(ARG_DEEPLINK_MODE) == true
        // getBoolean yields false for a missing key, and the comparison with true also covers null
        // extras.
        if (isDeeplinkMode) {
            // handleDeeplinkInit inflates the view itself, so returning here avoids inflating
            // twice and skips the throwing parameter checks below.
            handleDeeplinkInit()
            return
        }

        // Non-deeplink mode: use provided parameters directly

        payPeriod = intent?.extras?.getString(ARG_PAY_PERIOD_START)?.toDate("yyyy-MM-dd")?.let {
            // Outcomes of the parse: a missing or unparsable start gives a null payPeriod, and so
            // does a valid start with a missing end. Both dates valid but no abilities throws
            // INVALID_PARAMS_ERROR.
            val end = intent?.extras?.getString(ARG_PAY_PERIOD_END)?.toDate("yyyy-MM-dd")
            if (end != null) {
                val ab = intent?.extras?.getParcelable<TimeSheetAbilities>(ARG_ABILITIES)
                if (ab != null) {
                    PayPeriod(it, end, ab)
                } else {
                    throw INVALID_PARAMS_ERROR
                }
            } else {
                null
            }
        }
        // The tracker id is mandatory on this path, and a missing one throws out of onCreate
        // before any view is inflated.
        trackerId = intent?.extras?.getString(ARG_TRACKER_ID) ?: throw INVALID_PARAMS_ERROR
        // A missing key already yields false, so the elvis operator only matters when extras are
        // null.
        isContractor = intent?.extras?.getBoolean(ARG_IS_CONTRACTOR) ?: false

        inflateAndConfigureView()
        // Nothing on this path clears the loading state; setLoading is public so other code can
        // turn it off.
        setLoading(true)
    }

    /**
     * Inflates the view and configures the toolbar.
     * Shared by the normal and deeplink initialization paths.
     */
    private fun inflateAndConfigureView() {
        // START - Viewbinding Logic
        viewBinding = ActivityPayPeriodOverviewBinding.inflate(layoutInflater)

        // Setup information view with edge-to-edge handling
        viewBinding.ivPayPeriodInfoView.hide()
        // Insets are applied at top, left and right only, leaving the bottom edge unpadded.
        viewBinding.ivPayPeriodInfoView.setupEdgeToEdgeHandling(
            locations = listOf(
                EdgeToEdgeLayoutPosition.TOP,
                EdgeToEdgeLayoutPosition.LEFT,
                EdgeToEdgeLayoutPosition.RIGHT
            )
        )

        configureGustoToolbar(viewBinding.gtbPayPeriodOverviewToolbar)

        // viewBinding is first assigned in this method, so informationView, setLoading and
        // showError must not run before it.
        setContentView(viewBinding.root)
        // END - Viewbinding Logic
    }

    /**
     * Handles deeplink initialization:
     * - Extract PayPeriod dates from intent extras
     * - Resolve the TimeTrackingConfig via TimeTrackingViewModel
     * - Populate state with resolved config
     * - Mark the user as a non-contractor
     * - If error, show an information message
     * - Request the fragment's data with the resolved values
     */
    private fun handleDeeplinkInit() {
        val startDateStr = intent?.extras?.getString(ARG_PAY_PERIOD_START)
        val endDateStr = intent?.extras?.getString(ARG_PAY_PERIOD_END)

        // Each date becomes null when its string is absent or toDate yields null, and either null
        // ends the activity below.
        val periodStart = startDateStr?.toDate("yyyy-MM-dd")
        val periodEnd = endDateStr?.toDate("yyyy-MM-dd")

        // Validate parameters
        if (periodStart == null || periodEnd == null) {
            Log.e(TAG, "Invalid pay period parameters in deeplink: start=$startDateStr, end=$endDateStr")
            // The activity finishes without inflating any view, so no viewBinding-backed member is
            // touched on this path.
            finish()
            return
        }

        // Configure with loading state
        inflateAndConfigureView()
        // The spinner stays visible while the config resolves; only the failure branch turns it
        // off here.
        setLoading(true)

        // Resolve TimeTrackingConfig
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the resolution is cancelled if the activity is
            // destroyed first.
            val result = legacyViewModel.resolveTimeTrackingConfig(periodStart, periodEnd)

            // The config is unpacked only on success; on failure payPeriod and trackerId stay
            // null.
            result.fold(
                onSuccess = { config ->
                    // Success: populate state
                    val payPeriodValue = PayPeriod(periodStart, periodEnd, config.abilities)
                    trackerId = config.trackerId
                    payPeriod = payPeriodValue
                    isContractor = false // Deeplink mode assumes a non-contractor

                    // Store values in intent so fragment can access them on recreation
                    intent?.let {
                        // Together with the start and end strings already in the intent, these
                        // supply every key the direct path reads.
                        it.putExtra(ARG_TRACKER_ID, config.trackerId)
                        // The cast selects the Parcelable overload of putExtra, matching the
                        // getParcelable read in onCreate.
                        it.putExtra(ARG_ABILITIES, config.abilities as Parcelable)
                        it.putExtra(ARG_IS_CONTRACTOR, false)
                        // Without the flag, reading this intent again in onCreate takes the direct
                        // path instead of resolving again.
                        it.removeExtra(ARG_DEEPLINK_MODE) // Clear deeplink flag
                    }

                    // Now request pay period data with resolved values
                    findPayPeriodOverviewFragment()?.requestData()
                },
                onFailure = { error ->
                    Log.notifyException(error, Log.Severity.ERROR, "Failed to resolve TimeTrackingConfig for deeplink")
                    setLoading(false)
                    informationView.show(
                        message = getString(R.string.error_fetching_time_tracking_settings)
                    )
                }
            )
        }
    }

    /**
     * Reading it before inflateAndConfigureView throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityPayPeriodOverviewBinding

    /**
     * The lazy delegate caches the binding's information view on first access.
     */
    override val informationView: InformationView by lazy { viewBinding.ivPayPeriodInfoView }

    /**
     * Created once and reused. It fills its parent, and its elevation lets it draw above
     * lower-elevation siblings.
     */
    private val errorView by lazy {
        ErrorView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            elevation = resources.getDimension(R.dimen.loading_elevation)
        }
    }

    override val addEditShiftDetailsLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(
        AddEditShiftDetailsActivity::class.java
    ) { resultCode, intent ->
        if (resultCode == Activity.RESULT_OK) {
            // The legacy SDK data is only refreshed here while the refactor is disabled
            if (!isRefactorEnabled) {
                Log.d(TAG, "Time entry updated: refreshing pay period data")
                // Copies into locals let the null check smart-cast the mutable properties before
                // the call.
                val trackerId = trackerId
                val payPeriod = payPeriod
                if (trackerId != null && payPeriod != null) {
                    legacyViewModel.requestPayPeriod(trackerId, payPeriod)
                }
            } else {
                Log.d(TAG, "Time entry updated")
            }
            // The extra is broadcast only when it is a TimeTrackingBroadcastEvent; any other type
            // is ignored.
            intent?.extras?.get("timeTrackingEvent")?.let {
                // Post an event to be broadcast to downstream subscribers
                (it as? TimeTrackingBroadcastEvent)?.also { event ->
                    TimeTrackingEventBroadcaster.broadcast(this@PayPeriodOverviewActivity, event)
                }
            }
            // Handle shift link event (always use legacy SDK)
            intent?.extras?.getString("shiftLinkEvent")?.let {
                // Runs whatever the refactor flag says, unlike the refresh above.
                legacyViewModel.handleReturnedShiftLinkEvent(it)
            }
        }
    }

    /**
     * The same refresh rule as the shift launcher, but no result extras are read.
     */
    private val payPeriodListLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(
        PayPeriodListActivity::class.java
    ) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            // The legacy SDK data is only refreshed here while the refactor is disabled
            if (!isRefactorEnabled) {
                Log.d(TAG, "Time tracking settings or a pay period has been updated up : refreshing pay period data")
                val trackerId = trackerId
                val payPeriod = payPeriod
                if (trackerId != null && payPeriod != null) {
                    legacyViewModel.requestPayPeriod(trackerId, payPeriod)
                }
            } else {
                Log.d(TAG, "Time tracking settings or a pay period has been updated")
            }
        }
    }

    // region Toolbar

    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, menuItemId: Int): Boolean {
        when (menuItemId) {
            // With a null tracker id, as in deeplink mode before resolution, nothing is launched.
            R.id.tt_view_all_pay_periods -> trackerId?.let { trackerId ->
                payPeriodListLauncher.launch(
                    bundleOf(
                        ARG_TRACKER_ID to trackerId
                    )
                )
            }
        }
        // Returns true for every menu id, including ones not matched above.
        return true
    }

    // endregion

    private fun findPayPeriodOverviewFragment(): PayPeriodOverviewFragment? {
        // Each lookup is null-safe, so a missing or differently typed host yields null rather than
        // an exception.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment

        val childFragments = navHostFragment?.childFragmentManager?.fragments

        // Picks the first PayPeriodOverviewFragment among the host's children, or null if none has
        // been added yet.
        return childFragments?.filterIsInstance<PayPeriodOverviewFragment>()?.firstOrNull()
    }

    // region ContainsErrorView

    override fun showError(title: String?, message: String?, retryHandler: () -> Unit) {
        // A non-null parent means the view is already shown; then the new title, message and retry
        // handler are ignored.
        errorView.parent ?: run {
            errorView.showError(retryHandler, title, message)
            viewBinding.root.addView(errorView)
        }
    }

    /**
     * Removes the view from whatever parent holds it, which lets a later showError add it again.
     */
    override fun hideError() = errorView.removeFromParent()

    // endregion

    fun setLoading(loading: Boolean): Unit? {
        // Toggle content visibility and loading animation
        val result = viewBinding.ivLoadingImage.animateDrawable(loading)
        viewBinding.flLoadingContainer.visible(loading)
        // Passes through animateDrawable's nullable Unit result unchanged.
        return result
    }
}
