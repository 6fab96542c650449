/*
 * Describes the variants a scaffold's top bar can take as a sealed set of immutable data holders,
 * each giving the title content, optional navigation action, up to two trailing actions and an
 * inverse flag. Being sealed, a when over the variants can be exhaustive with no else branch.
 */
package com.telmedor.compose.components.scaffold

import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.foundations.ImageData
import com.telmedor.compose.foundations.StringData

sealed interface TopBarConfig {
    /**
     * Carries no fields and is a single object, so every use refers to the same instance.
     */
    data object None : TopBarConfig

    /**
     * Every field has a default, so NoTitle() yields a bar with no actions and inverse false.
     */
    data class NoTitle(
        val navigationAction: TopBarNavigationAction? = null,
        val primaryAction: TopBarAction? = null,
        val secondaryAction: TopBarAction? = null,
        val inverse: Boolean = false,
    ) : TopBarConfig

    /**
     * Only title is required; every other field falls back to null or false.
     */
    data class InlineTitle(
        val title: StringData,
        val navigationAction: TopBarNavigationAction? = null,
        val primaryAction: TopBarAction? = null,
        val secondaryAction: TopBarAction? = null,
        val inverse: Boolean = false,
        val collapsed: Boolean = false,
    ) : TopBarConfig

    /**
     * Same fields as InlineTitle; only the variant type tells them apart. [collapsed] opens either
     * one as if the content had already been scrolled under it.
     */
    data class CollapsibleTitle(
        val title: StringData,
        val navigationAction: TopBarNavigationAction? = null,
        val primaryAction: TopBarAction? = null,
        val secondaryAction: TopBarAction? = null,
        val inverse: Boolean = false,
        val collapsed: Boolean = false,
    ) : TopBarConfig

    /**
     * contentDescription has no default, so callers must pass it explicitly, even when passing
     * null.
     */
    data class BrandedImage(
        val image: ImageData,
        val contentDescription: StringData?,
        val navigationAction: TopBarNavigationAction? = null,
        val primaryAction: TopBarAction? = null,
        val secondaryAction: TopBarAction? = null,
        val inverse: Boolean = false,
    ) : TopBarConfig
}
