/*
 * Public, instantiable class whose methods take a list, a zone offset, an error, a number or a
 * class and are declared to hand back a dialog, an int buffer or an exception object.
 */
package casio.solver.result;

import casio.converter.ui.UnitListDialog;

import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.time.ZoneOffset;
import java.util.ArrayList;

public class SolutionFactory {
   public SolutionFactory() {
   }

   final UnitListDialog createResult(ArrayList list, ZoneOffset offset, StackOverflowError error) {
      return null;
   }

   protected IntBuffer createBuffer(IllegalStateException error, Number number, Class type) {
      return null;
   }

   strictfp ReadOnlyBufferException createFailure() {
      return null;
   }
}
