/*
 * Shows the user's job, pay, employment and company details in a Compose list hosted by a
 * fragment. The fragment's ComposeView obtains a JobAndPayViewModel and hands it to
 * JobAndPayScreen, which collects the view state and shows a loading screen until the state is
 * Loaded. JobAndPayContent then flattens the loaded data with buildOrderedDisplayableItems and
 * draws each entry by its runtime type: an Int as a section heading, a Pair as a heading with its
 * value, a ClickableRowEntry as a tappable row. Divider placement for a row depends on the type of
 * the entry after it.
 */
package com.telmedor.money.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.R
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.ToolbarStyle
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.profile.model.JobAndPayUI
import com.telmedor.money.profile.vm.JobAndPayViewModel
import com.telmedor.money.profile.vm.JobAndPayViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telmedor.money.profile.vm.JobAndPayViewState
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.ui.extensions.toPhoneNumberFormat

class JobAndPayV2Fragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed rather than when the fragment itself goes away.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // viewModel() looks up the ViewModelStoreOwner through the view tree, so the same
                // model is returned across recompositions and the factory only builds it the first
                // time.
                JobAndPayScreen(viewModel(factory = JobAndPayViewModelFactory()))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; when gustoToolbar() returns null, no toolbar setup happens.
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.WHITE)
            show()
            this.title = getString(R.string.profile_job_pay)
            showBack(true)
        }
    }

    companion object {
        /**
         * Used as the log tag when JobAndPayContent meets an entry type it cannot draw.
         */
        val TAG: String = JobAndPayV2Fragment::class.java.simpleName
    }
}

@Composable
fun JobAndPayScreen(viewModel: JobAndPayViewModel) {
    // Recomposes this screen each time the view model's state emits a new value.
    val state = viewModel.jobAndPayViewState.collectAsState()
    // JobAndPayContent casts the state to Loaded and throws ClassCastException otherwise, so its
    // content must only run while isLoading is false.
    GustoLoadingScreen(isLoading = state.value !is JobAndPayViewState.Loaded) {
        JobAndPayContent(state.value)
    }
}

/**
 * Builds an ordered list of pay and job information. Each entry matches one Composable
 * element displayed on the screen: an Int is a section heading, a Pair is a detail heading
 * with its value and a ClickableRowEntry is a tappable row.
 *
 * @param jobAndPay Job and pay information.
 * @param ctx Context used to resolve strings and start activities.
 * @return Ordered list of all elements to display.
 */
fun buildOrderedDisplayableItems(jobAndPay: JobAndPayUI, ctx: Context): List<Any> {
    val displayableItems: MutableList<Any> = mutableListOf()

    with(displayableItems) {
        // Compensation Section
        add(R.string.job_and_pay_compensation_label)
        // Only the first job is shown; with an empty jobs list the compensation heading is
        // followed directly by the employment details heading.
        jobAndPay.jobs.firstOrNull()?.let { job ->
            add(R.string.job_and_pay_job_title_label to job.title)
            add(R.string.job_and_pay_wage_label to job.wage)
            // The job type's friendly resource is resolved here so the value is a String, which
            // JobAndPayContent requires to draw it.
            add(R.string.job_and_pay_employee_type_label to ctx.getString(job.type.friendly))
        }

        // Employment Details
        add(R.string.job_and_pay_employment_details_label)
        // Null values stay in the list as Pairs; JobAndPayContent then draws a white row without
        // text, so a missing manager or start date still takes a slot.
        add(R.string.job_and_pay_manager_name_label to jobAndPay.manager)
        add(R.string.job_and_pay_employee_start_date_label to
            jobAndPay.startDate?.format("MM/dd/YYYY"))

        // specifically a clickable row
        add(
            ClickableRowEntry(
                R.string.paycheck_splitter_title,
                R.string.job_and_pay_show_details_label
            ) {
                // Runs only when the row is tapped; ctx is the context passed in, which
                // JobAndPayContent takes from LocalContext.
                ctx.startActivity(Intent(ctx, PaycheckSplitterActivity::class.java))
            }
        )

        // CompanyDetails
        add(R.string.job_and_pay_company_details_label)
        add(R.string.job_and_pay_company_name_label to jobAndPay.companyName)
        // The two-line form puts the address over two lines inside a single value text.
        add(
            R.string.job_and_pay_work_address_label to jobAndPay.workAddress?.formattedAddress(
                asTwoLines = true
            )
        )
        add(
            R.string.job_and_pay_company_phone_label to jobAndPay.companyPhone
                ?.toPhoneNumberFormat()
        )
        add(R.string.job_and_pay_fein_label to jobAndPay.fein)
    }

    // Hands back a read-only copy, so callers cannot change the builder list.
    return displayableItems.toList()
}

@Composable
fun JobAndPayContent(jobAndPayViewState: JobAndPayViewState) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier.background(color = neutral200),
    ) {
        // Rebuilt each time this LazyColumn content runs; the cast throws if the state is not
        // Loaded.
        val items = buildOrderedDisplayableItems(
            (jobAndPayViewState as JobAndPayViewState.Loaded).jobAndPayUI,
            context
        )
        // The index lets each row inspect items[index + 1] to decide whether it draws a divider.
        itemsIndexed(items) { index: Int, item: Any ->
            when (item) {
                // section heading
                is Int -> {
                    // Section headings sit on the grey list background with extra top padding,
                    // separating the white row groups.
                    GustoText(
                        modifier = Modifier.padding(
                            start = 21.dp,
                            top = 40.dp,
                            bottom = 10.dp
                        ),
                        text = stringResource(item),
                        style = workmateTypography.smallMedium.withColor(neutral1400),
                    )
                }
                is ClickableRowEntry -> {
                    // The whole white column, divider included, is the tap target for
                    // item.onClick.
                    Column(
                        modifier = Modifier
                            .background(color = neutral0)
                            .clickable(onClick = item.onClick)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the texts the remaining width, which pushes the
                            // caret image to the row's end.
                            Column(
                                modifier = Modifier.weight(1f)
                            ) {
                                GustoText(
                                    modifier = Modifier.padding(
                                        start = 21.dp,
                                        top = 20.dp,
                                    ),
                                    text = stringResource(item.heading),
                                    style = workmateTypography.small.withColor(neutral1400),
                                )
                                GustoText(
                                    modifier = Modifier.padding(
                                        start = 21.dp,
                                        bottom = 20.dp,
                                    ),
                                    text = stringResource(item.label),
                                    style = workmateTypography.body.withColor(brand800),
                                )
                            }
                            Image(
                                painter = painterResource(id = R.drawable.ic_caret_round_right),
                                contentDescription = null,
                                modifier = Modifier.padding(end = 29.dp),
                                alignment = Alignment.Center,
                            )
                        }

                        // show a divider unless this is the last element or the next item is a heading
                        if (index < items.lastIndex && items[index + 1] !is Int) {
                            // The paycheck splitter row is followed by the company details
                            // heading, so it draws no divider.
                            GustoDivider(
                                modifier = Modifier.padding(start = 21.dp)
                            )
                        }
                    }
                }
                // detail heading with its value
                is Pair<*, *> -> {
                    Column(
                        modifier = Modifier
                            .background(color = neutral0)
                            .fillMaxWidth()
                    ) {
                        // Both casts must succeed for text to appear; a null or non-String value
                        // leaves only the white background and any divider.
                        val heading = item.first as? Int
                        val data = item.second as? String
                        if (heading != null && data != null) {
                            GustoText(
                                modifier = Modifier.padding(
                                    start = 21.dp,
                                    top = 20.dp,
                                ),
                                text = stringResource(heading),
                                style = workmateTypography.small.withColor(neutral1400),
                            )
                            GustoText(
                                modifier = Modifier.padding(
                                    start = 21.dp,
                                    bottom = 20.dp,
                                ),
                                text = data,
                                style = workmateTypography.body.withColor(neutral1900),
                            )
                        }

                        // show a divider unless this is the last element or the next item is a heading
                        if (index < items.lastIndex && items[index + 1] !is Int) {
                            // For example, the manager row is followed by the start date Pair and
                            // gets a divider, while the FEIN row is at lastIndex and gets none.
                            GustoDivider(
                                modifier = Modifier.padding(start = 21.dp)
                            )
                        }
                    }
                }
                else -> Log.w(JobAndPayV2Fragment.TAG, "Unable to build composable for type ${item::class.java}")
            }
        }
    }
}
