/*
 * Declares writes of strings, array slices or single chars, plus four int queries.
 */
package bagk.a;

public interface CharSink {
  int getOffset();

  int getLength();

  int getFlags();

  int getMode();

  int write(String str);

  int write(char[] arr, int offset, int len);

  int write(char ch);
}
