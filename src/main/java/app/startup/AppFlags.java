package app.startup;

/** Holds a global boolean flag. */
public final class AppFlags {

  /**
   * Starts false; any code may flip it, since the field is public and not volatile.
   */
  public static boolean enabled = false;
}
