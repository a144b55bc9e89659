// Stand-in for Kawa's gnu.mapping.Symbol: an interned name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** One Symbol object for each name, so that symbols compare with ==. */
public final class Symbol
{
  private static final ConcurrentHashMap<String, Symbol> SYMBOLS = new ConcurrentHashMap<>();
  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  public static Symbol valueOf(String name)
  {
    return SYMBOLS.computeIfAbsent(name, Symbol::new);
  }

  @Override
  public String toString()
  {
    return name;
  }
}
