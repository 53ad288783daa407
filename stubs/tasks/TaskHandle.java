// Stand-in for a Play services Task's read side: has it succeeded, and its result.
package tasks;

public interface TaskHandle {
    boolean succeeded();

    Object result();
}
