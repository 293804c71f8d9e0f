/*
 * Persistent map: putValue leaves the receiver untouched and returns a new map over an updated
 * root node. The lookup overrides reject keys that are not br1 and values that are not el2 before
 * reaching the superclass, answering false, null or the given default.
 */
package unnamed;

import java.util.Map;

public final class ImmutableMap extends vm1 implements wu {
   public static final ImmutableMap EMPTY = new ImmutableMap(mi2.e, 0);

   public final ImmutableMap putValue(br1 key, el2 value) {
      int hash = key.hashCode();
      int shift = 0;
      vj newRoot = e.u(hash, shift, key, value);
      // A null result from u returns this. Otherwise the size grows by one only when newRoot.e is
      // set, so size 4 becomes 5 in that case and stays 4 when it is not.
      return newRoot == null ? this : new ImmutableMap((mi2) newRoot.f, this.f + (newRoot.e ? 1 : 0));
   }

   @Override
   public final boolean containsKey(Object key) {
      return key instanceof br1 ? super.containsKey((br1)key) : false;
   }

   @Override
   public final boolean containsValue(Object value) {
      return value instanceof el2 ? super.containsValue((el2)value) : false;
   }

   @Override
   public final Object get(Object key) {
      return key instanceof br1 ? (el2)super.get((br1)key) : null;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      if (!(key instanceof br1)) {
         return defaultValue;
      }
      return (el2) super.getOrDefault((br1) key, (el2) defaultValue);
   }

   public ImmutableMap(mi2 node, int size) {
      super(node, size);
   }
}
