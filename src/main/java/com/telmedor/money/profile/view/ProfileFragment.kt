/*
 * Shows the employee profile screen: a Compose header above a RecyclerView of option rows built
 * from OptionItem values, with pull-to-refresh, a loading state and error states. Data comes from
 * the activity-scoped ProfileViewModel through LiveData (profileManageUI, error, isRequestPending)
 * and the isLoggedOut flow. Observers registered in onViewCreated turn that data into list
 * rebuilds through updateProfile and into showLoading and handleEmptyStateError toggles. Row taps
 * go through listAdapter, or through the Compose row's own click, into handleOptionSelected, which
 * maps each OptionItem to a navigation action, an activity launch or a view-model call. onResume
 * requests fresh profile data each time the screen returns to the foreground.
 */
package com.telmedor.money.profile.view

import com.telmedor.android.launchers.di.RolePickerActivityContract
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.authwebview.FAQEntryPoint
import com.telmedor.android.authwebview.FAQWebViewHelper
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.model.auth.ui.EmployeeOnboardingStatus
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openURL
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.developer.developerOptions
import com.telmedor.developer.view.DeveloperActivity
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.R
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalyticsImpl
import com.telmedor.money.banking.premium.view.WalletPremiumActivity
import com.telmedor.money.databinding.FragmentProfileBinding
import com.telmedor.money.navigation.NavActivity
import com.telmedor.money.profile.ContactUsAnalytics
import com.telmedor.money.profile.cx.EeProfileContactRoute
import com.telmedor.money.profile.cx.resolveEeProfileContactRoute
import com.telmedor.money.profile.model.ProfileManagementUI
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.money.service.analytics.TaxElectionsAnalytics
import com.telmedor.profile.domain.OptionItem
import com.telmedor.profile.domain.OptionItemType
import com.telmedor.profile.view.components.ProfileHeader
import com.telmedor.referral.domain.referralItemText
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.PennyLoaderView
import com.telmedor.ui.views.rows.ListHeaderView
import com.telmedor.ui.views.rows.ListItemView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("MagicNumber")
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile), GustoToolbarDelegate {

    /**
     * Used only to write the user-facing version string into the title of the inflated footer or
     * need-help row.
     */
    @Inject
    internal lateinit var envConfigProvider: ApplicationEnvironmentProvider

    /**
     * The qualifier selects the role picker contract, which onViewCreated turns into
     * rolePickerLauncher.
     */
    @Inject
    @field:RolePickerActivityContract
    internal lateinit var rolePickerActivityContract: SharedActivityContract

    /**
     * Assigned in onViewCreated and launched with null input from didPressSwitchAccount. The
     * header only offers that action when the profile has multiple roles.
     */
    private lateinit var rolePickerLauncher: ActivityResultLauncher<Bundle?>

    /**
     * Bound in onViewCreated. The adapter's bindView and showLoading both read it, so no row may
     * be bound before the view exists.
     */
    private lateinit var viewBinding: FragmentProfileBinding

    private val taxElectionsAnalytics = TaxElectionsAnalytics.require(GustoAnalytics.require())
    private val contactUsAnalytics = ContactUsAnalytics.require()

    /**
     * Scoped to the hosting activity, so the same instance and its loaded profile outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    /**
     * The FAQ webview launcher has no result callback. taxElectionsLauncher, by contrast, records
     * the viewed-webview analytics event in its callback.
     */
    private val faqLauncher =
        registerForActivityCallbacks(
            cls = AuthenticatedWebviewActivity::class.java
        )

    private val taxElectionsLauncher =
        registerForActivityCallbacks(
            cls = AuthenticatedWebviewActivity::class.java,
            callback = { _, _ -> taxElectionsAnalytics.ViewedTaxElectionsWebView() }
        )

    /**
     * handleOptionSelected launches this with the args built by WalletPremiumActivity.createArgs.
     */
    private val walletPremiumLauncher =
        registerForActivityCallbacks(
            cls = WalletPremiumActivity::class.java
        )

    private val premiumAnalytics = WalletPremiumAnalyticsImpl()
    private val earnedWageAccessAnalytics = EarnedWageAccessAnalyticsImpl()

    /**
     * Lazy because requireActivity() throws before the fragment is attached. It is first read
     * inside the profileManageUI observer.
     */
    private val navigationViewModel by lazy {
        NavigationViewModel.instance(fragmentActivity = requireActivity())
    }

    /**
     * ITEM_APRIL_TAX_SUPPORT maps to APRIL_VIEW_TYPE (1000); every other item maps to the ordinal
     * of its OptionItemType, and a null item maps to 0. For example, a type with ordinal 2 gives
     * view type 2, and buildView turns 2 back into entries[2].
     */
    private val profileOptionType = GustoListItemViewType<OptionItem>(
        viewType = { item ->
            if (item == OptionItem.ITEM_APRIL_TAX_SUPPORT) {
                APRIL_VIEW_TYPE
            } else {
                item?.type?.ordinal ?: 0
            }
        },
        buildView = { context, viewType ->
            when (viewType) {
                // The composition is disposed when the view tree's lifecycle owner is destroyed,
                // so the row's content does not outlive the fragment's view.
                APRIL_VIEW_TYPE -> ComposeView(context).apply {
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                }

                else -> {
                    // Inverse of the viewType mapping. It depends on every non-April view type
                    // being a valid OptionItemType ordinal.
                    val optionType = OptionItemType.entries[viewType]
                    // The type's header or item flag picks the row view. Anything else gets a
                    // plain FrameLayout that later receives the footer or need-help layout.
                    when {
                        optionType.isHeader -> ListHeaderView(context)
                        optionType.isItem -> ListItemView(context)
                        else -> FrameLayout(context)
                    }
                }
            }
        },
        bindView = { view, text, _, _ ->
            view.isEnabled = viewBinding.rvProfileOptions.isEnabled
            when (view) {
                is ComposeView -> {
                    // Content is set again on every bind. It captures rvProfileOptions.isEnabled
                    // at that moment, and showLoading refreshes it by forcing a rebind.
                    view.setContent {
                        WorkbenchTheme(
                            isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1
                                .isActive()
                        ) {
                            // Clicks are routed here directly because listAdapter's
                            // itemClickListener skips this item, so the tap is handled only once.
                            AprilTaxSupportRow(
                                onClick = { handleOptionSelected(OptionItem.ITEM_APRIL_TAX_SUPPORT) },
                                enabled = viewBinding.rvProfileOptions.isEnabled
                            )
                        }
                    }
                }

                is ListHeaderView -> {
                    // Header rows only show their string resource.
                    view.setText(text.strRes)
                }

                is ListItemView -> {
                    text.iconResId?.let { iconResId ->
                        view.setIcon(iconResId)
                    }
                    // The referral label comes from referralItemText, with the default referral
                    // string passed in. When referralData is not loaded, or the helper returns
                    // null, this branch sets no text.
                    if (text == OptionItem.ITEM_REFERRAL) {
                        viewModel.profileManageUI.value?.referralData?.let {
                            val defaultText = R.string.profile_item_referral
                            val referralString =
                                it.referralItemText(defaultText, requireContext())

                            referralString?.let { str ->
                                view.setText(str)
                            }
                        }
                    } else {
                        view.setText(text.strRes)
                    }
                    // The logout row has no caret and uses the error color. Every other item row
                    // gets a caret and the neutral color.
                    val isLogout = text == OptionItem.ITEM_LOGOUT
                    view.showCaret(!isLogout)
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            if (isLogout) {
                                R.color.error800
                            } else {
                                R.color.neutral1900
                            }
                        )
                    )

                    // Only the ITEM_PERSONAL and ITEM_TERMS rows hide their divider.
                    view.showDivider(
                        when (text) {
                            OptionItem.ITEM_PERSONAL,
                            OptionItem.ITEM_TERMS -> false

                            else -> true
                        }
                    )
                }

                is FrameLayout -> {
                    // Clearing the container first keeps a rebound FrameLayout from stacking a
                    // second inflated layout. attachToRoot is true, so the inflated layout is
                    // added to it directly.
                    view.removeAllViews()
                    LayoutInflater.from(view.context)
                        .inflate(
                            if (text == OptionItem.FOOTER) {
                                R.layout.view_profile_footer
                            } else {
                                R.layout.view_profile_need_help
                            },
                            view,
                            true
                        )

                    // The let runs only if the inflated layout has a tv_title; otherwise the
                    // version text is skipped.
                    view.findViewById<TextView>(R.id.tv_title)?.let { title ->
                        title.text = envConfigProvider.userFacingVersionString()
                    }
                }
            }
        }
    )

    /**
     * The April row is excluded here because its Compose content handles its own click.
     */
    private val listAdapter = GustoListAdapter(
        adapterViewType = profileOptionType,
        itemClickListener = { _, item ->
            if (item != OptionItem.ITEM_APRIL_TAX_SUPPORT) {
                handleOptionSelected(item)
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The role picker result is only logged, and only on RESULT_OK; nothing on this screen is
        // reloaded from it.
        rolePickerLauncher = rolePickerActivityContract.let {
            registerForActivityResult(it.create(requireActivity() as ComponentActivity)) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "Switched roles from profile view")
                }
            }
        }

        // Binding comes before every listener and observer below, since they all reach views
        // through viewBinding.
        viewBinding = FragmentProfileBinding.bind(view)

        // The retry button on the full error view and pull-to-refresh both just request the
        // profile again.
        viewBinding.evError.retryCallback = {
            viewModel.requestProfileManageInfo()
        }

        viewBinding.srlRefresh.setOnRefreshListener {
            viewModel.requestProfileManageInfo()
        }

        // The header is Compose content inside the XML layout and reads the view model on its own.
        viewBinding.cvHeader.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { ProfileHeaderContent() }
        }

        viewBinding.rvProfileOptions.layoutManager = GustoLayoutManager(requireContext())
        viewBinding.rvProfileOptions.adapter = listAdapter

        // The loader image is a seasonal drawable from PennyLoaderView.
        viewBinding.ivLoadingImage.setImageDrawable(
            PennyLoaderView.getSeasonalPenny(requireContext())
        )

        // If a message arrives before any profile has loaded, the full empty-state error view
        // replaces the list. If a profile is already shown, a dismissible banner appears, and
        // dismissing it clears the error in the view model. A null error or message hides the
        // banner.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            with(viewBinding.givInformation) {
                error?.message?.let { message ->
                    if (viewModel.profileManageUI.value == null) {
                        handleEmptyStateError(true)
                    } else {
                        show(
                            message = message,
                            onDismiss = { viewModel.invalidateError() }
                        )
                    }
                } ?: hide()
            }
        }

        // A null pending value is treated as not loading.
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
            showLoading(isPending == true)
        }

        // Each new profile rebuilds the list, then consumes any pending deep link. For example,
        // with a pending TopLevelNavDestination whose subDestination is Referrals, the destination
        // is reset first so later emissions do not replay it. Navigation to referrals then happens
        // only if referralData is present.
        viewModel.profileManageUI.observe(viewLifecycleOwner) { profileManageUI ->
            updateProfile(profileManageUI, viewModel.canUpdateDirectDeposit)
            val currentDestination =
                navigationViewModel.pendingNavDestination.value as? TopLevelNavDestination
            when (currentDestination?.subDestination) {
                is SubLevelNavDestination.Referrals -> {
                    navigationViewModel.resetPendingNavDestination()
                    if (profileManageUI.referralData != null) {
                        Log.d(TAG, "Navigating to referrals from deeplink")

                        navigateTo(R.id.action_profileOptions_to_referralScreen)
                    }
                }
                else -> Unit
            }
        }

        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts when
        // it returns. filter passes only true values. If the HOME presenter is null, nothing is
        // launched.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoggedOut
                    .filter { it }
                    .collect {
                        Log.d(TAG, "logging out")
                        WalletLaunchableFeature.HOME.presenter
                            ?.invoke(requireActivity(), NavActivity.createBundle(didLogout = true))
                    }
            }
        }
    }

    /**
     * The analytics event is sent before the role picker launches.
     */
    private fun didPressSwitchAccount() {
        viewModel.analytics.tapChangeRole()
        rolePickerLauncher.launch(null)
    }

    /**
     * Profile data is requested on every resume, not only on first creation. The toolbar is then
     * set to a white style with only the close button visible.
     */
    override fun onResume() {
        super.onResume()
        viewModel.requestProfileManageInfo()
        viewModel.analytics.pageLandProfile()

        gustoToolbar()?.apply {
            showIcon(false)
            applyStyle(ToolbarStyle.WHITE)
            show()
            showClose(true)
            showBack(false)
            showTitle(false)
        }
    }

    /**
     * Items without a branch, such as headers and the footer, fall into the empty else and do
     * nothing.
     */
    private fun handleOptionSelected(item: OptionItem) {
        when (item) {
            OptionItem.ITEM_PERSONAL -> navigateTo(R.id.action_profileOptions_to_personalInfo)

            OptionItem.ITEM_TERMS -> navigateTo(R.id.action_profileOptions_to_profileTerms)

            OptionItem.ITEM_JOB_PAY -> {
                navigateTo(R.id.action_profileOptions_to_jobAndPayV2)
                viewModel.analytics.tapJobAndPay()
            }

            // The tap is recorded before the authenticated webview opens at JOB_AND_PAY_PATH. The
            // viewed event comes later, from the launcher callback.
            OptionItem.ITEM_TAX_ELECTIONS -> {
                taxElectionsAnalytics.TappedTaxElectionsRow()
                taxElectionsLauncher.launch(
                    AuthenticatedWebviewActivity.buildBundle(
                        JOB_AND_PAY_PATH,
                    )
                )
            }

            OptionItem.ITEM_DOCUMENTS -> {
                viewModel.analytics.tapDocuments()
                navigateTo(R.id.action_profileOptions_to_documents)
            }

            OptionItem.ITEM_DEVELOPER -> startActivity(
                Intent(requireContext(), DeveloperActivity::class.java)
            )

            OptionItem.ITEM_GUS_NATIVE ->
                navigateTo(R.id.action_profileOptions_to_gusNativeChat)

            OptionItem.ITEM_REFERRAL -> {
                navigateTo(R.id.action_profileOptions_to_referralScreen)
            }

            OptionItem.ITEM_NOTIFICATIONS ->
                navigateTo(R.id.action_profileOptions_to_pushNotifications)

            // The analytics call is passed as navigateTo's block, so it runs just before the
            // navigation.
            OptionItem.ITEM_SECURITY -> {
                navigateTo(R.id.action_profileOptions_to_security) {
                    viewModel.analytics.tapSecurityRow()
                }
            }

            OptionItem.ITEM_FAQ -> faqLauncher.launch(
                requireContext(),
                FAQWebViewHelper.createAuthWebViewParams(FAQEntryPoint.ALL)
            )

            // Opens the help URL through the activity. If the fragment is detached, activity is
            // null and nothing opens.
            OptionItem.ITEM_APRIL_TAX_SUPPORT -> {
                contactUsAnalytics.TappedAprilKnowledgebaseButton()
                activity?.openURL(APRIL_HELP_URL)
            }

            // Two feature flags and chat eligibility pick the destination. When no profile is
            // loaded yet, eligibility counts as false.
            OptionItem.ITEM_CONTACT_US -> {
                viewModel.analytics.tapContactUs()
                val fragmentId =
                    when (
                        resolveEeProfileContactRoute(
                            isEeNativeGusRolloutEnabled = WalletFeatureFlags.FLAG_EE_NATIVE_GUS_ROLLOUT
                                .isActive(),
                            isEligibleForChatCx = viewModel.profileManageUI
                                .value
                                ?.isEligibleForChatCx == true,
                            isWebviewCashAccountsEnabled = WalletFeatureFlags.FLAG_GUS_WEBVIEW_CASH_ACCOUNTS
                                .isActive()
                        )
                    ) {
                        EeProfileContactRoute.NativeGusChat ->
                            R.id.action_profileOptions_to_gusNativeChat

                        EeProfileContactRoute.ChatOptionTriage ->
                            R.id.action_profileOptions_to_chatOption

                        EeProfileContactRoute.ContactUsLegacy ->
                            R.id.action_profileOptions_to_contactUs
                    }
                navigateTo(fragmentId)
            }

            OptionItem.ITEM_LOGOUT -> {
                viewModel.analytics.tapLogoutRow()
                viewModel.logOut()
            }

            // The premium screen receives the debit account id from the view model together with
            // the upsell flag.
            OptionItem.ITEM_WALLET_PREMIUM -> {
                premiumAnalytics.tapProfileSettingsWalletPremiumRow()
                // showPremiumUpsell is passed as true for any enrollment status other than
                // ENROLLED.
                walletPremiumLauncher.launch(
                    WalletPremiumActivity.createArgs(
                        showPremiumUpsell =
                            viewModel.walletPremiumStatus
                                .let { it != PremiumOfferingEnrollmentStatus.ENROLLED },
                        accountId = viewModel.gustoDebitAccountId,
                    )
                )
            }
            // The event is recorded before navigating to repayment account management.
            OptionItem.ITEM_ON_DEMAND_PAY -> {
                earnedWageAccessAnalytics.tapOnDemandPaymentSettings()
                navigateTo(R.id.action_profileOptions_to_repaymentAccountManagement)
            }
            else -> {}
        }
    }

    /**
     * The optional block runs first, then navigateSafely performs the navigation with TAG passed
     * along.
     */
    private fun navigateTo(
        @IdRes resId: Int,
        args: Bundle? = null,
        block: (() -> Unit)? = null
    ) {
        block?.invoke()
        findNavController().navigateSafely(resId, args, TAG)
    }

    /**
     * Called both from the profileManageUI observer and from the header's LaunchedEffect. It
     * clears the empty-state error and loading states, rebuilds the option list and may redirect
     * to home.
     */
    fun updateProfile(profile: ProfileManagementUI, showWalletPremiumItem: Boolean) {
        handleEmptyStateError(false)
        showLoading(false)
        // Developer rows appear only when developer options allow them. A missing context counts
        // as false.
        val isDeveloperEnabled = context?.developerOptions()?.shouldShowDeveloperFeatures ?: false
        // The list is built from the profile's flags. Both comparators use plain equality on
        // OptionItem, so unchanged items are treated as the same and unchanged.
        listAdapter.setItems(
            items = OptionItem.employeeOptionItems(
                isEmployeeVerified = profile.isEmployeeVerified,
                isDebug = isDeveloperEnabled,
                showWalletPremiumItem = showWalletPremiumItem,
                isEarnedWageAccessEnrolled = profile.isOnDemandPayEnrolled,
                canViewAprilKnowledgeBase = profile.canViewAprilKnowledgeBase,
            ),
            contentComparator = { a, b: OptionItem -> a == b },
            itemComparator = { a, b -> a == b }
        )

        // An incomplete onboarding status sends the user to the HOME feature with an empty bundle.
        // This happens every time updateProfile runs with that status.
        if (profile.onboardingStatus == EmployeeOnboardingStatus.INCOMPLETE) {
            WalletLaunchableFeature.HOME.presenter
                ?.invoke(requireActivity(), Bundle())
        }
    }

    /**
     * notifyDataSetChanged is needed because bindView reads rvProfileOptions.isEnabled. Rebinding
     * every row pushes the new enabled state into each row view and each Compose row.
     */
    private fun showLoading(loading: Boolean) {
        viewBinding.apply {
            evError.isEnabled = !loading
            srlRefresh.isRefreshing = loading
            rvProfileOptions.isEnabled = !loading
            rvProfileOptions.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The error view and the refresh container are mutually exclusive: exactly one is visible.
     */
    private fun handleEmptyStateError(showError: Boolean) {
        viewBinding.apply {
            evError.visible(showError)
            srlRefresh.visible(!showError)
        }
    }

    @Composable
    private fun ProfileHeaderContent() {
        val showProfilePicture = WalletFeatureFlags.FLAG_MOBILE_PROFILE_PICTURE.isActive()
        val showWalletPremium =
            viewModel.walletPremiumStatus == PremiumOfferingEnrollmentStatus.ENROLLED
        // observeAsState recomposes the header on each profile emission. It stays null until the
        // first load, which the header treats as loading.
        val profileData by viewModel.profileManageUI.observeAsState()
        val loading = profileData == null
        val showAccountSwitcher = profileData?.hasMultipleRoles == true
        val canUpdateDirectDeposit = viewModel.canUpdateDirectDeposit

        // Keyed on canUpdateDirectDeposit, so updateProfile runs again when that value changes
        // between recompositions. The value is passed as showWalletPremiumItem, and nothing
        // happens while no profile is loaded.
        LaunchedEffect(canUpdateDirectDeposit) {
            profileData?.let { updateProfile(it, canUpdateDirectDeposit) }
        }

        // jobLabel example: with jobTitle "Designer" and a company name, the switcher template is
        // formatted with both. Without a company name, it falls back to the job title alone, or
        // null.
        ProfileHeader(
            isLoading = loading,
            isPremium = showWalletPremium,
            preferredName = profileData?.preferredFirstName,
            jobLabel = profileData?.companyName?.let { companyName ->
                getString(
                    R.string.switcher_role_at_company_template,
                    profileData?.jobTitle,
                    companyName
                )
            } ?: profileData?.jobTitle,
            profilePictureThumbnailUrl = if (showProfilePicture) {
                profileData?.profilePicture?.thumbnailUrl
            } else {
                null
            },
            onSwitchAccountsPressed = if (showAccountSwitcher) {
                { didPressSwitchAccount() }
            } else {
                null
            }
        )
    }

    /**
     * The toolbar delegate methods defer to the interface's default implementations.
     */
    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean = super.toolbarDidPressBack(toolbar)

    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean = super.toolbarDidPressClose(toolbar)

    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, menuId: Int): Boolean = super.toolbarDidPressMenuItemWithId(toolbar, menuId)

    companion object {
        // Set above the OptionItemType ordinals so the April Compose row never shares a view type
        // with an ordinal-based row.
        private const val APRIL_VIEW_TYPE = 1000
        private const val APRIL_HELP_URL = "https://help.jalnobex.com/en/"

        private const val TAG = "ProfileFragment"
        // Path given to AuthenticatedWebviewActivity.buildBundle for the tax elections webview.
        private const val JOB_AND_PAY_PATH = "/employee/profile/taxes"
    }
}
