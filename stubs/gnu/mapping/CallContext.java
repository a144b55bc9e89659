// Stand-in for Kawa's gnu.mapping.CallContext: the fields that the frames' match methods fill.
package gnu.mapping;

import gnu.expr.ModuleMethod;

/** The procedure and arguments of a call that a match method accepted. */
public class CallContext
{
  public ModuleMethod proc;
  /** How many of value1..value4 hold arguments. */
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
