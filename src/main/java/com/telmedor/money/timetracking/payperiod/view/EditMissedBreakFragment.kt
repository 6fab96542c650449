/*
 * Lets a user set why a meal or rest break was skipped and, for meal breaks, whether it was
 * approved. Shift details arrive in the fragment's arguments. onCreateView copies them into two
 * mutable fields, and the Compose card's dropdown callbacks overwrite those fields as the user
 * picks. When Save is pressed in the toolbar, the fields are read and sent to one of two view
 * models, chosen by a feature flag. The fragment then pops the back stack. onResume installs the
 * toolbar and registers this fragment as its delegate, which is how Save reaches
 * toolbarDidPressMenuItemWithId.
 */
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
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.ThemedDropDown
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor

@AndroidEntryPoint
class EditMissedBreakFragment : Hilt_EditMissedBreakFragment(), GustoToolbarDelegate {
    /**
     * Receives the save calls only when the refactor flag is active.
     */
    private val viewModel by viewModels<EditMissedBreakViewModel>()

    /**
     * Shared instance scoped to the activity. It is lazy, so requireActivity() runs on first use,
     * after the fragment is attached, and not at construction.
     */
    private val legacyViewModel by lazy { TimeTrackingViewModel.instance(requireActivity()) }

    /**
     * The flag is read once per fragment instance, so toggling it mid-screen does not switch view
     * models.
     */
    private val isRefactorEnabled: Boolean by lazy { WalletFeatureFlags.FLAG_TIME_TRACKING_REFACTOR.isActive() }

    /**
     * These getters re-read the arguments on every access. A missing string becomes "", and a
     * missing Boolean becomes false, whether the key or the whole Bundle is absent.
     */
    private val shiftDate: String get() = arguments?.getString(DATE_ARG).orEmpty()
    private val trackerId: String get() = arguments?.getString(TRACKER_ID_ARG).orEmpty()
    /**
     * The cast is unconditional, so callers must always put a BreakType under BREAK_TYPE_ARG.
     */
    private val breakType: BreakType get() = arguments?.getSerializable(BREAK_TYPE_ARG) as BreakType
    private val timeText: String get() = arguments?.getString(TIME_TEXT_ARG).orEmpty()
    private val voluntarilySkipped: Boolean get() = arguments?.getBoolean(VOLUNTARILY_SKIPPED_ARG) ?: false
    private val acknowledgedByReviewer: Boolean get() = arguments?.getBoolean(ACKNOWLEDGED_BY_REVIEWER_ARG) ?: false
    private val acknowledgedByTracker: Boolean get() = arguments?.getBoolean(ACKNOWLEDGED_BY_TRACKER_ARG) ?: false

    // Used to pick the singular or plural break wording in the toolbar title.
    private val hasMultipleRestBreaks: Boolean get() = arguments?.getBoolean(HAS_MULTIPLE_REST_BREAKS_ARG) ?: false

    // Use to track the Voluntary toggle state.
    private var isReasonVoluntary: Boolean = false

    // Used to track the Missed Break Approved switch state.
    private var isApproved: Boolean = false

    /**
     * Rebuilt on every resume with one Save button. The title takes the lowercased enum name and a
     * plural or singular noun; for example, MEAL with hasMultipleRestBreaks false formats with
     * "meal" and "break".
     */
    override fun onResume() {
        super.onResume()
        gustoToolbar()?.apply {
            toolbarMenu = (
                listOf(
                    GustoToolbarMenuOption(
                        getString(R.string.common_save),
                        R.id.tt_save_missed_break,
                        GustoToolbarMenuButtonStyle.BUTTON,
                    ),
                )
            )
            title = getString(
                R.string.edit_skipped_break_toolbar_text,
                breakType.name.lowercase(),
                if (hasMultipleRestBreaks) "breaks" else "break",
            )
            delegate = this@EditMissedBreakFragment
        }
    }

    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean = true

    /**
     * Defers to the default implementation from GustoToolbarDelegate; the qualified super picks
     * the interface's version.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean = super<GustoToolbarDelegate>.toolbarDidPressClose(toolbar)

    /**
     * Only the Save id is handled; any other id returns false.
     */
    override fun toolbarDidPressMenuItemWithId(
        toolbar: GustoToolbar,
        @IdRes id: Int,
    ): Boolean = when (id) {
        R.id.tt_save_missed_break -> {
            // Meal breaks save both the reviewer and tracker acknowledgements. Rest breaks save
            // only the voluntary flag, so isApproved is ignored for them. Both branches pass the
            // same values to the refactored or legacy view model.
            if (isRefactorEnabled) {
                if (breakType == BreakType.MEAL) {
                    viewModel.upsertBreakWaiver(
                        acknowledgedByReviewer = isApproved,
                        acknowledgedByTracker = isReasonVoluntary,
                        trackerId = trackerId,
                        date = shiftDate,
                    )
                } else {
                    viewModel.upsertSkippedRestBreaksAcknowledgement(
                        voluntarilySkipped = isReasonVoluntary,
                        trackerId = trackerId,
                        date = shiftDate,
                    )
                }
            } else {
                if (breakType == BreakType.MEAL) {
                    legacyViewModel.upsertBreakWaiver(
                        acknowledgedByReviewer = isApproved,
                        acknowledgedByTracker = isReasonVoluntary,
                        date = shiftDate,
                        trackerId = trackerId,
                    )
                } else {
                    legacyViewModel.upsertSkippedRestBreaksAcknowledgement(
                        voluntarilySkipped = isReasonVoluntary,
                        date = shiftDate,
                        trackerId = trackerId,
                    )
                }
            }
            // Navigation happens right after the upsert call is issued; it does not wait for a
            // result.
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
        // Seeds the fields from the arguments, so a Save without touching either dropdown resends
        // the original values. This must match the card's defaults: the reason is voluntary if the
        // tracker acknowledged the break or it was voluntarily skipped. The fields are reset each
        // time the view is recreated.
        isReasonVoluntary = acknowledgedByTracker || voluntarilySkipped
        isApproved = acknowledgedByReviewer
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the
            // fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Applies insets on the left, right and bottom only.
            setupEdgeToEdgeHandling(listOf(EdgeToEdgeLayoutPosition.LEFT, EdgeToEdgeLayoutPosition.RIGHT, EdgeToEdgeLayoutPosition.BOTTOM))
            setContent {
                // The callbacks only write fragment fields, which are read at Save time; the card
                // keeps its own display state.
                EditMissedBreakCard(
                    breakType,
                    timeText,
                    voluntarilySkipped,
                    acknowledgedByReviewer,
                    acknowledgedByTracker,
                    hasMultipleRestBreaks,
                    {
                        isReasonVoluntary = it
                    },
                    {
                        isApproved = it
                    },
                )
            }
        }
    }

    /**
     * Argument keys that callers must use when building this fragment's Bundle.
     */
    companion object {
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

/**
 * Shows a warning row, an optional explanation, a reason dropdown and, for meal breaks only, an
 * approval dropdown. It keeps the selected text in local state and reports each choice upward as a
 * Boolean.
 */
@Composable
fun EditMissedBreakCard(
    breakType: BreakType,
    timeText: String,
    voluntarilySkipped: Boolean,
    acknowledgedByReviewer: Boolean,
    acknowledgedByTracker: Boolean,
    hasMultipleRestBreaks: Boolean,
    onReasonChanged: (Boolean) -> Unit = {},
    onApproveChanged: (Boolean) -> Unit = {}
) {
    // Index 0 is always the voluntary wording and index 1 the involuntary wording. The reason
    // callback depends on this order.
    val skippedReasonList = if (hasMultipleRestBreaks) {
        listOf(
            stringResource(R.string.edit_skipped_rest_breaks_voluntary),
            stringResource(R.string.edit_skipped_rest_breaks_involuntary)
        )
    } else {
        listOf(
            stringResource(R.string.edit_missed_break_voluntary),
            stringResource(R.string.edit_missed_break_involuntary)
        )
    }

    // remember has no keys, so the initial selection is computed on the first composition only;
    // later parameter changes do not reset it. For example, with acknowledgedByTracker false and
    // voluntarilySkipped true, the dropdown starts on skippedReasonList[0].
    val (skippedReason, skippedReasonChanged) = remember {
        val defaultSkippedReason = if (acknowledgedByTracker || voluntarilySkipped) {
            skippedReasonList[0]
        } else {
            skippedReasonList[1]
        }
        mutableStateOf(defaultSkippedReason)
    }

    // Index 0 means approved ("yes"); an unacknowledged break starts on index 1.
    val approveChoice = listOf(stringResource(R.string.yes_text), stringResource(R.string.no_text))
    val (approveSelected, approveChanged) = remember {
        mutableStateOf(if (!acknowledgedByReviewer) approveChoice[1] else approveChoice[0])
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.medium_padding))
            .background(
                color = neutral0,
                shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(vertical = smallPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_warning_triangle),
                contentDescription = null,
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.medium_padding))
            )
            GustoText(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.x_small_padding))
                    .padding(bottom = dimensionResource(R.dimen.xx_small_padding)),
                text = if (breakType == BreakType.MEAL) {
                    stringResource(R.string.edit_skipped_meal_break_warning_text, timeText)
                } else if (hasMultipleRestBreaks) {
                    stringResource(R.string.edit_skipped_rest_breaks_warning_text)
                } else {
                    stringResource(R.string.edit_skipped_rest_break_warning_text, timeText)
                },
                style = workmateTypography.androidTypography.body2.withColor(neutral1400)
            )
        }
        // The extra explanation appears only when several rest breaks are being edited together.
        if (hasMultipleRestBreaks) {
            GustoText(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.medium_padding))
                    .padding(bottom = dimensionResource(R.dimen.small_padding)),
                text = stringResource(R.string.edit_skipped_rest_breaks_text),
                style = workmateTypography.androidTypography.body2.withColor(neutral1400)
            )
        }
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.medium_padding))
                .padding(bottom = dimensionResource(id = R.dimen.medium_padding)),
            contentAlignment = Alignment.TopStart
        ) {
            // On selection, the chosen item's text becomes the display state, and the Boolean sent
            // up is true only when it equals the voluntary entry at index 0.
            ThemedDropDown(
                hint = stringResource(id = R.string.edit_missed_break_voluntary_text),
                text = skippedReason, items = skippedReasonList,
                onItemSelected = {
                skippedReasonChanged(it.toString())
                onReasonChanged(it == skippedReasonList[0])
            })

        }
        // Shown only for meal breaks, which matches Save using isApproved only on the meal path.
        if (breakType == BreakType.MEAL) {
            Box(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.medium_padding))
                    .padding(bottom = dimensionResource(id = R.dimen.edit_break_section_row_padding)),
                contentAlignment = Alignment.TopStart
            ) {
                // Reports true only when the "yes" entry at index 0 is picked.
                ThemedDropDown(
                    hint = stringResource(id = R.string.edit_missed_break_approved_text),
                    text = approveSelected,
                    items = approveChoice,
                    onItemSelected = {
                    approveChanged(it.toString())
                    onApproveChanged(it == approveChoice[0])
                })
            }
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
private fun EditMissedBreakViewFragment() {
    // With all flags false, the preview starts on the involuntary reason and the "no" approval.
    EditMissedBreakCard(breakType = BreakType.MEAL, "12:00pm - 1:00pm", false, false, false, false)
}
