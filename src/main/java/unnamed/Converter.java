/*
 * Single-method function interface mapping a value of type F to T.
 */
package unnamed;

/**
 * 类型转换接口
 */
public interface Converter<F, T> {
    T apply(F value);
}
