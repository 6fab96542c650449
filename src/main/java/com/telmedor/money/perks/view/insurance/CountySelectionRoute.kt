/*
 * Shows the counties as a single-choice list, keeps the chosen county in remembered state, and on
 * the call-to-action either passes it on or reports a user error. CountySelectionRoute wraps the
 * content so its caller gets the whole CountiesInfo with selected replaced, while the content
 * itself deals only in County. With a catalog present, resume events and continue taps are logged.
 */
package com.telmedor.money.perks.view.insurance

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle

import com.telmedor.compose.GustoSelectGroup
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R
import com.telmedor.money.perks.catalog.StrideHealthCatalog
import com.telmedor.money.perks.model.CountiesInfo
import com.telmedor.money.perks.model.County

@Composable
internal fun CountySelectionRoute(
    countiesInfo: CountiesInfo,
    catalog: StrideHealthCatalog,
    onError: (Throwable) -> Unit,
    onContinue: (CountiesInfo) -> Unit
) {
    CountySelectionContent(
        countiesInfo = countiesInfo,
        catalog = catalog,
        onError = onError,
        onContinue = { onContinue(countiesInfo.copy(selected = it)) }
    )
}

@Composable
internal fun CountySelectionContent(
    countiesInfo: CountiesInfo,
    catalog: StrideHealthCatalog? = null,
    onError: (Throwable) -> Unit,
    onContinue: (County) -> Unit
) {
    val context: Context = LocalContext.current
    val errorMessage = stringResource(id = R.string.insurance_county_selection_error_message)

    // Seeded once from countiesInfo.selected; without keys, a later countiesInfo with a different
    // selected value does not reset the user's choice.
    val selectedItem = remember { mutableStateOf(countiesInfo.selected) }

    val allItems = countiesInfo.counties.map { CountyItem(it) }

    if (catalog != null) {
        LaunchedOnLifecycleEvent { _, event ->
            when (event) {
                // Only resume events log, passing how many counties are listed.
                Lifecycle.Event.ON_RESUME -> catalog.viewPageMultiplecountiesStrideHealthPremiumSubsidyCalculator(allItems.size)
                else -> {}
            }
        }
    }

    FindHealthContent(
        onCTA = {
            catalog?.tapButtoncontinueMultiplecountiesStrideHealthPremiumSubsidyCalculator(selectedItem.value != null)
            val county = selectedItem.value
            if (county != null) {
                onContinue.invoke(county)
            } else {
                // With nothing chosen the screen does not continue; the caller gets a
                // FindHealthThrowable flagged as a user error with the localized message.
                onError.invoke(FindHealthThrowable(errorMessage, isUserError = true))
            }
        }
    ) {
        ContentHeader(
            titleRes = R.string.insurance_county_selection_title
        )

        GustoSelectGroup(
            modifier = Modifier
                .testTag("counties_${countiesInfo.selected ?: "none"}_${countiesInfo.counties.size}")
                .padding(top = mediumPadding()),
            useRadioButton = true,
            items = allItems,
            selectedItems = allItems.filter { it.countyInfo == selectedItem.value },
            onSelected = {
                selectedItem.value = it.firstOrNull()?.countyInfo
            }
        )
    }
}

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun CountySelectionContentPreview() {
    val countiesInfo = CountiesInfo(
        counties = listOf(
            County("94107", "123456", "Los Angeles", "CA", "Compton"),
            County("94107", "123457", "Los Angeles", "CA", "Culver City"),
            County("94107", "123458", "Los Angeles", "CA", "Downey"),
            County("94107", "123459", "Los Angeles", "CA", "El Segundo"),
            County("94107", "123460", "Los Angeles", "CA", "Gardena")
        )
    )
    // No catalog is passed, so the preview makes no logging calls.
    CountySelectionContent(
        countiesInfo = countiesInfo,
        onError = {},
        onContinue = {}
    )
}
