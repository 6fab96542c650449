/*
 * Runs the screen for viewing, adding or editing a shift's hours, driven by intent extras built
 * with createArgs or createArgsForDeeplink. The normal path reads every extra in onCreate, then
 * inflates a loading shell and configures the toolbar, analytics and observers. The deeplink path
 * shows the shell first, resolves tracker id and abilities through the view model in a coroutine,
 * writes them back into the intent, and only then configures the toolbar and fetches the shift. A
 * save press may pass through a geofencing warning drawer before onClickSaveHandler picks
 * schedule-prefill add, edit or plain add. The overridden fields and the fetchedShift snapshot are
 * the state these steps share.
 */
package com.telmedor.money.timetracking.shift.view

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.telmedor.android.GustoActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.SuggestionScreenName
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.databinding.ActivityAddHoursBinding
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.models.TimeSheetAbilities
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.removeFromParent
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarMenuOption
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.ContainsErrorView
import com.telmedor.ui.views.ErrorView
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import java.security.InvalidParameterException
import kotlinx.coroutines.launch

/**
 * The overridden properties below are the state this activity exposes through
 * AddHoursInfoProvider; they are filled either synchronously in onCreate or, for deeplinks, inside
 * the config-resolution success callback.
 */
class AddEditShiftDetailsActivity : GustoActivity(),
    AddHoursInfoProvider,
    GustoToolbarDelegate,
    InformationViewProvider,
    ContainsErrorView {
    /**
     * Assigned only in showInitialLoadingShell, so setLoading, showError and the first
     * informationView access throw UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var viewBinding: ActivityAddHoursBinding

    /**
     * Built on the first showError call; it fills the parent and is raised by the loading
     * elevation so it covers the form rather than sitting beneath it.
     */
    private val errorView: ErrorView by lazy {
        ErrorView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            elevation = resources.getDimension(R.dimen.loading_elevation)
        }
    }

    /**
     * Source of currentShift, trackerSettings and breakSummary, all of which are read at save time
     * rather than cached here.
     */
    private val viewModel by lazy { TimeTrackingViewModel.instance(this) }

    private val timeTrackingCatalog: TimeTrackingCatalog by lazy { TimeTrackingCatalog.require() }

    /**
     * Lazy, so it binds to whichever binding exists on first access; that access must come after
     * inflation.
     */
    override val informationView: InformationView by lazy { viewBinding.ivInfoView }

    /**
     * Null shiftId means adding a new shift; isEditingHours is derived from it in
     * configureToolbarAndObservers.
     */
    override var shiftId: String? = null
    override var trackerId: String? = null
    override var date: String? = null
    override var viewOnly = false
    override var payPeriod: PayPeriod? = null
    override var isEditingHours = false
    override var isScheduleShiftPrefill = false
    /**
     * These four values are read from the intent only when isScheduleShiftPrefill is true and are
     * otherwise left at their defaults.
     */
    private var prefillRawClockInIso: String? = null
    private var prefillRawClockOutIso: String? = null
    private var prefillScheduleShiftUuid: String? = null
    private var prefillIsOvernight = false

    /**
     * Copy of the shift as last emitted by the view model, compared against the live shift to
     * decide whether the geofencing edit warning is needed.
     */
    private var fetchedShift: ShiftInfoUI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, ahead of any content view being set.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // Deeplink mode: trackerId, abilities, and pay period are resolved asynchronously
        if (intent?.extras?.getBoolean(ARG_DEEPLINK_MODE) == true) {
            // Returns here so none of the normal extras parsing below runs, including the
            // abilities check that would throw.
            handleDeeplinkInit()
            return
        }
        shiftId = intent?.extras?.getString(ARG_SHIFT_ID)
        trackerId = intent?.extras?.getString(ARG_TRACKER_ID)
        date = intent?.extras?.getString(ARG_DATE)
        // Comparing with true turns a missing extras bundle into false rather than null.
        viewOnly = intent?.extras?.getBoolean(ARG_VIEW_ONLY) == true
        isScheduleShiftPrefill = intent?.extras?.getBoolean(ARG_IS_SCHEDULE_SHIFT_PREFILL) == true
        if (isScheduleShiftPrefill) {
            prefillRawClockInIso = intent?.extras?.getString(ARG_RAW_CLOCK_IN_ISO)
            prefillRawClockOutIso = intent?.extras?.getString(ARG_RAW_CLOCK_OUT_ISO)
            prefillScheduleShiftUuid = intent?.extras?.getString(ARG_SCHEDULE_SHIFT_UUID)
            prefillIsOvernight = intent?.extras?.getBoolean(ARG_IS_OVERNIGHT) == true
        }
        // Abilities are mandatory on the normal path; a missing or wrong-typed extra throws the
        // shared INVALID_PARAMS_ERROR and the activity fails to start.
        val abilities = intent?.extras?.getParcelable<TimeSheetAbilities>(ARG_ABILITIES) as? TimeSheetAbilities ?: throw INVALID_PARAMS_ERROR
        // Both dates use the yyyy-MM-dd pattern; a missing or unparseable string leaves the value
        // null.
        val payPeriodStart = intent?.extras?.getString(ARG_PAY_PERIOD_START)?.toDate("yyyy-MM-dd")
        val payPeriodEnd = intent?.extras?.getString(ARG_PAY_PERIOD_END)?.toDate("yyyy-MM-dd")

        // The pay period is set only when both ends parse, otherwise it stays null and nothing
        // here reports it.
        if (payPeriodStart != null && payPeriodEnd != null) payPeriod = PayPeriod(payPeriodStart, payPeriodEnd, abilities)

        initContentAndUI()
    }

    /**
     * Order matters: the shell creates viewBinding, which the toolbar configuration then uses.
     */
    private fun initContentAndUI() {
        showInitialLoadingShell()
        configureToolbarAndObservers()
    }

    private fun showInitialLoadingShell() {
        // Guard lets deeplink and normal flows both call this without inflating a second layout
        // and replacing the content view.
        if (::viewBinding.isInitialized) return

        viewBinding = ActivityAddHoursBinding.inflate(layoutInflater).apply {
            ivInfoView.hide()
        }

        setContentView(viewBinding.root)

        // Without the delegate, save presses would never reach toolbarDidPressMenuItemWithId.
        viewBinding.gtbAddHoursToolbar.delegate = this

        // Within this class the loading overlay is cleared only on deeplink config failure; every
        // other path leaves setLoading(false) to callers outside it.
        setLoading(true)
    }

    private fun configureToolbarAndObservers() {
        gustoToolbar?.applyStyle(ToolbarStyle.WHITE)

        // Derived from shiftId here, so the deeplink path must assign shiftId before calling this
        // method.
        isEditingHours = shiftId != null

        // viewOnly is checked first, so a view-only open of an existing shift logs the view event,
        // not the edit event.
        when {
            viewOnly -> timeTrackingCatalog.viewPageViewHoursScreenTimeTracking()
            isEditingHours -> timeTrackingCatalog.viewPageEditHoursScreenTimeTracking()
            else -> timeTrackingCatalog.viewPageAddHoursScreenTimeTracking()
        }

        viewBinding.gtbAddHoursToolbar.apply {
            title = when {
                viewOnly -> getString(R.string.tt_header_view)
                isEditingHours -> getString(R.string.tt_header_edit)
                else -> getString(R.string.tt_header_add)
            }

            // View-only mode gets no menu, so no save can be triggered from the toolbar.
            if (!viewOnly) {
                toolbarMenu = (
                    listOf(
                        GustoToolbarMenuOption(
                            title = getString(R.string.common_save),
                            id = R.id.tt_save_hours,
                        )
                    )
                )
            }
            configureGustoToolbar(this)
        }

        // Track fetched shift so we can detect whether the timestamps were edited
        viewModel.currentShift.observe(this) { fetchedShift = it.copy() }

        // Seed and flag the shift suggestion (if any) before the Add/Edit Hours screen renders
        intent?.extras?.getParcelable<ShiftSuggestion>(ARG_SHIFT_SUGGESTION)?.let {
            // Seeding happens during configuration, before the user can save.
            viewModel.seedSuggestion(it, SuggestionScreenName.EDIT_HOURS_SCREEN)
        }
    }

    /**
     * Handles deeplink-mode initialization: resolves the time tracking config
     * using the pay period dates provided in the intent, then proceeds normally.
     */
    private fun handleDeeplinkInit() {
        // Local copy shadows the field; the field is assigned only after config resolution
        // succeeds.
        val shiftId = intent?.extras?.getString(ARG_SHIFT_ID)
        val startDateStr = intent?.extras?.getString(ARG_PAY_PERIOD_START)
        val endDateStr = intent?.extras?.getString(ARG_PAY_PERIOD_END)
        val startDate = startDateStr?.toDate("yyyy-MM-dd")
        val endDate = endDateStr?.toDate("yyyy-MM-dd")
        // A blank shift id or either unparseable date closes the activity without any UI beyond
        // what is already shown.
        if (shiftId.isNullOrBlank() || startDate == null || endDate == null) {
            Log.i(TAG, "AddEditShiftDetailsActivity deeplink: invalid parameters provided")
            finish()
            return
        }

        // Show a loading shell immediately to avoid a blank screen while the config is resolved.
        showInitialLoadingShell()

        // Tied to the activity lifecycle, so the callbacks do not run after the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.resolveTimeTrackingConfig(startDate, endDate)
                .onSuccess { config ->
                    this@AddEditShiftDetailsActivity.shiftId = shiftId
                    trackerId = config.trackerId
                    val period = PayPeriod(startDate, endDate, config.abilities)
                    payPeriod = period

                    // Set resolved values into the intent so the normal init flow can read them.
                    intent?.apply {
                        // The pay period dates are already in the intent, so after these writes
                        // and the flag removal it carries the same keys the normal path reads; the
                        // cast selects the Parcelable putExtra overload.
                        putExtra(ARG_TRACKER_ID, config.trackerId)
                        putExtra(ARG_ABILITIES, config.abilities as Parcelable)
                        removeExtra(ARG_DEEPLINK_MODE)
                    }

                    // Calls this directly rather than initContentAndUI because the shell already
                    // exists; shiftId was set just above so isEditingHours becomes true.
                    configureToolbarAndObservers()
                    // Fetch this specific shift
                    viewModel.fetchForAddHoursFragment(
                        loadDefault = true,
                        trackerId = config.trackerId,
                        shiftId = shiftId,
                        payPeriod = period,
                        date = null,
                    )
                    // Fire-and-forget suggestion fetch for this deeplinked shift
                    val startStr = startDate.format("yyyy-MM-dd")
                    // Formatting may yield null; if either end does, the suggestion fetch is
                    // skipped while the shift fetch above still runs.
                    val endStr = endDate.format("yyyy-MM-dd")
                    if (startStr != null && endStr != null) {
                        viewModel.fetchAndSeedSuggestionForShift(
                            payPeriodStart = startStr,
                            payPeriodEnd = endStr,
                            payScheduleId = config.payScheduleId,
                            shiftId = shiftId,
                            screenName = SuggestionScreenName.EDIT_HOURS_SCREEN,
                        )
                    }
                }
                .onFailure { exception ->
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to resolve TimeTrackingConfig for deeplink")
                    // Failure hides the spinner and shows a message, with no retry, leaving the
                    // activity open.
                    setLoading(false)
                    informationView.show(
                        message = getString(R.string.error_fetching_time_tracking_settings),
                    )
                }
        }
    }

    /**
     * Returns true for every item id, so any menu press is consumed even when it is not save.
     */
    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, itemId: Int): Boolean {
        if (itemId == R.id.tt_save_hours) {
            // Recomputed from shiftId at press time instead of reading isEditingHours.
            val editingHours = shiftId != null
            if (editingHours) {
                timeTrackingCatalog.tapButtonSaveEditHoursScreenTimeTracking()
            } else {
                timeTrackingCatalog.tapButtonSaveAddHoursScreenTimeTracking()
            }
            // Missing tracker settings count as geofencing off, so the save proceeds without a
            // warning.
            val enableGeofencing = viewModel.trackerSettings.value?.geofencingRequiredForTracker == true
            if (enableGeofencing) {
                if (editingHours) {
                    // If editing hours and the hours weren't edited we don't show the warning modal
                    if (hasEditedTimestamps()) {
                        // Buttons are wired only when the drawer reports it is showing, because
                        // its content view is needed for the lookups.
                        this@AddEditShiftDetailsActivity.showDrawer(R.layout.edit_shift_location_warning_layout) { drawer, event ->
                            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                                // A layout lacking the button yields null and simply leaves that
                                // action unwired.
                                drawer.contentView.findViewById<GustoButton?>(R.id.btn_confirm_edit)?.apply {
                                    setOnClickListener {
                                        onClickSaveHandler(editingHours)
                                        drawer.dismiss()
                                    }
                                }
                                drawer.contentView.findViewById<GustoButton?>(R.id.btn_cancel)?.apply { setOnClickListener { drawer.dismiss() } }
                            }
                        }
                    } else {
                        // Unchanged clock-in and clock-out skip the warning and save immediately.
                        onClickSaveHandler(editingHours)
                    }
                } else {
                    // Adding always shows the warning when geofencing is required, since there are
                    // no prior timestamps to compare.
                    this@AddEditShiftDetailsActivity.showDrawer(R.layout.add_shift_location_warning_layout) { drawer, event ->
                        if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                            drawer.contentView.findViewById<GustoButton?>(R.id.btn_confirm_add)?.apply {
                                setOnClickListener {
                                    onClickSaveHandler(editingHours)
                                    drawer.dismiss()
                                }
                            }
                            drawer.contentView.findViewById<GustoButton?>(R.id.btn_cancel)?.apply { setOnClickListener { drawer.dismiss() } }
                        }
                    }
                }
            } else {
                onClickSaveHandler(editingHours)
            }
        }
        return true
    }

    /**
     * Evaluates to null, doing nothing and showing no message, when the view model has no current
     * shift.
     */
    private fun onClickSaveHandler(editingHours: Boolean): Any? =
        viewModel.currentShift.value?.let { shift ->
            if (isScheduleShiftPrefill) {
                // Schedule-prefill saves require a non-blank note; its absence shows the
                // note-required message instead.
                val note = shift.note?.content
                if (!note.isNullOrBlank()) {
                    val cIn = prefillRawClockInIso
                    val cOut = prefillRawClockOutIso
                    val uuid = prefillScheduleShiftUuid
                    // All three raw prefill values must be present; a null trackerId then skips
                    // the call silently.
                    if (cIn != null && cOut != null && uuid != null) {
                        trackerId?.let { tid ->
                            viewModel.addShiftFromScheduleWithNote(tid, cIn, cOut, uuid, note)
                        }
                    } else {
                        Log.i(TAG, "Schedule shift prefill data missing: clockIn=$cIn, clockOut=$cOut, uuid=$uuid")
                    }
                } else {
                    informationView.show(message = getString(R.string.note_required_message))
                }
            } else {
                // A non-null resource id from validation blocks the save and is shown as the
                // message.
                val errorStringResId = shift.getErrorStringId(editingHours)
                if (errorStringResId != null) {
                    informationView.show(message = getString(errorStringResId))
                } else {
                    trackerId?.let {
                        if (editingHours) {
                            // Pass companyBreakPolicies so break summary can be recalculated
                            // for mobile timestamp edits.
                            val settings = viewModel.trackerSettings.value
                            // Break policies and the current break summary travel with the edit;
                            // missing settings pass null policies.
                            viewModel.editShift(it, shiftId, settings?.companyBreakPolicies, viewModel.breakSummary.value)
                        } else {
                            viewModel.addShift(it)
                        }
                    }
                }
            }
        }

    /**
     * Only attaches when detached, so a second call while visible keeps the first title, message
     * and retry handler.
     */
    override fun showError(title: String?, message: String?, retryHandler: () -> Unit) {
        if (errorView.parent == null) {
            errorView.showError(retryHandler, title, message)
            viewBinding.root.addView(errorView)
        }
    }

    override fun hideError() {
        errorView.removeFromParent()
    }

    /**
     * Returns animateDrawable's result and toggles the container; both need viewBinding already
     * inflated.
     */
    fun setLoading(isLoading: Boolean): Unit? {
        val result = viewBinding.ivLoadingImage.animateDrawable(isLoading)
        viewBinding.flLoadingContainer.visible(isLoading)
        return result
    }

    private fun hasEditedTimestamps(): Boolean {
        // True when either time differs from the snapshot; if both shifts are null every
        // comparison is null to null and the result is false.
        return !(viewModel.currentShift.value?.clockIn == fetchedShift?.clockIn && viewModel.currentShift.value?.clockOut == fetchedShift?.clockOut)
    }

    companion object {

        private const val TAG = "AddEditShiftDetailsActivity"
        /**
         * Keys shared by createArgs, createArgsForDeeplink and onCreate; renaming one side alone
         * breaks extras lookup.
         */
        private const val ARG_SHIFT_ID = "SHIFT_ID"
        private const val ARG_TRACKER_ID = "TRACKER_ID"
        private const val ARG_DATE = "DATE"
        private const val ARG_VIEW_ONLY = "VIEW_ONLY"
        private const val ARG_PAY_PERIOD_START = "PAY_PERIOD_START"
        private const val ARG_PAY_PERIOD_END = "PAY_PERIOD_END"
        private const val ARG_ABILITIES = "ABILITIES"
        private const val ARG_IS_SCHEDULE_SHIFT_PREFILL = "IS_SCHEDULE_SHIFT_PREFILL"
        private const val ARG_RAW_CLOCK_IN_ISO = "RAW_CLOCK_IN_ISO"
        private const val ARG_RAW_CLOCK_OUT_ISO = "RAW_CLOCK_OUT_ISO"
        private const val ARG_SCHEDULE_SHIFT_UUID = "SCHEDULE_SHIFT_UUID"
        private const val ARG_IS_OVERNIGHT = "IS_OVERNIGHT"

        /** Intent key — [com.telmedor.money.timetracking.domain.models.ShiftSuggestion] */
        private const val ARG_SHIFT_SUGGESTION = "SHIFT_SUGGESTION"
        private const val ARG_DEEPLINK_MODE = "DEEPLINK_MODE"

        /**
         * One exception instance created with the companion and thrown for every invalid start.
         */
        val INVALID_PARAMS_ERROR = InvalidParameterException("Invalid parameters provided")

        /**
         * Leaves out the deeplink flag so onCreate takes the normal path; abilities is non-null
         * here because that path throws without it.
         */
        fun createArgs(
            shiftId: String?,
            trackerId: String,
            date: String?,
            viewOnly: Boolean = false,
            payPeriodStart: String?,
            payPeriodEnd: String?,
            abilities: TimeSheetAbilities,
            isScheduleShiftPrefill: Boolean = false,
            rawClockInIso: String? = null,
            rawClockOutIso: String? = null,
            scheduleShiftUuid: String? = null,
            isOvernight: Boolean = false,
            shiftSuggestion: ShiftSuggestion? = null,
        ) = bundleOf(
            ARG_SHIFT_ID to shiftId,
            ARG_TRACKER_ID to trackerId,
            ARG_DATE to date,
            ARG_VIEW_ONLY to viewOnly,
            ARG_PAY_PERIOD_START to payPeriodStart,
            ARG_PAY_PERIOD_END to payPeriodEnd,
            ARG_ABILITIES to abilities,
            ARG_IS_SCHEDULE_SHIFT_PREFILL to isScheduleShiftPrefill,
            ARG_RAW_CLOCK_IN_ISO to rawClockInIso,
            ARG_RAW_CLOCK_OUT_ISO to rawClockOutIso,
            ARG_SHIFT_SUGGESTION to shiftSuggestion,
            ARG_SCHEDULE_SHIFT_UUID to scheduleShiftUuid,
            ARG_IS_OVERNIGHT to isOvernight
        )

        /**
         * Creates a bundle for deeplink mode, passing only the shiftId and pay period dates.
         * The trackerId and abilities will be resolved before the UI initializes.
         */
        fun createArgsForDeeplink(
            shiftId: String,
            payPeriodStart: String,
            payPeriodEnd: String,
        ) = bundleOf(
            ARG_DEEPLINK_MODE to true,
            ARG_SHIFT_ID to shiftId,
            ARG_PAY_PERIOD_START to payPeriodStart,
            ARG_PAY_PERIOD_END to payPeriodEnd,
        )
    }

    /**
     * Read-only access to the prefill values captured in onCreate; they stay at defaults unless
     * schedule prefill was requested.
     */
    fun getPrefillRawClockInIso(): String? = prefillRawClockInIso
    fun getPrefillRawClockOutIso(): String? = prefillRawClockOutIso
    fun getPrefillScheduleShiftUuid(): String? = prefillScheduleShiftUuid
    fun getPrefillIsOvernight(): Boolean = prefillIsOvernight
}
