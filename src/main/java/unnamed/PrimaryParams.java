package unnamed;

/**
 * The first set of parameters a holder is made with.
 */
public class PrimaryParams {
}
