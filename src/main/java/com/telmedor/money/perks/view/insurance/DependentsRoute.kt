/*
 * Compose UI for the household dependents step: it lists the dependents, lets the user add, edit
 * or remove them, and confirms a removal. DependentsRoute links a PerksViewModel to the stateless
 * DependentsContent. It sends the view model's eligibilityState to the loading, error and continue
 * callbacks, and it checks the household data before it asks for an eligibility query.
 * DependentItem reports taps back as an (edit, id) pair, which DependentsContent turns into a
 * Dependent. RemoveDependentContent is the separate confirmation view. Each user action first logs
 * an analytics event on the catalog, when one is present, and then calls its callback.
 */
package com.telmedor.money.perks.view.insurance

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.shapeWithBorder
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral600
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R as PerksR
import com.telmedor.money.perks.catalog.StrideHealthCatalog
import com.telmedor.money.perks.model.Dependent
import com.telmedor.money.perks.model.DependentRelation
import com.telmedor.money.perks.model.EligibilityInfo
import com.telmedor.money.perks.model.PerksThrowable
import com.telmedor.money.perks.model.StrideInfo
import com.telmedor.money.perks.vm.PerksViewModel

/**
 * Displays the user's dependent list.
 */
@Composable
fun DependentsRoute(
    viewModel: PerksViewModel,
    catalog: StrideHealthCatalog,
    strideInfo: StrideInfo,
    onEdit: (dependent: Dependent?) -> Unit,
    onRemove: (dependent: Dependent) -> Unit,
    onLoading: (isLoading: Boolean) -> Unit,
    onError: (throwable: Throwable) -> Unit,
    onContinue: (info: EligibilityInfo) -> Unit,
) {
    // Derived again on each recomposition, so the loading overlay and the onLoading callback
    // follow the view model state directly.
    val isLoading = viewModel.eligibilityState is RepoResult.Loading
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable onContinue lambda below.
    val errorMessage = stringResource(PerksR.string.insurance_dependents_list_error_arguments)

    // Keyed on the state object, so the effect restarts each time eligibilityState changes and
    // reports loading before it checks for a result.
    LaunchedEffect(viewModel.eligibilityState) {
        onLoading(isLoading)
        (viewModel.eligibilityState as? RepoResult.Complete<EligibilityInfo>)?.data?.let {
            onContinue(it)
            viewModel.invalidateEligibility()
        } ?: (viewModel.eligibilityState as? RepoResult.Error)?.exception?.let {
            // The original exception is kept as the cause, and its message is reused.
            onError(FindHealthThrowable(it.message, it))
        }
    }

    // Continue logs the page event on every tap, then queries only when dependents.size equals
    // household, income is above zero and a county is selected. Example: household 3, three
    // dependents, income 42000.0 and a selected county pass. A null personalInfo always fails,
    // because income falls back to 0.0.
    DependentsContent(
        isLoading = isLoading,
        dependents = strideInfo.dependents,
        catalog = catalog,
        onEdit = onEdit,
        onRemove = onRemove,
        onContinue = {
            catalog.viewPageSubmissionloadingStrideHealthPremiumSubsidyCalculator()
            if (strideInfo.dependents.size == (strideInfo.personalInfo?.household ?: 0) &&
                (strideInfo.personalInfo?.income ?: 0.0) > 0.0 &&
                strideInfo.countyInfo?.selected != null
            ) {
                // The outcome comes back through eligibilityState, which the LaunchedEffect above
                // handles.
                viewModel.queryEligibility(strideInfo)
            } else {
                // No query is made. The user gets the localized argument error instead.
                onError(PerksThrowable(errorMessage, null))
            }
        }
    )
}

/**
 * Stateless list screen. catalog is nullable, so previews can render it without logging analytics.
 */
@Composable
fun DependentsContent(
    isLoading: Boolean,
    dependents: List<Dependent>,
    catalog: StrideHealthCatalog? = null,
    onEdit: (dependent: Dependent?) -> Unit,
    onRemove: (dependent: Dependent) -> Unit,
    onContinue: () -> Unit,
) {
    GustoLoadingScreen(isLoading = isLoading) {

        // Logs the page view on every ON_RESUME, including when the user returns from the edit
        // screen, and only when a catalog is given.
        catalog?.apply {
            LaunchedOnLifecycleEvent { _, event ->
                if (event == Lifecycle.Event.ON_RESUME)
                    viewPageDependentsStrideHealthPremiumSubsidyCalculator()
            }
        }

        // onContinue is wired to the call-to-action of the wrapping content.
        FindHealthContent(onCTA = onContinue) {

            ContentHeader(
                titleRes = PerksR.string.insurance_dependents_list_title,
                subtitleRes = PerksR.string.insurance_dependents_list_subtitle
            )

            // One card is drawn per dependent, in list order.
            dependents.forEach {
                // The id is mapped back to a Dependent with find, so the first match wins and an
                // unknown id does nothing. false means remove and true means edit.
                DependentItem(
                    dependent = it,
                    onEvent = { edit, id ->
                        dependents.find { d -> d.id == id }?.apply {
                            if (!edit) {
                                catalog?.tapButtonRemoveDependentsStrideHealthPremiumSubsidyCalculator()
                                onRemove(this)
                            } else {
                                catalog?.tapButtonEditDependentsStrideHealthPremiumSubsidyCalculator()
                                onEdit(this)
                            }
                        }
                    }
                )
            }

            // The test tag is the string resource id's number as text, not the localized label.
            OutlinedButton(
                modifier = Modifier
                    .testTag(PerksR.string.insurance_dependents_list_add.toString())
                    .padding(vertical = smallPadding())
                    .height(height = dimensionResource(PerksR.dimen.perks_button_height)),
                text = stringResource(PerksR.string.insurance_dependents_list_add),
                onClick = {
                    catalog?.tapButtonAddDependentsStrideHealthPremiumSubsidyCalculator()
                    onEdit(null)
                }
            )
        }
    }
}

/**
 * A bordered card row. The edit and remove actions appear only for dependents that are not
 * PRIMARY.
 */
@Composable
private fun DependentItem(
    modifier: Modifier = Modifier,
    dependent: Dependent,
    onEvent: (edit: Boolean, id: String) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = smallPadding())
            .shapeWithBorder(
                color = neutral600,
                shape = RoundedCornerShape(size = dimensionResource(PerksR.dimen.find_health_dependent_card_radius))
            )
            .background(color = neutral100),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the title take all remaining width, which pushes the edit and remove
        // actions to the end of the row.
        GustoText(
            modifier = Modifier
                .testTag("title_${dependent.id}")
                .padding(all = mediumPadding())
                .weight(weight = 1f),
            text = stringResource(
                when (dependent.relation) {
                    DependentRelation.PRIMARY -> PerksR.string.insurance_dependents_list_primary
                    DependentRelation.SPOUSE -> PerksR.string.insurance_dependents_list_spouse
                    DependentRelation.DEPENDENT -> PerksR.string.insurance_dependents_list_dependent
                }, dependent.age
            ),
            style = workmateTypography.headline.withColor(color = neutral1900),
        )
        // A PRIMARY dependent shows only its title, so it cannot be edited or removed from this
        // list.
        if (dependent.relation != DependentRelation.PRIMARY) {
            // Edit has no padding of its own. Its spacing comes from the title's padding and the
            // remove label's padding.
            GustoText(
                modifier = Modifier
                    .testTag("edit_${dependent.id}")
                    .clickable { onEvent(true, dependent.id) },
                text = stringResource(PerksR.string.common_edit),
                style = workmateTypography.headline.withColor(color = brand800)
            )
            // Padding is applied before clickable, so the touch target includes the padded area.
            GustoText(
                modifier = Modifier
                    .testTag("remove_${dependent.id}")
                    .padding(all = mediumPadding())
                    .clickable { onEvent(false, dependent.id) },
                text = stringResource(PerksR.string.common_remove),
                style = workmateTypography.headline.withColor(color = error800)
            )
        }
    }
}

/**
 * Confirmation view for removing one dependent. It applies GustoTheme itself, so it can be hosted
 * outside the themed screen.
 */
@Composable
fun RemoveDependentContent(
    dependent: Dependent,
    catalog: StrideHealthCatalog? = null,
    onRemove: (dependent: Dependent) -> Unit,
    onDismiss: () -> Unit
) {
    GustoTheme {
        Column(
            modifier = Modifier.padding(
                horizontal = mediumPadding()
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GustoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = smallPadding()
                    ),
                text = stringResource(PerksR.string.insurance_dependents_list_remove_title),
                style = workmateTypography.headline.withColor(color = neutral1900)
            )
            GustoDivider(color = neutral200)
            // Unlike the card, this line shows the relation through its toString rather than a
            // string resource.
            GustoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = smallPadding()
                    ),
                text = "${dependent.relation}, ${dependent.age}",
                style = workmateTypography.body.withColor(color = neutral1400)
            )
            // Logs the removal event, then calls onRemove. It does not call onDismiss itself.
            ErrorButton(
                modifier = Modifier
                    .padding(
                        vertical = smallPadding()
                    )
                    .height(height = dimensionResource(PerksR.dimen.perks_button_height)),
                textRes = PerksR.string.insurance_dependents_list_remove_remove,
                onClick = {
                    catalog?.customEventRemoveDependentsStrideHealthPremiumSubsidyCalculator()
                    onRemove(dependent)
                }
            )
            // Dismisses without logging any analytics event.
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = smallPadding()
                    )
                    .height(height = dimensionResource(PerksR.dimen.perks_button_height)),
                text = stringResource(PerksR.string.insurance_dependents_list_remove_dont_remove),
                onClick = onDismiss
            )
        }
    }
}

/**
 * Previews pass no catalog, so no analytics calls are made while rendering.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun DependentsContentPreview() {
    DependentsContent(
        isLoading = false,
        dependents = listOf(
            Dependent(age = 32, relation = DependentRelation.SPOUSE),
            Dependent(age = 15, relation = DependentRelation.DEPENDENT),
            Dependent(age = 10, relation = DependentRelation.DEPENDENT),
        ), onEdit = {}, onRemove = {}, onContinue = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun DependentsContentLoadingPreview() {
    DependentsContent(
        isLoading = false,
        dependents = listOf(
            Dependent(age = 32, relation = DependentRelation.SPOUSE),
            Dependent(age = 15, relation = DependentRelation.DEPENDENT),
            Dependent(age = 10, relation = DependentRelation.DEPENDENT),
        ), onEdit = {}, onRemove = {}, onContinue = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun RemoveDependentContentPreview() {
    RemoveDependentContent(
        dependent = Dependent(age = 28, relation = DependentRelation.SPOUSE),
        onRemove = {},
        onDismiss = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PrimaryDependentCardPreview() {
    // This preview renders a title-only card, with no edit or remove actions.
    DependentItem(dependent = Dependent(age = 28, relation = DependentRelation.PRIMARY), onEvent = { _, _ -> })
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SpouseDependentCardPreview() {
    DependentItem(dependent = Dependent(age = 28, relation = DependentRelation.SPOUSE), onEvent = { _, _ -> })
}
