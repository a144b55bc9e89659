// Stand-in for Kawa's gnu.expr.ModuleMethod: only what the screens and the App Inventor stand-in call.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** A procedure of a module, named by its selector in the module's frame. */
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  /** Kawa's arity code: the least number of arguments, or'ed with the most shifted left by 12. */
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object apply0() throws Throwable
  {
    return module.apply0(this);
  }

  /**
   * The call protocol: the module's match method for this many arguments stores them in a
   * CallContext; a negative code names the wrong argument in its low bits, else the module's
   * apply method runs with the stored values.
   */
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length) {
    case 0:
      code = module.match0(this, ctx);
      break;
    case 1:
      code = module.match1(this, args[0], ctx);
      break;
    case 2:
      code = module.match2(this, args[0], args[1], ctx);
      break;
    case 4:
      code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
      break;
    default:
      code = ModuleBody.NO_MATCH;
    }
    if (code < 0) {
      int position = code & 0xffff;
      throw new WrongType(null, String.valueOf(name), position, position > 0 ? args[position - 1] : null);
    }
    switch (ctx.pc) {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, ctx.value1);
    case 2:
      return module.apply2(this, ctx.value1, ctx.value2);
    default:
      return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
