package casio.engine.matrix;

import java.util.ArrayList;

/**
 * 表示带有列表的结果
 */
public interface ListedResult extends Result {
    /**
     * 返回列表
     */
    ArrayList getList();
}
