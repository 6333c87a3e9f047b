/*
 * A checked exception that carries only the message text given at construction.
 */
package bagk.a;

public final class ConfigurationException
extends Exception
{ public ConfigurationException(String text)
  { super(text);
  }
}
