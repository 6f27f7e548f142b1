package casio.f.a.lists.nodes;

import casio.config.EvaluateConfig;

/**
 * Implemented by every syntax tree node so the tree can be rendered as text for evaluation.
 */
public interface Renderable {
    /**
     * Dump the syntax tree back to a string representation.
     */
    String format(EvaluateConfig configuration);

}
