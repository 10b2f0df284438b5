package com.cymevel.account;

/**
 * The authentication mechanisms supported by CymeVel APIs.
 */
public enum AuthenticationType {
  /**
   * Key used to look up a credential; several requirements may share one type.
   */
  API_KEY,
  AUTH_TOKEN,
  JWT_TOKEN
}
