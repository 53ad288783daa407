// Stand-in for a message value (carried as a type here).
package messages;

public class Message {
}
