package unnamed;

/**
 * Boolean flags packed in the bits of an int.
 */
public class FlagHolder {

    public static class Reader {

        private final int flags;

        public Reader(int flags) {
            this.flags = flags;
        }

        public boolean getFlag(int index) {
            return (flags & (1 << index)) != 0;
        }
    }
}
