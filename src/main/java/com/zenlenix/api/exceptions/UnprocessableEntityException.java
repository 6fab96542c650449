package com.zenlenix.api.exceptions;

import java.io.IOException;

/** The service answered 422: the lookup's input could not be processed. */
public class UnprocessableEntityException extends IOException {
    public UnprocessableEntityException(String message) {
        super(message);
    }
}
