/*
 * Formats a minute count as whole hours plus leftover minutes.
 */
package com.telmedor.money.timetracking.domain.models

data class Duration(val minutesElapsed: Int) {
    override fun toString(): String {
        return "${minutesElapsed / 60} hrs ${minutesElapsed % 60} min"
    }
}
