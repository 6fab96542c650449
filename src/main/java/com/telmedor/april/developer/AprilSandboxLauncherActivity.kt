/*
 * Provides a developer screen for picking a flow, environment, email and token, and then launching
 * through the chosen flow's launch extension. The editable state lives in one remembered mutable
 * value inside AprilSandboxLauncherScreen. The child composables get a snapshot plus an
 * updateState callback, and every edit replaces the whole state with a copy. Pressing the launch
 * button passes the current state to the activity's lambda, which builds AprilLaunchData and shows
 * a Toast when the launched flow reports its exit.
 */
package com.telmedor.april.developer

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.april.AprilLauncher.Companion.launch
import com.telmedor.april.model.AprilLaunchData
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.session.AccountRepository
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.telmedor.april.model.AprilEnvironment
import com.telmedor.april.model.AprilFlow
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.workmateTypography

/**
 * Activity for launching April in a sandbox environment.
 * Allows testing different configurations.
 */
class AprilSandboxLauncherActivity : AppCompatActivity() {
    /**
     * Lazy delays AccountRepository.require() until first use, which is when onCreate composes the
     * screen.
     */
    private val accountRepository: AccountRepository by lazy { AccountRepository.require() }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold { padding ->
                Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
                    // The launch data is filled only from the state's email, used as userId, and
                    // its taxYear, plus a fixed aprilToken string. On exit, code 0 with message
                    // "done" would show "onAprilExit (0 - done)".
                    AprilSandboxLauncherScreen(accountRepository) { state ->
                        state.flow.launch(
                            context = this@AprilSandboxLauncherActivity,
                            aprilLaunchData = AprilLaunchData(
                                userId = state.email,
                                aprilToken = "gusto",
                                taxYear = state.taxYear
                            ),
                            endCallback = { code, message ->
                                Toast.makeText(
                                    applicationContext,
                                    "onAprilExit ($code - $message)",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Resolves to the class's simple name, "AprilSandboxLauncherActivity".
         */
        val TAG: String = AprilSandboxLauncherActivity::class.java.simpleName
        val USER_DATA =
            """            """
    }
}

/**
 * The remembered state survives recomposition, and its initial email is read only on first
 * composition. A null repository email becomes an empty string.
 */
@Composable
public fun AprilSandboxLauncherScreen(
  accountRepository: AccountRepository,
  onLaunch: (AprilSandboxState) -> Unit
) {
  val sandboxState = remember {
    mutableStateOf(
      AprilSandboxState(
        email = accountRepository.emailAddress() ?: ""
      )
    )
  }
  // The launch lambda reads sandboxState.value when clicked, so it sends the latest edits, not the
  // values from when this composed.
  AprilSandboxLauncher(
    sandboxState = sandboxState.value,
    updateState = { sandboxState.value = it },
    onLaunch = { onLaunch(sandboxState.value) }
  )
}

/**
 * Holds no state of its own; every field change goes back through updateState as a copy of the
 * snapshot it was given.
 */
@Composable
internal fun AprilSandboxLauncher(
  sandboxState: AprilSandboxState,
  updateState: (newState: AprilSandboxState) -> Unit,
  onLaunch: () -> Unit
) {
  GustoTheme {
    ScrollingColumnWithBottomIndicator(
      modifier = Modifier.padding(16.dp),
      scrollContent = {
        GustoText(text = "Flow", style = workmateTypography.title)
        FlowRadioGroup(
          sandboxState = sandboxState,
          updateState = updateState
        )
        Spacer(Modifier.height(16.dp))
        GustoText(text = "Environment", style = workmateTypography.title)
        EnvironmentRadioGroup(
          sandboxState = sandboxState,
          updateState = updateState
        )
        Spacer(Modifier.height(16.dp))
        GustoText(text = "Email", style = workmateTypography.title)
        ThemedTextField(
          value = sandboxState.email,
          onValueChange = { updateState(sandboxState.copy(email = it)) }
        )
        GustoText(text = "Auth Token", style = workmateTypography.title)
        ThemedTextField(
          value = sandboxState.authToken,
          onValueChange = { updateState(sandboxState.copy(authToken = it)) }
        )
      },
      pinnedContent = {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.End
        ) {
          FilledButton(
            text = "Launch April",
            shape = WorkmateButtonShape.WRAP_CONTENT,
            onClick = onLaunch
          )
        }
      }
    )
  }
}

@Composable
public fun FlowRadioGroup(
  sandboxState: AprilSandboxState,
  updateState: (newState: AprilSandboxState) -> Unit,
  modifier: Modifier = Modifier
) {
  Column(modifier = modifier) {
    // Adds one row per AprilFlow entry in declaration order, and marks a row selected when its
    // entry equals the state's flow.
    AprilFlow.entries.forEach {
      RadioGroupRow(
        text = it.name,
        selected = sandboxState.flow == it,
        onSelected = { updateState(sandboxState.copy(flow = it)) }
      )
    }
  }
}

@Composable
public fun EnvironmentRadioGroup(
  sandboxState: AprilSandboxState,
  updateState: (newState: AprilSandboxState) -> Unit,
  modifier: Modifier = Modifier
) {
  Column(modifier = modifier) {
    // Same pattern as the flow group, but it edits only the environment field.
    AprilEnvironment.entries.forEach {
      RadioGroupRow(
        text = it.name,
        selected = sandboxState.environment == it,
        onSelected = { updateState(sandboxState.copy(environment = it)) }
      )
    }
  }
}

@Composable
public fun RadioGroupRow(
  text: String,
  selected: Boolean,
  onSelected: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The clickable modifier covers the whole row, so tapping the label also selects the option.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = 8.dp)
      .clickable(onClick = onSelected),
    horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // With a null onClick the radio button takes no clicks itself and leaves selection to the
    // row's clickable.
    RadioButton(
      selected = selected,
      onClick = null
    )
    GustoText(text = text)
  }
}
