package openid;

/** Stand-in for the Meizu Flyme OpenID SDK's cached id (OpenId): one id type, its value and expiry. */
public final class OpenId {
    public final String type;
    public String value;
    public long expireTime;

    public OpenId(String type) {
        this.type = type;
    }
}
