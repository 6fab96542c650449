/*
 * Holds reusable composable lambdas for the expenses search bar: two 16 dp icons tinted
 * neutral1200, and two preview bodies that draw ExpensesSearchBar at full width with S400 padding.
 * The empty preview passes no-op callbacks, so it stays blank whatever is typed. The filled
 * preview keeps its query in remembered state, so typing and clearing update the field.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.expenses.R

/**
 * Only decorative: contentDescription is null, so accessibility services skip this icon.
 */
internal val searchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search_magnifying_glass),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = neutral1200,
    )
}

/**
 * Unlike the search icon, this one has a spoken label taken from the no-results call-to-action
 * string, so screen readers announce it.
 */
internal val clearIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search_clear),
        contentDescription = stringResource(R.string.expenses_search_no_results_cta),
        modifier = Modifier.size(16.dp),
        tint = neutral1200,
    )
}

// Preview content: search bar with an empty query.
internal val emptySearchBarPreview: @Composable () -> Unit = {
    ExpensesSearchBar(
        value = "",
        onValueChange = {},
        onClear = {},
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingToken.Base.S400.value),
    )
}

// Preview content: search bar holding an editable query.
internal val filledSearchBarPreview: @Composable () -> Unit = {
    val query = remember { mutableStateOf("Office supplies") }
    ExpensesSearchBar(
        value = query.value,
        onValueChange = { query.value = it },
        onClear = { query.value = "" },
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingToken.Base.S400.value),
    )
}
