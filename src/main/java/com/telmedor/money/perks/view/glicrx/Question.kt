/*
 * Pairs each of eight questions with a title string and an array resource of answers. Declaration
 * order fixes the order of values(), from QUESTION_ONE through QUESTION_EIGHT.
 */
package com.telmedor.money.perks.view.glicrx

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.telmedor.money.perks.R

/**
 * message is an array resource id rather than a string id, so callers must read it as a string
 * array.
 */
internal enum class Question(@StringRes val title: Int, @ArrayRes val message: Int) {
    QUESTION_ONE(
        R.string.glicrx_question_one,
        R.array.glicrx_answer_one
    ),
    QUESTION_TWO(
        R.string.glicrx_question_two,
        R.array.glicrx_answer_two
    ),
    QUESTION_THREE(
        R.string.glicrx_question_three,
        R.array.glicrx_answer_three
    ),

    QUESTION_FOUR(
        R.string.glicrx_question_four,
        R.array.glicrx_answer_four
    ),

    QUESTION_FIVE(
        R.string.glicrx_question_five,
        R.array.glicrx_answer_five
    ),

    QUESTION_SIX(
        R.string.glicrx_question_six,
        R.array.glicrx_answer_six
    ),

    QUESTION_SEVEN(
        R.string.glicrx_question_seven,
        R.array.glicrx_answer_seven
    ),

    QUESTION_EIGHT(
        R.string.glicrx_question_eight,
        R.array.glicrx_answer_eight
    ),
}
