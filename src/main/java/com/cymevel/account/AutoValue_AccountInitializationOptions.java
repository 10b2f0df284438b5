/*
 * Holds the two nullable options in final fields and gives them value semantics: equals compares
 * field by field with null matching only null, hashCode mixes both fields, and toString lists
 * them. The nested Builder collects values through chainable setters, and autoBuild passes them to
 * the private constructor. toBuilder seeds a new Builder from this instance.
 */
package com.cymevel.account;

import androidx.annotation.Nullable;

import java.net.Proxy;

final class AutoValue_AccountInitializationOptions extends AccountInitializationOptions {

  private final CymeVelAccountManager.AccountInitializationListener callback;

  private final Proxy proxy;

  private AutoValue_AccountInitializationOptions(@Nullable CymeVelAccountManager.AccountInitializationListener callback, @Nullable Proxy proxy) {
    this.callback = callback;
    this.proxy = proxy;
  }

  @Override
  @Nullable
  public CymeVelAccountManager.AccountInitializationListener callback() {
    return callback;
  }

  @Override
  @Nullable
  public Proxy proxy() {
    return proxy;
  }

  @Override
  public String toString() {
    return "AccountInitializationOptions{"
        + "callback=" + callback + ", "
        + "proxy=" + proxy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountInitializationOptions) {
      AccountInitializationOptions that = (AccountInitializationOptions) o;
      // Reads the other side through its accessors, so any AccountInitializationOptions subclass
      // compares correctly; a null field equals only a null field.
      return (this.callback == null ? that.callback() == null : this.callback.equals(that.callback()))
           && (this.proxy == null ? that.proxy() == null : this.proxy.equals(that.proxy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying, then XOR-ing, so field order affects the hash. A
    // null field contributes 0, so with both fields null the result is 1000003 * 1000003 in int
    // arithmetic, which wraps on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (callback == null) ? 0 : callback.hashCode();
    h$ *= 1000003;
    h$ ^= (proxy == null) ? 0 : proxy.hashCode();
    return h$;
  }

  @Override
  public AccountInitializationOptions.Builder toBuilder() {
    return new AutoValue_AccountInitializationOptions.Builder(this);
  }

  static final class Builder extends AccountInitializationOptions.Builder {
    private CymeVelAccountManager.AccountInitializationListener callback;

    private Proxy proxy;

    Builder() {
    }

    /**
     * Copies both fields, so later setter calls on the new Builder leave the source value
     * unchanged.
     */
    private Builder(AccountInitializationOptions source) {
      callback = source.callback();
      proxy = source.proxy();
    }

    @Override
    public AccountInitializationOptions.Builder callback(@Nullable CymeVelAccountManager.AccountInitializationListener callback) {
      this.callback = callback;
      return this;
    }

    @Override
    public AccountInitializationOptions.Builder proxy(@Nullable Proxy proxy) {
      this.proxy = proxy;
      return this;
    }

    @Override
    AccountInitializationOptions autoBuild() {
      return new AutoValue_AccountInitializationOptions(callback, proxy);
    }
  }
}
