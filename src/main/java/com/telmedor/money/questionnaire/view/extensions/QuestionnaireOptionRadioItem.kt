/*
 * Wraps a questionnaire option as a radio item, with id and text from the binder.
 */
package com.telmedor.money.questionnaire.view.extensions

import com.telmedor.money.questionnaire.model.QuestionnaireOption
import com.telmedor.ui.views.radio.GustoRadioItem

/**
 * As a data class, equality compares id, text and option together.
 */
internal data class QuestionnaireOptionRadioItem(
    override val id: Int,
    override val displayValue: String,
    val option: QuestionnaireOption
) : GustoRadioItem
