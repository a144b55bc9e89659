// Stand-in for Kawa's gnu.mapping.WrongType: a procedure was given an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public final String procname;
  /** 1-based position of the wrong argument; 0 when the number of arguments is wrong. */
  public final int number;
  public final Object argValue;

  public WrongType(ClassCastException cause, String procname, int number, Object argValue)
  {
    super(number > 0 ? "argument " + number + " (" + argValue + ") to " + procname + " has the wrong type"
        : "wrong number of arguments to " + procname, cause);
    this.procname = procname;
    this.number = number;
    this.argValue = argValue;
  }
}
