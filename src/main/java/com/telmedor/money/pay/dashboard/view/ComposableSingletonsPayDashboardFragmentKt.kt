/*
 * Loading placeholder for the pay dashboard: a padded column of five rounded skeleton blocks, each
 * pushed down by large top padding. The fixed heights roughly match the cards that load later. The
 * lambda has an AnimatedVisibilityScope receiver, so it can only be called inside an
 * animated-visibility block.
 */
package com.telmedor.money.pay.dashboard.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.theme.neutral400
import com.telmedor.money.pay.R

internal object ComposableSingletonsPayDashboardFragmentKt {
  internal val lambda876372609: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
    Column(
      modifier = Modifier.padding(horizontal = mediumPadding()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Clip comes before background so the fill follows the rounded card radius. Reversing the
      // order would paint square corners.
      LoadSkeleton(modifier = Modifier.padding(top = largePadding()).height(244.dp).clip(RoundedCornerShape(dimensionResource(id = R.dimen.pay_dash_card_radius))).background(neutral400))
      LoadSkeleton(modifier = Modifier.padding(top = largePadding()).height(64.dp).clip(RoundedCornerShape(dimensionResource(id = R.dimen.pay_dash_card_radius))).background(neutral400))
      LoadSkeleton(modifier = Modifier.padding(top = largePadding()).height(154.dp).clip(RoundedCornerShape(dimensionResource(id = R.dimen.pay_dash_card_radius))).background(neutral400))
      // This block and the next get no neutral400 fill, so only LoadSkeleton's own drawing shows
      // inside the clipped shape.
      LoadSkeleton(modifier = Modifier.padding(top = largePadding()).height(86.dp).clip(RoundedCornerShape(dimensionResource(id = R.dimen.pay_dash_card_radius))))
      LoadSkeleton(modifier = Modifier.padding(top = largePadding()).height(400.dp).clip(RoundedCornerShape(dimensionResource(id = R.dimen.pay_dash_card_radius))))
    }
  }
}
