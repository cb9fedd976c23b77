/*
 * Accepts two parameter objects at construction but stores neither and has no behaviour.
 */
package unnamed;

public class ParamsHolder {
    public ParamsHolder(PrimaryParams first, SecondaryParams second) {

    }
}
