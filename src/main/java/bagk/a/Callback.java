/*
 * Declares one no-argument execute method, which JobCallback and TaskCallback extend.
 */
package bagk.a;

public interface Callback {
  void execute();
}
