// Stand-in for the Iterable marketing SDK (com.iterable.iterableapi), which no registry here serves.
package com.iterable.iterableapi;

public interface IterableAuthHandler {
    String onAuthTokenRequested();

    void onTokenRegistrationSuccessful(String authToken);

    void onAuthFailure(AuthFailure authFailure);
}
