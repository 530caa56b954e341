package com.dorvenex.models.woocommerce.error;

/**
 * A failed request as the screens receive it: its category and a message to show.
 */
public class Errors {

    /**
     * SERVER for an error response, NETWORK for a failed call.
     */
    private EnumError error;
    /**
     * For SERVER, the message from the server's error body; for NETWORK, the transport failure's
     * message.
     */
    private String message;

    /**
     * message may be null when a NETWORK failure carries none.
     */
    public Errors(EnumError error, String message) {
        this.error = error;
        this.message = message;
    }

    /**
     * @return The error
     */
    public EnumError getError() {
        return error;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

}
