/*
 * Creates, once at class load, a shared instance plus a default spec and a default enter value for
 * reuse.
 */
package unnamed;

public final class AnimationDefaults {
   public static final AnimationDefaults INSTANCE;
   public static final c72 DEFAULT_SPEC;
   public static final tk DEFAULT_ENTER;

   static {
      INSTANCE = new AnimationDefaults();
      DEFAULT_SPEC = d20.c0(0.0F, 0.0F, (Object)null, 7);
      DEFAULT_ENTER = new tk();
   }
}
