/*
 * Holds one shared composable lambda that draws the spending upsell logo, so every caller reuses a
 * single instance.
 */
package com.telmedor.taxtools.ui.spending

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.xxSmallPadding
import com.telmedor.taxtools.R

public object ComposableSingletonsSpendingUpsellContentKt {

   /**
    * The CharSequence argument is ignored, and the null content description leaves the image
    * undescribed for accessibility.
    */
   internal val logoLambda: @Composable (CharSequence) -> Unit = {
      Image(
         painter = painterResource(R.drawable.ic_gusto_april_logo),
         contentDescription = null,
         modifier = Modifier.padding(top = xxSmallPadding())
      )
   }
}
