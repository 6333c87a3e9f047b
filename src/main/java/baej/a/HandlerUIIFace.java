/*
 * Declares a single no-argument startPoint method for implementing classes.
 */
package baej.a;

public interface HandlerUIIFace
{public void startPoint();
}
