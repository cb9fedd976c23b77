package unnamed;

@FunctionalInterface
public interface BiMapper<K, V1, V2> {
    V2 apply(K param, V1 param2);
}
