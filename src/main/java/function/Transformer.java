package function;

/**
 * 表示从一个类型转换为另一个类型的函数
 * @param <I> 需要进行变换的类型
 * @param <O> 变换后的类型
 */
public interface Transformer<I, O> {
    /**
     * Maps one input to one output; null handling is left to each implementation.
     */
    O transform(I i);
}
