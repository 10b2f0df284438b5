/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package com.cymevel.core.exceptions;

/**
 * Thrown when a service is built with inputs that it cannot send.
 */
public class ServicesException extends RuntimeException {
  public ServicesException(String message) {
    super(message);
  }
}
