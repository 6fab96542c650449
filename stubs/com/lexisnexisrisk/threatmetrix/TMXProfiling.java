// Stand-in for the risk SDK's profiler (com.lexisnexisrisk.threatmetrix), which no registry
// serves. The real SDK collects device data and sends it to the fingerprint server; this one
// sends nothing. A profile gets a fresh session id and ends on the SDK's own thread, as an idle
// working SDK's would: TMX_OK once init has been given an org id, else a configuration error.
package com.lexisnexisrisk.threatmetrix;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TMXProfiling {
    static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "TMXProfiling");
        thread.setDaemon(true);
        return thread;
    });
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private volatile TMXConfig config;

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        TMXConfig current = config;
        boolean configured = current != null && current.orgId != null && !current.orgId.isEmpty();
        TMXProfilingHandle handle =
            new TMXProfilingHandle(UUID.randomUUID().toString().replace("-", ""), notifier);
        EXECUTOR.execute(
            () -> handle.end(configured ? TMXStatusCode.TMX_OK : TMXStatusCode.TMX_ConfigurationError));
        return handle;
    }
}
