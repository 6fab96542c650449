/*
 * Models the direct deposit modal as one of three states, each carrying the surface it was opened
 * from. The display flags, numbers and title are all computed from the state type and surface, so
 * the view reads them without branching on state itself.
 */
package com.telmedor.money.banking.lifeaftergusto.view

import com.telmedor.money.banking.lifeaftergusto.model.DirectDepositInfo
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource

/**
 * Direct deposit modal UI state.
 *
 * Only [Loaded] shows real content; [Loading] / [Error] drive skeleton and
 * error layouts.
 */
public sealed interface LifeAfterGustoDirectDepositModalUIState {
    /**
     * Every state carries the surface, so the title and footnote stay the same across Loading,
     * Error and Loaded.
     */
    public val surface: LifeAfterGustoSurfaceSource

    public data class Loading(
        override val surface: LifeAfterGustoSurfaceSource,
    ) : LifeAfterGustoDirectDepositModalUIState

    public data class Error(
        override val surface: LifeAfterGustoSurfaceSource,
    ) : LifeAfterGustoDirectDepositModalUIState

    public data class Loaded(
        override val surface: LifeAfterGustoSurfaceSource,
        val info: DirectDepositInfo,
    ) : LifeAfterGustoDirectDepositModalUIState

    /**
     * Copy is enabled only in Loaded, because Loading and Error hold no account numbers.
     */
    public val isCopyEnabled: Boolean
        get() = this is Loaded

    /** Placeholder rows while loading. */
    public val showsLoadingSkeletons: Boolean
        get() = this is Loading

    /** Error body shown. */
    public val showsError: Boolean
        get() = this is Error

    /** Routing / account rows (Error hides). */
    public val showsRoutingAndAccountRows: Boolean
        get() = this !is Error

    /** Bank address row (Error hides). */
    public val showsBankAddressRow: Boolean
        get() = this !is Error

    public enum class TitleVariant {
        DEFAULT,
        SAVINGS,
    }

    /**
     * Outside Loaded this is an empty string, so the routing and account rows still shown during
     * Loading render blank.
     */
    public val routingDisplay: String
        get() = (this as? Loaded)?.info?.routingNumber ?: ""

    public val accountDisplay: String
        get() = (this as? Loaded)?.info?.accountNumber ?: ""

    /** Footnote hidden on the savings surface. */
    public val showsFootnote: Boolean
        get() = surface != LifeAfterGustoSurfaceSource.SAVINGS_TODO

    /**
     * Only the SAVINGS_TODO surface gives SAVINGS, whatever the load state; every other surface
     * gives DEFAULT.
     */
    public val title: TitleVariant
        get() =
            if (surface == LifeAfterGustoSurfaceSource.SAVINGS_TODO) {
                TitleVariant.SAVINGS
            } else {
                TitleVariant.DEFAULT
            }

    public companion object {
        /**
         * Builds the starting state, Loading, for the given surface.
         */
        public fun initial(surface: LifeAfterGustoSurfaceSource): LifeAfterGustoDirectDepositModalUIState =
            Loading(surface = surface)
    }
}
