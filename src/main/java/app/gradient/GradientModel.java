package app.gradient;

/**
 * Model of a gradient placeholder: the colours of its four corners.
 */
public final class GradientModel {
  /**
   * The constructor takes the corners clockwise from top left, not row by row.
   */
  public final int topLeft;
  public final int topRight;
  public final int bottomRight;
  public final int bottomLeft;

  public GradientModel(int topLeft, int topRight, int bottomRight, int bottomLeft) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }
}
