package token;

/**
 * Something that keeps the login token: set on login, cleared on logout.
 */
public interface TokenProvider {
    /**
     * Called on logout.
     */
    void clearToken();

    void setToken(String token);
}
