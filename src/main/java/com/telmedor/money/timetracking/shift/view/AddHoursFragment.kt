/*
 * Renders the add or edit hours form as a RecyclerView of mixed sections, with each section type
 * drawn by its own adapter delegate. All of them read from and write to the shared
 * TimeTrackingViewModel. Live data observers call updateUI, which rebuilds the whole section list
 * from the current shift, the assigned break policy, the break summary, the tracker settings and
 * the job projects. It hands that list to the combined adapter with two comparators that decide
 * which rows are kept and which rebind. Edits made inside a section go back through view model
 * calls, which emit new state and trigger another updateUI. The host activity is cast to
 * AddHoursInfoProvider, InformationViewProvider, ContainsErrorView and
 * AddEditShiftDetailsActivity, so it must be all of these.
 */
package com.telmedor.money.timetracking.shift.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telmedor.android.GustoActivity
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.observability.logging.UserFacingInfo
import com.telmedor.money.data.service.type.GeofencingResultStatus
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.SuggestionScreenName
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.broadcast.TimeTrackingBroadcastEvent
import com.telmedor.money.timetracking.databinding.FragmentAddHoursBinding
import com.telmedor.money.timetracking.databinding.ItemDeleteShiftButtonBinding
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.ClockDate
import com.telmedor.money.timetracking.domain.models.EditBreakUI
import com.telmedor.money.timetracking.domain.models.InvalidBreakWarningUI
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.MissingTimeSegmentUI
import com.telmedor.money.timetracking.domain.models.PolicyRule
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftNote
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import com.telmedor.money.timetracking.domain.models.formatDateLabel
import com.telmedor.money.timetracking.domain.models.getEditInvalidBreaks
import com.telmedor.money.timetracking.domain.models.toClockTime
import com.telmedor.money.timetracking.shift.model.AddBreakSectionItem
import com.telmedor.money.timetracking.shift.model.ClockingEventsSectionItem
import com.telmedor.money.timetracking.shift.model.DateSectionItem
import com.telmedor.money.timetracking.shift.model.DeleteButtonSectionItem
import com.telmedor.money.timetracking.shift.model.GeofencingSectionItem
import com.telmedor.money.timetracking.shift.model.HoursSection
import com.telmedor.money.timetracking.shift.model.NotesSectionItem
import com.telmedor.money.timetracking.shift.model.TimeSectionItem
import com.telmedor.money.timetracking.ui.compose.AddBreakCard
import com.telmedor.money.timetracking.ui.compose.EditBreakInvalidBreakWarnings
import com.telmedor.money.timetracking.ui.compose.EditBreakSection
import com.telmedor.money.timetracking.ui.compose.EditBreakWaivedBreakWarning
import com.telmedor.money.timetracking.ui.compose.EditHoursAutoBreaksAlert
import com.telmedor.money.timetracking.ui.compose.EditMissedBreakSection
import com.telmedor.money.timetracking.ui.views.sections.ClockingEventFieldsSection
import com.telmedor.money.timetracking.ui.views.sections.DateSection
import com.telmedor.money.timetracking.ui.views.sections.GeofencingSection
import com.telmedor.money.timetracking.ui.views.sections.NotesSection
import com.telmedor.money.timetracking.ui.views.sections.TimeSection
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.delegates.ComponentViewHolder
import com.telmedor.ui.adapter.delegates.DslAdapterDelegateViewBindingViewHolder
import com.telmedor.ui.adapter.delegates.ListDelegateAdapter
import com.telmedor.ui.adapter.delegates.ListItemAdapterDelegate
import com.telmedor.ui.adapter.delegates.bindingAdapterDelegate
import com.telmedor.ui.adapter.delegates.componentAdapterDelegate
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.views.ContainsErrorView
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import com.telmedor.ui.views.InformationViewType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Fragment that shows the sections used to add or edit the hours of a shift in a RecyclerView.
 */
class AddHoursFragment : Fragment(R.layout.fragment_add_hours) {
    /**
     * Assigned in onViewCreated from the inflated layout, so reading it before that point throws
     * an uninitialized property exception.
     */
    private lateinit var viewBinding: FragmentAddHoursBinding

    /**
     * The host activity is cast to AddHoursInfoProvider the first time this is read, so the lookup
     * only happens once the fragment is attached. It supplies the tracker id, shift id, pay
     * period, date and the isEditingHours, viewOnly and isScheduleShiftPrefill flags that steer
     * fetching, read-only state and which rows appear.
     */
    private val infoProvider by lazy {
        requireActivity() as AddHoursInfoProvider
    }

    /**
     * Banner owned by the host activity. Error messages and the note-required prompt are shown
     * here, and it is hidden again when the error clears.
     */
    private val infoView: InformationView by lazy {
        (requireActivity() as InformationViewProvider).informationView
    }

    /**
     * Resolved lazily from the host activity on first use. Every delegate callback and every
     * observer in this fragment goes through this instance, so it is the single place where form
     * state lives.
     */
    internal val viewModel by lazy { TimeTrackingViewModel.instance(requireActivity()) }

    /**
     * Analytics catalog, resolved on first use. It is used only by the delete button and the
     * delete confirmation drawer to record taps.
     */
    private val timeTrackingCatalog by lazy {
        TimeTrackingCatalog.require()
    }

    /**
     * Adapter combining the delegates of every hours section.
     */
    val combinedAdapter: ListDelegateAdapter<HoursSection> =
        ListDelegateAdapter.of(
            buildNoteSectionAdapter(),
            buildClockingEventsSectionAdapter(),
            buildGeofencingSectionAdapter(),
            buildTimeSectionAdapter(),
            buildDateSectionAdapter(),
            buildInvalidBreakWarningsSectionAdapter(),
            buildBreakSectionAdapter(),
            buildAddBreakSectionAdapter(),
            buildMissedBreakSectionAdapter(),
            buildDeleteButtonSectionAdapter(),
        )

    /**
     * Builds the delegate for MissingTimeSegmentUI rows produced by getMissedBreaks. Each holder
     * owns a StateFlow that onBind overwrites and the Compose content collects. A rebind therefore
     * recomposes the existing content rather than calling setContent again. REST entries expose
     * one toggle for voluntarilySkipped. MEAL entries expose two toggles, one for the tracker
     * acknowledgement and one for the reviewer acknowledgement of the waiver.
     */
    private fun buildMissedBreakSectionAdapter(): ListItemAdapterDelegate<MissingTimeSegmentUI, HoursSection, ComponentViewHolder<MissingTimeSegmentUI, HoursSection, ComposeView>> {
        return componentAdapterDelegate(
            componentView = { _: LayoutInflater, parent: ViewGroup ->
                val e = ComposeView(parent.context).apply {
                    id = R.id.add_break_button_view
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // getDimension returns a float pixel size, and toInt truncates it. The
                        // same large margin is applied to the start, end and top, but not the
                        // bottom.
                        marginStart = resources.getDimension(R.dimen.margin_large).toInt()
                        marginEnd = resources.getDimension(R.dimen.margin_large).toInt()
                        topMargin = resources.getDimension(R.dimen.margin_large).toInt()
                    }
                }
                return@componentAdapterDelegate e
            },
        ) {
            // Holder-scoped state that starts at null, so the composable draws nothing until the
            // first bind delivers an item.
            val breaksUi = MutableStateFlow<MissingTimeSegmentUI?>(null)
            // Runs on every bind, including a rebind of the same row when sectionContentSame
            // reports changed content. Pushing the new item into the flow is what updates the UI.
            onBind {
                breaksUi.value = item
            }

            // setContent is called once, when the holder is created. All later updates reach the
            // composition only through breaksUi.
            componentView.setContent {
                val ui = breaksUi.collectAsState(item)
                // With no bound item yet, the composition returns early and the row stays empty.
                val value = ui.value ?: return@setContent
                val readOnly = value.readOnly

                // Only REST and MEAL break types draw anything. getMissedBreaks only builds
                // entries of these two types.
                if (value.breakType == BreakType.REST) {
                    val skippedRestBreakAcknowledgement = value.skippedRestBreakAcknowledgement
                    // This is null when the summary carries no rest break acknowledgement.
                    // EditMissedBreakSection then receives null rather than a false value.
                    val voluntarily = skippedRestBreakAcknowledgement?.voluntarilySkipped
                    // Remembered per fragment, so the lambda survives recomposition. It still
                    // reads the break summary fresh from the view model on each call. It replaces
                    // only voluntarilySkipped on the existing acknowledgement. If the summary has
                    // no acknowledgement, it returns the summary unchanged, so the toggle has no
                    // effect.
                    val toggleVoluntarilySkip: (Boolean) -> Unit =
                        remember(this@AddHoursFragment) {
                            { checked: Boolean ->
                                viewModel.modifyBreakSummary { breakSummary ->
                                    return@modifyBreakSummary breakSummary.skippedRestBreakAcknowledgement?.let { acknowledgement ->
                                        val updatedSummary =
                                            acknowledgement.copy(
                                                voluntarilySkipped = checked,
                                            )
                                        // Writes the updated acknowledgement back into a copy of
                                        // the summary. The view model then re-emits the summary,
                                        // which rebuilds this row through updateUI.
                                        breakSummary.copy(skippedRestBreakAcknowledgement = updatedSummary)
                                    } ?: breakSummary
                                }
                            }
                        }

                    // Rest entries pass no waiver and an empty approve callback. Only the reason
                    // callback changes state for this break type.
                    EditMissedBreakSection(
                        readOnly = readOnly,
                        missedBreak = value,
                        missedMealBreakWaiver = null,
                        voluntarilySkipped = voluntarily,
                        updateReason = toggleVoluntarilySkip,
                        updateApproved = {},
                    )
                }

                if (value.breakType == BreakType.MEAL) {
                    val missedMealBreakWaiver = value.missedMealBreakWaiver
                    // Passed as updateReason for meal entries. It sets acknowledgedByTracker on
                    // the missed meal break waiver. When the summary holds no waiver, the summary
                    // is returned as is.
                    val toggleVoluntarilySkip: (Boolean) -> Unit =
                        remember(this@AddHoursFragment) {
                            { checked: Boolean ->
                                viewModel.modifyBreakSummary { breakSummary ->
                                    return@modifyBreakSummary breakSummary.missedMealBreakWaiver?.let { waiver ->
                                        val updatedSummary =
                                            waiver.copy(
                                                acknowledgedByTracker = checked,
                                            )
                                        breakSummary.copy(missedMealBreakWaiver = updatedSummary)
                                    } ?: breakSummary
                                }
                            }
                        }

                    // Passed as updateApproved. It sets acknowledgedByReviewer on the same waiver.
                    // Like the tracker toggle, it does nothing when the summary has no waiver.
                    val toggleWaiverAcknowledged: (Boolean) -> Unit =
                        remember(this@AddHoursFragment) {
                            { checked: Boolean ->
                                viewModel.modifyBreakSummary { breakSummary ->
                                    return@modifyBreakSummary breakSummary.missedMealBreakWaiver?.let { waiver ->
                                        val updatedSummary =
                                            waiver.copy(
                                                acknowledgedByReviewer = checked,
                                            )
                                        breakSummary.copy(missedMealBreakWaiver = updatedSummary)
                                    } ?: breakSummary
                                }
                            }
                        }

                    // Meal entries pass voluntarilySkipped as null, since that flag belongs only
                    // to rest break acknowledgements.
                    EditMissedBreakSection(
                        readOnly = readOnly,
                        missedBreak = value,
                        missedMealBreakWaiver = missedMealBreakWaiver,
                        voluntarilySkipped = null,
                        updateReason = toggleVoluntarilySkip,
                        updateApproved = toggleWaiverAcknowledged,
                    )
                }
            }
        }
    }

    /**
     * Builds the delegate for the add-break card. A click adds a break whose rule and length come
     * from the first rule of the assigned company policy, or a rule-less default when no such rule
     * exists. The holder uses the same StateFlow pattern as the other Compose rows.
     */
    private fun buildAddBreakSectionAdapter(): ListItemAdapterDelegate<AddBreakSectionItem, HoursSection, ComponentViewHolder<AddBreakSectionItem, HoursSection, ComposeView>> {
        return componentAdapterDelegate(
            componentView = { _: LayoutInflater, parent: ViewGroup ->
                val e = ComposeView(parent.context).apply {
                    id = R.id.add_break_button_view
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        marginStart = resources.getDimension(R.dimen.margin_large).toInt()
                        marginEnd = resources.getDimension(R.dimen.margin_large).toInt()
                        topMargin = resources.getDimension(R.dimen.margin_large).toInt()
                    }
                }
                return@componentAdapterDelegate e
            },
        ) {
            val breaksUi = MutableStateFlow<AddBreakSectionItem?>(null)
            onBind {
                breaksUi.value = item
            }

            componentView.setContent {
                // StateFlow.collectAsState starts from the flow's current value, which is null
                // until the first bind.
                val ui = breaksUi.collectAsState()
                val value = ui.value ?: return@setContent
                val assignedBreakPolicy = value.assignedBreakPolicy
                val trackerSettings = value.trackerSettings

                // Resolves to null when there is no assigned policy uuid or no company policy
                // list. It is also null when no company policy has that uuid, or when the matched
                // policy has no rules.
                val paiPolicy: PolicyRule? =
                    if (assignedBreakPolicy?.breakPolicyUuid != null && trackerSettings?.companyBreakPolicies != null) {
                        val companyPolicy =
                            trackerSettings.companyBreakPolicies.find {
                                it.uuid == assignedBreakPolicy.breakPolicyUuid
                            }

                        companyPolicy?.rules?.firstOrNull()
                    } else {
                        null
                    }

                val readOnly = value.readOnly

                // The handler is keyed on paiPolicy, so it is rebuilt when the default rule
                // changes. For example, a first rule with breakDurationMins of 15 adds a 15 minute
                // break tagged with that rule's uuid. With no rule, a 30 minute break is added
                // with a null rule uuid.
                val onClick =
                    remember(paiPolicy, this@AddHoursFragment) {
                        {
                            // Local holder that pairs the optional rule uuid with a duration in
                            // minutes, so both branches below return one value.
                            class BreakValues(val policyRuleUuid: String?, val durationInMins: Int)

                            // Without a policy rule, a 30 minute break is added
                            val currentDefaultBreakValues = run {
                                if (paiPolicy != null) {
                                    BreakValues(paiPolicy.uuid, paiPolicy.breakDurationMins)
                                } else {
                                    BreakValues(null, 30)
                                }
                            }
                            // The view model receives the rule uuid and the duration. The new
                            // break reaches this screen later through the currentShift observer
                            // and updateUI.
                            viewModel.addBreakToCurrentShift(currentDefaultBreakValues.policyRuleUuid, currentDefaultBreakValues.durationInMins)
                        }
                    }

                // The readOnly flag is forwarded so the card itself decides whether clicks are
                // allowed.
                AddBreakCard(
                    readOnly,
                    onClick,
                )
            }
        }
    }

    /**
     * Builds the delegate for the warnings card that lists waived and invalid breaks. updateUI
     * adds this row for every non-contractor shift. The composable emits nothing when there is
     * nothing to warn about, so the row can be present yet empty.
     */
    private fun buildInvalidBreakWarningsSectionAdapter(): ListItemAdapterDelegate<InvalidBreakWarningUI, HoursSection, ComponentViewHolder<InvalidBreakWarningUI, HoursSection, ComposeView>> {
        return componentAdapterDelegate(
            componentView = { _: LayoutInflater, parent: ViewGroup ->
                val e = ComposeView(parent.context).apply {
                    id = R.id.invalid_break_warning_section
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        marginStart = resources.getDimension(R.dimen.margin_large).toInt()
                        marginEnd = resources.getDimension(R.dimen.margin_large).toInt()
                        topMargin = resources.getDimension(R.dimen.margin_large).toInt()
                    }
                }
                return@componentAdapterDelegate e
            },
        ) {
            val breaksUi = MutableStateFlow<InvalidBreakWarningUI?>(null)
            onBind {
                breaksUi.value = item
            }

            componentView.setContent {
                val ui = breaksUi.collectAsState(item)
                val value = ui.value ?: return@setContent
                // Null breaks are treated as an empty list, so getEditInvalidBreaks still runs
                // against the summary.
                val breaks = value.breaks ?: emptyList()
                val summary = value.breakSummary
                val assignedBreakPolicy = value.assignedBreakPolicy
                val trackerSettings = value.trackerSettings

                // Holds the company policy whose uuid matches the assigned policy, or null. It is
                // remembered on the policy uuid and the company policy list, so the search reruns
                // only when either changes.
                val waivedBreaks =
                    remember(assignedBreakPolicy?.breakPolicyUuid, trackerSettings?.companyBreakPolicies) {
                        if (assignedBreakPolicy?.breakPolicyUuid != null) {
                            if (trackerSettings?.companyBreakPolicies != null) {
                                trackerSettings.companyBreakPolicies.find {
                                    it.uuid == assignedBreakPolicy.breakPolicyUuid
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                // When no matching policy exists, a single fallback rule,
                // NON_COMPLIANCE_UNPAID_BREAK_POLICY_RULE, stands in for the company rules.
                val companyPolicyRules =
                    waivedBreaks?.rules ?: listOf(PolicyRule.NON_COMPLIANCE_UNPAID_BREAK_POLICY_RULE)

                // Recomputed only when the breaks, the summary or the rules change by equality.
                // This keeps getEditInvalidBreaks out of recompositions that did not change its
                // inputs.
                val invalidBreaks =
                    remember(breaks, summary, companyPolicyRules) {
                        getEditInvalidBreaks(breaks, summary, companyPolicyRules)
                    }
                // Collects the waived segments across every missing break entry. For example, two
                // entries holding one and two waived segments yield three waived warnings.
                val waivedBreaksList =
                    summary?.missingBreaks?.flatMap {
                        it.waivedBreakSegments
                    } ?: emptyList()
                val shouldShowWaived = waivedBreaksList.isNotEmpty()
                val shouldShowInvalid = invalidBreaks.isNotEmpty()
                // The card appears if either list has entries. When both are empty, nothing is
                // drawn at all, including the header.
                val shouldShowBreaks = shouldShowWaived || shouldShowInvalid

                if (shouldShowBreaks) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_large)),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Inner card with a rounded neutral0 background. It has top and horizontal
                        // padding but no bottom padding.
                        Column(
                            modifier =
                            Modifier.fillMaxWidth()
                                .background(
                                    color = neutral0,
                                    shape =
                                    RoundedCornerShape(
                                        dimensionResource(R.dimen.card_corner_radius),
                                    ),
                                )
                                .padding(
                                    top = dimensionResource(R.dimen.edit_break_section_row_padding),
                                )
                                .padding(
                                    horizontal = dimensionResource(R.dimen.medium_padding),
                                ),
                            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_small)),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Header label above the warnings, drawn once per card.
                            GustoText(
                                text = stringResource(id = R.string.edit_break_section_breaks_label),
                                style =
                                workmateTypography.list.Medium().withColor(neutral1400),
                            )

                            // Show any waived break warnings
                            waivedBreaksList.forEach {
                                // Each waived warning receives the matched policy's rules, or the
                                // same fallback rule used for invalid breaks.
                                EditBreakWaivedBreakWarning(
                                    waivedBreak = it,
                                    policyRules = waivedBreaks?.rules ?: listOf(PolicyRule.NON_COMPLIANCE_UNPAID_BREAK_POLICY_RULE),
                                )
                            }

                            // Show any invalid break warnings
                            invalidBreaks.forEach {
                                // One warning composable is drawn for each invalid break returned
                                // by getEditInvalidBreaks.
                                EditBreakInvalidBreakWarnings(invalidBreak = it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the delegate for the break editor. It draws an alert when any break was auto
     * inserted, then one EditBreakSection for each break that has an end time. Local Compose state
     * mirrors each break's rule, start and end so edits show at once. Every change is also sent to
     * the view model through modifyShiftBreak, keyed by the break uuid.
     */
    private fun buildBreakSectionAdapter(): ListItemAdapterDelegate<EditBreakUI, HoursSection, ComponentViewHolder<EditBreakUI, HoursSection, ComposeView>> {
        return componentAdapterDelegate(
            componentView = { _: LayoutInflater, parent: ViewGroup ->
                val e = ComposeView(parent.context).apply {
                    id = R.id.break_section
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        marginStart = resources.getDimension(R.dimen.margin_large).toInt()
                        marginEnd = resources.getDimension(R.dimen.margin_large).toInt()
                        topMargin = resources.getDimension(R.dimen.margin_large).toInt()
                    }
                }
                return@componentAdapterDelegate e
            },
        ) {
            val breaksUi = MutableStateFlow<EditBreakUI?>(null)
            onBind {
                breaksUi.value = item
            }

            componentView.setContent {
                val ui = breaksUi.collectAsState(item)
                val value = ui.value ?: return@setContent
                // A null break list draws nothing. updateUI only adds this row when at least one
                // non-deleted break exists.
                val breaks = value.breaks ?: return@setContent
                val assignedBreakPolicy = ui.value?.assignedBreakPolicy
                val trackerSettings = ui.value?.trackerSettings
                val summary = ui.value?.breakSummary

                // The company policy matching the assigned policy uuid. It supplies the
                // jurisdiction and hasBreakPremium for every break, and serves as the second
                // fallback for rules.
                val perBreakCompanyPolicy =
                    if (assignedBreakPolicy?.breakPolicyUuid != null) {
                        if (trackerSettings?.companyBreakPolicies != null) {
                            trackerSettings.companyBreakPolicies.find {
                                it.uuid == assignedBreakPolicy.breakPolicyUuid
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                // Waived segments from all missing break entries. They are recomputed only when
                // the summary changes.
                val missedMealBreaks =
                    remember(summary) {
                        summary?.missingBreaks?.flatMap {
                            it.waivedBreakSegments
                        } ?: emptyList()
                    }

                // Missing time segments flattened across the summary's missing break entries.
                // Every break section receives this same list.
                val missingSegments =
                    remember(summary) {
                        summary?.missingBreaks?.flatMap {
                            it.missingTimeSegment
                        } ?: emptyList()
                    }

                // Late break details flattened from the summary, shared by every break section.
                val lateBreaksWithInfo =
                    remember(summary) {
                        summary?.missingBreaks?.flatMap {
                            it.lateBreaksWithInfo
                        } ?: emptyList()
                    }

                Column(
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_large)),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A single alert is shown above all the breaks when any of them was auto
                    // inserted.
                    val shouldShowAutoBreakAlert = breaks.any { it.isAutoInserted }

                    if (shouldShowAutoBreakAlert) {
                        EditHoursAutoBreaksAlert()
                    }

                    breaks.forEach { break_ ->
                        // Policy whose rules contain the break's rule and which is effective on the break's day
                        val perBreakEffectrivePolicy =
                            if (break_.breakPolicyRuleUuid != null && trackerSettings != null && trackerSettings.companyBreakPolicies != null) {
                                val breakRuleUuid = break_.breakPolicyRuleUuid

                                trackerSettings.companyBreakPolicies.find { policy ->
                                    policy.rules.any { rule ->
                                        rule.uuid == breakRuleUuid &&
                                            policy.effectiveStart.isBefore(break_.startTime.toLocalDate().plusDays(1)) &&
                                            (
                                                policy.effectiveEnd == null ||
                                                    policy.effectiveEnd.isAfter(break_.startTime.toLocalDate().minusDays(1))
                                                )
                                    }
                                }
                            } else {
                                null
                            }

                        // Rules are taken by priority: first the per-break effective policy, then
                        // the assigned company policy, then the single non-compliance rule.
                        val companyPolicyRules =
                            perBreakEffectrivePolicy?.rules ?: perBreakCompanyPolicy?.rules
                                ?: listOf(PolicyRule.NON_COMPLIANCE_UNPAID_BREAK_POLICY_RULE)
                        val endTime = break_.endTime

                        // Breaks without an end time get no editor, so an open break is not drawn
                        // here.
                        if (endTime != null) {
                            // Keyed on the break object, so local state resets whenever the view
                            // model delivers a break that differs by equality. Until then, the
                            // editor shows the value the user just entered.
                            val newStartTime = remember(break_) { mutableStateOf(value = break_.startTime) }
                            val newEndTime = remember(break_) { mutableStateOf(value = endTime) }
                            // The selected rule is the one whose uuid matches the break's rule
                            // uuid. Otherwise it is the first listed rule.
                            val newPolicy =
                                remember(break_) {
                                    mutableStateOf(
                                        value = companyPolicyRules.find { it.uuid == break_.breakPolicyRuleUuid }
                                            ?: companyPolicyRules.first(),
                                    )
                                }

                            // readOnly defaults to false and voluntarilyInvalid defaults to true
                            // when null. Changing the length or the reason also marks the break
                            // with isNewBreak set to true, which affects deletion. Changing the
                            // rule updates only the break's rule uuid. The add callback is empty
                            // because adding breaks is done by the separate add-break row.
                            EditBreakSection(
                                readOnly = ui.value?.readOnly ?: false,
                                policyRules = companyPolicyRules,
                                selectedPolicy = newPolicy.value,
                                startTime = newStartTime.value,
                                endTime = newEndTime.value,
                                uuid = break_.uuid,
                                jurisdiction = perBreakCompanyPolicy?.jurisdiction,
                                voluntarilyInvalid = break_.voluntarilyInvalid ?: true,
                                hasBreakPremium = perBreakCompanyPolicy?.hasBreakPremium ?: false,
                                lateBreaks = lateBreaksWithInfo,
                                missingBreaks = missingSegments,
                                waivedBreaks = missedMealBreaks,
                                showAddButton = false,
                                isNewBreak = break_.isNewBreak,
                                isAutoInserted = break_.isAutoInserted,
                                onPolicySelected = { rule ->
                                    val updateRule = companyPolicyRules.find { it.uuid == rule.uuid } ?: companyPolicyRules.first()

                                    newPolicy.value = updateRule

                                    viewModel.modifyShiftBreak(break_.uuid) { b ->
                                        b.copy(breakPolicyRuleUuid = rule.uuid)
                                    }
                                },
                                onBreakLengthChanged = { startTime, endTime ->
                                    newStartTime.value = startTime
                                    newEndTime.value = endTime
                                    viewModel.modifyShiftBreak(break_.uuid) { b ->
                                        b.copy(startTime = startTime, endTime = endTime, isNewBreak = true)
                                    }
                                },
                                onAddBreakClicked = { /* no-op */ },
                                onDeleteBreakClicked = {
                                    viewModel.modifyShiftBreak(break_.uuid) { b ->
                                        if (b.isNewBreak) {
                                            // Returning null from the modifier removes a break
                                            // that was never saved from the shift outright.
                                            null
                                        } else {
                                            // A saved break is only flagged as deleted. updateUI
                                            // then filters flagged breaks out of the editor list,
                                            // while the shift still carries them.
                                            b.copy(isDeletedBreak = true)
                                        }
                                    }
                                },
                                onBreakReasonChanged = { paid ->
                                    viewModel.modifyShiftBreak(break_.uuid) { b ->
                                        b.copy(voluntarilyInvalid = paid, isNewBreak = true)
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the delegate for the notes section. The change callback is wired once per holder, and
     * each bind pushes the current shift into the view.
     */
    private fun buildNoteSectionAdapter(): ListItemAdapterDelegate<NotesSectionItem, HoursSection, ComponentViewHolder<NotesSectionItem, HoursSection, NotesSection>> {
        return componentAdapterDelegate(componentView = { _: LayoutInflater, parent: ViewGroup ->
            return@componentAdapterDelegate NotesSection(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    val margin = resources.getDimensionPixelOffset(R.dimen.margin_large)
                    setMargins(margin, margin, margin, margin)
                }
            }
        }) {
            componentView.setupSection(onNoteChanged = { s ->
                viewModel.modifyCurrentShift { shift ->
                    if (shift.note == null) {
                        // If the shift has no note yet, one is created with an empty author and
                        // the typed content.
                        shift.copy(note = ShiftNote(author = "", content = s))
                    } else {
                        // An existing note keeps its other fields, and only its content is
                        // replaced.
                        shift.copy(note = shift.note.copy(content = s))
                    }
                }
            })

            onBind {
                // The whole current shift is passed. sectionContentSame only rebinds this row when
                // note, otherNotes or isNoteRequired change.
                componentView.updateShift(item.currentShift)
            }
        }
    }

    /**
     * Builds the delegate for the job, project and task pickers. The change callback is attached
     * once per holder, and each bind pushes the shift together with the available job projects.
     */
    private fun buildClockingEventsSectionAdapter(): ListItemAdapterDelegate<ClockingEventsSectionItem, HoursSection, ComponentViewHolder<ClockingEventsSectionItem, HoursSection, ClockingEventFieldsSection>> {
        return componentAdapterDelegate(componentView = { _: LayoutInflater, parent: ViewGroup ->
            return@componentAdapterDelegate ClockingEventFieldsSection(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = resources.getDimension(R.dimen.margin_large).toInt()
                    marginEnd = resources.getDimension(R.dimen.margin_large).toInt()
                    topMargin = resources.getDimension(R.dimen.margin_large).toInt()
                }
            }
        }) {
            // Each id is compared against the NO_CHANGE marker string. Only ids that differ from
            // the marker are written to the shift. When all three equal the marker, the view model
            // is not called at all.
            componentView.setupSection(onJobProjectTaskChange = { jobId: String, projectId: String, taskId: String ->
                val jobSet = jobId != "com.telmedor.money.timetracking.NO_CHANGE"
                val projectSet = projectId != "com.telmedor.money.timetracking.NO_CHANGE"
                val taskSet = taskId != "com.telmedor.money.timetracking.NO_CHANGE"

                if (jobSet || projectSet || taskSet) {
                    // Fields that were not changed keep the shift's current values. For example, a
                    // new task with the job and project at the marker replaces only taskId.
                    viewModel.modifyCurrentShift { shift ->
                        shift.copy(
                            jobId = if (jobSet) jobId else shift.jobId,
                            projectId = if (projectSet) projectId else shift.projectId,
                            taskId = if (taskSet) taskId else shift.taskId,
                        )
                    }
                }
            })

            onBind {
                // The available job projects come from the view model. A null value here means
                // they have not been fetched yet.
                componentView.updateJobsAndProjects(item.currentShift, item.jobProjects)
            }
        }
    }

    /**
     * Builds the delegate for the geofencing results view. It has no callbacks, and each bind
     * passes the current shift.
     */
    private fun buildGeofencingSectionAdapter(): ListItemAdapterDelegate<GeofencingSectionItem, HoursSection, ComponentViewHolder<GeofencingSectionItem, HoursSection, GeofencingSection>> {
        return componentAdapterDelegate(componentView = { _: LayoutInflater, parent: ViewGroup ->
            return@componentAdapterDelegate GeofencingSection(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = resources.getDimension(R.dimen.margin_large).toInt()
                    marginEnd = resources.getDimension(R.dimen.margin_large).toInt()
                    topMargin = resources.getDimension(R.dimen.margin_large).toInt()
                }
            }
        }) {
            // Called once per holder, with no callbacks.
            componentView.setupSection()

            onBind {
                // updateUI adds this row only when hasGeofencingResults is true.
                componentView.updateShift(item.currentShift)
            }
        }
    }

    /**
     * Builds the delegate for the clock-in and clock-out times and the suggestion banner.
     * Accepting or dismissing a suggestion is reported with the edit hours screen name. Clock
     * changes copy a single field into the current shift.
     */
    private fun buildTimeSectionAdapter(): ListItemAdapterDelegate<TimeSectionItem, HoursSection, ComponentViewHolder<TimeSectionItem, HoursSection, TimeSection>> {
        return componentAdapterDelegate(componentView = { _: LayoutInflater, parent: ViewGroup ->
            return@componentAdapterDelegate TimeSection(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = resources.getDimension(R.dimen.margin_large).toInt()
                    marginEnd = resources.getDimension(R.dimen.margin_large).toInt()
                    topMargin = resources.getDimension(R.dimen.margin_large).toInt()
                }
            }
        }) {
            // Suggestion callbacks are wired once per holder. The accept callback receives a shift
            // id and the dismiss callback receives a suggestion id.
            componentView.setupSuggestion(
                onAccept = { shiftId: String ->
                    viewModel.applySuggestionToForm(shiftId, SuggestionScreenName.EDIT_HOURS_SCREEN)
                },
                onDismiss = { suggestionId: String ->
                    viewModel.dismissSuggestion(suggestionId, SuggestionScreenName.EDIT_HOURS_SCREEN)
                },
            )

            // Each clock callback replaces only its own field. The resulting shift returns through
            // the currentShift observer.
            componentView.setupSection(
                onClockInChanged = { clockIn ->
                    viewModel.modifyCurrentShift { shift ->
                        shift.copy(
                            clockIn = clockIn,
                        )
                    }
                },
                onClockOutChanged = { clockOut ->
                    viewModel.modifyCurrentShift { shift ->
                        shift.copy(clockOut = clockOut)
                    }
                },
            )

            onBind {
                // Reads the holder's item into a local once, so the calls below all use the same
                // bound value.
                val item = item
                componentView.updateShift(item.currentShift, item.assignedBreakPolicy)
                // When no current shift exists yet, the shift id falls back to the provider's
                // shift id. updateUI uses the same fallback when it looks up the suggestion.
                componentView.updateSuggestion(
                    item.suggestionUi,
                    item.currentShift?.shiftId ?: infoProvider.shiftId,
                    item.suggestionId,
                )
            }
        }
    }

    /**
     * Builds the delegate for the date picker. Picking a date both updates the shift and starts a
     * fetch for that day.
     */
    private fun buildDateSectionAdapter(): ListItemAdapterDelegate<DateSectionItem, HoursSection, ComponentViewHolder<DateSectionItem, HoursSection, DateSection>> {
        return componentAdapterDelegate(componentView = { _: LayoutInflater, parent: ViewGroup ->
            return@componentAdapterDelegate DateSection(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = resources.getDimension(R.dimen.margin_large).toInt()
                    marginEnd = resources.getDimension(R.dimen.margin_large).toInt()
                    topMargin = resources.getDimension(R.dimen.margin_large).toInt()
                }
            }
        }) {
            // The clock date is written first. Then requestData runs for the chosen day with
            // loadDefault false.
            componentView.setupSection(onDateChanged = { date ->
                viewModel.modifyCurrentShift { shift ->
                    shift.copy(clockDate = date)
                }
                requestData(loadDefault = false, loadForDay = date)
            })

            onBind {
                val item = item
                // The pay period comes from the activity and is passed so the picker can use it
                // alongside the shift.
                componentView.updateShift(item.currentShift, item.payPeriod)
            }
        }
    }

    /**
     * Builds the delegate for the delete button, using view binding instead of Compose. A tap
     * records analytics and opens a confirmation drawer. The drawer's buttons are wired when the
     * DRAWER_SHOWING event arrives, because its content view is used at that point.
     */
    private fun buildDeleteButtonSectionAdapter(): ListItemAdapterDelegate<DeleteButtonSectionItem, HoursSection, DslAdapterDelegateViewBindingViewHolder<DeleteButtonSectionItem, HoursSection, ItemDeleteShiftButtonBinding>> {
        return bindingAdapterDelegate({ inflater: LayoutInflater, parent: ViewGroup ->
            ItemDeleteShiftButtonBinding.inflate(inflater, parent, false)
        }) {
            binding.gbtnDelete.setOnClickListener {
                timeTrackingCatalog.tapButtonDeleteEditHoursScreenTimeTracking()
                // When the fragment is not attached, activity is null and no drawer is shown.
                activity?.let { activity ->
                    activity.showDrawer(R.layout.delete_confirmation_layout) { drawer: GustoDrawer, event: GustoDrawerEvent ->

                        if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                            // findViewById may return null, and the safe call then skips wiring
                            // that button.
                            drawer.contentView.findViewById<GustoButton>(R.id.btn_delete)?.setOnClickListener {
                                timeTrackingCatalog.tapButtonDeleteShiftDeleteViewTimeTracking()
                                // deleteShift is called only when the provider has a shift id. The
                                // drawer is dismissed in either case.
                                infoProvider.shiftId?.let { id -> viewModel.deleteShift(id) }
                                drawer.dismiss()
                            }
                            drawer.contentView.findViewById<GustoButton>(R.id.btn_cancel)?.setOnClickListener {
                                // Cancel records its own analytics event and closes the drawer
                                // without touching the view model.
                                timeTrackingCatalog.tapButtonCancelShiftDeleteViewTimeTracking()
                                drawer.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up the list, then registers observers on the view model, starts data loading, and
     * optionally prefills the shift from a schedule. The observers are registered before
     * requestData, so results from the first fetch reach updateUI through them.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated from fragment_add_hours.
        viewBinding = FragmentAddHoursBinding.bind(view)

        viewBinding.sectionRecyclerView.apply {
            layoutManager = GustoLayoutManager(context = requireContext())
            adapter = combinedAdapter
            // Disabling the item animator stops the default change animations, so a rebind caused
            // by a content change does not crossfade.
            itemAnimator = null

            // Asks setupEdgeToEdgeHandling to account for the left, right and bottom edges using
            // system bar, navigation bar and IME insets. The top edge is left to the host.
            this.setupEdgeToEdgeHandling(
                listOf(
                    EdgeToEdgeLayoutPosition.LEFT,
                    EdgeToEdgeLayoutPosition.RIGHT,
                    EdgeToEdgeLayoutPosition.BOTTOM,
                ),
                insetTypeMask =
                WindowInsetsCompat.Type.systemBars()
                    .or(WindowInsetsCompat.Type.navigationBars())
                    .or(WindowInsetsCompat.Type.ime()),
            )
        }

        // Observe and handle errors that come when user interacts with this screen
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                (requireActivity() as AddEditShiftDetailsActivity).setLoading(false)
                // The title is used only when the error is a UserFacingInfo that carries a string
                // resource. Otherwise only the message is shown.
                infoView.show(
                    title = (error as? UserFacingInfo)?.errorResId?.let {
                        getString(it)
                    },
                    message = error.message,
                )

                // The full-screen error with a retry is shown only when job projects were never
                // loaded. Retrying calls requestData with its defaults.
                if (viewModel.jobProjects.value == null) {
                    (requireActivity() as ContainsErrorView).showError {
                        requestData()
                    }
                }
            } else {
                // A null error hides the banner that an earlier error showed.
                infoView.hide()
            }
        }

        // Options and back are disabled while a request is pending. A null value counts as not
        // pending.
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending: Boolean? ->
            (requireActivity() as? GustoActivity)?.gustoToolbar?.let { toolbar ->
                toolbar.enableOptions(isPending != true)
                // Same rule as options: back is disabled only when pending is exactly true.
                toolbar.enableBack(isPending != true)
            }
        }

        // Each observer passes only the value that changed. updateUI reads every other argument
        // from the view model's current values.
        viewModel.currentShift.observe(viewLifecycleOwner) { updateUI(currentShift = it) }
        // Job projects arriving also re-evaluate the note-required banner, which needs them to be
        // non-null.
        viewModel.jobProjects.observe(viewLifecycleOwner) { updateUI(jobProjects = it) }

        // When saving succeeds, the activity finishes with RESULT_OK. The extras say whether hours
        // were edited or added, plus any pending shift link event name.
        viewModel.hoursSaved.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().finishWithTransitionAndResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        // When editing, existing hours were edited; otherwise hours were
                        // added.
                        putExtra(
                            "timeTrackingEvent",
                            if (infoProvider.isEditingHours) TimeTrackingBroadcastEvent.HOURS_EDITED_EVENT else TimeTrackingBroadcastEvent.HOURS_ADDED_EVENT,
                        )
                        // The shift link event is attached by its enum name, and only when one is
                        // pending.
                        viewModel.pendingShiftLinkEvent?.let {
                            putExtra("shiftLinkEvent", it.name)
                        }
                    },
                )
                // Cleared after the result is built, so the pending event is not sent again.
                viewModel.clearPendingShiftLinkEvent()
            }
        }

        // Finish with the shift link event when the shift could not be found
        viewModel.shiftLinkEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                // A shift that could not be found finishes the activity with RESULT_OK and only
                // the shift link event name. Every other event is ignored here.
                TimeTrackingViewModel.ShiftLinkEvent.ADD_SHIFT_NOT_FOUND -> {
                    requireActivity().finishWithTransitionAndResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra(
                                "shiftLinkEvent",
                                event.name,
                            )
                        },
                    )
                }
                else -> {}
            }
        }

        // Policy and summary changes rebuild the list, which refreshes the break rows and the time
        // row.
        viewModel.assignedBreakPolicy.observe(viewLifecycleOwner) { updateUI(assignedBreakPolicy = it) }
        viewModel.breakSummary.observe(viewLifecycleOwner) { updateUI(breakSummary = it) }

        // Indicator states are collected only while the view is at least STARTED. Each emission
        // triggers a full updateUI, which reads the suggestion state from indicatorStates.value.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.indicatorStates.collect { updateUI() }
            }
        }

        // The first fetch also loads settings. onResume, which runs after this, calls requestData
        // again without settings.
        requestData(loadSettings = true)

        // Prefill the shift from the schedule when requested
        if (infoProvider.isScheduleShiftPrefill) {
            // Prefill data is read from the activity. It is used only when the clock-in and
            // clock-out ISO strings and the schedule shift uuid are all present.
            val activity = requireActivity() as AddEditShiftDetailsActivity
            val clockInIso = activity.getPrefillRawClockInIso()
            val clockOutIso = activity.getPrefillRawClockOutIso()
            val scheduleShiftUuid = activity.getPrefillScheduleShiftUuid()

            if (clockInIso != null && clockOutIso != null && scheduleShiftUuid != null) {
                // Joda DateTime parses the ISO strings. The ClockDate is built from the raw
                // clock-in string.
                val clockInDateTime = DateTime(clockInIso)
                val clockOutDateTime = DateTime(clockOutIso)

                // Start and end date labels are set only for overnight shifts, and are null
                // otherwise.
                viewModel.loadDefaultShiftFromSchedule(
                    clockDate = ClockDate(clockInIso),
                    clockIn = clockInDateTime.toClockTime(),
                    clockOut = clockOutDateTime.toClockTime(),
                    isOvernight = activity.getPrefillIsOvernight(),
                    startDateLabel = if (activity.getPrefillIsOvernight()) formatDateLabel(clockInDateTime) else null,
                    endDateLabel = if (activity.getPrefillIsOvernight()) formatDateLabel(clockOutDateTime) else null,
                    scheduleShiftUuid = scheduleShiftUuid,
                )
            }
        }
    }

    /**
     * Fetches again on every resume, and asks for defaults only when adding hours rather than
     * editing.
     */
    override fun onResume() {
        super.onResume()
        requestData(loadDefault = !infoProvider.isEditingHours)
    }

    /**
     * Starts a fetch through the view model and returns its Job. It returns null without fetching
     * when the provider has no tracker id or no pay period. Defaults are never requested for a
     * schedule prefill, whatever loadDefault says. The arguments are taken from the provider,
     * except for the day and the settings flag.
     */
    private fun requestData(
        loadDefault: Boolean = true,
        loadForDay: ClockDate? = null,
        loadSettings: Boolean = false,
    ): Job? = run {
        // The elvis returns inside the argument list exit run with null before the view model is
        // called.
        viewModel.fetchForAddHoursFragment(
        loadDefault = loadDefault && !infoProvider.isScheduleShiftPrefill,
        loadForDay = loadForDay,
        // Without a tracker or a pay period there is nothing to fetch.
        trackerId = infoProvider.trackerId ?: return@run null,
        shiftId = infoProvider.shiftId,
        payPeriod = infoProvider.payPeriod ?: return@run null,
        date = infoProvider.date,
        loadSettings = loadSettings,
    ) }

    /**
     * Rebuilds the full, ordered section list. The order is date and time, then, for
     * non-contractors, missed breaks, warnings, the break editor and the add-break row. After
     * those come geofencing, job projects for non-contractors, notes and finally delete. Every
     * argument defaults to the view model's current value, so callers pass only what changed.
     * After setting the items, it clears loading and the error view, and may show the
     * note-required banner.
     */
    internal fun updateUI(
        currentShift: ShiftInfoUI? = viewModel.currentShift.value,
        assignedBreakPolicy: AssignedBreakPolicyUI? = viewModel.assignedBreakPolicy.value,
        breakSummary: BreakSummary? = viewModel.breakSummary.value,
        trackerSettings: TimeTrackingSettings? = viewModel.trackerSettings.value,
        jobProjects: JobProjectUI? = viewModel.jobProjects.value,
    ) {
        // Null when there is no shift. False when both statuses are null. Otherwise true unless
        // either status is NOT_REQUIRED_FOR_TRACKER, where a null status counts as not that. For
        // example, a required clock-in with a null clock-out gives true.
        val hasGeofencingResults =
            if (currentShift != null) {
                val clockInStatus = currentShift.clockInGeofencing
                val clockOutStatus = currentShift.clockOutGeofencing

                if (clockInStatus != null || clockOutStatus != null) {
                    clockInStatus?.status != GeofencingResultStatus.NOT_REQUIRED_FOR_TRACKER &&
                        clockOutStatus?.status != GeofencingResultStatus.NOT_REQUIRED_FOR_TRACKER
                } else {
                    false
                }
            } else {
                null
            }

        // Contractors get no break rows and no job project row.
        val isContractor =
            viewModel.isContractor()

        val suggestionShiftId = currentShift?.shiftId ?: infoProvider.shiftId
        // The suggestion id is looked up by shift id, with the provider's shift id as a fallback.
        // The UI state is then read from the indicator map, and is null if absent.
        val suggestionId = suggestionShiftId?.let { viewModel.suggestionIdForShift(it) }
        val suggestionUi = suggestionId?.let { viewModel.indicatorStates.value[it] }

        combinedAdapter.apply {
            val items =
                mutableListOf<HoursSection>().apply {
                    // The pay period is read through a safe cast of the activity, so it is null
                    // when the activity is not an AddHoursInfoProvider.
                    add(DateSectionItem(payPeriod = (activity as? AddHoursInfoProvider)?.payPeriod, currentShift = currentShift))
                    add(
                        TimeSectionItem(
                            currentShift = currentShift,
                            assignedBreakPolicy = assignedBreakPolicy,
                            suggestionUi = suggestionUi,
                            suggestionId = suggestionId,
                        ),
                    )

                    if (!isContractor) {
                        // Break rows are read-only for view-only screens and for schedule
                        // prefills. Null entries, which happen when there is no rest break, are
                        // dropped.
                        getMissedBreaks(
                            assignedBreakPolicy = assignedBreakPolicy,
                            trackerSettings = trackerSettings,
                            breakSummary = breakSummary,
                            readOnly = infoProvider.viewOnly || infoProvider.isScheduleShiftPrefill,
                        ).forEach {
                            if (it != null) {
                                add(it)
                            }
                        }

                        // Added for every non-contractor shift. It draws nothing when there are no
                        // waived or invalid breaks.
                        add(
                            InvalidBreakWarningUI(
                                breaks = currentShift?.breaks,
                                breakSummary = breakSummary,
                                assignedBreakPolicy = assignedBreakPolicy,
                                trackerSettings = trackerSettings,
                            ),
                        )

                        if (currentShift != null && currentShift.breaks != null) {
                            // Breaks flagged as deleted are excluded, and the editor row is
                            // skipped entirely when none remain.
                            val nonDeletedBreaks = currentShift.breaks.filter { !it.isDeletedBreak }
                            if (nonDeletedBreaks.isNotEmpty()) {
                                add(
                                    EditBreakUI(
                                        breaks = nonDeletedBreaks,
                                        breakSummary = breakSummary,
                                        assignedBreakPolicy = assignedBreakPolicy,
                                        trackerSettings = trackerSettings,
                                        readOnly = infoProvider.viewOnly || infoProvider.isScheduleShiftPrefill,
                                    ),
                                )
                            }
                        }

                        // Schedule prefills get no add-break row. This row's read-only flag comes
                        // only from viewOnly, not from the prefill flag.
                        if (!infoProvider.isScheduleShiftPrefill) {
                            add(
                                AddBreakSectionItem(
                                    readOnly = (activity as? AddHoursInfoProvider)?.viewOnly == true,
                                    assignedBreakPolicy = assignedBreakPolicy,
                                    trackerSettings = trackerSettings,
                                ),
                            )
                        }
                    }

                    // Compared to true because the value is null when there is no shift.
                    if (hasGeofencingResults == true) {
                        add(GeofencingSectionItem(currentShift))
                    }

                    if (!isContractor) { add(ClockingEventsSectionItem(jobProjects = jobProjects, currentShift = currentShift)) }
                    add(NotesSectionItem(currentShift))
                    // Delete is offered only when editing a shift that has a clock-out, on a
                    // screen that is not view-only.
                    if (currentShift?.clockOut != null && infoProvider.isEditingHours && !infoProvider.viewOnly) {
                        add(DeleteButtonSectionItem)
                    }
                }
            // Identity comes from sectionSame and content equality from sectionContentSame. Only
            // rows that fail the content check are rebound.
            setItems(
                newItems = items,
                itemComparator = ::sectionSame,
                contentComparator = ::sectionContentSame,
            )
        }

        (requireActivity() as AddEditShiftDetailsActivity).setLoading(false)
        (requireActivity() as ContainsErrorView).hideError()

        // The note prompt shows only once job projects are loaded and the shift requires a note.
        if (currentShift != null && currentShift.isNoteRequired && jobProjects != null) {
            infoView.show(
                type = InformationViewType.INFO,
                message = getString(R.string.note_required_message),
                positiveLabel = getString(R.string.add_note),
                onPositiveAction = { true },
            )
        }
    }

    /**
     * Decides row identity for setItems. Rows of different classes always differ. Each section
     * class other than missed breaks counts as one stable row. Missed break rows match by break
     * type, so the REST entry and a MEAL entry are separate rows, while two MEAL entries compare
     * as the same.
     */
    private fun sectionSame(
        oldItem: HoursSection,
        newItem: HoursSection,
    ): Boolean {
        // Type mismatch, definitely different
        if (oldItem.javaClass != newItem.javaClass) return false

        return when {
            oldItem is DateSectionItem && newItem is DateSectionItem -> true
            oldItem is TimeSectionItem && newItem is TimeSectionItem -> true
            oldItem is ClockingEventsSectionItem && newItem is ClockingEventsSectionItem -> true
            oldItem is NotesSectionItem && newItem is NotesSectionItem -> true
            oldItem is GeofencingSectionItem && newItem is GeofencingSectionItem -> true
            oldItem is AddBreakSectionItem && newItem is AddBreakSectionItem -> true
            oldItem is DeleteButtonSectionItem && newItem is DeleteButtonSectionItem -> true
            oldItem is InvalidBreakWarningUI && newItem is InvalidBreakWarningUI -> true
            oldItem is EditBreakUI && newItem is EditBreakUI -> true
            oldItem is MissingTimeSegmentUI && newItem is MissingTimeSegmentUI -> {
                oldItem.breakType == newItem.breakType
            }
            else -> false
        }
    }

    /**
     * Decides whether a kept row must rebind. Each section compares only the fields it shows. A
     * change in any field not listed here does not rebind that row. Unknown classes fall back to
     * plain equality.
     */
    private fun sectionContentSame(
        oldItem: HoursSection,
        newItem: HoursSection,
    ): Boolean {
        // We already know items are the same from isSame, now check if contents are identical
        // For section items, compare their underlying data models
        return when {
            oldItem is DateSectionItem && newItem is DateSectionItem -> {
                // The date row rebinds on a pay period, clock date or shift id change.
                oldItem.payPeriod == newItem.payPeriod &&
                    oldItem.currentShift?.clockDate == newItem.currentShift?.clockDate &&
                    oldItem.currentShift?.shiftId == newItem.currentShift?.shiftId
            }
            oldItem is TimeSectionItem && newItem is TimeSectionItem -> {
                // Break lists are included because updateShift receives the assigned policy
                // alongside the shift.
                oldItem.assignedBreakPolicy == newItem.assignedBreakPolicy &&
                    oldItem.currentShift?.clockIn == newItem.currentShift?.clockIn &&
                    oldItem.currentShift?.clockOut == newItem.currentShift?.clockOut &&
                    oldItem.currentShift?.canEditEnd == newItem.currentShift?.canEditEnd &&
                    oldItem.currentShift?.clockOutCreationReason == newItem.currentShift?.clockOutCreationReason &&
                    oldItem.currentShift?.breaks == newItem.currentShift?.breaks &&
                    oldItem.suggestionUi == newItem.suggestionUi &&
                    oldItem.suggestionId == newItem.suggestionId
            }
            oldItem is InvalidBreakWarningUI && newItem is InvalidBreakWarningUI -> {
                // Breaks are compared by size and by uuid with position. For example, swapping two
                // breaks rebinds the row, while a break whose only change is its times does not,
                // unless the summary also changes.
                oldItem.breakSummary == newItem.breakSummary &&
                    oldItem.assignedBreakPolicy == newItem.assignedBreakPolicy &&
                    oldItem.trackerSettings == newItem.trackerSettings &&
                    oldItem.breaks?.size == newItem.breaks?.size &&
                    oldItem.breaks?.mapIndexed { i, b -> Pair(b.uuid, i) } ==
                    newItem.breaks?.mapIndexed { i, b -> Pair(b.uuid, i) }
            }
            oldItem is EditBreakUI && newItem is EditBreakUI -> {
                // Compares uuids in order, plus the deleted and new flags for each break pair. A
                // changed time alone, with the summary, policy and settings equal, does not
                // rebind.
                oldItem.breakSummary == newItem.breakSummary &&
                    oldItem.assignedBreakPolicy == newItem.assignedBreakPolicy &&
                    oldItem.trackerSettings == newItem.trackerSettings &&
                    oldItem.readOnly == newItem.readOnly &&
                    oldItem.breaks.size == newItem.breaks.size &&
                    // Check break UUIDs to detect order changes (e.g., after adding a break)
                    oldItem.breaks.map { it.uuid } == newItem.breaks.map { it.uuid } &&
                    // Also check individual break content changes
                    oldItem.breaks.zip(newItem.breaks).all { (oldBreak, newBreak) ->
                        oldBreak.isDeletedBreak == newBreak.isDeletedBreak &&
                            oldBreak.isNewBreak == newBreak.isNewBreak
                    }
            }
            oldItem is MissingTimeSegmentUI && newItem is MissingTimeSegmentUI -> {
                // Every field the missed break row reads is compared, including both
                // acknowledgement objects and readOnly.
                oldItem.missingTimeSegment == newItem.missingTimeSegment &&
                    oldItem.breakAmount == newItem.breakAmount &&
                    oldItem.breakType == newItem.breakType &&
                    oldItem.missedMealBreakWaiver == newItem.missedMealBreakWaiver &&
                    oldItem.skippedRestBreakAcknowledgement == newItem.skippedRestBreakAcknowledgement &&
                    oldItem.readOnly == newItem.readOnly
            }
            oldItem is NotesSectionItem && newItem is NotesSectionItem -> {
                // The notes row rebinds when the note, otherNotes or isNoteRequired changes.
                oldItem.currentShift?.note == newItem.currentShift?.note &&
                    oldItem.currentShift?.otherNotes == newItem.currentShift?.otherNotes &&
                    oldItem.currentShift?.isNoteRequired == newItem.currentShift?.isNoteRequired
            }
            oldItem is ClockingEventsSectionItem && newItem is ClockingEventsSectionItem -> {
                // The job project row rebinds when the available job projects or any of the three
                // selected ids change.
                oldItem.jobProjects == newItem.jobProjects &&
                    oldItem.currentShift?.jobId == newItem.currentShift?.jobId &&
                    oldItem.currentShift?.projectId == newItem.currentShift?.projectId &&
                    oldItem.currentShift?.taskId == newItem.currentShift?.taskId
            }
            oldItem is GeofencingSectionItem && newItem is GeofencingSectionItem -> {
                // Only the two geofencing results are compared for this row.
                oldItem.currentShift?.clockInGeofencing == newItem.currentShift?.clockInGeofencing &&
                    oldItem.currentShift?.clockOutGeofencing == newItem.currentShift?.clockOutGeofencing
            }
            oldItem is AddBreakSectionItem && newItem is AddBreakSectionItem -> {
                // The add-break row depends only on readOnly, the assigned policy and the
                // settings, which match the inputs its card reads.
                oldItem.readOnly == newItem.readOnly &&
                    oldItem.assignedBreakPolicy == newItem.assignedBreakPolicy &&
                    oldItem.trackerSettings == newItem.trackerSettings
            }
            // The delete row has no content, so a kept row never rebinds.
            oldItem is DeleteButtonSectionItem && newItem is DeleteButtonSectionItem -> true
            else -> {
                // For any other class, data class equality or object identity decides.
                oldItem == newItem
            }
        }
    }

    /**
     * Builds the missed break rows for updateUI. The result has one leading entry for all missed
     * rest breaks, or null when there are none, followed by one entry per waiver-eligible missed
     * meal segment. It returns an empty list unless the assigned company policy has a break
     * premium and no jurisdiction.
     */
    private fun getMissedBreaks(
        assignedBreakPolicy: AssignedBreakPolicyUI?,
        trackerSettings: TimeTrackingSettings?,
        breakSummary: BreakSummary?,
        readOnly: Boolean,
    ): List<MissingTimeSegmentUI?> {
        // Looks up the assigned company policy the same way as the Compose sections. Its rules
        // decide whether each segment is a meal or a rest break.
        val hasPerBreakRulesCompanyPolicy =
            if (assignedBreakPolicy?.breakPolicyUuid != null) {
                if (trackerSettings?.companyBreakPolicies != null) {
                    trackerSettings.companyBreakPolicies.find {
                        it.uuid == assignedBreakPolicy.breakPolicyUuid
                    }
                } else {
                    null
                }
            } else {
                null
            }

        // Missed breaks are only listed for break premium policies without a jurisdiction
        if (hasPerBreakRulesCompanyPolicy?.hasBreakPremium != true || hasPerBreakRulesCompanyPolicy.jurisdiction != null) {
            // This covers no policy, a policy without a premium, and a premium policy with a
            // jurisdiction.
            return emptyList()
        }

        // Keeps segments that are marked breakWaiverEligible and whose rule has type MEAL. Each
        // one becomes its own entry with breakAmount 0 and the summary's shared waiver.
        val missedMealBreaks =
            if (breakSummary == null || breakSummary.missingBreaks == null) {
                emptyList()
            } else {
                buildList {
                    breakSummary.missingBreaks
                        // Add any waived (potentially acknowledged) missed meal breaks
                        .map { missingBreak ->
                            buildList {
                                missingBreak.missingTimeSegment.forEach {
                                    // Only a true value passes the check. Null counts as not
                                    // eligible.
                                    if (it.breakWaiverEligible == true) {
                                        val relatedRule =
                                            hasPerBreakRulesCompanyPolicy.rules.find { r ->
                                                r.uuid == it.breakPolicyRuleUuid
                                            }
                                        if (relatedRule?.type == BreakType.MEAL) {
                                            add(it)
                                        }
                                    }
                                }
                            }
                        }
                        .flatten()
                        .forEach {
                            add(
                                MissingTimeSegmentUI(
                                    missingTimeSegment = it,
                                    breakAmount = 0,
                                    breakType = BreakType.MEAL,
                                    missedMealBreakWaiver = breakSummary.missedMealBreakWaiver,
                                    readOnly = readOnly,
                                ),
                            )
                        }
                }
            }

        // Keeps every segment whose rule has type REST, whatever its waiver eligibility. Segments
        // whose rule uuid matches no rule are dropped.
        val missedRestBreaks =
            if (breakSummary == null || breakSummary.missingBreaks == null) {
                emptyList()
            } else {
                breakSummary.missingBreaks
                    .map { missingBreak ->
                        buildList {
                            missingBreak.missingTimeSegment.forEach {
                                // Check if this segment is a rest break based on the policy rule
                                val relatedRule =
                                    hasPerBreakRulesCompanyPolicy.rules.find { r ->
                                        r.uuid == it.breakPolicyRuleUuid
                                    }
                                if (relatedRule?.type == BreakType.REST) {
                                    add(it)
                                }
                            }
                        }
                    }.flatten()
            }

        // All missed rest breaks are merged into one entry carrying their count
        val mergedRestBreak =
            missedRestBreaks.firstOrNull()?.let {
                // Merges all rest segments into one entry that uses the first segment. For
                // example, three missed rest segments become one entry with breakAmount 3 and the
                // summary's rest break acknowledgement.
                MissingTimeSegmentUI(
                    missingTimeSegment = it,
                    breakAmount = missedRestBreaks.size,
                    breakType = BreakType.REST,
                    skippedRestBreakAcknowledgement = breakSummary?.skippedRestBreakAcknowledgement,
                    readOnly = readOnly,
                )
            }

        // The rest entry always comes first, even when it is null. updateUI filters out the null.
        return (listOf(mergedRestBreak) + missedMealBreaks)
    }

    companion object {
        /**
         * Log tag constant, private to this fragment's companion.
         */
        private const val TAG = "AddHoursFragment"
    }
}
