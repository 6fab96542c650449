/*
 * Returns a LayoutInflater built from the parent ViewGroup's context for the
 * invalid-break-warnings section.
 */
package com.telmedor.money.timetracking.shift.view

import android.view.LayoutInflater
import android.view.ViewGroup

object InvalidBreakWarningsSectionInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
