/*
 * Maps a key and its current value to a result of a second type.
 */
package unnamed;

@FunctionalInterface
public interface BiMapper<K, V1, V2> {
    V2 apply(K key, V1 value);
}
