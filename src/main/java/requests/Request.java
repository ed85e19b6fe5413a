package requests;

/**
 * A request to schedule.
 */
public final class Request {
}
