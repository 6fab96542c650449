/*
 * Fills the ExperimentLab field of SimplifiedPaycheckSetupActivity for Dagger. create keeps a
 * provider, and injectMembers pulls a value from it and passes it to the static
 * injectExperimentLab setter.
 */
package com.telmedor.money.neo.paycheckConfig.simplified;

import com.telmedor.experimentlab.ExperimentLab;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SimplifiedPaycheckSetupActivity_MembersInjector implements MembersInjector<SimplifiedPaycheckSetupActivity> {
  private final Provider<ExperimentLab> experimentLabProvider;

  private SimplifiedPaycheckSetupActivity_MembersInjector(
      Provider<ExperimentLab> experimentLabProvider) {
    this.experimentLabProvider = experimentLabProvider;
  }

  @Override
  public void injectMembers(SimplifiedPaycheckSetupActivity instance) {
    // Draws from the provider on every injection, so calling this again overwrites the field with
    // whatever the provider returns at that time.
    injectExperimentLab(instance, experimentLabProvider.get());
  }

  public static MembersInjector<SimplifiedPaycheckSetupActivity> create(
      Provider<ExperimentLab> experimentLabProvider) {
    return new SimplifiedPaycheckSetupActivity_MembersInjector(experimentLabProvider);
  }

  public static void injectExperimentLab(SimplifiedPaycheckSetupActivity instance,
      ExperimentLab experimentLab) {
    // Assigns the field directly with no null check, so experimentLab must be visible from this
    // package.
    instance.experimentLab = experimentLab;
  }
}
