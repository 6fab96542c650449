package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase's installations service (firebase-installations, not served here), which
 * firebase-messaging needs to start. It answers as a device the installations backend never
 * registered: every id or token request fails, so no push token is ever issued.
 */
public final class FirebaseInstallationsRegistrar implements ComponentRegistrar {
  @Override
  public List<Component<?>> getComponents() {
    return Collections.singletonList(
        Component.builder(FirebaseInstallationsApi.class).factory(container -> new NoInstallations()).build());
  }

  private static final class NoInstallations implements FirebaseInstallationsApi {
    @Override
    public Task<String> getId() {
      return Tasks.forException(new FirebaseException("No Firebase installation on this build"));
    }

    @Override
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
      return Tasks.forException(new FirebaseException("No Firebase installation on this build"));
    }

    @Override
    public Task<Void> delete() {
      return Tasks.forResult(null);
    }

    @Override
    public FidListenerHandle registerFidListener(FidListener listener) {
      return () -> { };
    }
  }
}
