/*
 * Abstract base exposing a shared DEFAULT_FLAGS constant, set to zero.
 */
package unnamed;

public abstract class FlagsBase {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }
}
