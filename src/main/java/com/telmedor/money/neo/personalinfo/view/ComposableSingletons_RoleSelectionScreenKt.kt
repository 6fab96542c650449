/*
 * Keeps five fixed composable lambdas as values of one object. Four build a
 * RoleSelectionScreenState with the same company and categories and pass it to RoleSelectionScreen
 * with empty callbacks. They differ only in the loading, selection and error flags. The fifth
 * draws ErrorMessage inside an animated-visibility scope.
 */
package com.telmedor.money.neo.personalinfo.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.money.neo.R

/**
 * Holder for the role selection screen's singleton composable lambdas: the error message
 * content and the screen previews.
 */
object ComposableSingletons_RoleSelectionScreenKt {

  /**
   * Loading case: isLoading is true and no category is selected.
   */
  internal val lambda_1131986113: @Composable () -> Unit = {
    val sampleData = RoleSelectionScreenState(
      companyName = "Acme Corp",
      availableCategories = sampleOccupationCategories,
      selectedCategory = null,
      isLoading = true,
      showError = false
    )
    RoleSelectionScreen(
      state = sampleData,
      onCategorySelected = {},
      onContinueClicked = {}
    )
  }

  /**
   * Loaded case where the user has not yet picked a category.
   */
  internal val lambda_1740955686: @Composable () -> Unit = {
    val sampleData = RoleSelectionScreenState(
      companyName = "Acme Corp",
      availableCategories = sampleOccupationCategories,
      selectedCategory = null,
      isLoading = false,
      showError = false
    )
    RoleSelectionScreen(
      state = sampleData,
      onCategorySelected = {},
      onContinueClicked = {}
    )
  }

  /**
   * Index 5 requires sampleOccupationCategories to hold at least six entries, or composition
   * throws IndexOutOfBoundsException.
   */
  internal val lambda_2029064110: @Composable () -> Unit = {
    val sampleData = RoleSelectionScreenState(
      companyName = "Acme Corp",
      availableCategories = sampleOccupationCategories,
      selectedCategory = sampleOccupationCategories[5],
      isLoading = false,
      showError = false
    )
    RoleSelectionScreen(
      state = sampleData,
      onCategorySelected = {},
      onContinueClicked = {}
    )
  }

  /**
   * The AnimatedVisibilityScope receiver means this lambda can only run as AnimatedVisibility
   * content. UI tests can find it by its test tag.
   */
  internal val lambda_200267311: @Composable AnimatedVisibilityScope.() -> Unit = {
    ErrorMessage(
      modifier = Modifier
        .padding(top = SpacingToken.Base.S300)
        .testTag("role_selection_error_message"),
      message = stringResource(R.string.neo_info_role_selection_error)
    )
  }

  /**
   * Combines an error with a selection at index 3, so the list needs at least four entries.
   */
  internal val lambda_630740917: @Composable () -> Unit = {
    val sampleData = RoleSelectionScreenState(
      companyName = "Acme Corp",
      availableCategories = sampleOccupationCategories,
      selectedCategory = sampleOccupationCategories[3],
      isLoading = false,
      showError = true
    )
    RoleSelectionScreen(
      state = sampleData,
      onCategorySelected = {},
      onContinueClicked = {}
    )
  }
}
