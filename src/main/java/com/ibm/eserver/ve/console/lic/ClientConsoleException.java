package com.ibm.eserver.ve.console.lic;

/**
 * Thrown when a client console cannot be prepared or launched.
 */
public class ClientConsoleException extends Exception {

    /**
     * Wraps the underlying failure, such as an IOException while writing or starting.
     */
    public ClientConsoleException(Throwable cause) {
        super(cause);
    }
}
