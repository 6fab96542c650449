/*
 * Returns a LayoutInflater built from the parent ViewGroup's context for the time section, with an
 * explicit return type.
 */
package com.telmedor.money.timetracking.shift.view

import android.view.LayoutInflater
import android.view.ViewGroup

object TimeSectionInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
