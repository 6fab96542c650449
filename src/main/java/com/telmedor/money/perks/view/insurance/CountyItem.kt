/*
 * Adapts a County to GustoSelectItem, so a select list shows its displayName as the title and its
 * state as the subtitle.
 */
package com.telmedor.money.perks.view.insurance

import com.telmedor.compose.GustoSelectItem
import com.telmedor.money.perks.model.County

class CountyItem(
    val countyInfo: County,
) : GustoSelectItem {
    override val title: String
        get() = countyInfo.displayName
    override val subtitle: String
        get() = countyInfo.state
}
