/*
 * Supplies a static, argument-free cleanup method that returns without any effect.
 */
package baej.a;

public class Z
{
 /**
  * Called by a.CleanupDispatcher for group 17689; this class holds no static state to reset.
  */
 public static void $baej_a_Z$cleanup()
 {
 }
}
