/*
 * Describes the content of one select card; each property has a default getter, so an implementer
 * overrides only what it shows, and items start enabled with an empty title.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes

/**
 * Select card item.
 */
interface GustoSelectItem {
    val title: CharSequence
        get() = ""

    val enabled: Boolean
        get() = true

    val subtitle: CharSequence?
        get() = null

    @get:DrawableRes
    val resIcon: Int?
        get() = null

    val footnote: CharSequence?
        get() = null

    val testTag: String?
        get() = null
}
