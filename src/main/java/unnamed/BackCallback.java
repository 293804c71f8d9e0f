/*
 * Callback that, when a() runs, calls host.y(true), then host.M() if host.h.a is set, else
 * host.g.c().
 */
package unnamed;

public final class BackCallback extends ei1 {
   public final bn0 host;

   @Override
   public final void a() {
      this.host.y(true);
      if (host.h.a) {
         host.M();
      } else {
         host.g.c();
      }
   }

   public BackCallback(bn0 host) {
      super(false);
      this.host = host;
   }
}
