// Stand-in for a library UI host (carried as data only).
package ui;

public class Host {
}
