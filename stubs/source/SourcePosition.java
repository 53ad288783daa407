// Stand-in for a source location: a source name and a line number.
package source;

public class SourcePosition {
    private final String sourceName;
    private final int line;

    public SourcePosition(String sourceName, int line) {
        this.sourceName = sourceName;
        this.line = line;
    }

    public int getLine() {
        return line;
    }

    public String getSourceName() {
        return sourceName;
    }
}
