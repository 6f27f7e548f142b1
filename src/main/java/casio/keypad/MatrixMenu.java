/*
 * Configures the vector, matrix-size and matrix-function keys of a keypad layout. buildMenu takes
 * the keyboard fragment as a parameter that shadows the inherited host field: commands are created
 * through the parameter, while bindCell registers each finished button through the field. Each key
 * found in the container gets its commands per ButtonMode and is then bound, and missing keys are
 * skipped. Every command except one comes from a host factory that inserts a string, an operator
 * item, an integer or a pair of integers. The 4x4 key's normal mode instead runs a model
 * evaluation. applyToView adapts the generic ViewTransformer call by casting its first argument to
 * the fragment.
 */
package casio.keypad;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.expr.operator.OperatorDefaults;
import casio.keyboard.BaseKeyboardFragment;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.io.StreamTokenizer;

/**
 * Represents a class containing the {@link MultiButton} instances for the
 * matrix and vector functions within a menu.
 */
public class MatrixMenu extends MenuBase implements ViewTransformer {
    protected NoClassDefFoundError classDefError;

    public MatrixMenu(BaseKeyboardFragment host) {
        super(host);
    }

    private StreamTokenizer getTokenizer() {
        return null;
    }

    /**
     * Builds the menu, creating the button commands through the given fragment
     */
    public Boolean buildMenu(BaseKeyboardFragment host, View container) {
        // Exit now if view is not set
        if (container == null)
            return false;

        // Vector functions
        MultiButton dotProduct = (MultiButton)container.findViewById(R.id.keyMatrixVecDotProduct);
        if (dotProduct != null) {
            // Dot product inserts a predefined operator item rather than a name string, while its
            // shift mode inserts the Projection string.
            dotProduct.addCommands(host.createItemButton(ButtonMode.NORMAL, OperatorDefaults.dotProduct()));
            dotProduct.addCommands(host.createStringButton(ButtonMode.SHIFT, "Projection"));
            bindCell(dotProduct);
        }
        MultiButton crossProduct = (MultiButton)container.findViewById(R.id.keyMatrixVecCrossProduct);
        if (crossProduct != null) {
            crossProduct.addCommands(host.createStringButton(ButtonMode.NORMAL, "Cross"));
            crossProduct.addCommands(host.createStringButton(ButtonMode.SHIFT, "Norm"));
            bindCell(crossProduct);
        }
        MultiButton vecAngle = (MultiButton)container.findViewById(R.id.keyMatrixVecAngle);
        if (vecAngle != null) {
            vecAngle.addCommands(host.createStringButton(ButtonMode.NORMAL, "VectorAngle"));
            vecAngle.addCommands(host.createStringButton(ButtonMode.SHIFT, "Normalize"));
            bindCell(vecAngle);
        }
        MultiButton vecDist = (MultiButton)container.findViewById(R.id.keyMatrixVecEuclidean);
        if (vecDist != null) {
            vecDist.addCommands(host.createStringButton(ButtonMode.NORMAL, "EuclideanDistance"));
            bindCell(vecDist);
        }

        // Menu Twos
        MultiButton menu2 = (MultiButton)container.findViewById(R.id.menuPageMatrix2);
        if (menu2 != null) {
            // The menu-page key for twos inserts the integer 2 in normal mode and the pair (2, 1)
            // in shift mode; the threes key below follows the same pattern with 3.
            menu2.addCommands(host.createIntButton(ButtonMode.NORMAL, 2));
            menu2.addCommands(host.createIntPairButton(ButtonMode.SHIFT, 2, 1));
            bindCell(menu2);
        }

        // Menu Threes
        MultiButton menu3 = (MultiButton)container.findViewById(R.id.menuPageMatrix3);
        if (menu3 != null) {
            menu3.addCommands(host.createIntButton(ButtonMode.NORMAL, 3));
            menu3.addCommands(host.createIntPairButton(ButtonMode.SHIFT, 3, 1));
            bindCell(menu3);
        }

        // 3x1
        MultiButton matrix31 = (MultiButton)container.findViewById(R.id.keyMatrix31);
        if (matrix31 != null) {
            // Each of these size keys uses a first number one lower in shift mode than in normal
            // mode: 3x1 gives (2, 1), 3x2 gives (2, 2) and 3x3 gives (2, 3).
            matrix31.addCommands(host.createIntPairButton(ButtonMode.NORMAL, 3, 1));
            matrix31.addCommands(host.createIntPairButton(ButtonMode.SHIFT, 2, 1));
            bindCell(matrix31);
        }

        // 3x2
        MultiButton matrix32 = (MultiButton)container.findViewById(R.id.keyMatrix32);
        if (matrix32 != null) {
            matrix32.addCommands(host.createIntPairButton(ButtonMode.NORMAL, 3, 2));
            matrix32.addCommands(host.createIntPairButton(ButtonMode.SHIFT, 2, 2));
            bindCell(matrix32);
        }

        // 3x3
        MultiButton matrix33 = (MultiButton)container.findViewById(R.id.keyMatrix33);
        if (matrix33 != null) {
            matrix33.addCommands(host.createIntPairButton(ButtonMode.NORMAL, 3, 3));
            matrix33.addCommands(host.createIntPairButton(ButtonMode.SHIFT, 2, 3));
            bindCell(matrix33);
        }

        // 4x4
        MultiButton matrixNav = (MultiButton)container.findViewById(R.id.keyMatrix44);
        if (matrixNav != null) {
            // Only this size key gives its normal mode a handler; the (4, 4) pair is reachable
            // through shift alone.
            matrixNav.addCommands(host.createIntPairButton(ButtonMode.SHIFT, 4, 4));
            matrixNav.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    // Passes the Boolean from evaluateAsVector back to the caller, with the model
                    // looked up at press time.
                    return getModel().evaluateAsVector();
                }
            }));
            bindCell(matrixNav);
        }

        // Transpose
        MultiButton transpose = (MultiButton)container.findViewById(R.id.keyMatrixTranspose);
        // Transpose inserts Tr in normal mode and the full Transpose name in shift mode.
        if (transpose != null) {
            transpose.addCommands(host.createStringButton(ButtonMode.NORMAL, "Tr"));
            transpose.addCommands(host.createStringButton(ButtonMode.SHIFT, "Transpose"));
            bindCell(transpose);
        }

        // Determinant
        MultiButton determinant = (MultiButton)container.findViewById(R.id.keyMatrixDeterminant);
        // Determinant gets a normal-mode command only, and the power key below is the same.
        if (determinant != null) {
            determinant.addCommands(host.createStringButton(ButtonMode.NORMAL, "Det"));
            bindCell(determinant);
        }

        // Power
        MultiButton power = (MultiButton)container.findViewById(R.id.keyMatrixPower);
        if (power != null) {
            power.addCommands(host.createStringButton(ButtonMode.NORMAL, "MatrixPower"));
            bindCell(power);
        }

        // Inverse
        MultiButton invert = (MultiButton)container.findViewById(R.id.keyMatrixInverse);
        // Inverse's shift mode inserts the MatrixRank string.
        if (invert != null) {
            invert.addCommands(host.createStringButton(ButtonMode.NORMAL, "Inverse"));
            invert.addCommands(host.createStringButton(ButtonMode.SHIFT, "MatrixRank"));
            bindCell(invert);
        }

        // Eigenvalues
        MultiButton eigenvalues = (MultiButton)container.findViewById(R.id.keyMatrixEigenvalues);
        // Eigenvalues and eigenvectors share one pattern: normal inserts the function name and
        // shift a related matrix function, RowReduce and DiagonalMatrix respectively.
        if (eigenvalues != null) {
            eigenvalues.addCommands(host.createStringButton(ButtonMode.NORMAL, "Eigenvalues"));
            eigenvalues.addCommands(host.createStringButton(ButtonMode.SHIFT, "RowReduce"));
            bindCell(eigenvalues);
        }

        // Eigenvectors
        MultiButton eigenvectors = (MultiButton)container.findViewById(R.id.keyMatrixEigenvectors);
        if (eigenvectors != null) {
            eigenvectors.addCommands(host.createStringButton(ButtonMode.NORMAL, "Eigenvectors"));
            eigenvectors.addCommands(host.createStringButton(ButtonMode.SHIFT, "DiagonalMatrix"));
            bindCell(eigenvectors);
        }
        // The result is false whether or not any key was found, so it carries no success signal.
        return false;
    }

    @Override
    public Object applyToView(Object hostParent, View container) {
        // hostParent must be the BaseKeyboardFragment that creates the commands; any other type
        // makes this cast throw ClassCastException.
        return buildMenu((BaseKeyboardFragment) hostParent, container);
    }

    protected Integer getInteger() {
        return null;
    }

    protected InstantiationException getInstantiationException() {
        return null;
    }
}
