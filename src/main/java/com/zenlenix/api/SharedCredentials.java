package com.zenlenix.api;

/** Embedded-key credentials: the key id sent with each request and the host named as its referer. */
public class SharedCredentials {
    private final String id;
    private final String hostname;

    public SharedCredentials(String id, String hostname) {
        this.id = id;
        this.hostname = hostname;
    }

    String getId() {
        return id;
    }

    String getHostname() {
        return hostname;
    }
}
