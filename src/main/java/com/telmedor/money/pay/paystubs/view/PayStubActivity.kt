/*
 * Hosts the pay stub navigation graph, starting on either the single-stub detail or the full pay
 * history according to the launch extras. onCreate must apply the theme and edge-to-edge style
 * before super.onCreate, inflate the binding, then register itself as destination listener before
 * setting the graph. Each destination change retitles the toolbar, and the toolbar's one menu item
 * leads from the detail to the list. When navigation finishes, it builds the pending result from
 * the shared PayStubViewModel, adding the post-payday upsell flag when the view model asks for it.
 * PayStubDetailFragment reads the same launch extras as its arguments.
 */
package com.telmedor.money.pay.paystubs.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.telmedor.android.setPendingResult
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.pay.R
import com.telmedor.money.pay.databinding.ActivityPaystubBinding
import com.telmedor.money.pay.first.FirstPaydayCatalog
import com.telmedor.money.pay.paystubs.LegacyPayStubAnalytics
import com.telmedor.money.pay.paystubs.vm.PayStubViewModel
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarMenuButtonStyle
import com.telmedor.ui.toolbar.GustoToolbarMenuOption
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayStubActivity :
    Hilt_PayStubActivity(),
    InformationViewProvider,
    NavController.OnDestinationChangedListener {

    /**
     * Resolved on first use through this activity; PayStubDetailFragment asks for its view model
     * through the same activity via instance(requireActivity()).
     */
    val payStubViewModel: PayStubViewModel by lazy {
        PayStubViewModel.instance(this)
    }

    /**
     * Obtained when the activity object is constructed, before onCreate runs.
     */
    private val firstPaydayCatalog: FirstPaydayCatalog = FirstPaydayCatalog.require()

    internal val payStubAnalytics = LegacyPayStubAnalytics(GustoAnalytics.requireLegacy())

    /**
     * Reads the lateinit binding on every access, so it may only be used after onCreate has
     * assigned binding; earlier access throws UninitializedPropertyAccessException.
     */
    override val informationView: InformationView get() = binding.mvErrorMessage
    /**
     * Looked up from nav_host_fragment on first use, which happens in onCreate after
     * setContentView has added that container.
     */
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.nav_host_fragment)
    }
    private lateinit var binding: ActivityPaystubBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before inflation, so the layout is built with
        // it.
        val isToolbarRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
        if (isToolbarRefreshActive) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat_NoElevationOverlay)
        }
        // Set edge-to-edge style with auto night mode detection
        enableEdgeToEdgeAutoNightMode(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))

        super.onCreate(savedInstanceState)

        binding = ActivityPaystubBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureGustoToolbar(binding.gtbToolbar)
        binding.gtbToolbar.setupEdgeToEdgeHandling(listOf(EdgeToEdgeLayoutPosition.TOP, EdgeToEdgeLayoutPosition.LEFT, EdgeToEdgeLayoutPosition.RIGHT))
        // The single option's id, paystub_show_all, is the one handled in
        // toolbarDidPressMenuItemWithId.
        binding.gtbToolbar.toolbarMenu =
            listOf(GustoToolbarMenuOption(getString(R.string.paystubs_menu_item_all), R.id.paystub_show_all, GustoToolbarMenuButtonStyle.SECONDARY_BUTTON))

        @Suppress("DEPRECATION")
        navController.addOnDestinationChangedListener(this)
        val graph = navController.navInflater.inflate(R.navigation.paystub_graph)
        // A true startShowingAll extra opens the list first; a false value, a missing key or no
        // extras at all opens the detail.
        graph.setStartDestination(if (intent?.extras?.getBoolean(START_SHOWING_ALL, false) == true) R.id.fragmentAllPayStubs else R.id.fragmentViewPayStub)
        // The launch extras become the start destination's arguments, which is where
        // PAY_ITEM_DETAIL_ID and IS_PROJECTED_PAYCHECK are read.
        navController.setGraph(graph, intent?.extras)
    }

    override fun onResume() {
        super.onResume()
        // Clears any message left showing from an earlier error each time the screen resumes.
        informationView.hide()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Only the list destination changes the pending menu item visibility; on every other
        // destination it is left as it was.
        when (navController.currentDestination?.id) {
            R.id.fragmentAllPayStubs -> {
                binding.gtbToolbar.pendingMenuItemVisibility = View.INVISIBLE
            }

            else -> {
                // no-op
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.fragmentViewPayStub -> {
                // A missing or empty id means the latest stub is shown, for example a null id or
                // "" gives isRecent = true.
                val isRecent = arguments?.getString("PAY_ITEM_DETAIL_ID").isNullOrEmpty()
                val isProjectedPaycheck = arguments?.getBoolean("IS_PROJECTED_PAYCHECK", false) ?: false
                with(binding.gtbToolbar) {
                    // Projected wins over recent: projected true with an empty id gives the
                    // estimate title, and only a non-empty id with projected false gives the plain
                    // detail title.
                    title = getString(
                        when {
                            isProjectedPaycheck -> R.string.paystubs_detail_title_estimate
                            isRecent -> R.string.paystubs_detail_title_recent
                            else -> R.string.paystubs_detail_title
                        },
                    )
                    // The detail passes true here and the list passes false, both with INVISIBLE.
                    showMenuOptions(true, View.INVISIBLE)
                }
            }

            R.id.fragmentAllPayStubs -> {
                with(binding.gtbToolbar) {
                    title = getString(R.string.paystubs_title_pay_history)
                    showMenuOptions(false, View.INVISIBLE)
                }
            }
        }
    }

    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, menuItemId: Int): Boolean {
        return when (menuItemId) {
            R.id.paystub_show_all -> {
                // The tap is logged before navigating, so it is recorded even when navigation does
                // not happen.
                payStubAnalytics.tapEvent("PaystubAll")
                // Navigation goes through navigateSafely with fromDest set to the detail
                // fragment's TAG.
                navController.navigateSafely(R.id.detailsToPaystubList, fromDest = PayStubDetailFragment.TAG)
                true
            }

            else -> super.toolbarDidPressMenuItemWithId(toolbar, menuItemId)
        }
    }

    override fun onFinishingNavigation() {
        // Without a pending result, the activity finishes with RESULT_OK and an empty Intent.
        val pendingResultCode = activityPendingResult?.first ?: Activity.RESULT_OK
        val pendingResultData = activityPendingResult?.second ?: Intent()
        // When the upsell flag is set, the event is fired, the confirmation is created and the
        // flag (true at this point) is copied into the result under
        // EXTRA_SHOULD_SHOW_POST_PAYDAY_UPSELL for the caller.
        if (payStubViewModel.shouldShowPostPaydayUpsell) {
            firstPaydayCatalog.customEventUpsellAlertPayStubDetailPaycheck()
            payStubViewModel.createPostPaydayCrossSellAlertConfirmation()
            pendingResultData.putExtra(EXTRA_SHOULD_SHOW_POST_PAYDAY_UPSELL, payStubViewModel.shouldShowPostPaydayUpsell)
        }

        // Runs whether or not the upsell branch ran, so every finish hands back a code and an
        // intent.
        setPendingResult(
            resultCode = pendingResultCode,
            intent = pendingResultData,
        )
    }

    companion object {
        private const val START_SHOWING_ALL = "startShowingAll"
        /**
         * Public, so the launching screen can read the upsell flag back from the result intent.
         */
        const val EXTRA_SHOULD_SHOW_POST_PAYDAY_UPSELL = "shouldShowPostPaydayUpsell"

        /**
         * The bundle keys must match those read in onCreate, onDestinationChanged and
         * PayStubDetailFragment. For example, (false, true, null) opens the detail with the
         * estimate title and the estimate alert, loading the latest stub.
         */
        fun createParameterProvider(
            showAllPayStubs: Boolean,
            isProjectedPaycheck: Boolean = false,
            payItemDetailId: String? = null,
        ) = object : LauncherParameterProvider {
            override fun launcherBundle(): Bundle {
                return bundleOf(
                    START_SHOWING_ALL to showAllPayStubs,
                    "IS_PROJECTED_PAYCHECK" to isProjectedPaycheck,
                    "PAY_ITEM_DETAIL_ID" to payItemDetailId,
                )
            }
        }
    }
}
