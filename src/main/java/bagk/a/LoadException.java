/*
 * A checked exception built from a message string, with no other state.
 */
package bagk.a;

public final class LoadException
extends Exception
{
  public LoadException(String msg) 
  {
    super(msg);
  }
}
