package unnamed;

/**
 * EventBus event: an insert-screen ad closed.
 */
public class EventMessage {
}
