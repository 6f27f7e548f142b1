package casio.f.a.lists.nodes;

import com.soltavik.functional.ObjectPredicate;

/**
 * Returns true if the node or any of its children is bracketed,
 * a constant variable node or a complex node.
 */
final class OpaqueNodePredicate implements ObjectPredicate {
    public boolean isOpaque(final ExprNode node) {
        // The node itself is checked before its children, so a matching node returns true without
        // any walk below it.
        if (node.isBracketed() || node instanceof ConstantVariableNode || node instanceof ComplexNode) {
            return true;
        }
        for (ExprNode subNode : node.getChildren()) {
            if (isOpaque(subNode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean test(Object o) {
        // Throws ClassCastException for anything that is not an ExprNode.
        return isOpaque((ExprNode) o);
    }
}
