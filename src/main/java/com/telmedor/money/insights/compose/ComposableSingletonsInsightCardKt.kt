/*
 * Holds three composable lambdas as values on a singleton object, so each is built once when the
 * object is first used and then reused. One draws a close icon. The other two take a ColumnScope
 * receiver and show a fixed text block: one shows a long passage, and the other shows only that
 * passage's opening sentences.
 */
package com.telmedor.money.insights.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.telmedor.compose.GustoText
import com.telmedor.money.insights.R

@Suppress("unused", "KotlinClassName")
object ComposableSingletonsInsightCardKt {
  /**
   * Color.Unspecified as the tint stops Icon from recoloring the vector, so the drawable keeps its
   * own colors. The null content description keeps the icon out of accessibility announcements.
   */
  internal val lambda_1974841922: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
        contentDescription = null,
        tint = Color.Unspecified)
  }

  /**
   * The ColumnScope receiver means this lambda can only be invoked from a Column-style content
   * slot. The long text is concatenated once, when the object is initialized.
   */
  internal val lambda_1822262577: @Composable ColumnScope.() -> Unit = {
    GustoText(
        text = "Sed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium " +"doloremque laudantium, totamrem aperiam, eaque ipsa quae ab illo inventore " +"veritatis et quasi architecto beatae vitae dicta suntexplicabo. Nemo enim ipsam " +"voluptatem quia voluptas sit aspernatur aut odit aut fugit, sed quia " +"consequunturmagni dolores eos qui ratione voluptatem sequi nesciunt. Neque " +"porro quisquam est, qui dolorem ipsum quiadolor sit amet, consectetur, adipisci " +"velit, sed quia non numquam eius modi tempora incidunt ut labore etdolore magnam " +"aliquam quaerat voluptatem. Ut enim ad minima veniam, quis nostrum exercitationem " +"ullam corporissuscipit laboriosam, nisi ut aliquid ex ea commodi consequatur? Quis " +"autem vel eum iure reprehenderit qui inea voluptate velit esse quam nihil molestiae " +"consequatur, vel illum qui dolorem eum fugiat quo voluptasnulla pariatur?")
  }

  /**
   * This lambda has the same receiver type as the long block, but the text stops after the third
   * sentence of that passage, giving a shorter body in the same slot.
   */
  internal val lambda_805399331: @Composable ColumnScope.() -> Unit = {
    GustoText(
        text = "Sed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium " +"doloremque laudantium, totamrem aperiam, eaque ipsa quae ab illo inventore " +"veritatis et quasi architecto beatae vitae dicta suntexplicabo.")
  }
}
