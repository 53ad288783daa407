// Stand-in for ExoPlayer's DataSource.Factory that media source factories read from.
package datasource;

public interface UpstreamProvider {
}
