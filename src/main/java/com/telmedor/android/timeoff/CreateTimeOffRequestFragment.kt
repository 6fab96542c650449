/*
 * Lets a user file a time-off request by choosing a policy, a start and end date, full or partial
 * days and hours per day, then sends it through the activity's TimeOffViewModel. Each date picker
 * change keeps start no later than end and calls configureHoursInputList, which rebuilds both the
 * per-day hours map and its input rows; submitRequest later reads that map. Submission stops
 * locally when the policy disallows a negative balance and the requested hours exceed it. After a
 * send, the view model's submitNewRequest either navigates to the success screen or clears the
 * button's loading state.
 */
package com.telmedor.android.timeoff

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.timeoff.analytics.TimeOffAnalytics
import com.telmedor.android.timeoff.databinding.FragmentCreateTimeOffRequestBinding
import com.telmedor.android.timeoff.model.TimeOffPolicyUI
import com.telmedor.android.timeoff.views.HoursOffRowItem
import com.telmedor.android.timeoff.views.cards.TimeOffRequestBalanceCard
import com.telmedor.android.timeoff.vm.TimeOffViewModel
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.InformationView
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Days
import org.joda.time.LocalDate

class CreateTimeOffRequestFragment : Fragment(R.layout.fragment_create_time_off_request) {
    /**
     * Null until the POLICY_ID argument matches a loaded policy or the user picks one in the
     * dialog; isFormValid refuses to submit while it is null or has an empty id.
     */
    private var selectedPolicy: TimeOffPolicyUI? = null
    private lateinit var viewBinding: FragmentCreateTimeOffRequestBinding
    private val analytics = TimeOffAnalytics(GustoAnalytics.require())

    /**
     * Lazy, so requireActivity runs only on first use in onViewCreated, when the fragment is
     * attached.
     */
    private val viewModel by lazy {
        TimeOffViewModel.instance(requireActivity())
    }
    private var selectedTimeOffDurationType = DayTypes.FULL_DAYS
    /**
     * Holds one entry per date in the picked range. LinkedHashMap keeps insertion order, which is
     * start-to-end order, so the input rows follow the calendar. Each value is 0.0 until hours are
     * typed.
     */
    private val selectedHoursOffPerDay: MutableMap<LocalDate, Double> = LinkedHashMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.viewPageRequestTimeOffTimeOff()

        val selectedPolicyId = arguments?.getString("POLICY_ID")
        // If policies have not loaded or no id matches, selectedPolicy stays null and
        // configureCard shows the empty state.
        viewModel.timeOffPolicies.value?.find { it.id == selectedPolicyId }?.let {
            selectedPolicy = it
        }
        Log.d(TAG, "Using policy $selectedPolicyId")

        viewBinding = FragmentCreateTimeOffRequestBinding.bind(view)
        viewBinding.root.setupEdgeToEdgeHandling(
            listOf(
                EdgeToEdgeLayoutPosition.LEFT,
                EdgeToEdgeLayoutPosition.RIGHT,
                EdgeToEdgeLayoutPosition.BOTTOM,
            ),
        )
        // Pads only the content's bottom by the keyboard inset without consuming it, so the hours
        // fields can scroll above the keyboard.
        viewBinding.contentContainer.setupEdgeToEdgeHandling(
            listOf(EdgeToEdgeLayoutPosition.BOTTOM),
            shouldConsumeInsets = false,
            insetTypeMask = WindowInsetsCompat.Type.ime(),
        )

        viewBinding.cvEndPicker.setLabel(R.string.end_time_label)
        // Picking an end before the start pulls the start back to it, so the range never inverts.
        // The full/partial choice appears only when the range spans more than one calendar day.
        viewBinding.cvEndPicker.setOnSelectListener {
            if (viewBinding.cvStartPicker.selectedDate.isAfter(it)) {
                viewBinding.cvStartPicker.setDate(it)
            }
            durationVisibility(
                isVisible = it.toLocalDate() != viewBinding.cvStartPicker.selectedDate.toLocalDate(),
            )
            configureHoursInputList()
        }

        // Mirrors the end-picker rule: a start after the end pushes the end forward to match.
        viewBinding.cvStartPicker.setOnSelectListener {
            if (it.isAfter(viewBinding.cvEndPicker.selectedDate)) {
                viewBinding.cvEndPicker.setDate(it)
            }
            durationVisibility(
                isVisible = it.toLocalDate() != viewBinding.cvEndPicker.selectedDate.toLocalDate(),
            )
            configureHoursInputList()
        }
        val timeOffDurationTypes = buildTimeOffDurationTypes()
        // With the list built here, FULL_DAYS has id 0, so the fallback and the match give the
        // same default.
        viewBinding.rbgDuration.setButtons(
            timeOffDurationTypes,
            defaultSelectionId = timeOffDurationTypes.find { it.type == DayTypes.FULL_DAYS }?.id ?: 0,
        ) {
            Log.d(TAG, "Selected $it")
            selectedTimeOffDurationType = it.type
            hoursInputVisibility()
        }
        viewBinding.btnSubmit.setOnClickListener {
            if (isFormValid()) {
                submitRequest()
            }
        }

        // Hidden until submitRequest finds a shortfall; choosing a policy hides it again.
        viewBinding.negativeBalanceError.setContent(CreateTimeOffRequestComposables.negativeBalanceErrorBanner)
        viewBinding.negativeBalanceError.gone()
        blockFocusTraversal(viewBinding.negativeBalanceError)

        // Shows the balance card even with no policy, which then renders zero balances.
        showBalanceCard()

        // True navigates to the success screen. False or null drops the loading state so the user
        // can try again.
        viewModel.submitNewRequest.observe(viewLifecycleOwner) {
            if (it == true) {
                findNavController().navigateSafely(
                    R.id.timeOffRequestToSuccess,
                    fromDest = "CreateTimeOffRequestFragment",
                )
            } else {
                viewBinding.btnSubmit.loading = false
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                viewBinding.infvErrorMessage.show(message = it.message)
            } else {
                viewBinding.infvErrorMessage.hide()
            }
        }
        configureCard()
        configureHoursInputList()
    }

    /**
     * Checks only that a policy is chosen. Otherwise it marks the policy card as an error and
     * hides the balance card.
     */
    private fun isFormValid(): Boolean {
        return if (selectedPolicy?.id.isNullOrEmpty()) {
            viewBinding.cardPolicyBalance.setErrorState()
            viewBinding.timeOffBalanceCard.gone()
            false
        } else {
            true
        }
    }

    private fun submitRequest() {
        // A single-day range counts as partial even in FULL_DAYS mode, so the hours typed for that
        // one day are sent.
        val isPartialDay = selectedTimeOffDurationType == DayTypes.PARTIAL_DAYS ||
            viewBinding.cvStartPicker.selectedDate.toLocalDate()
                .isEqual(viewBinding.cvEndPicker.selectedDate.toLocalDate())
        // Multi-day full-day requests ignore typed hours and use the weekday defaults.
        val hoursOffPerDay = if (isPartialDay) {
            selectedHoursOffPerDay
        } else {
            defaultHoursPerDay()
        }
        // For example, balanceHours 16.0 with three weekdays in full-day mode sums to 24.0, so the
        // banner shows and nothing is sent. A null balance counts as 0.0.
        if (selectedPolicy != null && selectedPolicy?.allowNegativeBalance == false &&
            (selectedPolicy?.balanceHours ?: 0.0) < hoursOffPerDay.values.sum()
        ) {
            viewBinding.negativeBalanceError.show()
            return
        }
        // Set before the call and cleared by the submitNewRequest observer when the result is not
        // true.
        viewBinding.btnSubmit.loading = true
        analytics.tapButtonSubmitRequestRequestTimeOffTimeOff()
        viewModel.submitTimeOffRequest(
            policyId = selectedPolicy?.id.orEmpty(),
            startDate = viewBinding.cvStartPicker.selectedDate.toLocalDate(),
            endDate = viewBinding.cvEndPicker.selectedDate.toLocalDate(),
            partialDays = isPartialDay,
            dayDetails = hoursOffPerDay,
            note = viewBinding.tietNote.text.toString(),
        )
    }

    /**
     * Takes its dates from selectedHoursOffPerDay's keys, so configureHoursInputList must have
     * built the range first. Joda numbers Monday 1 to Sunday 7, so only Saturday and Sunday exceed
     * FRIDAY and get 0.0. For example, Friday to Monday yields 8 + 0 + 0 + 8 = 16 hours.
     */
    private fun defaultHoursPerDay(): Map<LocalDate, Double> {
        val hoursPerDay = mutableMapOf<LocalDate, Double>()
        selectedHoursOffPerDay.keys.forEach { day ->
            hoursPerDay[day] = if (day.dayOfWeek > DateTimeConstants.FRIDAY) 0.0 else FULL_DAY_HOURS
        }
        return hoursPerDay
    }

    private fun buildTimeOffDurationTypes(): List<TimeOffDurationTypes> {
        return listOf(
            TimeOffDurationTypes(0, getString(R.string.time_off_full_days), DayTypes.FULL_DAYS),
            TimeOffDurationTypes(1, getString(R.string.time_off_partial_days), DayTypes.PARTIAL_DAYS),
        )
    }

    /**
     * Runs on every picker change and discards typed hours. Focus is cleared first so no row being
     * removed keeps focus.
     */
    private fun configureHoursInputList() {
        viewBinding.root.focusedChild?.clearFocus()
        selectedHoursOffPerDay.clear()
        // Whole days from start to end. For example, the 3rd to the 5th gives 2, so the loop over
        // 0..2 adds three dates. A negative count leaves the map empty.
        val days = Days.daysBetween(
            DateTime(viewBinding.cvStartPicker.selectedDate).toLocalDate(),
            DateTime(viewBinding.cvEndPicker.selectedDate).toLocalDate(),
        ).days
        if (days >= 0) {
            for (day in 0..days) {
                val date = viewBinding.cvStartPicker.selectedDate.plusDays(day).toLocalDate()
                selectedHoursOffPerDay[date] = 0.0
            }
        }
        val daysList = selectedHoursOffPerDay.keys.toList()
        Log.d(TAG, "day list: $daysList")
        // The single hours label shows only for a one-day range; multi-day rows are configured to
        // show their own dates.
        viewBinding.tvTimeOffHoursLabel.visible(daysList.size == 1)
        hoursInputVisibility()

        viewBinding.llHoursOffInput.removeAllViews()
        val hoursInputFields = daysList.map { day ->
            HoursOffRowItem(requireContext()).also { item ->
                item.configure(day, daysList.size > 1, "MM/dd/YYYY")
                // Empty or unparseable text stores 0.0 instead of failing, keyed by the date the
                // row reports.
                item.setOnTextChangedListener { text, date ->
                    val hours = runCatching { text?.toString()?.toDouble() }.getOrNull()
                    selectedHoursOffPerDay[date] = hours ?: 0.0
                }
                // Rows are created in code, so each field needs a generated id before
                // nextFocusForwardId can chain it to the next row.
                item.hoursEditText.id = View.generateViewId()
            }
        }

        hoursInputFields.forEachIndexed { index, item ->
            viewBinding.llHoursOffInput.addView(item)

            val isLastField = index == hoursInputFields.lastIndex
            // The keyboard action moves to the following row, and the last row gets Done instead.
            item.hoursEditText.imeOptions = if (isLastField) {
                EditorInfo.IME_ACTION_DONE
            } else {
                EditorInfo.IME_ACTION_NEXT
            }

            if (!isLastField) {
                val nextFieldId = hoursInputFields[index + 1].hoursEditText.id
                item.hoursEditText.nextFocusForwardId = nextFieldId
            }

            // Done on the last row hides the keyboard and drops focus, returning true to consume
            // the action; any other action is left to the default handling.
            if (isLastField) {
                item.hoursEditText.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        item.hoursEditText.dismissKeyboard()
                        item.hoursEditText.clearFocus()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    private fun durationVisibility(isVisible: Boolean) {
        listOf(
            viewBinding.tvTimeOffDurationLabel,
            viewBinding.rbgDuration,
        ).forEach {
            it.visible(isVisible)
        }
    }

    /**
     * Hours rows are shown for a single day or in partial-day mode. Full-day multi-day requests
     * hide them because defaultHoursPerDay supplies the values.
     */
    private fun hoursInputVisibility() {
        val isSameDay = viewBinding.cvStartPicker.selectedDate.toLocalDate()
            .isEqual(viewBinding.cvEndPicker.selectedDate.toLocalDate())
        viewBinding.llHoursOffInput.visible(
            isSameDay || selectedTimeOffDurationType == DayTypes.PARTIAL_DAYS,
        )
    }

    private fun configureCard() {
        val cardView = viewBinding.cardPolicyBalance
        if (selectedPolicy != null) {
            setCardInfo()
            showBalanceCard()
        } else {
            cardView.setEmptyState()
        }

        // Labels are captured once, when the card is configured in onViewCreated.
        val policyLabels = viewModel.timeOffPolicies.value?.map { it.label }?.toTypedArray() ?: emptyArray()
        cardView.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            // indexOf gives -1 when no policy is selected, which leaves no item checked in the
            // dialog.
            val selectedItem = viewModel.timeOffPolicies.value?.indexOf(selectedPolicy) ?: 0
            builder.setSingleChoiceItems(policyLabels, selectedItem) { dialog, which ->
                viewBinding.negativeBalanceError.gone()
                selectedPolicy = viewModel.timeOffPolicies.value?.get(which)
                setCardInfo()
                showBalanceCard()
                dialog.dismiss()
            }.show()
        }
    }

    /**
     * Replaces the Compose content on each call. A null policy renders as not unlimited with zero
     * balance and zero requested hours.
     */
    private fun showBalanceCard() {
        viewBinding.timeOffBalanceCard.show()
        viewBinding.timeOffBalanceCard.setContent {
            TimeOffRequestBalanceCard(
                isUnlimited = selectedPolicy?.unlimited ?: false,
                availableHours = selectedPolicy?.availableHours,
                balanceHours = selectedPolicy?.balanceHours ?: 0.0,
                requestedHours = selectedPolicy?.requestedHours ?: 0.0,
            )
        }
        blockFocusTraversal(viewBinding.timeOffBalanceCard)
    }

    /**
     * Keeps the Compose views out of focus traversal, so Next moves only between input fields.
     */
    private fun blockFocusTraversal(view: View) {
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        (view as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * Updates the card label only when a policy is set.
     */
    private fun setCardInfo() {
        viewBinding.cardPolicyBalance.apply {
            selectedPolicy?.let {
                configure(it.label)
            } ?: Log.d(TAG, "No policy selected.")
        }
    }

    /**
     * Styling the toolbar in onResume reapplies it each time the fragment returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        gustoToolbar()?.apply {
            applyStyle(style = ToolbarStyle.WHITE)
            show()
            setTitle(getString(R.string.request_time_off))
            showBack(visible = true)
        }
    }

    companion object {
        /**
         * Hours given to each weekday in full-day mode by defaultHoursPerDay.
         */
        private const val FULL_DAY_HOURS = 8.0
        private const val TAG = "CreateTimeOffRequestFragment"
    }
}
