/*
 * Wraps a questionnaire option as a dropdown item, carrying it back to the selection callback.
 */
package com.telmedor.money.questionnaire.view.extensions

import com.telmedor.money.questionnaire.model.QuestionnaireOption
import com.telmedor.ui.views.inputs.DropdownItem

internal data class QuestionnaireOptionItem(
    override val label: String,
    val option: QuestionnaireOption
) : DropdownItem {
    /**
     * Shows the same text once selected as in the list.
     */
    override val selectedLabel: String get() = label
}
