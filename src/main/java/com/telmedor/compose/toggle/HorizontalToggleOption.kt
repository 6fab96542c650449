package com.telmedor.compose.toggle

/** A single option contract for [GustoHorizontalToggle] rows. */
interface HorizontalToggleOption {
    val label: String
    /**
     * May be null; the options shown here default it to null.
     */
    val clickLabel: String?
}
