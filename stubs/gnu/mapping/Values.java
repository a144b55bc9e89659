// Stand-in for Kawa's gnu.mapping.Values: only the empty result.
package gnu.mapping;

/** Multiple values; `empty` is the result of a procedure that gives back no value. */
public class Values
{
  public static final Values empty = new Values();

  private Values()
  {
  }
}
