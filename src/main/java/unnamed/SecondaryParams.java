package unnamed;

/**
 * The second set of parameters a holder is made with.
 */
public class SecondaryParams {
}
