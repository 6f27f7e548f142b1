package casio.engine.matrix;

import android.content.Context;

import java.io.Serializable;

import casio.config.EvaluateConfig;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;

/**
 * 表示表达式的求解结果，比如分数、小数、角度等等结果的抽象
 *
 */
public interface Result extends FormatConverter, Serializable, Cloneable {
    /**
     * 获取结果的符号项
     *
     * @return 当前的符号项集合
     */
    Row getItems();

    /**
     * 按给定的数字设置构建结果项
     *
     * @param settings 数字设置，可为 null
     * @return 返回当前的结果项集合
     */
    Row buildItems(NumberSettings settings);

    /**
     * @return 获取表达式的默认结果项
     */
    Row getDefaultItems();

    /**
     * @param context Context 上下文，用于获取资源
     * @return 结果格式的显示名称，比如：分数、小数等等
     */
    String getDisplayName(Context context);

    /**
     * @return 是否为准确的符号表达式
     */
    boolean isSymbolic();

    /**
     * @return 是否为准确值
     */
    boolean isExact();

    /**
     * @return 是否为度分秒（DMS）形式的结果
     */
    boolean isDegreeFormat();

    /**
     * @param config 计算设置
     * @return 度分秒形式的结果；不能转换时为 null
     */
    Result toDms(EvaluateConfig config);

    /**
     * @param config 计算设置
     * @return 准确值（符号）形式的结果，与 toDecimal 相对
     */
    Result toExact(EvaluateConfig config);

    /**
     * @param settings 数字设置（角度单位）
     * @return 结果的近似数值，用于比较两个结果
     */
    org.matheclipse.core.interfaces.IExpr getApproximateValue(casio.settings.SettingsStore settings);

    /**
     * Redeclared so implementations compare by content; PreCalculatedResult overrides it together
     * with hashCode.
     */
    boolean equals(Object ob);
}
