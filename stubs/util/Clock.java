// Stand-in for ExoPlayer's Clock.
package util;

public interface Clock {}
