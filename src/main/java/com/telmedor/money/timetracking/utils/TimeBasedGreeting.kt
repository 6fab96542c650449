/*
 * Maps an hour of the day to a greeting string resource id, picked at random from the morning,
 * afternoon or evening list.
 */
package com.telmedor.money.timetracking.utils

import com.telmedor.money.timetracking.R

object TimeBasedGreeting {

  private val morningGreetings = listOf(
    R.string.greeting_morning_1,
    R.string.greeting_morning_2,
    R.string.greeting_morning_3,
    R.string.greeting_morning_4
  )

  private val afternoonGreetings = listOf(
    R.string.greeting_afternoon_1,
    R.string.greeting_afternoon_2,
    R.string.greeting_afternoon_3,
    R.string.greeting_afternoon_4,
    R.string.greeting_afternoon_5,
    R.string.greeting_afternoon_6
  )

  private val eveningGreetings = listOf(
    R.string.greeting_evening_1,
    R.string.greeting_evening_2,
    R.string.greeting_evening_3
  )

  /**
   * Hours outside 0..23, such as 24 or -1, fall back to a morning greeting. Each call may pick a
   * different id; for example, hour 14 gives one of the six afternoon ids.
   */
  fun greeting(hourOfDay: Int) = when (hourOfDay) {
    in 0..11 -> morningGreetings.random()
    in 12..16 -> afternoonGreetings.random()
    in 17..23 -> eveningGreetings.random()
    else -> morningGreetings.random()
  }
}
