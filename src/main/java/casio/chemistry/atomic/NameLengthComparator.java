/*
 * Orders entries by formula length, shortest first, so "O2" sorts before "H2O". Equal lengths
 * compare as 0, and because Collections.sort is stable, they keep their search order.
 */
package casio.chemistry.atomic;

import casio.chemistry.model.ChemistryAtomic;

import java.util.Comparator;

class NameLengthComparator
  implements Comparator
{
  public int compareByNameLength(ChemistryAtomic s1, ChemistryAtomic s2)
  {
    return Integer.valueOf(s1.getFormula().length()).compareTo(Integer.valueOf(s2.getFormula().length()));
  }

  @Override
  public int compare(Object o1, Object o2)
  {
    return compareByNameLength((ChemistryAtomic)o1, (ChemistryAtomic)o2);
  }

  NameLengthComparator(SearchResultsCallback outer)
  {
    this.outer = outer;
  }

  final SearchResultsCallback outer;
}
