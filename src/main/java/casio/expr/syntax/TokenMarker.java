package casio.expr.syntax;

/**
 * 标记类型形式
 * 
 */
public interface TokenMarker {

}
