// Stand-in for Kawa's gnu.expr.ModuleBody: only what the screens' frames call.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * A compiled module's dispatcher. A frame overrides applyK and matchK for the selectors it
 * handles; these defaults refuse any other selector.
 */
public abstract class ModuleBody
{
  /** Match code for a selector that takes no such number of arguments (no argument position). */
  public static final int NO_MATCH = 0xfff10000;

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw refuse(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    throw refuse(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw refuse(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw refuse(method, 4);
  }

  public int match0(ModuleMethod proc, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    return NO_MATCH;
  }

  private static IllegalArgumentException refuse(ModuleMethod method, int count)
  {
    return new IllegalArgumentException("selector " + method.selector + " takes no " + count + " argument(s)");
  }
}
