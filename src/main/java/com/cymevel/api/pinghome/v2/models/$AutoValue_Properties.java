/*
 * Holds one optional value, the product type, for the properties sent with a ping. The nested
 * Builder checks nothing, so build() with no setter call gives an instance whose productType is
 * null.
 */
package com.cymevel.api.pinghome.v2.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Properties extends Properties {

  private final String productType;

  $AutoValue_Properties(
      @Nullable String productType) {
    this.productType = productType;
  }

  @SerializedName("producttype")
  @Nullable
  @Override
  public String productType() {
    return productType;
  }

  @Override
  public String toString() {
    return "Properties{"
        + "productType=" + productType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Properties) {
      Properties that = (Properties) o;
      // Two null product types count as equal.
      return (this.productType == null ? that.productType() == null : this.productType.equals(that.productType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With productType null this returns 1 * 1000003 XOR 0, that is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (productType == null) ? 0 : productType.hashCode();
    return h$;
  }

  static class Builder extends Properties.Builder {
    private String productType;

    @Override
    public Properties.Builder productType(@Nullable String productType) {
      // Null is accepted and clears any earlier value.
      this.productType = productType;
      return this;
    }

    @Override
    public Properties build() {
      return new AutoValue_Properties(
          this.productType);
    }
  }

}
