package com.telmedor.android.filter.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import com.telmedor.android.GustoActivity
import com.telmedor.android.analytics.CommonAnalytics
import com.telmedor.android.databinding.ActivityFilterBinding
import com.telmedor.android.filter.helpers.FilterArgs
import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.android.filter.interfaces.FilterOption
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.ui.R
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.views.inputs.ContextualDropdownView

/**
 * [FilterActivity] is a dynamic activity giving way to create any particular number of
 * various filter types, even custom ones.
 *
 * Use it via something like the following:
 *
 * ```
 * val intent = Intent(context, FilterActivity::class.java)
 * intent.putExtras(FilterArgs(YourCustomFilter(maybeAnArgument)).launcherBundle())
 * startActivity(intent)
 * ```
 *
 * Custom filters can be created by first creating an object extending [FilterOption] that has
 * any number of values needed. Example FilterOptions could be a Status (Active, Inactive),
 * Type, (Natural Person, Legal Entity), etc.
 *
 * These [FilterOption]s are then grouped into a container called a [Filter] that helps map
 * a list of filter options to a distinguisher for the list. Example Filters could be
 * `StatusFilter(listOf(PartnerManaged, Archived))`, or
 * `TypeFilter(listOf(Active, Inactive))`
 *
 * These [Filter]s are added to the intent either individually or as part of a list
 */
class FilterActivity : GustoActivity() {

    private val analytics = CommonAnalytics(GustoAnalytics.require())
    private lateinit var binding: ActivityFilterBinding
    private val filterViewType = GustoListItemViewType<Filter<FilterOption>>(
        buildView = { context, _ -> ContextualDropdownView<FilterOptionDropdownItem>(context) }
    ) { contextView, item: Filter<FilterOption>, _, position ->
        @Suppress("UNCHECKED_CAST")
        val rootView = contextView as ContextualDropdownView<FilterOptionDropdownItem>
        // Every row except the first gets extra top spacing between stacked dropdowns.
        configure(rootView, item, addPadding = position != 0)
    }
    private val filterAdapter = GustoListAdapter(filterViewType)

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme must be set before super.onCreate and before the binding inflates, so the
        // inflated views pick up the refreshed style.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        enableEdgeToEdgeAutoNightMode(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))

        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        binding.root.setupEdgeToEdgeHandling()
        setContentView(binding.root)
        binding.gtbToolbar.also { gtb ->
            configureGustoToolbar(gtb)
            gtb.showBack(false)
        }
        binding.rvFilters.adapter = filterAdapter
        binding.rvFilters.layoutManager = GustoLayoutManager(
            context = this
        )
        binding.gbApply.setOnClickListener {
            analytics.tapButtonApplyFilterSelectionPageFilterSelection()
            sendBackFiltersWithSelections()
        }
        // The adapter holds these same Filter instances, and the dropdown callbacks change each
        // one's selection in place.
        val filterList = FilterArgs
            .getFrom(intent)
            .toList()
        filterAdapter.setItems(filterList)
        logPageViewWithInitialFilters(filterList)
    }

    private fun logPageViewWithInitialFilters(filters: List<Filter<FilterOption>>) {
        // Keyed by the resolved title text, so filters without a titleResource are left out and
        // filters sharing a title overwrite one another. A filter with no selection is logged with
        // an empty value.
        val filtersWithSelections = mutableMapOf<String, String>()
        filters.forEach { filter ->
            filter.titleResource?.let { title ->
                val value = filter.selection?.displayValue
                    ?: filter.selection?.displayResource?.let { getString(it) }
                    ?: ""
                filtersWithSelections[getString(title)] = value
            }
        }
        analytics.viewPageFilterSelectionPageFilterSelection(filtersWithSelections)
    }

    private fun sendBackFiltersWithSelections() {
        val returnIntent = Intent().apply {
            // re-create the list of filters from the filter array adapter to ensure that the
            // values sent back are current in state since their dropdown items mutate the
            // filter's actual value
            val filterValues = filterAdapter.getItems().toTypedArray()
            val filterArgs = FilterArgs(filterValues)
            putExtras(filterArgs.launcherBundle())
        }
        // Every filter is sent back, including unchanged ones. The zero animation ids turn off the
        // exit transition.
        finishWithTransitionAndResult(Activity.RESULT_OK, returnIntent, 0, 0)
    }

    override fun onExitPressed() {
        // No result intent is passed here, so selections only reach the caller through Apply.
        finishWithTransitionAndResult(inAnimRes = 0, outAnimRes = 0)
    }

    private fun configure(
        rootView: ContextualDropdownView<FilterOptionDropdownItem>,
        item: Filter<FilterOption>,
        addPadding: Boolean,
    ) {
        // This sets only the top padding and forces the left, right and bottom padding to 0.
        if (addPadding) {
            rootView.setPadding(
                0,
                rootView.resources.getDimensionPixelSize(com.telmedor.android.R.dimen.filter_dropdown_top_pad),
                0,
                0
            )
        }
        // Stays null when the filter has no selection or its selection equals none of the options,
        // and the dropdown then starts with nothing selected. If several options are equal, the
        // last one wins.
        var selectedItem: FilterOptionDropdownItem? = null
        val itemArray = item.options.map {
            // A literal displayValue is used before the string resource. An option with neither
            // gets an empty label.
            val text = it.displayValue
                ?: it.displayResource?.let(rootView.context::getString)
                ?: ""
            FilterOptionDropdownItem(
                option = it,
                label = text
            ).also {
                if (it.option == item.selection) {
                    selectedItem = it
                }
            }
        }

        rootView.setLabel(item.titleResource)
        rootView.setHint(item.hintResource)
        // Choosing an item writes straight into item.selection, which is what
        // sendBackFiltersWithSelections later reads.
        rootView.setDropdownItems(
            options = itemArray,
            initialSelection = selectedItem,
            onSelect = { dropdownItem ->
                val titleText = item.titleResource?.let(rootView.context::getString)
                    ?: ""
                analytics.tapListFilterOptionFilterSelectionPageFilterSelection(
                    mapOf(
                        "filter_id" to titleText,
                        "filter_option_selected" to dropdownItem.label
                    )
                )
                item.selection = dropdownItem.option
            }
        )
    }
}
