package permission;

/**
 * Told once whether the permissions asked for were all granted.
 */
public interface PermissionCallback {
    /**
     * True only when every permission asked for was granted.
     */
    void onResult(boolean granted);
}
