/*
 * Enumerates the animation kinds an indicator can be configured with.
 */
package app.indicator.anim;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
