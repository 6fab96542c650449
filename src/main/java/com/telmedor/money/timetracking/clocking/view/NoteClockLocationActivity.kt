/*
 * Collects a required note before a clock-in or clock-out is submitted, and sends the submission
 * either to a screen-scoped view model or to a legacy shared one, depending on a feature flag.
 * onCreate checks the intent extras, starts the data fetch for the chosen path, builds the views
 * and then subscribes to that path's state. Typing writes the note straight into the held
 * ClockingEventInput and turns the submit button on or off. A clock-out can be paused by a
 * skipped-breaks drawer, whose confirmation resubmits the input with break acknowledgements. The
 * screen finishes with RESULT_OK once a submission succeeds.
 */
package com.telmedor.money.timetracking.clocking.view

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.ui.compose.showSkippedBreaksDrawer
import com.telmedor.money.timetracking.ui.compose.toMissedBreakAcknowledgements
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.clocking.view.action.AddNoteForClockingEventUserAction
import com.telmedor.money.timetracking.clocking.vm.AddNoteForClockingEventEffect
import com.telmedor.money.timetracking.clocking.vm.AddNoteForClockingEventUiState
import com.telmedor.money.timetracking.clocking.vm.AddNoteForClockingEventViewModel
import com.telmedor.money.timetracking.databinding.ActivityNoteClockLocationBinding
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.views.InformationViewProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.security.InvalidParameterException

@AndroidEntryPoint
class NoteClockLocationActivity : Hilt_NoteClockLocationActivity(), InformationViewProvider {

    /**
     * Read once per activity instance and then reused by onCreate, configObservable and
     * onSubmitClicked, so one instance never mixes the new and legacy paths.
     */
    private val isRefactorEnabled by lazy {
        WalletFeatureFlags.FLAG_TIME_TRACKING_REFACTOR_PHASE_2.isActive()
    }
    private val viewModel: AddNoteForClockingEventViewModel by viewModels()
    /**
     * Only the flag-off branches touch this, so the lazy delegate keeps it from being created when
     * the refactor path is active.
     */
    private val legacyViewModel: TimeTrackingViewModel by lazy { TimeTrackingViewModel.instance(this) }

    private val timeTrackingCatalog by lazy { TimeTrackingCatalog.require() }

    /**
     * Lazy because viewBinding is only assigned in onCreate; reading this before inflation would
     * throw UninitializedPropertyAccessException.
     */
    override val informationView by lazy { viewBinding.ivAddNoteForClockingEventInfoView }

    /**
     * All three lateinit fields are set in onCreate; initAndCheckParams must run before
     * configViews, which reads clockingType and clockingEventInput.
     */
    private lateinit var viewBinding: ActivityNoteClockLocationBinding
    private lateinit var clockingType: ClockingType
    private lateinit var clockingEventInput: ClockingEventInput

    companion object {
        private const val ARG_CLOCKING_TYPE = "CLOCKING_TYPE"
        private const val ARG_CLOCKING_EVENT_INPUT = "CLOCKING_EVENT_INPUT"
        private const val TAG = "NoteClockLocationActivity"

        /**
         * One shared exception instance is thrown for every failed check, so bad extras crash the
         * activity during creation.
         */
        private val INVALID_PARAMS_ERROR = InvalidParameterException("Invalid parameters provided")

        /**
         * The keys match those read in initAndCheckParams; the input must also carry a trackerId
         * and geofencingParams, or onCreate throws.
         */
        fun createArgs(clockingType: ClockingType, clockingEventInput: ClockingEventInput): Bundle {
            return bundleOf(
                ARG_CLOCKING_TYPE to clockingType,
                ARG_CLOCKING_EVENT_INPUT to clockingEventInput
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the edge-to-edge window setup is in place before the
        // activity is created.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // Runs first so that missing or malformed extras fail before any fetch, analytics event or
        // view setup happens.
        initAndCheckParams()
        if (isRefactorEnabled) {
            viewModel.fetchData()
        } else {
            legacyViewModel.fetchForAddNoteForClockingEventActivity()
        }
        timeTrackingCatalog.viewPageTimeClockNotAtWorkLocationNoteTimeTracking()
        viewBinding = ActivityNoteClockLocationBinding.inflate(layoutInflater)
        configViews()
        configObservable()
        setContentView(viewBinding.root)
    }

    private fun initAndCheckParams() {
        val args = intent?.extras ?: throw INVALID_PARAMS_ERROR
        // API 33 and later use the typed getSerializable overload; older versions use the untyped
        // call with a safe cast, and a wrong type becomes null and then throws.
        clockingType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            args.getSerializable(ARG_CLOCKING_TYPE, ClockingType::class.java) ?: throw INVALID_PARAMS_ERROR
        else
            args.getSerializable(ARG_CLOCKING_TYPE) as? ClockingType ?: throw INVALID_PARAMS_ERROR

        // Null means a missing extra and throws like the other checks.
        clockingEventInput = intent?.extras?.getParcelable(ARG_CLOCKING_EVENT_INPUT) ?: throw INVALID_PARAMS_ERROR
        clockingEventInput.let {
            // geofencingParams is required because it carries both the note being edited and the
            // address shown in pvLocation.
            if (it.trackerId == null || it.geofencingParams == null) {
                throw INVALID_PARAMS_ERROR
            }
        }
    }

    private fun configViews() = with(viewBinding) {
        root.setupEdgeToEdgeHandling()

        gtbAddNoteForClockingEventToolbar.title =
            getString(if (clockingType == ClockingType.CLOCK_IN) R.string.clock_in else R.string.clock_out)
        configureGustoToolbar(gtbAddNoteForClockingEventToolbar)
        etNote.clearFocus()
        // Hides the soft keyboard whenever the note field loses focus.
        etNote.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                etNote.dismissKeyboard()
            }
        }
        etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val newNote = editable.toString()
                // Changes geofencingParams in place rather than copying it, so whichever submit
                // path runs later sends the latest text.
                clockingEventInput.geofencingParams?.note = newNote
                // Only an empty string disables submit: "" turns the button off, while "a" or even
                // a single space turns it on.
                btnClockingAction.isEnabled = newNote.isNotEmpty()
            }
        })
        tvAddNoteForClockingEventTitle.text = getString(
            R.string.add_note_for_clocking_event_title,
            getString(clockingType.toStringResId())
        )
        tvClockingEventNoteWarning.text = getString(
            R.string.clocking_with_note_info,
            getString(clockingType.toStringResId())
        )

        tvExampleClockingCardLabel.text =
            getString(if (clockingType == ClockingType.CLOCK_IN) R.string.start_location else R.string.end_location)
        // Falls back to the default text when geofencingParams or its address is null.
        pvLocation.text = clockingEventInput.geofencingParams?.address?.formattedAddress()
            ?: getString(R.string.address_default_text)
        btnClockingAction.updateText(getString(R.string.submit_clocking_event, getString(clockingType.toStringResId())))
        btnClockingAction.setOnClickListener {
            onSubmitClicked()
        }
        // Stays hidden until one of the error observers receives a non-null error.
        ivAddNoteForClockingEventInfoView.hide()
    }

    private fun onSubmitClicked() {
        // The tap is logged before the trackerId guard, so it is recorded even when nothing is
        // submitted.
        timeTrackingCatalog.tapButtonSubmitTimeClockNotAtWorkLocationNoteTimeTracking()
        if (clockingEventInput.trackerId == null) {
            return
        }
        
        if (isRefactorEnabled) {
            onSubmit()
        } else {
            onSubmitLegacy()
        }
    }

    private fun configObservable() {
        if (isRefactorEnabled) {
            // Each flow gets its own coroutine because collect suspends until cancelled;
            // repeatOnLifecycle stops collecting below STARTED and restarts it when the screen
            // becomes visible again.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { state ->
                        handleUiState(state)
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null error hides the info view, so clearing the error also clears the
                    // banner.
                    viewModel.error.collect { error ->
                        if (error != null) {
                            viewBinding.ivAddNoteForClockingEventInfoView.showClockingError(error)
                        } else {
                            viewBinding.ivAddNoteForClockingEventInfoView.hide()
                        }
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.effect.collect { effect ->
                        handleEffect(effect)
                    }
                }
            }
            // Returning here keeps the legacy LiveData observers from being registered on the
            // refactor path.
            return
        }

        legacyViewModel.clockingEventSubmissionStatus.observe(this) { status ->
            if (status != ClockingEventSubmissionStatus.PENDING) {
                if (legacyViewModel.error.value == null) {
                    finishWithTransitionAndResult(RESULT_OK)
                }
            }

            // The button shows a spinner and ignores taps only while the status is PENDING.
            val isLoading = status == ClockingEventSubmissionStatus.PENDING
            viewBinding.btnClockingAction.loading = isLoading
            viewBinding.btnClockingAction.isEnabled = !isLoading
        }

        legacyViewModel.error.observe(this) { error ->
            if (error != null) {
                viewBinding.ivAddNoteForClockingEventInfoView.showClockingError(error)
            } else {
                viewBinding.ivAddNoteForClockingEventInfoView.hide()
            }
        }
    }

    private fun onSubmit() {
        // The note typed so far is already inside clockingEventInput, so each action carries it.
        val action = when (clockingType) {
            ClockingType.CLOCK_IN -> AddNoteForClockingEventUserAction.SubmitClockIn(clockingEventInput)
            ClockingType.CLOCK_OUT -> AddNoteForClockingEventUserAction.SubmitClockOut(clockingEventInput)
        }
        viewModel.onUserAction(action)
    }

    private fun handleUiState(state: AddNoteForClockingEventUiState) = when (state) {
        AddNoteForClockingEventUiState.Initial -> {
            viewBinding.btnClockingAction.loading = false
            // The button state is worked out again from the current text, so returning to Initial
            // never enables submit while the note is empty.
            val isEnabled = viewBinding.etNote.text?.isNotEmpty() == true
            viewBinding.btnClockingAction.isEnabled = isEnabled
        }

        AddNoteForClockingEventUiState.Success -> {
            finishWithTransitionAndResult(RESULT_OK)
        }

        // Disabling the button while loading blocks a second submission from repeated taps.
        AddNoteForClockingEventUiState.Loading -> {
            viewBinding.btnClockingAction.loading = true
            viewBinding.btnClockingAction.isEnabled = false
        }
    }

    private fun handleEffect(effect: AddNoteForClockingEventEffect) {
        when (effect) {
            is AddNoteForClockingEventEffect.ShowSkippedBreaksDrawer -> {
                showSkippedBreaksDrawer(
                    this,
                    effect.prompt.missedBreaks,
                    effect.prompt.policy,
                    effect.prompt.hasOvernightMissedBreak
                ) { missedBreaks ->
                    val updatedInput = clockingEventInput.copy(
                        missedBreakAcknowledgements = missedBreaks.toMissedBreakAcknowledgements()
                    )
                    // Sends a confirmation action rather than SubmitClockOut, since this is the
                    // second step of a clock-out the view model paused.
                    viewModel.onUserAction(
                        AddNoteForClockingEventUserAction.ConfirmSkippedBreaksClockOut(updatedInput)
                    )
                }
            }
        }
    }

    private fun onSubmitLegacy() {
        when (clockingType) {
            ClockingType.CLOCK_IN -> legacyViewModel.clockIn(clockingEventInput)
            ClockingType.CLOCK_OUT -> onSubmitLegacyClockOut()
        }
    }

    private fun onSubmitLegacyClockOut() {
        // Picks the first company policy whose uuid equals the assigned policy's uuid; a missing
        // tracker settings value gives null and a direct clock-out.
        val companyBreakPolicy = legacyViewModel.trackerSettings.value
            ?.companyBreakPolicies
            ?.firstOrNull { it.uuid == legacyViewModel.assignedBreakPolicy.value?.breakPolicyUuid }
        val hasBreakPremiumOnOT = companyBreakPolicy?.hasBreakPremium == true
        // A null jurisdiction counts as federal here, and only that case can open the drawer.
        val isFederal = companyBreakPolicy?.jurisdiction == null
        val missedBreaks = legacyViewModel.clockedInShift.value?.missedBreaks
        // Missed breaks under a break-premium policy without a jurisdiction must be confirmed before clocking out
        if (companyBreakPolicy == null || !hasBreakPremiumOnOT || !isFederal || missedBreaks.isNullOrEmpty()) {
            // Example: a matched policy with hasBreakPremium true, a null jurisdiction and two
            // missed breaks skips this and opens the drawer; the same policy with a jurisdiction
            // set clocks out here at once.
            legacyViewModel.clockOut(clockingEventInput)
            return
        }
        // The lambda's missedBreaks shadows the local one, so the acknowledgements come from the
        // drawer's result and not from the shift's original list.
        showSkippedBreaksDrawer(
            this,
            missedBreaks,
            companyBreakPolicy,
            legacyViewModel.clockedInShift.value?.hasOvernightMissedBreak == true
        ) { missedBreaks ->
            legacyViewModel.clockOut(
                clockingEventInput.copy(
                    missedBreakAcknowledgements = missedBreaks.toMissedBreakAcknowledgements()
                )
            )
        }
    }
}
