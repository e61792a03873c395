package openid;

/** Stand-in for the Meizu Flyme OpenID SDK's query result (ValueData): value, code, expiry. */
public final class OpenIdResult {
    public String value;
    public int code;
    public long expireTime;
}
