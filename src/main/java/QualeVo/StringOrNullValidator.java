/*
 * Does the same check as StringOrNullPredicate: it accepts a String or null.
 */
package QualeVo;

public final class StringOrNullValidator implements TimedCache.Validator<Object, Boolean> {
  @Override
  public final Boolean validate(Object value) {
    return value instanceof String || value == null;
  }
}
