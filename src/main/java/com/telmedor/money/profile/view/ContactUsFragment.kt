/*
 * Shows a list of ways to get support and sends each tap to a web view, a snackbar, a navigation
 * action or an in-app conversation. Each resume asks the messenger whether agents are in business
 * hours and stores the answer in the activity-shared view model. A flow collector, active while
 * the view is started, then rebuilds the option list through buildContactOptions and hands it to
 * the adapter. Tapping online chat asks the view model for pre-chat options, and their arrival
 * triggers opening the conversation. Fragment arguments supply chat eligibility, the contact type
 * and a session id added to the email support path.
 */
package com.telmedor.money.profile.view

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmedor.android.GustoActivity
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.authwebview.FAQEntryPoint
import com.telmedor.android.authwebview.FAQWebViewHelper
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openURL
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.features.experiments.GusMobileWebExperiment
import com.telmedor.foundation.features.experiments.isOnOffOrDefault
import com.telmedor.foundation.inappmessenger.ContactType
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.guswebchat.analytics.GusAnalytics
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfileContactUsBinding
import com.telmedor.money.profile.ContactUsAnalytics
import com.telmedor.money.profile.cx.appendGusSessionIdParam
import com.telmedor.money.profile.cx.extractGusSessionId
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.ClickableSpanDetail
import com.telmedor.ui.extensions.setClickableSpans
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.cards.ClickableCardView
import com.telmedor.ui.views.cards.ClickableStatusCardView
import com.telmedor.ui.views.snackbar.StatusSnackbarState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.collections.ArrayDeque

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment(R.layout.fragment_profile_contact_us) {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var viewBinding: FragmentProfileContactUsBinding? = null
    /**
     * Read from the arguments on first use, which is the first email tap, not at creation.
     */
    private val gusSessionId: String by lazy { extractGusSessionId(arguments) }

    @Inject internal lateinit var inAppMessenger: InAppMessenger
    /**
     * Used only by the email option; faqLauncher opens the same activity class for the FAQ link.
     */
    private val authWebLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(AuthenticatedWebviewActivity::class.java)
    /**
     * Scoped to the host activity, so business hours, profile and pending-request state are shared
     * with other fragments of that activity and outlive this view.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    /**
     * Null means no argument was given, and onAgentAvailable then falls back to the profile's
     * eligibility flag.
     */
    private var eligibleForChatCx: Boolean? = null
    /**
     * When null, the conversation opens with GENERAL_SUPPORT.
     */
    private var contactType: ContactType? = null
    private val faqLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(AuthenticatedWebviewActivity::class.java)
    private val contactUsAnalytics = ContactUsAnalytics.require(GustoAnalytics.require())
    private val gusAnalytics = GusAnalytics.require(GustoAnalytics.require())

    /**
     * The view type is the enum ordinal, and a null item maps to 0, so buildView below can switch
     * on ordinals.
     */
    private val contactUsViewType =
        GustoListItemViewType<ContactOptionItem>(
            viewType = { it?.ordinal ?: 0 },
            buildView = { context, type ->
                when {
                    // EMAIL gets a plain card, GUS_WEBVIEW and APRIL get Compose hosts, and every
                    // other option (both chat states) gets a status card showing the wait-time
                    // message.
                    type == ContactOptionItem.EMAIL.ordinal -> ClickableCardView(context)
                    type == ContactOptionItem.GUS_WEBVIEW.ordinal -> ComposeView(context)
                    type == ContactOptionItem.APRIL.ordinal -> ComposeView(context)
                    else -> ClickableStatusCardView(context)
                }
            },
            bindView = { view, item, _, _ ->
                when (view) {
                    is ClickableCardView -> {
                        view.setTitle(getString(item.titleRes))
                        view.setIcon(item.drawableRes)
                    }
                    is ClickableStatusCardView -> {
                        view.setTitle(getString(item.titleRes))
                        view.setSubtitle(getString(item.descRes))
                        view.setStatusMessage(getString(R.string.profile_contact_us_wait_time))
                        view.setIcon(item.drawableRes)
                        // The status is set only when the item carries one.
                        item.status?.let { view.setStatus(it) }
                    }
                    is ComposeView -> {
                        // Each bind replaces the composition, so a recycled ComposeView shows the
                        // card for its new item.
                        view.setContent {
                            when (item) {
                                ContactOptionItem.GUS_WEBVIEW -> {
                                    // This card handles its own click and navigates through the
                                    // nav graph action, so the adapter's click listener ignores
                                    // GUS_WEBVIEW.
                                    GusContactUsCard(
                                        onClick = {
                                            gusAnalytics.TappedGusButton()
                                            findNavController()
                                                .navigate(R.id.action_contactUsFragment_to_gusMobileWebViewFragment)
                                        },
                                    )
                                }
                                ContactOptionItem.APRIL -> {
                                    // This card opens the help site in a browser through the
                                    // activity, and it too bypasses the adapter click listener.
                                    AprilContactUsCard(
                                        onClick = {
                                            contactUsAnalytics.TappedAprilKnowledgebaseButton()
                                            activity?.openURL("https://help.jalnobex.com/en/")
                                        },
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                }
            },
        )

    /**
     * Built on first access in onViewCreated and kept for the fragment's life, so the same adapter
     * is reattached when the view is recreated.
     */
    private val adapter: GustoListAdapter<ContactOptionItem> by lazy {
        // Dispatches on ordinal. APRIL and GUS_WEBVIEW fall into the empty branch because their
        // Compose cards react to clicks themselves.
        GustoListAdapter(adapterViewType = contactUsViewType, itemClickListener = { _, item -> when (item.ordinal) {
            ContactOptionItem.EMAIL.ordinal -> {
                // Both analytics flags are true only when the current value is exactly true, so a
                // null value is reported as false.
                contactUsAnalytics.TappedEmailButton(viewModel.isInBusinessHours.value == true, viewModel.profileManageUI.value?.isEligibleForChatCx == true)
                viewModel.analytics.pageLandEmailUs()
                // The support path carries the session id from the arguments as an extra
                // parameter.
                authWebLauncher.launch(
                        context = requireContext(),
                        provider = AuthenticatedWebviewActivity.createParameterProvider(EMAIL_SUPPORT_PATH.appendGusSessionIdParam(gusSessionId)),
                )
            }
            // Offline chat opens no conversation and only explains with an info snackbar.
            ContactOptionItem.CHAT_CX_OFFLINE.ordinal -> {
                contactUsAnalytics.TappedChatButton(isChatOnline = false)
                showStatusSnackbar(
                        status = StatusSnackbarState.INFO,
                        titleId = R.string.profile_contact_us_agents_offline_title,
                        descriptionId = R.string.profile_contact_us_agents_offline_desc,
                )
            }
            ContactOptionItem.CHAT_CX_ONLINE.ordinal -> {
                // Reports the live business-hours value rather than a fixed true, so a stale list
                // item can still log offline.
                contactUsAnalytics.TappedChatButton(isChatOnline = viewModel.isInBusinessHours.value == true)
                // The answer comes back through the preChatIssueOptions observer in setObservers,
                // which opens the conversation.
                viewModel.requestPreChatOptions()
            }
            else -> {}
        } })
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getBoolean returns false for a missing key, so this stays null only when the
        // fragment has no arguments at all.
        eligibleForChatCx = arguments?.getBoolean(CHAT_CX_ARG)
        contactType =
                arguments?.let {
                    // API 33 and newer use the typed overload. Older versions use the deprecated
                    // call, where the safe cast yields null for a missing or wrongly typed value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(CONTACT_TYPE, ContactType::class.java)
                    } else {
                        @Suppress("DEPRECATION") it.getSerializable(CONTACT_TYPE) as? ContactType
                    }
                }
        viewBinding =
                FragmentProfileContactUsBinding.bind(view).apply {
                    rvContent.layoutManager = GustoLayoutManager(requireContext())
                    rvContent.adapter = adapter
                    rvContent.addItemDecoration(
                            DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
                                    .apply {
                                        // A custom divider drawable is applied only if the
                                        // resource resolves. Otherwise the decoration keeps its
                                        // default divider.
                                        ContextCompat.getDrawable(
                                                        requireContext(),
                                                        com.telmedor.android.R.drawable
                                                                .ic_list_divider,
                                                )
                                                ?.let { setDrawable(it) }
                                    },
                    )
                    // Without a link movement method, the clickable span set next would not
                    // receive taps.
                    tvVisitFaq.movementMethod = LinkMovementMethod.getInstance()
                    tvVisitFaq.setClickableSpans(
                            listOf(
                                    ClickableSpanDetail(
                                            getString(R.string.profile_contact_us_faq),
                                            underlined = true,
                                            callback = {
                                                contactUsAnalytics.TappedFAQInContactUsPage(
                                                    viewModel.isInBusinessHours.value == true,
                                                    viewModel.profileManageUI.value?.isEligibleForChatCx == true,
                                                )
                                                viewModel.analytics.pageLandFAQ()
                                                faqLauncher.launch(requireContext(), FAQWebViewHelper.createAuthWebViewParams(FAQEntryPoint.ALL))
                                            },
                                    ),
                            ),
                    )
                }

        // Observers are attached after the adapter is in place, so the first business-hours
        // emission can fill the list straight away.
        setObservers()

        // Logged on every view creation, using the profile's eligibility rather than the argument.
        contactUsAnalytics.ViewedContactUsPage(viewModel.profileManageUI.value?.isEligibleForChatCx == true)
    }

    /**
     * Runs in the fragment's scope, not the view's. The result reaches the screen only through the
     * view model's isInBusinessHours flow.
     */
    private fun checkBusinessHours() {
        lifecycleScope.launch {
            viewModel.updateBusinessHours(
                    inAppMessenger.checkIfInBusinessHours(),
            )
        }
    }

    private fun setObservers() {
        // A null value hides the loader, just as false does.
        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            (activity as? GustoActivity)?.showPennyLoader(it == true)
        }

        // Collection starts each time the view reaches STARTED and is cancelled on STOPPED, so
        // stopped views get no list updates.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isInBusinessHours.collect {
                    // Null means hours are not known yet, and the list is left as it is until a
                    // real answer arrives.
                    if (it != null) {
                        onAgentAvailable(it)
                    }
                }
            }
        }
        // The emitted options themselves are not read here; each emission acts only as the trigger
        // to open the conversation.
        viewModel.preChatIssueOptions.observe(viewLifecycleOwner) {
            val legalFullName = viewModel.profileManageUI.value?.legalFullName
            val preferredFirstName = viewModel.profileManageUI.value?.preferredFirstName
            val lastName = viewModel.profileManageUI.value?.lastName
            val personalEmail = viewModel.profileManageUI.value?.personalEmail
            // If any of the four profile fields is missing, nothing opens and no message is shown.
            // legalFullName must be present even though it is not passed on.
            if (legalFullName != null &&
                preferredFirstName != null &&
                lastName != null &&
                personalEmail != null
            ) {
                inAppMessenger.openConversation(
                        activity = requireActivity(),
                        contactType = contactType ?: ContactType.GENERAL_SUPPORT,
                        firstName = preferredFirstName,
                        lastName = lastName,
                        email = personalEmail,
                        roleId = AccountRepository.require().currentRole()?.roleId,
                        appVersion = 38982,
                )
            }
        }
    }

    /**
     * An explicit eligibility argument wins over the profile flag. If both are absent, chat
     * options are left out.
     */
    fun onAgentAvailable(isAgentAvailable: Boolean) {
        val isEligibleForChatCx =
                eligibleForChatCx ?: viewModel.profileManageUI.value?.isEligibleForChatCx
        val canViewAprilKnowledgeBase =
                viewModel.profileManageUI.value?.canViewAprilKnowledgeBase == true
        val contactOptions =
                buildContactOptions(
                        isAgentAvailable = isAgentAvailable,
                        isEligibleForChatCx = isEligibleForChatCx == true,
                        canViewAprilKnowledgeBase = canViewAprilKnowledgeBase,
                        isGusKillSwitchOn = WalletFeatureFlags.FLAG_EE_MOBILE_WEB_GUS_ENABLED.isActive(),
                        isGusExperimentOn = GusMobileWebExperiment.isOnOffOrDefault(),
                        isGusWebviewCashAccountsEnabled = WalletFeatureFlags.FLAG_GUS_WEBVIEW_CASH_ACCOUNTS.isActive()
                )
        // Items are matched by ordinal and compared by equality, so an unchanged option list
        // rebinds nothing.
        adapter.setItems(
                contactOptions,
                itemComparator = { old, new -> old.ordinal == new.ordinal },
                contentComparator = { old, new -> old == new },
        )
    }

    override fun onDestroyView() {
        // Dropped before super so the binding does not hold the destroyed view.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The delegate is cleared because the toolbar is shared and may still point at a previous
        // screen.
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.WHITE)
            show()
            setTitle(getString(R.string.common_contact_us))
            showBack(true)
            delegate = null
        }
        viewModel.analytics.pageLandContactUs()

        // Rechecked on every resume, so returning to this screen refreshes the online/offline chat
        // item.
        checkBusinessHours()
    }

    companion object {
        private const val TAG = "ContactUsFragment"
        /**
         * These are the argument keys that callers must use when building this fragment's
         * arguments.
         */
        const val CHAT_CX_ARG = "eligibleForChatCx"
        const val CONTACT_TYPE = "contactType"
        private const val EMAIL_SUPPORT_PATH = "/employee/support/email_modal"
    }
}

private const val APRIL_HELP_URL = "https://help.jalnobex.com/en/"

/**
 * Builds the ordered option list from plain flags, with no Android state, so every combination can
 * be traced by hand. The result always holds exactly one of GUS_WEBVIEW or EMAIL, then APRIL when
 * allowed, plus at most one chat item at the front or back.
 */
@Suppress("LongParameterList")
fun buildContactOptions(
    isAgentAvailable: Boolean,
    isEligibleForChatCx: Boolean,
    canViewAprilKnowledgeBase: Boolean,
    isGusKillSwitchOn: Boolean,
    isGusExperimentOn: Boolean,
    isGusWebviewCashAccountsEnabled: Boolean
): ArrayDeque<ContactOptionItem> {
    // The kill switch and experiment path applies only to users not eligible for chat. Example:
    // not eligible, both flags on, no April gives [GUS_WEBVIEW].
    val shouldShowGus = isGusKillSwitchOn && isGusExperimentOn && !isEligibleForChatCx
    // For chat-eligible users, the cash-accounts flag replaces chat with the web view. Example:
    // eligible, flag on, April allowed gives [GUS_WEBVIEW, APRIL] and no chat item, whatever the
    // agent state.
    val shouldShowGusForCashAccounts = isEligibleForChatCx && isGusWebviewCashAccountsEnabled
    return ArrayDeque(
        buildList {
            val shouldShowGusWebview = shouldShowGusForCashAccounts || shouldShowGus
            add(if (shouldShowGusWebview) ContactOptionItem.GUS_WEBVIEW else ContactOptionItem.EMAIL)
            if (canViewAprilKnowledgeBase) {
                add(ContactOptionItem.APRIL)
            }
        }
    ).also {
        // Chat appears only for eligible users whom the cash-accounts path did not absorb.
        // Example: eligible, flag off, April allowed gives [CHAT_CX_ONLINE, EMAIL, APRIL] when
        // agents are available, and [EMAIL, APRIL, CHAT_CX_OFFLINE] when they are not.
        if (!shouldShowGusForCashAccounts && isEligibleForChatCx) {
            if (isAgentAvailable) {
                it.addFirst(ContactOptionItem.CHAT_CX_ONLINE)
            } else {
                it.addLast(ContactOptionItem.CHAT_CX_OFFLINE)
            }
        }
    }
}
