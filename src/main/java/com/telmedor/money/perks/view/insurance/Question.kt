/*
 * Defines nine insurance FAQ entries, each pairing a question title string resource with an answer
 * array resource; values() returns them in declared order, QUESTION_ONE through QUESTION_NINE.
 */
package com.telmedor.money.perks.view.insurance

import android.annotation.SuppressLint
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.telmedor.money.perks.R

/**
 * Each answer is an array resource rather than a single string, so a caller loads it as several
 * items; the annotation only silences the NoResourceString lint check for this enum.
 */
@SuppressLint("NoResourceString")
enum class Question(@StringRes val title: Int, @ArrayRes val message: Int) {
    QUESTION_ONE(R.string.insurance_landing_question_one, R.array.insurance_landing_answer_one),
    QUESTION_TWO(R.string.insurance_landing_question_two, R.array.insurance_landing_answer_two),
    QUESTION_THREE(
        R.string.insurance_landing_question_three,
        R.array.insurance_landing_answer_three
    ),
    QUESTION_FOUR(R.string.insurance_landing_question_four, R.array.insurance_landing_answer_four),
    QUESTION_FIVE(R.string.insurance_landing_question_five, R.array.insurance_landing_answer_five),
    QUESTION_SIX(R.string.insurance_landing_question_six, R.array.insurance_landing_answer_six),
    QUESTION_SEVEN(
        R.string.insurance_landing_question_seven,
        R.array.insurance_landing_answer_seven
    ),
    QUESTION_EIGHT(
        R.string.insurance_landing_question_eight,
        R.array.insurance_landing_answer_eight
    ),
    QUESTION_NINE(R.string.insurance_landing_question_nine, R.array.insurance_landing_answer_nine)
}
