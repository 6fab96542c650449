package com.telmedor.money.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.authwebview.FAQEntryPoint
import com.telmedor.android.authwebview.FAQWebViewHelper
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.inappmessenger.ContactType
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.R
import com.telmedor.money.profile.ContactUsAnalytics
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatOptionFragment: Hilt_ChatOptionFragment() {
    @Inject
    internal lateinit var inAppMessenger: InAppMessenger

    companion object {
        val TAG: String = ChatOptionFragment::class.java.simpleName
        const val FIRST_NAME_ARG = "FIRST_NAME_ARG"
        const val LAST_NAME_ARG = "LAST_NAME_ARG"
        const val EMAIL_ARG = "EMAIL_ARG"
    }

    /**
     * This view model is shared with the host activity, so business hours and chat eligibility
     * come from the same state as the other screens in that activity.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    private val faqLauncher = registerForActivityCallbacks(
        authWebviewActivityClass = AuthenticatedWebviewActivity::class.java
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(inflater.context)

        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView is detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            ChatOptionScreen()
        }
        return composeView
    }

    /**
     * The toolbar is restyled on every resume, so returning to this screen restores the title and
     * back button. It is skipped when gustoToolbar() returns null.
     */
    override fun onResume() {
        super.onResume()

        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.WHITE)
            show()
            setTitle(getString(R.string.common_contact_us))
            showBack(true)
        }
    }

    private val contactUsAnalytics = ContactUsAnalytics.require(GustoAnalytics.require())
    @Composable
    private fun ChatOptionScreen() {
        // With no arguments, the name and email are passed to the messenger as null.
        val arguments = arguments
        val firstName = arguments?.getString(FIRST_NAME_ARG)
        val lastName = arguments?.getString(LAST_NAME_ARG)
        val email = arguments?.getString(EMAIL_ARG)

        // The activity and current role are read when the user taps, not during composition.
        val openMessenger = { requireActivity().run {
            val currentRole = AccountRepository.require().currentRole()
            inAppMessenger.openConversation(
                this,
                contactType = ContactType.GUSTO_DEBIT_CARD,
                firstName = firstName,
                lastName = lastName,
                email = email,
                roleId = currentRole?.roleId,
                versionCode = 38982
            )
        } }

        val openFAQ = {
            contactUsAnalytics.TappedFAQInContactUsPage(
                businessHour = viewModel.isInBusinessHours.value == true,
                eligibleForChatCx = viewModel.profileManageUI.value?.isEligibleForChatCx == true
            )
            viewModel.analytics.pageLandFAQ()
            launch(
                faqLauncher, requireContext(),
                FAQWebViewHelper.createAuthWebViewParams(FAQEntryPoint.ALL)
            )
        }


        // These arguments are positional: chat, consumer money support, general support, then FAQ.
        ChatOptionContent(
            openMessenger,
            generateClickAction(ContactType.CONSUMER_MONEY_SUPPORT),
            generateClickAction(ContactType.GENERAL_SUPPORT),
            openFAQ
        )
    }

    /**
     * The eligibility value is read when the user clicks. It is put into the bundle as null if
     * profileManageUI has not loaded yet.
     */
    private fun generateClickAction(
        contactType: ContactType
    ): () -> Unit = {
        findNavController().navigateSafely(
            R.id.action_chatOption_to_contactUs,
            bundleOf(
                "eligibleForChatCx" to viewModel.profileManageUI.value?.isEligibleForChatCx,
                "contactType" to contactType
            ),
            TAG
        )
    }
}
