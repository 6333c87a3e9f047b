/*
 * Declares one no-argument startPoint method that implementations must supply.
 */
package bagk.a;

public interface HandlerUIIFace
{public void startPoint();
}
