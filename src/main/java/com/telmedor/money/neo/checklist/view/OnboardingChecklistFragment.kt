/*
 * Shows a new employee's onboarding checklist as a list of chapters, with a progress bar, a
 * percent label, a progress sentence, a call-to-action button and an error banner. Each time the
 * fragment resumes it asks the view model to fetch the chapters. LiveData observers set up in
 * onViewCreated then redraw the whole screen from the chapter status, pending flag or error.
 * Tapping a chapter or the button opens that chapter's activity through one of the launchers held
 * as fields. On return, the launcher callback reports the outcome to the view model through
 * onChapterReturn.
 */
package com.telmedor.money.neo.checklist.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openURL
import com.telmedor.compose.largePadding
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.observability.logging.UserFacingInfo
import com.telmedor.foundation.util.extensions.asPercent
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.UrlType
import com.telmedor.money.neo.R
import com.telmedor.money.neo.analytics.NewEmployeeOnboardingSpendingAccountFlowCatalog
import com.telmedor.money.neo.checklist.data.hasBeenPreviouslyStarted
import com.telmedor.money.neo.checklist.model.NEOChapter
import com.telmedor.money.neo.checklist.model.NEOChapterIdentifier
import com.telmedor.money.neo.checklist.vm.OnboardingChecklistViewModel
import com.telmedor.money.neo.databinding.FragmentOnboardingChecklistBinding
import com.telmedor.money.neo.documents.view.SignDocumentsActivity
import com.telmedor.money.neo.extras.view.IntroductionActivity
import com.telmedor.money.neo.paycheckConfig.simplified.SimplifiedPaycheckSetupActivity
import com.telmedor.money.neo.personalinfo.view.PersonalInfoActivity
import com.telmedor.money.neo.taxes.view.TaxesWithholdingActivity
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle

/**
 * The layout is inflated by the Fragment constructor, so onViewCreated only binds to the inflated
 * view.
 */
class OnboardingChecklistFragment : Fragment(R.layout.fragment_onboarding_checklist) {

    companion object {
        /**
         * Passed as fromDest when navigating to the completion screen.
         */
        private const val TAG = "OnboardingChecklistFragment"
        const val CHAPTER_HAS_STARTED_KEY = "chapterStatus"
        const val WEB_VIEW_URL_KEY = "webViewUrlKey"
    }
    /**
     * Assigned in onViewCreated; the launcher callbacks and observers read it, so they must not
     * run before then.
     */
    private lateinit var viewModel: OnboardingChecklistViewModel
    /**
     * Assigned only after the list and banner are set up, and before setObservers, whose observers
     * read this field.
     */
    private lateinit var viewBinding: FragmentOnboardingChecklistBinding

    /**
     * The chapter launchers are built as field initializers, so they exist from construction,
     * before any view. Each one, unless noted otherwise, reports back through
     * chapterResultCallback with its own chapter identifier.
     */
    private val personalInfoLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(
        PersonalInfoActivity::class.java,
        callback = chapterResultCallback(NEOChapterIdentifier.PERSONAL_DETAILS)
    )

    private val taxWitholdingsLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(
        TaxesWithholdingActivity::class.java,
        callback = chapterResultCallback(NEOChapterIdentifier.TAX_WITHHOLDINGS)
    )

    private val simplifiedPaycheckConfigLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(
        SimplifiedPaycheckSetupActivity::class.java,
        callback = chapterResultCallback(NEOChapterIdentifier.PAYCHECK)
    )

    private val signDocumentsLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(
        SignDocumentsActivity::class.java,
        callback = chapterResultCallback(NEOChapterIdentifier.DOCUMENTS)
    )

    /**
     * Launched without parameters; its result is still reported as the EXTRAS chapter.
     */
    private val introductionLauncher = registerForActivityCallbacks(
        IntroductionActivity::class.java,
        callback = chapterResultCallback(NEOChapterIdentifier.EXTRAS)
    )

    /**
     * No callback is given, so returning from a web chapter calls no onChapterReturn; the chapter
     * list is still reloaded by the fetch in onResume.
     */
    private val authWebLauncher = registerForActivityCallbacks(
        AuthenticatedWebviewActivity::class.java
    )
    /**
     * Compose state read inside the banner content, so setting either value, from the error
     * observer or on dismiss, recomposes the banner.
     */
    private var showBanner by mutableStateOf(false)
    private var bannerConfig by mutableStateOf<AlertBannerConfiguration?>(null)

    private val spendingAccountFlowCatalog = NewEmployeeOnboardingSpendingAccountFlowCatalog.require()

    /**
     * Lazy, so it is created on first access in onViewCreated and then kept for the life of the
     * fragment, even when the view is rebuilt.
     */
    private val checklistAdapter: GustoListAdapter<NEOChapter> by lazy {
        GustoListAdapter(
            GustoListItemViewType(
                buildView = { context, _ ->
                    ChecklistItemView(context)
                        .also { it.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT) }
                },
                bindView = { view, item, itemCount, position ->
                    (view as ChecklistItemView).run {
                        configure(item)
                        // Rows in the DISABLED state are drawn disabled; clicks still go through
                        // itemClickListener to onChapterLaunch.
                        isEnabled = item.state != ChecklistItemState.DISABLED
                        // The last item has no following item to point to
                        showNextItemIndicator(position != itemCount - 1)
                    }
                }
            ),
            itemClickListener = { _, item -> onChapterLaunch(item) },
        )
    }

    /**
     * Curries the chapter into the two-argument callback the launchers expect, so each launcher
     * reports under a fixed chapter.
     */
    private fun chapterResultCallback(chapter: NEOChapterIdentifier) =
        { requestCode: Int, data: Intent? -> chapterResultCallback(chapter, requestCode, data) }

    /**
     * The callback's first argument is passed on as resultCode. The status is read from the
     * "chapter_status" extra with a safe cast, so it is null if the data, the extra or the
     * expected type is missing.
     */
    private fun chapterResultCallback(chapter: NEOChapterIdentifier, requestCode: Int, data: Intent?) {
        viewModel.onChapterReturn(
            resultCode = requestCode,
            chapter = chapter,
            chapterStatus = data?.extras?.get("chapter_status") as? ChapterStatus
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses a local binding while the view is configured; the field is set only once setup is
        // done.
        val viewBinding = FragmentOnboardingChecklistBinding.bind(view)
        viewBinding.rvOnboardingChapters.apply {
            layoutManager = GustoLayoutManager(requireActivity())
            adapter = checklistAdapter
            // No item animator, so replacing the list in setItems redraws the rows without change
            // animations.
            itemAnimator = null
        }
        // Pull-to-refresh only starts a fetch; each observer below turns the spinner off once a
        // result, pending state or error arrives.
        viewBinding.refresh.setOnRefreshListener {
            viewModel.fetchOnboardingChapters()
        }
        viewBinding.cvChecklistAlertBanner.setContent {
            GustoTheme(palette = Palette.SALT) {
                // Nothing is drawn until the error observer sets bannerConfig; afterwards the
                // configuration stays in place and only showBanner shows or hides it.
                bannerConfig?.let { alertBannerConfiguration ->
                    AnimatedVisibilityWorkmateAlertBanner(
                        modifier = Modifier
                            .background(neutral0)
                            .padding(largePadding()),
                        visible = showBanner,
                        style = alertBannerConfiguration.style,
                        action = alertBannerConfiguration.action,
                        onDismissAction = { showBanner = false },
                        title = alertBannerConfiguration.title,
                        description = alertBannerConfiguration.description,
                    )
                }
            }
        }
        this.viewBinding = viewBinding
        // Obtained with the host activity rather than the fragment.
        this.viewModel = OnboardingChecklistViewModel.instance(requireActivity())
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume also refreshes statuses after returning from any chapter
        // activity, including ones without a result callback.
        viewModel.fetchOnboardingChapters()
        viewModel.sendAnalyticEvent { analytics, checkListType ->
            analytics.viewPageOnboardingChecklistEmployeeOnboarding(checkListType)
        }
        // The toolbar is restyled on every resume, because other screens in the same activity may
        // have changed it.
        gustoToolbar()?.run {
            showMenuOptions(true)
            showIcon(true)
            showTitle(false)
            applyStyle(ToolbarStyle.WHITE)
            showBack(false)
            setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the menu options shown in onResume while this screen is not in front.
        gustoToolbar()?.showMenuOptions(false)
    }

    private fun setObservers() {
        viewModel.chapterStatusUI.observe(viewLifecycleOwner) { status ->
            viewBinding.refresh.isRefreshing = false
            // The button targets the first chapter that is not completed, or finishes the flow
            // when that is null.
            setCallToActionBehavior(status.firstNonCompletedChapter)
            if (status.firstNonCompletedChapter?.identifier == NEOChapterIdentifier.PAYCHECK) {
                spendingAccountFlowCatalog.viewPageOnboardingChecklistSetupPaycheckChapterEmployeeOnboardingPaycheckSetupNewEmployeeFlow()
            }
            // The label is only rewritten above zero, so at 0 percent it keeps whatever text it
            // already had; the bar below is always set.
            if (status.percentComplete > 0) {
                viewBinding.tvPercentLabel.text = status.percentComplete.asPercent()
            }
            viewBinding.pcProgress.progress = status.percentComplete
            setProgressDetails(status.uncompletedChapterCount, status.percentComplete)
            // Each emission replaces the whole list.
            checklistAdapter.setItems(status.chapterList)
        }
        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            viewBinding.refresh.isRefreshing = false
            (activity as? GustoActivity)?.showPennyLoader(it == true)
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            viewBinding.refresh.isRefreshing = false
            // Only UserFacingInfo errors show the banner. Any other error hides it and leaves the
            // last configuration unused.
            showBanner = if (error is UserFacingInfo) {
                // Uses the error's own string resource when one is given, else the generic
                // description.
                val description = error.errorResId?.let { getString(it) }
                    ?: getString(R.string.error_generic_description)
                bannerConfig = AlertBannerConfiguration(
                    style = WorkmateAlertBannerStyle.ERROR,
                    description = description,
                    title = getString(R.string.error_generic_title)
                )
                true
            } else {
                false
            }
        }
    }

    /**
     * The branch order matters. Completion is checked first, then the exact counts 1 and 2, then
     * the percent bands from high to low. For example, 2 chapters left at 60 percent shows the
     * two-left text. 4 left at 30 percent shows the 20 percent text. 5 left at 10 percent falls to
     * the plural string with 5.
     */
    private fun setProgressDetails(uncompletedChapters: Int, percentCompleted: Double) {
        val tvDetails = viewBinding.tvDetails
        when {
            percentCompleted >= 100 -> tvDetails.setText(R.string.checklist_tasks_done)
            uncompletedChapters == 1 -> tvDetails.setText(R.string.checklist_tasks_one_left)
            uncompletedChapters == 2 -> tvDetails.setText(R.string.checklist_tasks_two_left)
            percentCompleted >= 50 -> tvDetails.setText(R.string.checklist_tasks_over_50_percent)
            percentCompleted >= 40 -> tvDetails.setText(R.string.checklist_tasks_40_percent)
            percentCompleted >= 20 -> tvDetails.setText(R.string.checklist_tasks_20_percent)
            else -> tvDetails.text = tvDetails.resources.getQuantityString(
                R.plurals.checklist_tasks_remaining,
                uncompletedChapters,
                uncompletedChapters
            )
        }
    }

    private fun setCallToActionBehavior(chapterToPerform: NEOChapter?) {
        viewBinding.btnCta.apply {
            // With a pending chapter, the button shows its title and opens it just as a row tap
            // would.
            if (chapterToPerform != null) {
                text = chapterToPerform.chapterTitle
                setOnClickListener { onChapterLaunch(chapterToPerform) }
            } else {
                // With every chapter completed, the button finishes the flow instead.
                setText(R.string.common_finish)
                setOnClickListener { onComplete() }
            }
        }
    }

    private fun onComplete() {
        // navigateSafely receives this screen's tag as the source destination for the completion
        // action.
        findNavController().navigateSafely(
            R.id.action_onboardChecklist_to_onboardChecklistComplete,
            fromDest = TAG
        )
    }

    /**
     * Sends the matching tap analytics event, then opens the activity for the chapter identifier.
     * Chapters without a dedicated activity are opened by URL.
     */
    private fun onChapterLaunch(chapterToPerform: NEOChapter) {
        when (chapterToPerform.identifier) {
            NEOChapterIdentifier.PERSONAL_DETAILS -> {
                viewModel.sendAnalyticEvent { analytics, checkListType ->
                    analytics.tapButtonPersonalInformationOnboardingChecklistEmployeeOnboarding(checkListType)
                }
                personalInfoLauncher.launch(
                    requireContext(),
                    PersonalInfoActivity.createParameterProvider(chapterToPerform)
                )
            }

            NEOChapterIdentifier.TAX_WITHHOLDINGS -> {
                viewModel.sendAnalyticEvent { analytics, checkListType ->
                    analytics.tapButtonTaxWitholdingsOnboardingChecklistEmployeeOnboarding(checkListType)
                }
                taxWitholdingsLauncher.launch(
                    requireContext(),
                    TaxesWithholdingActivity.createParameterProvider(chapterToPerform)
                )
            }

            NEOChapterIdentifier.PAYCHECK -> {
                viewModel.sendAnalyticEvent { analytics, checkListType ->
                    analytics.tapButtonPaycheckSetupOnboardingChecklistEmployeeOnboarding(checkListType)
                }
                spendingAccountFlowCatalog.tapButtonContinueOnboardingChecklistSetupPaycheckChapterEmployeeOnboardingPaycheckSetupNewEmployeeFlow()
                // Both COMPLETED and COMPLETED_MEMBER_NEEDS_REVIEW count as complete for the
                // paycheck setup screen.
                val isComplete =
                    chapterToPerform.status == ChapterStatusType.COMPLETED || chapterToPerform.status == ChapterStatusType.COMPLETED_MEMBER_NEEDS_REVIEW
                simplifiedPaycheckConfigLauncher.launch(
                    requireContext(),
                    SimplifiedPaycheckSetupActivity.createParameterProvider(
                        isComplete,
                        chapterToPerform.status.hasBeenPreviouslyStarted
                    )
                )
            }

            NEOChapterIdentifier.DOCUMENTS -> {
                // Reads the current company name value. If it is null, the tap does nothing: no
                // analytics event and no launch.
                val companyName = viewModel.companyName.value
                if (companyName != null) {
                    viewModel.sendAnalyticEvent { analytics, checkListType ->
                        analytics.tapButtonDocumentSigningOnboardingChecklistEmployeeOnboarding(checkListType)
                    }
                    signDocumentsLauncher.launch(
                        requireContext(),
                        SignDocumentsActivity.createParameterProvider(companyName, chapterToPerform)
                    )
                }
            }

            NEOChapterIdentifier.EXTRAS -> {
                viewModel.sendAnalyticEvent { analytics, checkListType ->
                    analytics.tapButtonSelfIntroductionsOnboardingChecklistEmployeeOnboarding(checkListType)
                }
                introductionLauncher.launch(
                    requireContext()
                )
            }

            else -> {
                // Internal URLs open in the authenticated web view, with the chapter URL as its
                // entry path. Any other URL type is handed to openURL on the activity.
                if (chapterToPerform.urlType == UrlType.INTERNAL_URL) {
                    authWebLauncher.launch(
                        requireContext(),
                        AuthenticatedWebviewActivity.createParameterProvider(
                            entryPath = chapterToPerform.url
                        )
                    )
                } else {
                    requireActivity().openURL(chapterToPerform.url)
                }
            }
        }
    }
}
