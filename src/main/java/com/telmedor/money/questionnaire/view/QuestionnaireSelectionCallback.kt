/*
 * Declares the callback type that receives a selected option key, or null.
 */
package com.telmedor.money.questionnaire.view

typealias QuestionnaireSelectionCallback = (String?) -> Unit
