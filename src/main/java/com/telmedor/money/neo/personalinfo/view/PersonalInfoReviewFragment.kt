/*
 * Shows a review list of the employee's personal information, one row per NEOPersonalInfoItem,
 * with a value line on each row and a footer on the name and emergency-contact rows. Each row
 * reads its data from the shared view model's neoPersonalInfoDetails when it is bound, so the
 * observers only rebuild the item list and force a rebind instead of passing data to the adapter.
 * Tapping a row navigates to that item's edit destination; the save button finishes the activity
 * with a COMPLETE chapter status. isChapterComplete, read from the activity intent, switches the
 * header and toolbar between a finished-summary look and an in-progress step look. setViews must
 * run before setObservers because row binding and the observers both use viewBinding.
 */
package com.telmedor.money.neo.personalinfo.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.model.EligibilityInfo
import com.telmedor.android.model.EligibilityInfoProvider
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.view.ChapterStatus
import com.telmedor.money.neo.databinding.FragmentPersonalInfoReviewBinding
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.toPhoneNumberFormat
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.views.rows.ListSubItemView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PersonalInfoReviewFragment :
    Hilt_PersonalInfoReviewFragment(R.layout.fragment_personal_info_review) {

    /**
     * Scoped to the activity, so it outlives this fragment's view and is the same instance for any
     * fragment in this activity that requests this type.
     */
    private val viewModel: PersonalInfoViewModel by activityViewModels()

    /**
     * The item only selects which field to show; the value itself is read from the view model at
     * bind time, so a null details object or field produces an empty row value.
     */
    private val infoType = GustoListItemViewType<NEOPersonalInfoItem>(
        buildView = { context, _ ->
            ListSubItemView(context)
        }, bindView = { holder, item, size, position ->
            (holder as? ListSubItemView)?.apply {
                val personalInfo = viewModel.neoPersonalInfoDetails.value
                val employee = personalInfo?.employee
                // Copies the list's enabled state onto each row; this relies on viewBinding having
                // been set in setViews before any bind.
                isEnabled = viewBinding.rvReviewContainer.isEnabled
                val iconSize =
                    this@PersonalInfoReviewFragment.resources.getDimensionPixelSize(R.dimen.neo_personal_info_review_caret_size)
                setCaretSize(iconSize, iconSize)
                setCaretDrawable(R.drawable.ic_edit_pencil)
                setTitle(getString(item.titleId))
                // This when is exhaustive over the enum, as is the click mapping below, so a new
                // constant needs a branch in both places.
                val text = when (item) {
                    NEOPersonalInfoItem.NAME -> {
                        // For example, legalFirstName "Ana" and lastName "Ruiz" give "Ana Ruiz"; a
                        // null employee gives null, which becomes "".
                        employee?.let { "${it.legalFirstName} ${it.lastName}" }
                    }
                    NEOPersonalInfoItem.LEGAL_SEX -> {
                        // Shows the enum constant's name exactly as declared.
                        viewModel.neoPersonalInfoDetails.value?.legalSex?.name
                    }
                    NEOPersonalInfoItem.PHONE -> {
                        employee?.phoneNumber?.toPhoneNumberFormat()
                    }
                    NEOPersonalInfoItem.BIRTHDAY -> {
                        employee?.birthday?.format("MMMM d, yyyy")
                    }
                    NEOPersonalInfoItem.SSN -> {
                        employee?.hiddenSsn
                    }
                    NEOPersonalInfoItem.HOME_ADDRESS -> {
                        employee?.address?.formattedAddress(asTwoLines = true)
                    }
                    NEOPersonalInfoItem.EMERGENCY_CONTACT -> {
                        employee?.emergencyContact?.name
                            ?: getString(R.string.neo_info_emergency_contact_empty).also {
                                setTextColor(R.color.brand800)
                            }
                    }
                    NEOPersonalInfoItem.WORK_ELIGIBILITY -> {
                        // Null when no eligibility is stored; in that case the observer also
                        // removes this row from the list.
                        employee?.employmentEligibility?.eligibility?.labelRes?.let {
                            getString(
                                it
                            ).capitalize()
                        }
                    }
                }
                // Null values are replaced with an empty string, so a recycled row does not keep
                // text from a previous item.
                setText(text ?: "")
                // footers
                when (item) {
                    // The preferred name and pronoun lines are joined with a newline only when
                    // both are present. For example, "Sam" and "they/them" give two lines; with
                    // neither, the footer is hidden.
                    NEOPersonalInfoItem.NAME -> {
                        val stringBuilder = StringBuilder()
                        employee?.preferredFirstName?.let {
                            stringBuilder.append(
                                getString(
                                    R.string.common_preferred_first_name,
                                    it
                                )
                            )
                        }
                        employee?.pronouns?.let { savedPronouns ->
                            val pronouns =
                                savedPronouns.ifBlank {
                                    viewModel.pronounSelections.value?.firstOrNull {
                                        it.startsWith("Just use")
                                    }
                                }
                            pronouns?.let {
                                if (stringBuilder.isNotEmpty()) {
                                    stringBuilder.append("\n")
                                }
                                stringBuilder.append(getString(R.string.common_pronouns, pronouns))
                            }
                        }
                        val footerText = stringBuilder.toString()
                        showFooter(footerText.isNotBlank())
                        setFooter(footerText)
                    }
                    NEOPersonalInfoItem.EMERGENCY_CONTACT -> {
                        val footerText = employee?.emergencyContact?.let {
                            val stringBuilder = StringBuilder()
                            if (it.relationship.isNotEmpty()) {
                                stringBuilder.append(it.relationship)
                            }
                            if (it.phone.isNotEmpty()) {
                                if (stringBuilder.isNotEmpty()) {
                                    stringBuilder.append("\n")
                                }
                                val formattedPhone = it.phone.toPhoneNumberFormat()
                                stringBuilder.append(formattedPhone)
                            }
                            if (it.email.isNotEmpty()) {
                                if (stringBuilder.isNotEmpty()) {
                                    stringBuilder.append("\n")
                                }
                                stringBuilder.append(it.email)
                            }
                            stringBuilder.toString()
                        } ?: ""
                        showFooter(footerText.isNotBlank())
                        setFooter(footerText)
                    }
                    else -> {
                        // Rows are recycled across items, so every other row hides the footer
                        // explicitly.
                        showFooter(false)
                    }
                }
                // Only the last row hides its divider; with size 8, position 7 is INVISIBLE, which
                // keeps its layout space.
                val dividerVisibility = if (position >= size - 1) View.INVISIBLE else View.VISIBLE
                setDividerVisibility(dividerVisibility)
            }
        }
    )

    /**
     * Maps each item to a navigation action and passes KEY_GO_BACK_WHEN_FINISH as true to the
     * destination, with TAG as the origin for navigateSafely.
     */
    private val reviewScreenListAdapter =
        GustoListAdapter<NEOPersonalInfoItem>(infoType) { _, item ->
            val actionId = when (item) {
                NEOPersonalInfoItem.NAME -> R.id.profileReview_to_userNameFragment
                NEOPersonalInfoItem.LEGAL_SEX -> R.id.profileReview_to_legalSexFragment
                NEOPersonalInfoItem.PHONE -> R.id.profileReview_to_userPhoneNumber
                NEOPersonalInfoItem.BIRTHDAY -> R.id.profileReview_to_userBirthday
                NEOPersonalInfoItem.SSN -> R.id.profileReview_to_userSSN
                NEOPersonalInfoItem.HOME_ADDRESS -> R.id.profileReview_to_userAddress
                NEOPersonalInfoItem.EMERGENCY_CONTACT -> R.id.profileReview_to_emergencyContact
                NEOPersonalInfoItem.WORK_ELIGIBILITY -> R.id.profileReview_to_workEligibility
            }
            findNavController().navigateSafely(
                resId = actionId,
                args = bundleOf(KEY_GO_BACK_WHEN_FINISH to true),
                fromDest = TAG
            )
        }

    /**
     * Stays false when the activity intent has no extras or lacks the flag.
     */
    private var isChapterComplete: Boolean = false

    private lateinit var viewBinding: FragmentPersonalInfoReviewBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireActivity().intent.extras
        // Read from the hosting activity's intent, not from this fragment's arguments.
        isChapterComplete = args?.getBoolean(PersonalInfoActivity.ARG_CHAPTER_COMPLETE) ?: false
        setViews(view)
        setObservers()
        (activity as? EligibilityInfoProvider)?.eligibilityInfo = EligibilityInfo()
    }

    private fun setViews(view: View) {
        viewBinding = FragmentPersonalInfoReviewBinding.bind(view).apply {
            // A completed chapter shows the icon and subtitle and centers the title; otherwise
            // both are hidden and the title is start-aligned.
            ivIcon.visible(isChapterComplete)
            tvTitle.gravity = if (isChapterComplete) {
                Gravity.CENTER
            } else {
                Gravity.START
            }
            tvSubtitle.visible(isChapterComplete)
            rvReviewContainer.layoutManager =
                GustoLayoutManager(requireContext())
            rvReviewContainer.adapter =
                reviewScreenListAdapter.apply { setItems(NEOPersonalInfoItem.values().asList()) }
            btnSave.setOnClickListener {
                viewModel.analytics.tapButtonContinueReviewEmployeeOnboardingPersonalInformationSetup()
                activity?.apply {
                    val completionIntent = Intent()
                    // The calling activity receives this extra together with RESULT_OK.
                    completionIntent.putExtra(
                        "chapter_status",
                        ChapterStatus.COMPLETE
                    )
                    finishWithTransitionAndResult(Activity.RESULT_OK, completionIntent)
                }
            }
        }
    }

    private fun setObservers() {
        // Errors are forwarded only if the activity implements PersonalInfoErrorHandler; otherwise
        // they are dropped.
        viewModel.error.observe(viewLifecycleOwner) {
            (activity as? PersonalInfoErrorHandler)?.handleGenericError(it)
        }
        // Unlike the error handler, this is a hard cast, so the host must be a GustoActivity; a
        // null value hides the loader.
        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            (requireActivity() as GustoActivity).showPennyLoader(it == true)
        }
        // Rebuilds the list on each emission. WORK_ELIGIBILITY is removed when the employee or
        // eligibility is missing, including when details are null. LEGAL_SEX is removed only when
        // details exist and showLegalSexQuestion is false.
        viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) {
            viewBinding.rvReviewContainer.apply {
                reviewScreenListAdapter.setItems(
                    items = NEOPersonalInfoItem.values().asList().toMutableList()
                        .apply {
                            if (viewModel.neoPersonalInfoDetails.value?.employee?.employmentEligibility == null) {
                                remove(NEOPersonalInfoItem.WORK_ELIGIBILITY)
                            }
                            viewModel.neoPersonalInfoDetails.value?.run {
                                if (!showLegalSexQuestion) {
                                    remove(NEOPersonalInfoItem.LEGAL_SEX)
                                }
                            }
                        }.toList()
                )
                // Reassigns the same adapter instance to the list.
                adapter = reviewScreenListAdapter
            }
            // Rows take their content from the view model rather than from the items, so every
            // visible row is rebound to show the latest details.
            reloadAdapter()
        }
        // Pronoun selections feed the blank-pronoun fallback in the name footer, so their arrival
        // triggers a rebind.
        viewModel.pronounSelections.observe(viewLifecycleOwner) {
            reloadAdapter()
        }
    }

    /**
     * Acts on whatever adapter the list currently holds and does nothing if it has none.
     */
    private fun reloadAdapter() {
        viewBinding.rvReviewContainer.adapter?.notifyDataSetChanged()
    }

    /**
     * The toolbar is configured on every resume, not once, so it is reapplied when returning from
     * an edit destination.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics.viewPageReviewEmployeeOnboardingPersonalInformationSetup()
        gustoToolbar()?.apply {
            title = getString(R.string.neo_info_personal_info)
            // Completed: back button only, with no close button, title or progress. In progress:
            // close button, title and a centered red progress bar set to 100.
            showBack(isChapterComplete)

            showClose(!isChapterComplete)
            showTitle(!isChapterComplete)
            setProgressStyle(
                if (isChapterComplete) {
                    GustoToolbarProgressStyle.PROGRESS_GONE
                } else {
                    GustoToolbarProgressStyle.CENTER_RED
                }
            )
            if (!isChapterComplete) {
                setProgress(100)
            }
        }
    }

    companion object {
        /**
         * Passed as fromDest when navigating from a row tap.
         */
        private const val TAG = "PersonalInfoReviewFragment"
        /**
         * Internal so destination fragments in this module can read the flag.
         */
        internal const val KEY_GO_BACK_WHEN_FINISH = "goBackWhenFinish"
        private const val KEY_IS_COMPLETED = "isCompleted"
    }
}
