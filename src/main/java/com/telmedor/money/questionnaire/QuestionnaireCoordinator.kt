/*
 * Declares a questionnaire's navigation contract over a stack of screens still to show and a deque
 * of completed ones; only push has a default body.
 */
package com.telmedor.money.questionnaire

import com.telmedor.money.questionnaire.model.QuestionGroup
import java.util.Stack
import kotlin.collections.ArrayDeque

interface QuestionnaireCoordinator {
  var completedScreens: ArrayDeque<QuestionGroup>
  var screens: Stack<QuestionGroup>

  fun calculateProgress()

  fun push(screen: QuestionGroup) {
    screens.push(screen)
  }

  fun navigateToNextScreen()
  fun navigateToPreviousScreen()
  fun navigateToSuccess()

  val currentScreen: QuestionGroup?
}
