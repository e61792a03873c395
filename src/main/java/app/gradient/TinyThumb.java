/*
 * Value object for a base64-encoded thumbnail together with its header, decode flag and blur
 * options. The constructor sets the last three to an empty string, 0 and null, and rejects an
 * empty base64 string. equals, hashCode and toString all cover all four fields, and
 * TinyThumbLoader uses toString as the cache key.
 */
package app.gradient;

import kotlin.jvm.internal.Intrinsics;

public final class TinyThumb {
  public final String base64;
  public final String header;
  /**
   * Flag 0 is non-negative, so the decoder uses it instead of its own default flag.
   */
  public final int base64DecodeFlag;
  public final BlurOptions options;

  public TinyThumb(String base64) {
    Intrinsics.checkNotNullParameter(base64, "base64");
    this.base64 = base64;
    this.header = "";
    this.base64DecodeFlag = 0;
    // Null options make the decoder shrink the thumbnail to a sixth of the requested size.
    this.options = null;
    if (!(this.base64.length() > 0))
      throw new IllegalArgumentException("Missing data. Base64 string is empty.");
  }

  @Override
  public final String toString() {
    return "TinyThumb(base64=" + this.base64 + ", header=" + this.header + ", base64DecodeFlag=" + this.base64DecodeFlag + ", options=" + this.options + ')';
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TinyThumb)) {
      return false;
    } else {
      TinyThumb thumb = (TinyThumb)other;
      if (!Intrinsics.areEqual(this.base64, thumb.base64)) {
        return false;
      } else if (!Intrinsics.areEqual(this.header, thumb.header)) {
        return false;
      } else if (this.base64DecodeFlag != thumb.base64DecodeFlag) {
        return false;
      } else if (!Intrinsics.areEqual(this.options, thumb.options)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    var result = this.base64.hashCode();
    result = result * 31 + this.header.hashCode();
    // Trace: with base64 hash b, header hash h and flag 0, this gives ((b*31+h)*31+0)*31, and null
    // options then add 0.
    result = (result * 31 + this.base64DecodeFlag) * 31;
    BlurOptions options = this.options;
    return result + (options == null ? 0 : options.hashCode());
  }

}
