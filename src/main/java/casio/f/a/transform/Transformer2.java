package casio.f.a.transform;

/**
 * 转化器接口
 */
public interface Transformer2 {

    /**
     * 转化给定的值
     *
     * @param value 要转化的值
     * @return 转化后的结果
     */
    Object apply(Object value);

}
