/*
 * Holds a group of questions and flattens it, level by level, into those questions plus every
 * follow-up reached through currently selected options.
 */
package com.telmedor.money.questionnaire.model

data class QuestionGroup(
  val label: String? = null,
  val questions: List<QuestionnaireQuestion>
) {
  fun allQuestionsForGroupIncludingFollowUps(): List<QuestionnaireQuestion> {
    val allQuestions = mutableListOf<QuestionnaireQuestion>()

    var currentQuestions = questions
    // Iterate through each level
    while (currentQuestions.isNotEmpty()) {
      val nextLevel = mutableListOf<QuestionnaireQuestion>()
      // Each question adds the follow-up groups mapped to its selected value; no selection or no
      // mapping adds nothing.
      currentQuestions.forEach {
        allQuestions.add(it)
        it.selectedOption?.value?.let { value ->
          it.followUpQuestions[value]?.let { followUps ->
              followUps.forEach { followUp ->
                nextLevel.addAll(followUp.questions)
            }
          }
        }
      }
      currentQuestions = nextLevel
    }

    return allQuestions
  }
}
