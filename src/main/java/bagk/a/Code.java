/*
 * Supplies a static, argument-free cleanup method that returns without any effect.
 */
package bagk.a;

public class Code
{
  /**
   * Called by a.CleanupDispatcher for group 17742; this class holds no static state to reset.
   */
  public static void $bagk_a_Code$cleanup()
  {
  }
}
