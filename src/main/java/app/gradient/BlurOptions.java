package app.gradient;

/**
 * Blur settings a TinyThumb may carry; the app never sets any (TinyThumb.options is always null),
 * so the blur transform uses its default radius.
 */
public final class BlurOptions {
}
