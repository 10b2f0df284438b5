/*
 * Stores one fleet configuration entry as three strings that are never null and gives
 * AdminConfigSet its value semantics. The Builder checks each setter argument at once and, in
 * build(), names every property still unset before it creates AutoValue_AdminConfigSet, the
 * concrete subclass that adds JSON reading and writing. Since the constructor repeats the null
 * checks, values that reach it by another path, such as the JSON reader, cannot hold null either.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

/**
 * Immutable group/key/value holder. All three are required and are checked both here and in the
 * Builder.
 */
abstract class $AutoValue_AdminConfigSet extends AdminConfigSet {

  private final String group;
  private final String key;
  private final String value;

  $AutoValue_AdminConfigSet(
      String group,
      String key,
      String value) {
    // The checks run in order, so when several arguments are null the exception names the first of
    // group, key and value.
    if (group == null) {
      throw new NullPointerException("Null group");
    }
    this.group = group;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @com.google.gson.annotations.SerializedName("group")
  @Override public String group() {
    return group;
  }

  @com.google.gson.annotations.SerializedName("key")
  @Override public String key() {
    return key;
  }

  @com.google.gson.annotations.SerializedName("value")
  @Override public String value() {
    return value;
  }

  @Override public String toString() {
    return "AdminConfigSet{"
        + "group=" + group + ", "
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdminConfigSet) {
      AdminConfigSet that = (AdminConfigSet) o;
      // No null guards are needed since this side's fields are never null; a null from another
      // AdminConfigSet's accessor just makes equals return false.
      return this.group.equals(that.group())
           && this.key.equals(that.key())
           && this.value.equals(that.value());
    }
    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Same multiply-then-XOR mixing as the other value classes, with no null branch because every
    // field is guaranteed non-null.
    h$ ^= group.hashCode();
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

  static class Builder extends AdminConfigSet.Builder {
    private String group;
    private String key;
    private String value;
    Builder() {
    }
    @Override public AdminConfigSet.Builder group(String group) {
      if (group == null) {
        throw new NullPointerException("Null group");
      }
      this.group = group;
      return this;
    }
    @Override public AdminConfigSet.Builder key(String key) {
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }
    @Override public AdminConfigSet.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override public AdminConfigSet build() {
      // Every unset property is added to one message; for example, a builder given only key throws
      // "Missing required properties: group value".
      String missing = "";
      if (this.group == null) {
        missing += " group";
      }
      if (this.key == null) {
        missing += " key";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The concrete subclass's constructor goes through this class's constructor, so the null
      // checks run again on the way in.
      return new AutoValue_AdminConfigSet(
          this.group,
          this.key,
          this.value);
    }
  }

}
