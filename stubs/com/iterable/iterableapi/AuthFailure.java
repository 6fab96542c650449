// Stand-in for the Iterable marketing SDK (com.iterable.iterableapi), which no registry here serves.
package com.iterable.iterableapi;

public class AuthFailure {
    public final String userKey;
    public final String failedAuthToken;

    public AuthFailure(String userKey, String failedAuthToken) {
        this.userKey = userKey;
        this.failedAuthToken = failedAuthToken;
    }
}
