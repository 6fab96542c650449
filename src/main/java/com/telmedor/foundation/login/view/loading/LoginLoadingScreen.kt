/*
 * Composable loading screens for the login flow, each starting work on a view model when it enters
 * composition, watching a state flow, and calling back once a state it acts on arrives. All of
 * them draw the same LoginLoadingScreen, whose spinner rotates from a sweep-angle State that
 * callers can pass in. Initial loading runs an app-update check first and only then module
 * initialization, and it can show a blocking update dialog.
 */
package com.telmedor.foundation.login.view.loading

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.appupdate.view.UpdateRequiredDialog
import com.telmedor.foundation.async.kotlin.safeFold
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.catalog.login.LoginLegacyAnalytics
import com.telmedor.foundation.login.domain.VerificationState
import com.telmedor.foundation.login.view.components.CircularInfiniteLoading
import com.telmedor.foundation.login.view.loading.model.InitializationState
import com.telmedor.foundation.login.view.loading.model.TaskError
import com.telmedor.foundation.login.view.loading.vm.InitializationViewModel
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Length in milliseconds of one full turn of the spinner.
 */
private const val LOADING_ANIMATION_DURATION = 1200

/**
 * One animation cycle runs from 0 to 360 degrees.
 */
private const val LOADING_ANIMATION_INITIAL_VALUE = 0f
private const val LOADING_ANIMATION_TARGET_VALUE = 360f

/**
 * Uses linear easing with Restart, so the angle jumps from 360 back to 0, which is the same
 * position, and the rotation looks steady; for example, at 600 ms into a cycle the angle is 180.
 */
@Composable
internal fun InfiniteTransition.animateLoadingSweep(): State<Float> = animateFloat(
  initialValue = LOADING_ANIMATION_INITIAL_VALUE,
  targetValue = LOADING_ANIMATION_TARGET_VALUE,
  animationSpec = infiniteRepeatable(
    animation = tween(
      durationMillis = LOADING_ANIMATION_DURATION,
      easing = LinearEasing
    ),
    repeatMode = RepeatMode.Restart
  )
)

/**
 * This is the screen we display while the base library initialization logic runs.
 * */
@Composable
internal fun InitialLoadingScreen(
  viewModel: InitializationViewModel = hiltViewModel(),
  animatedSweepAngle: State<Float> = rememberInfiniteTransition().animateLoadingSweep(),
  onContinue: () -> Unit,
  onError: (List<TaskError>) -> Unit,
  loginLegacyAnalytics: LoginLegacyAnalytics
) {
  // Starts as Loading, so the when below does nothing until the view model emits.
  val initState by viewModel.initState.collectAsStateWithLifecycle(initialValue = InitializationState.Loading)
  val context = LocalContext.current

  // Keyed on Unit, so auth is cleared once when the screen enters composition, not on
  // recomposition.
  LaunchedEffect(Unit) {
    SessionAuthManager.clearAuth()
  }

  // Module initialization does not start here; it waits for the state to reach AppUpdateComplete
  // below.
  LaunchedOnce {
    viewModel.checkIfAppUpdateNeeded()
  }

  // Restarts for each new state: update check, then AppUpdateComplete, then
  // initializeModulesAsync, then Complete or Error handed to the caller. Loading and
  // AppUpdateRequired are ignored here.
  LaunchedEffect(initState) {
    when (val it = initState) {
      is InitializationState.Complete -> onContinue()
      is InitializationState.Error -> onError(it.errors)
      is InitializationState.AppUpdateComplete -> viewModel.initializeModulesAsync()
      else -> {}
    }
  }

  // Keyed on the view model, so collection restarts only for a different instance; each event is
  // handled with this composition's context.
  LaunchedEffect(viewModel) {
    viewModel.events.collect(OpenPlayStoreCollector(context))
  }

  LoginLoadingScreen(animatedSweepAngle)

  // Drawn on top of the spinner while an update is required; confirming logs the prompt and then
  // asks the view model to launch the update.
  if (initState is InitializationState.AppUpdateRequired) {
    UpdateRequiredDialog {
      loginLegacyAnalytics.requirementPromptShown()
      viewModel.launchUpdate()
    }
  }
}

@Composable
internal fun AuthTokenLoadingScreen(
  viewModel: LoginViewModel = hiltViewModel(),
  pendingRoleId: String?,
  animatedSweepAngle: State<Float>,
  onContinue: (VerificationState) -> Unit,
  onError: (Throwable) -> Unit
) {
  val authorizationState by viewModel.authorizationState.collectAsStateWithLifecycle()

  LaunchedEffect(authorizationState) {
    // The first branch gets the VerificationState and the second gets the Throwable.
    authorizationState.safeFold({
      // Unknown means not decided yet, so no callback fires until a concrete state arrives.
      if (it != VerificationState.Unknown)
        onContinue(it)
    }, {
      onError(it)
    })
  }

  // Pairs the authorization request on entering composition with invalidation when the screen
  // leaves it.
  DisposableEffect(Unit) {
    viewModel.getUserAuthorization(pendingRoleId)
    onDispose {
      viewModel.invalidateAuthorization()
    }
  }

  LoginLoadingScreen(animatedSweepAngle)
}

@Composable
internal fun UserInfoLoadingScreen(
  viewModel: LoginViewModel = hiltViewModel(),
  animatedSweepAngle: State<Float>,
  onContinue: () -> Unit
) {
  val loginCompleted by viewModel.loginCompletionState.collectAsStateWithLifecycle()
  // Completion is reported back through loginCompletionState, which the effect below watches.
  LaunchedOnce {
    viewModel.loadInfoForUser()
  }

  // Keyed on the flag, so onContinue fires once when it becomes true, not on every recomposition.
  LaunchedEffect(loginCompleted) {
    if (loginCompleted) {
      onContinue()
    }
  }

  LoginLoadingScreen(animatedSweepAngle)
}

@Composable
internal fun LoginLoadingScreen(
  animatedSweepAngle: State<Float> = rememberInfiniteTransition().animateLoadingSweep()
) {
  // Consumes back presses and does nothing, so the user cannot leave while loading.
  BackHandler(enabled = true, onBack = { })
  // The 40/60 weights put the logo at the bottom of the upper part and the spinner at the top of
  // the lower part, so they meet near the middle.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(WorkbenchTheme.colors.surfaceVariant),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Logo
    Box(modifier = Modifier.weight(.40f), contentAlignment = Alignment.BottomCenter) {
      Image(
        painter = painterResource(id = R.drawable.ic_gusto_logo),
        contentDescription = stringResource(R.string.loading_screen_gusto_icon_description),
        modifier = Modifier.padding(horizontal = xxxLargePadding())
      )
    }
    // Loader
    val animationDescription = stringResource(R.string.loading_screen_animation_description)
    // The semantics description lets accessibility services announce the loader.
    Box(
      modifier = Modifier
        .weight(.60f)
        .semantics {
          contentDescription = animationDescription
        },
      contentAlignment = Alignment.TopCenter
    ) {
      CircularInfiniteLoading(
        modifier = Modifier.size(dimensionResource(id = R.dimen.splash_loading_icon_size)),
        sweepAngle = animatedSweepAngle
      )
    }
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SplashScreenPreview() {
  // Uses the default sweep state created inside LoginLoadingScreen.
  WorkbenchTheme(false) { LoginLoadingScreen() }
}
