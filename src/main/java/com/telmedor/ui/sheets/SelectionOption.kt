/*
 * Holds one selectable choice, an id plus a label, that can be written to a Parcel.
 */
package com.telmedor.ui.sheets

import android.os.Parcelable
import com.telmedor.ui.adapter.delegates.ISelectionOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectionOption(
    override val id: String,
    override val label: String,
) : ISelectionOption, Parcelable
