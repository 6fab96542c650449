/*
 * A row kind for the time off landing list whose colors are theme attribute references.
 */
package com.telmedor.android.timeoff.model

import androidx.annotation.AttrRes

data class TimeOffHeader(
    val text: String,
    @param:AttrRes val textColorAttr: Int,
    @param:AttrRes val backgroundColorAttr: Int
) : TimeOffLandingItem
