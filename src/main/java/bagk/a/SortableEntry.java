/*
 * An abstract entry read from a DataInput. compareTo orders entries by getSortKey and then by
 * getTag, returning the first nonzero difference.
 */
package bagk.a;

import java.io.DataInput;
import java.io.IOException;

public abstract class SortableEntry
{
  public abstract int read(DataInput reader, int cookie) throws IOException;
  public abstract int getSortKey();
  public abstract byte getTag();
  public final int compareTo(Object object)
  {
    int n;
    if ((n = getSortKey() - ((SortableEntry)object).getSortKey()) == 0)
    {
      return getTag() - ((SortableEntry)object).getTag();
    }
    return n;
  }
}
