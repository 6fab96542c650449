/*
 * Notified by MaxDoubleInputFilter just before it rejects an over-max edit.
 */
package com.telmedor.ui.filters

interface MaxDoubleInputFilterHandler {
    fun filterCaughtMaxValue(filter: MaxDoubleInputFilter)
}
