/*
 * Lists company paid holidays for a year the user picks. When the view is created, a list adapter
 * and a year dropdown are built from the shared view model's current paid-holiday value. The
 * current year is chosen by default, or the first available year if there is none for it. Choosing
 * a year replaces the adapter's items with that year's holidays. The data is read once as a
 * snapshot and is not observed, so later changes appear only when the user chooses a year again.
 */
package com.telmedor.android.timeoff

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.timeoff.analytics.TimeOffAnalytics
import com.telmedor.android.timeoff.databinding.FragmentPaidHolidaysBinding
import com.telmedor.android.timeoff.model.PaidHolidayPolicy
import com.telmedor.android.timeoff.model.PaidHolidayUI
import com.telmedor.android.timeoff.views.LeftRightTextOnlyRowItem
import com.telmedor.android.timeoff.vm.TimeOffViewModel
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.format
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.inputs.GustoDropdownAdapter
import org.joda.time.LocalDate

class PaidHolidaysFragment : Fragment(R.layout.fragment_paid_holidays) {

    /**
     * Lazy, because requireActivity works only once the fragment is attached.
     */
    private val viewModel by lazy { TimeOffViewModel.instance(requireActivity()) }

    private var viewBinding: FragmentPaidHolidaysBinding? = null

    private val paidHolidaysViewType = GustoListItemViewType<PaidHolidayUI>(
        buildView = { context, _ -> LeftRightTextOnlyRowItem(context).apply { applyMediumStyle(true, false) } },
        bindView = { view: View, item: PaidHolidayUI, position: Int, itemCount: Int ->
            with(view as LeftRightTextOnlyRowItem) {
                // A range within one year shows weekdays without the year, for example "Mon, Jul
                // 4". A range crossing years shows the year, for example "Dec 31 2024 - Jan 1
                // 2025".
                val dateFormat = if (item.startDate.year == item.endDate.year) {
                    "EEE, MMM d"
                } else {
                    "MMM d YYYY"
                }
                // If format returns null, the ISO toString form of the date is shown instead.
                var dateText = item.startDate.format(dateFormat) ?: item.startDate.toString()
                // A single-day holiday, where start equals end, shows only its start date, with no
                // dash.
                if (!item.startDate.isEqual(item.endDate)) {
                    val endDate = item.endDate.format(dateFormat) ?: item.endDate.toString()
                    dateText += " - $endDate"
                }
                configure(
                    item.name,
                    dateText,
                    true
                )

                rowSeparatorVisible(position - 1 != itemCount)
            }
        }
    )

    private val paidHolidaysAdapter = GustoListAdapter<PaidHolidayUI>(
        paidHolidaysViewType
    )

    /**
     * Fixed when the fragment is constructed; it does not change if the fragment lives past New
     * Year.
     */
    private val currentYear = LocalDate().year

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.viewPageCompanyHolidaysTimeOff()
        viewBinding = FragmentPaidHolidaysBinding.bind(view).apply {
            root.setupEdgeToEdgeHandling(
                listOf(
                    EdgeToEdgeLayoutPosition.LEFT,
                    EdgeToEdgeLayoutPosition.RIGHT,
                    EdgeToEdgeLayoutPosition.BOTTOM
                )
            )
            rvHolidays.apply {
                layoutManager = GustoLayoutManager(context)
                adapter = paidHolidaysAdapter
            }

            // Read once from the LiveData value, so years is null if the data hasn't loaded, and
            // then no dropdown is set up.
            val years = viewModel.paidHolidays.value?.uniqueYears()
            // With years [2023, 2024] and currentYear 2025, no year matches, so the first entry,
            // 2023, becomes the default.
            val defaultYear: PaidHolidayPolicy.YearLabel? = years?.firstOrNull { it.year == currentYear } ?: years?.firstOrNull()
            if (years != null && defaultYear != null) {
                idYearOptions.apply {
                    setAdapter(
                        GustoDropdownAdapter(
                            requireContext(),
                            years
                        ) {
                            // Each dropdown choice reloads the list for the chosen year.
                            setRowItems(it.year)
                        }
                    )
                    select(defaultYear)
                }
            }
            // Runs even without a dropdown; it falls back to currentYear, and it does nothing when
            // no holiday data is present.
            setRowItems(defaultYear?.year ?: currentYear)
        }
    }

    /**
     * If the view model value is null or holidaysForYear returns null, the adapter keeps whatever
     * items it already shows.
     */
    private fun setRowItems(year: Int = currentYear) {
        viewModel.paidHolidays.value?.holidaysForYear(year)?.let { holidays ->
            paidHolidaysAdapter.setItems(holidays)
            Log.i(TAG, "Setting paid holidays to $holidays")
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is styled on every resume, so it is restored after returning from another
        // screen that changed it.
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.WHITE)
            show()
            title = getString(R.string.time_off_company_holidays_label)
            showBack(true)
        }
    }

    private val analytics = TimeOffAnalytics(GustoAnalytics.require())

    companion object {
        private const val TAG = "PaidHolidaysFragment"
    }
}
