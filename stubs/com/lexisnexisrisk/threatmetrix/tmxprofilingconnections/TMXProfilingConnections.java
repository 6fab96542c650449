// Stand-in for the risk SDK's connection settings (com.lexisnexisrisk.threatmetrix), which no
// registry serves. The stand-in opens no connections; it keeps the retry count it is given.
package com.lexisnexisrisk.threatmetrix.tmxprofilingconnections;

public class TMXProfilingConnections {
    int retryTimes;

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }
}
