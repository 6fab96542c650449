/*
 * Hosts a full-screen open enrollment overlay in an activity and builds its themed scaffold. The
 * composable creates a toolbar view model and a perks view model, starts loading perks, and passes
 * the current perks state to OpenEnrollmentOverlayContent. The toolbar's close button finishes the
 * activity. Learn-more opens the health insurance search screen and then finishes.
 */
package com.telmedor.money.perks.view.openenrollment

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.view.insurance.FindHealthInsuranceActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.perks.R
import com.telmedor.money.perks.vm.PerksViewModel
import com.telmedor.money.perks.vm.PerksViewModelFactory

class OpenEnrollmentOverlayActivity : FragmentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdgeAutoNightMode()
    super.onCreate(savedInstanceState)
    setContent {
      OpenEnrollmentOverlayScreen(
        onClose = { finish() },
        onLearnMore = ::launchFindInsuranceActivity
      )
    }
  }

  /**
   * Finishing after starting the search screen takes the overlay off the back stack, so pressing
   * back from the search screen does not return here.
   */
  private fun launchFindInsuranceActivity() {
    startActivity(Intent(this, FindHealthInsuranceActivity::class.java))
    finish()
  }
}

@Composable
fun OpenEnrollmentOverlayScreen(
    onClose: () -> Unit,
    onLearnMore: () -> Unit,
) {
    GustoTheme {
        // viewModel returns the existing instance for this owner when there is one, so the factory
        // and its toolbar state are used only when the view model is first created.
        val scaffoldVm: GustoScaffoldViewModel = viewModel(
            factory = GustoScaffoldViewModelFactory(
                toolbarState = GustoToolbarState(
                    palette = Palette.DINO_KALE,
                    visible = true,
                    backVisible = true,
                    title = stringResource(R.string.federal_open_enrollment),
                    titleCentered = true,
                    titleStyle = workmateTypography.headline,
                    closeVisible = true
                )
            )
        )

        val perksVm: PerksViewModel = viewModel(factory = PerksViewModelFactory())

        // Keyed on the view model, this load runs when the composable enters composition, not on
        // every recomposition; try-again calls getPerks again on demand.
        LaunchedEffect(perksVm) {
            perksVm.getPerks()
        }

        GustoScaffold(
            scaffoldViewModel = scaffoldVm,
            onToolbarItemClick = { button, _ ->
                if (button == GustoTintedButton.CLOSE_BUTTON) {
                    onClose()
                }
            },
            content = { paddingValues ->
                OpenEnrollmentOverlayContent(
                    modifier = Modifier.padding(paddingValues),
                    perksUIState = perksVm.perksState ?: RepoResult.Loading,
                    onTryAgain = { perksVm.getPerks() },
                    onLearnMore = onLearnMore
                )
            }
        )
    }
}
