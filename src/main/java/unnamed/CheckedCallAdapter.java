/*
 * Runs a request through a session taken from SessionPool.POOL and returns whatever finish yields.
 * On failure the session is still finished before anything escapes: a WrappedException is
 * unwrapped, an IOException becomes a ProcessingException carrying its message and cause, and
 * every throwable is then rethrown through sneakyThrow without a throws clause.
 */
package unnamed;

import java.io.IOException;

public final class CheckedCallAdapter extends ProcessingAdapter {
   @Override
   public final Object call(LayoutModifierBase request, RequestOptions requestOptions) {
      try {
         ProcessingSession session = SessionPool.POOL.acquire();
         try {
            // lets the checked ProcessingException be caught below
            if (false) {
               throw (ProcessingException) null;
            }
            session.process(request, requestOptions);
         } catch (ProcessingException ex) {
            // finish is called before rethrowing, so a failed request still ends its session.
            session.finish();
            throw ex;
         } catch (WrappedException ex) {
            ProcessingException unwrapped = ex.unwrap();
            session.finish();
            throw unwrapped;
         } catch (IOException e) {
            ProcessingException wrapped = new ProcessingException(e.getMessage(), e);
            session.finish();
            throw wrapped;
         }
         return session.finish();
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only satisfies the compiler's need for a
         // statement that ends the block.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
