package com.telmedor.money.timetracking.payperiod.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.payperiod.vm.EditMissedBreakViewModel
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarMenuButtonStyle
import com.telmedor.ui.toolbar.GustoToolbarMenuOption
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditMissedBreakFragment : Hilt_EditMissedBreakFragment(), GustoToolbarDelegate {
    private val viewModel by viewModels<EditMissedBreakViewModel>()

    /**
     * This is scoped to the activity and only resolved when the refactor flag is off.
     */
    private val legacyViewModel by lazy { TimeTrackingViewModel.instance(requireActivity()) }

    /**
     * The flag is read once per fragment instance, so save keeps the same path until the fragment
     * is recreated.
     */
    private val isRefactorEnabled: Boolean by lazy { WalletFeatureFlags.FLAG_TIME_TRACKING_REFACTOR.isActive() }

    /**
     * Missing string arguments become empty strings rather than null.
     */
    private val shiftDate: String get() = arguments?.getString(DATE_ARG).orEmpty()
    private val trackerId: String get() = arguments?.getString(TRACKER_ID_ARG).orEmpty()
    /**
     * BREAK_TYPE_ARG must be present; a missing value casts null to a non-null type and throws.
     */
    private val breakType: BreakType get() = arguments?.getSerializable(BREAK_TYPE_ARG) as BreakType
    private val timeText: String get() = arguments?.getString(TIME_TEXT_ARG).orEmpty()
    /**
     * Missing boolean arguments read as false.
     */
    private val voluntarilySkipped: Boolean get() = arguments?.getBoolean(VOLUNTARILY_SKIPPED_ARG) ?: false
    private val acknowledgedByReviewer: Boolean get() = arguments?.getBoolean(ACKNOWLEDGED_BY_REVIEWER_ARG) ?: false
    private val acknowledgedByTracker: Boolean get() = arguments?.getBoolean(ACKNOWLEDGED_BY_TRACKER_ARG) ?: false

    // Used to pick the singular or plural break wording in the toolbar title.
    private val hasMultipleRestBreaks: Boolean get() = arguments?.getBoolean(HAS_MULTIPLE_REST_BREAKS_ARG) ?: false

    // Use to track the Voluntary toggle state.
    private var isReasonVoluntary: Boolean = false

    // Used to track the Missed Break Approved switch state.
    private var isApproved: Boolean = false

    override fun onResume() {
        super.onResume()
        gustoToolbar()?.apply {
            setToolbarMenu(
                listOf(
                    GustoToolbarMenuOption(
                        getString(R.string.common_save),
                        R.id.tt_save_missed_break,
                        GustoToolbarMenuButtonStyle.BUTTON,
                    ),
                ),
            )
            // For example, MEAL gives "meal", and the plural "breaks" is used when there are
            // multiple rest breaks.
            title = getString(
                R.string.edit_skipped_break_toolbar_text,
                breakType.name.lowercase(),
                if (hasMultipleRestBreaks) "breaks" else "break",
            )
            // The title, menu and delegate are reapplied on each resume, so save presses route to
            // this fragment once it is visible again.
            delegate = this@EditMissedBreakFragment
        }
    }

    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean = true

    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean = super<GustoToolbarDelegate>.toolbarDidPressClose(toolbar)

    override fun toolbarDidPressMenuItemWithId(
        toolbar: GustoToolbar,
        @IdRes id: Int,
    ): Boolean = when (id) {
        R.id.tt_save_missed_break -> {
            if (isRefactorEnabled) {
                // Meal breaks carry a reviewer approval; every other break type sends only the
                // voluntary reason.
                if (breakType == BreakType.MEAL) {
                    viewModel.upsertBreakWaiver(
                        approved = isApproved,
                        reasonVoluntary = isReasonVoluntary,
                        trackerId = trackerId,
                        shiftDate = shiftDate,
                    )
                } else {
                    viewModel.upsertSkippedRestBreaksAcknowledgement(
                        reasonVoluntary = isReasonVoluntary,
                        trackerId = trackerId,
                        shiftDate = shiftDate,
                    )
                }
            } else {
                if (breakType == BreakType.MEAL) {
                    legacyViewModel.upsertBreakWaiver(
                        approved = isApproved,
                        reasonVoluntary = isReasonVoluntary,
                        shiftDate = shiftDate,
                        trackerId = trackerId,
                    )
                } else {
                    legacyViewModel.upsertSkippedRestBreaksAcknowledgement(
                        reasonVoluntary = isReasonVoluntary,
                        shiftDate = shiftDate,
                        trackerId = trackerId,
                    )
                }
            }
            // Navigation pops straight after the upsert call and does not wait for its result.
            findNavController().popBackStack()
            true
        }

        else -> false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Toggles start from the stored state on every view creation, so saving without touching
        // them resends that state.
        isReasonVoluntary = acknowledgedByTracker || voluntarilySkipped
        isApproved = acknowledgedByReviewer
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setupEdgeToEdgeHandling(listOf(EdgeToEdgeLayoutPosition.LEFT, EdgeToEdgeLayoutPosition.RIGHT, EdgeToEdgeLayoutPosition.BOTTOM))
            setContent {
                EditMissedBreakCard(
                    breakType,
                    timeText,
                    voluntarilySkipped,
                    acknowledgedByReviewer,
                    acknowledgedByTracker,
                    hasMultipleRestBreaks,
                    {
                        // The callbacks only record toggle state; nothing is sent until save is
                        // pressed.
                        isReasonVoluntary = it
                    },
                    {
                        isApproved = it
                    },
                )
            }
        }
    }

    companion object {
        /**
         * Callers must use these keys when building this fragment's arguments.
         */
        const val DATE_ARG = "DATE_ARG"
        const val TRACKER_ID_ARG = "TRACKER_ID_ARG"
        const val BREAK_TYPE_ARG = "BREAK_TYPE_ARG"
        const val TIME_TEXT_ARG = "TIME_TEXT_ARG"
        const val VOLUNTARILY_SKIPPED_ARG = "VOLUNTARILY_SKIPPED_ARG"
        const val ACKNOWLEDGED_BY_REVIEWER_ARG = "ACKNOWLEDGED_BY_REVIEWER_ARG"
        const val ACKNOWLEDGED_BY_TRACKER_ARG = "ACKNOWLEDGED_BY_TRACKER_ARG"
        const val HAS_MULTIPLE_REST_BREAKS_ARG = "HAS_MULTIPLE_REST_BREAKS_ARG"
    }
}
