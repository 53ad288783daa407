// Stand-in for ExoPlayer's ExoPlayerImplInternal (plain engine; delivers messages only through the dispatch code).
package w3;

public class k0_2 {
}
