/*
 * Checked exception for failed transport requests, keeping a message and its underlying cause.
 */
package com.seeyon.ocip.exchange.exceptions;

public class TransportException extends Exception {

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }

}
