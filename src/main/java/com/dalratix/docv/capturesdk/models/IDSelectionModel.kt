/*
 * Holds the texts of the ID-type choice step and its list of buttons, each with a key, label,
 * value and optional sub-text, parcelled as one value.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IDSelectionModel(
    val id: String,
    val name: String,
    val title: String,
    val headerText: String,
    val disclaimerText: String,
    val continueText: String,
    val buttons: List<Button>,
) : ModuleModel, Parcelable {
    override val moduleId: String get() = id
    override val sessionToken: String? get() = null

    @Parcelize
    data class Button(
        val key: String,
        val label: String,
        val value: String,
        val subText: String?,
    ) : Parcelable
}

