// Stand-in for the risk SDK's profiling configuration (com.lexisnexisrisk.threatmetrix), which no
// registry serves. It holds what the caller sets; TMXProfiling reads it.
package com.lexisnexisrisk.threatmetrix;

import android.content.Context;
import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;
import java.util.concurrent.TimeUnit;

public class TMXConfig {
    String orgId;
    String fpServer;
    long profileTimeoutMs;
    TMXProfilingConnections connections;
    Context context;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        this.profileTimeoutMs = unit.toMillis(timeout);
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnections connections) {
        this.connections = connections;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }
}
