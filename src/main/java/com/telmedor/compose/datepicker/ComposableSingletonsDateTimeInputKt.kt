/*
 * Holds three prebuilt composable lambdas, each showing one input in a full-screen Column with a
 * neutral0 background, aligned top-start. The inputs are a combined date-time input, a date input,
 * and a time input preset to 14:00. Each callback only prints the chosen value to standard output,
 * so nothing is stored. Each lambda is built once, when the object is first initialized, and then
 * reused.
 */
package com.telmedor.compose.datepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.xLargePadding
import org.joda.time.LocalTime

// Cached sample content for each input, logging the picked value.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsDateTimeInputKt {
  /**
   * The trailing cast is unchecked, which the object-level suppression allows, so the field can be
   * invoked as a plain function of a Composer and an Int.
   */
  internal val lambda_485460166: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -485460166, false) @Composable {
    Column(
        modifier = Modifier.fillMaxSize().background(color = neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // The padding goes on the input, not the Column, so the background still fills the screen
      // while the field sits inset.
      val contentModifier = Modifier.padding(
        vertical = xLargePadding(), horizontal = mediumPadding()
      )
      DateTimeInput(
        onDateTimeSelected = { date -> println("Selected date: $date") },
        label = "Some date and time",
        modifier = contentModifier,
      )
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_99028473: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -99028473, false) @Composable {
    Column (
      modifier = Modifier.fillMaxSize().background(color = neutral0),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      val paddingModifier = Modifier.padding(
        vertical = xLargePadding(), horizontal = mediumPadding()
      )
      // The date input takes no initial value here, unlike the time input below.
      DateInput(
        onDateSelected = { date -> println("Selected date: $date") },
        label = "Date of birth",
        modifier = paddingModifier,
      )
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_1376314936: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1376314936, false) @Composable {
    Column(
        modifier = Modifier.fillMaxSize().background(color = neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      val contentModifier = Modifier.padding(
          vertical = xLargePadding(), horizontal = mediumPadding()
      )
      // With Joda-Time, LocalTime(14, 0) is 14:00:00.000, and the input opens on that value.
      TimeInput(
          initialTime = LocalTime(14, 0),
          onTimeSelected = { time -> println("Selected time: $time") },
          label = "Some time",
          modifier = contentModifier,
      )
    }
  } as Function2<Composer, Int, Unit>
}
