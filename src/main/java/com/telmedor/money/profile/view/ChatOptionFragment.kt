/*
 * Shows a contact-us screen where the user picks a support topic or opens the FAQ. The fragment
 * hosts a Compose view, reads name and email from its arguments, builds the click actions and
 * hands them to stateless composables that draw three cards and an FAQ link. The debit-card card
 * opens an in-app conversation directly. The other two cards navigate to the contact-us
 * destination with the chosen contact type and the chat eligibility from the activity-scoped view
 * model. The FAQ link logs analytics and then launches an authenticated web view through a
 * launcher created at construction.
 */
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
import com.telmedor.money.profile.ContactUsAnalytics
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.telmedor.compose.defaultElevation
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.auth.R
import com.telmedor.money.R as MoneyR

@AndroidEntryPoint
class ChatOptionFragment: Hilt_ChatOptionFragment() {
    /**
     * Filled by Hilt when the fragment attaches; reading it earlier throws
     * UninitializedPropertyAccessException. Only the debit-card action reads it.
     */
    @Inject
    internal lateinit var inAppMessenger: InAppMessenger

    companion object {
        /**
         * Passed as the tag to navigateSafely and used as the tag of the FAQ link annotation in
         * ContactUsFAQ.
         */
        val TAG: String = ChatOptionFragment::class.java.simpleName
        /**
         * Bundle keys the caller must use for the name and email arguments; any key that is absent
         * reaches the messenger as null.
         */
        const val FIRST_NAME_ARG = "FIRST_NAME_ARG"
        const val LAST_NAME_ARG = "LAST_NAME_ARG"
        const val EMAIL_ARG = "EMAIL_ARG"
    }

    /**
     * Shared with the host activity, so eligibility and business-hours state are whatever the
     * activity's ProfileViewModel currently holds.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    /**
     * Created as a field initializer, so the launcher already exists before any FAQ tap can call
     * launch.
     */
    private val faqLauncher = registerForActivityCallbacks(
        cls = AuthenticatedWebviewActivity::class.java
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(inflater.context)

        // Ties disposal of the composition to the fragment's view lifecycle, so the composition is
        // torn down when the view is destroyed and not merely when it detaches.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            ChatOptionScreen()
        }
        return composeView
    }

    /**
     * Reapplied on every resume, so returning to this screen restores the white style, the title
     * and the back button; if gustoToolbar() returns null, nothing is applied.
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

    /**
     * Resolved while the fragment is constructed, so both require calls run before any view
     * exists.
     */
    private val contactUsAnalytics = ContactUsAnalytics.require(GustoAnalytics.require())
    @Composable
    private fun ChatOptionScreen() {
        // Reads the arguments on each composition; a missing bundle or key yields null instead of
        // failing.
        val arguments = arguments
        val firstName = arguments?.getString(FIRST_NAME_ARG)
        val lastName = arguments?.getString(LAST_NAME_ARG)
        val email = arguments?.getString(EMAIL_ARG)

        // Looks up the role at tap time, not at composition, so it reflects the current account
        // role; a null role sends a null roleId.
        val openMessenger = { requireActivity().run {
            val currentRole = AccountRepository.require().currentRole()
            inAppMessenger.openConversation(
                this,
                contactType = ContactType.GUSTO_DEBIT_CARD,
                firstName = firstName,
                lastName = lastName,
                email = email,
                roleId = currentRole?.roleId,
                appVersion = 38982
            )
        } }

        // The == true checks make a null value count as false. The FAQ analytics event is recorded
        // first, then the page-land event, then the web view launches.
        val openFAQ = {
            contactUsAnalytics.TappedFAQInContactUsPage(
                isChatOnline = viewModel.isInBusinessHours.value == true,
                isEligibleToChat = viewModel.profileManageUI.value?.isEligibleForChatCx == true
            )
            viewModel.analytics.pageLandFAQ()
            faqLauncher.launch(
                requireContext(),
                FAQWebViewHelper.createAuthWebViewParams(FAQEntryPoint.ALL)
            )
        }


        // Arguments map by position: debit card, other financial issues (CONSUMER_MONEY_SUPPORT),
        // something else (GENERAL_SUPPORT), then FAQ.
        ChatOptionContent(
            openMessenger,
            generateClickAction(ContactType.CONSUMER_MONEY_SUPPORT),
            generateClickAction(ContactType.GENERAL_SUPPORT),
            openFAQ
        )
    }

    /**
     * Returns a fresh lambda for each contact type. Eligibility is read when the lambda runs, not
     * when it is built, so the bundle carries null if the UI state has not loaded yet.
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

/**
 * Stateless, so all behavior comes from the callbacks. The other-issues callback defaults to a
 * no-op, so callers may omit it.
 */
@Composable
fun ChatOptionContent(
    onDebitIssueClick: () -> Unit,
    onOtherFinancialIssuesClick: () -> Unit = {},
    onGeneralIssueClick: () -> Unit,
    onFAQClick: () -> Unit
) {
    Column(
        modifier =
        Modifier.fillMaxSize()
            .background(neutral0)
            .padding(horizontal = mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = MoneyR.string.profile_contact_us_what_do_you_need),
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.common_margin_btwn_text),
                ),
            textAlign = TextAlign.Center,
            style = workmateTypography.title
        )
        // Every card gets the same top margin and a null strip text, so none of these cards draws
        // the strip.
        ChatOptionCard(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.common_margin_btwn_text)),
            buttonText = stringResource(
                id = MoneyR.string.profile_contact_us_debit_card
            ),
            chipStrapText = null,
            onClick = onDebitIssueClick
        )
        ChatOptionCard(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.common_margin_btwn_text)),
            buttonText = stringResource(
                id = MoneyR.string.profile_contact_us_other
            ),
            chipStrapText = null,
            onClick = onOtherFinancialIssuesClick
        )
        ChatOptionCard(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.common_margin_btwn_text)),
            buttonText = stringResource(
                id = MoneyR.string.profile_contact_us_something_else
            ),
            chipStrapText = null,
            onClick = onGeneralIssueClick
        )
        ContactUsFAQ(onFAQClick = onFAQClick)
    }
}

/**
 * Draws one clickable full-width card with centered text and an optional strip below it.
 */
@Composable
private fun ChatOptionCard(
    modifier: Modifier = Modifier,
    buttonText: String,
    chipStrapText: String?,
    onClick: () -> Unit
) {
    // The caller's modifier is chained after fillMaxWidth, so the card spans the full width
    // whatever width the caller passes.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.gusto_card_corner_radius)),
        colors = CardDefaults.cardColors(containerColor = neutral0),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = defaultElevation(),
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two paddings stack, so the top inset is the text margin plus xxSmallPadding,
            // while the bottom inset is the margin alone.
            Text(
                text = buttonText,
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        horizontal = largePadding(),
                        vertical = dimensionResource(id = R.dimen.common_margin_btwn_text)
                    )
                    .padding(top = xxSmallPadding()),
                textAlign = TextAlign.Center,
                style = workmateTypography.body.Medium()
            )

            // The strip is drawn only when text is given; of the callers shown, only
            // ChatOptionCardPreview_Yes passes any.
            if (chipStrapText != null) {
                Text(
                    text = chipStrapText,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(brand100)
                        .padding(horizontal = smallPadding(), vertical = mediumPadding()),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style =
                    workmateTypography.subhead.withColor(
                        brand1000,
                    ),
                )
            }
        }
    }
}

@Composable
private fun ContactUsFAQ(
    onFAQClick: () -> Unit
) {
    // Styles and links only the FAQ word inside the longer sentence.
    val faqLinkText = buildAnnotatedString {
        val contentText = stringResource(id = MoneyR.string.profile_contact_us_visit_faq)
        val faqText = stringResource(id = MoneyR.string.profile_contact_us_faq)
        // Locates the first occurrence of faqText in contentText, so faqText must appear in
        // contentText. For example, "Visit our FAQ" with "FAQ" gives start 10 and end 13.
        val start = contentText.indexOf(faqText)
        val end = (start + faqText.length)
        append(contentText)
        addStyle(
            style = SpanStyle(
                color = brand900,
                textDecoration = TextDecoration.Underline
            ),
            start = start,
            end = end
        )
        // The remember call is keyed on onFAQClick, so the same listener survives recompositions
        // until a different callback is passed.
        val link = LinkAnnotation.Clickable(
            tag = ChatOptionFragment.TAG,
            linkInteractionListener = remember(onFAQClick) {
                LinkInteractionListener {
                    onFAQClick()
                }
            }
        )
        // Uses the same range as the style, so exactly the underlined text is tappable.
        addLink(link, start = start, end = end)
    }

    Text(
        text = faqLinkText,
        modifier = Modifier.padding(all = largePadding()),
        textAlign = TextAlign.Center,
        style = workmateTypography.body
    )
}

/**
 * Renders a card with both button text and strip text, exercising the strip branch; the annotation
 * applies to this function and the other sample renders below.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ChatOptionCardPreview_Yes() {
    ChatOptionCard(
        buttonText = stringResource(id = MoneyR.string.common_yes),
        chipStrapText = stringResource(
            id = MoneyR.string.profile_contact_us_debit_card_subtitle
        ),
        onClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ChatOptionCardPreview_No() {
    // Renders a card with a null strip, so only the button text is drawn.
    ChatOptionCard(
        buttonText = stringResource(id = MoneyR.string.common_no),
        chipStrapText = null,
        onClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ChatOptionFAQPreview() {
    // Wraps the FAQ text in a Box aligned to the top start so it renders on its own.
    Box(contentAlignment = Alignment.TopStart) {
        ContactUsFAQ(onFAQClick = {})
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ChatOptionContentPreview() {
    // Renders the full screen with no-op callbacks for all four actions.
    ChatOptionContent(
        onDebitIssueClick = {},
        onOtherFinancialIssuesClick = {},
        onGeneralIssueClick = {},
        onFAQClick = {}
    )
}
