// Stand-in for a shape's path data (carried as a type here).
package shape;

public class PathData {
}
