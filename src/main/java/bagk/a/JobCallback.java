/*
 * A subtype of Callback that adds no methods of its own.
 */
package bagk.a;

public interface JobCallback extends Callback
{
}
