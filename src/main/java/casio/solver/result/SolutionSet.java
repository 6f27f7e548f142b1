/*
 * Wraps two lists from a solve, a list of first terms and a general list, as a ListedResult whose
 * item rows come from the first entry of the first-terms list.
 */
package casio.solver.result;

import casio.engine.matrix.BaseResult2;
import casio.engine.matrix.ListedResult;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;

import java.io.DataInputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;

public class SolutionSet extends BaseResult2 implements ListedResult {
   protected ClassNotFoundException loadError;
   public SequenceInputStream stream;
   public DataInputStream dataStream;
   private final ArrayList firstTerms;
   private final ArrayList list;

   public SolutionSet(ArrayList firstTerms, ArrayList list) {
      this.firstTerms = firstTerms;
      this.list = list;
   }

   @Override
   public Row buildItems(NumberSettings settings) {
      // Requires firstTerms to be non-empty with a Result as its first element, otherwise get(0)
      // or the cast throws; getDefaultItems has the same requirement.
      return ((Result)this.firstTerms.get(0)).buildItems(settings);
   }

   @Override
   public ArrayList getList() {
      return this.list;
   }

   public ArrayList getFirstTerms() {
      return this.firstTerms;
   }

   @Override
   public Row getItems() {
      // Returns a new empty Row on each call rather than any stored items.
      return new Row();
   }

   @Override
   public Row getDefaultItems() {
      return ((Result)this.firstTerms.get(0)).getDefaultItems();
   }

   public NoClassDefFoundError createError() {
      return null;
   }

   @Override
   public String toString() {
      return this.firstTerms.toString();
   }
}
