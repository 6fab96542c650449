/*
 * Returns a LayoutInflater built from the parent ViewGroup's context for the date section.
 */
package com.telmedor.money.timetracking.shift.view

import android.view.LayoutInflater
import android.view.ViewGroup

object DateSectionInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
