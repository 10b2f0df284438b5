/*
 * Groups an optional initialization listener and an optional network proxy into an immutable
 * value. builder() starts both as null and the setters override them. build() returns the concrete
 * AutoValue_AccountInitializationOptions instance, and toBuilder() copies an existing value so it
 * can be modified.
 */
package com.cymevel.account;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.net.Proxy;

/**
 * A value object to group account initialization configuration options together.
 */
@AutoValue
public abstract class AccountInitializationOptions {
  @Nullable
  public abstract CymeVelAccountManager.AccountInitializationListener callback();

  @Nullable
  public abstract Proxy proxy();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder proxy(@Nullable Proxy proxy);

    public abstract Builder callback(
        @Nullable CymeVelAccountManager.AccountInitializationListener callback
    );

    /**
     * Package-private, so callers must go through build(), which only forwards here.
     */
    abstract AccountInitializationOptions autoBuild();

    public AccountInitializationOptions build() {
      return autoBuild();
    }
  }

  public static Builder builder() {
    return new AutoValue_AccountInitializationOptions.Builder()
        .callback(null)
        .proxy(null);
  }

  public abstract Builder toBuilder();
}
