/*
 * Accepts only a String or null and rejects any other object.
 */
package QualeVo;

public final class StringOrNullPredicate implements TimedCache.Validator<Object, Boolean> {
  @Override
  public final Boolean validate(Object request) {
    return request instanceof String || request == null;
  }
}
