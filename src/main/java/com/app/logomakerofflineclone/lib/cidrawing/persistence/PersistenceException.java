package com.app.logomakerofflineclone.lib.cidrawing.persistence;

/**
 * A drawing could not be written to or read from its JSON form.
 */
public class PersistenceException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it; the cause carries the underlying error.
     */
    public PersistenceException(Throwable cause) {
        super(cause);
    }
}
