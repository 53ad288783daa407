// Stand-in for ExoPlayer's Loader (carried as data only).
package media;

public class Loader {
}
