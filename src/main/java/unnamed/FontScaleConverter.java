/*
 * Converts font sizes between sp and dp using two parallel lookup tables of equal, nonzero length.
 * Both directions go through tl0.I, with the tables swapped for the reverse mapping. Equality and
 * hashing compare array contents rather than references.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements rl0 {
   public final float[] fromSpValues;
   public final float[] toDpValues;

   public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
      // Rejects mismatched or empty tables. If dl.j returns normally, throw null raises a
      // NullPointerException, so construction never completes with bad tables.
      if (fromSpValues.length == toDpValues.length && fromSpValues.length != 0) {
         // The arrays are stored without copying, so a caller that later changes them also changes
         // every conversion.
         this.fromSpValues = fromSpValues;
         this.toDpValues = toDpValues;
      } else {
         dl.j("Array lengths must match and be nonzero");
         throw null;
      }
   }

   // Converts a dp value back to sp.
   @Override
   public final float a(float dp) {
      return tl0.I(dp, this.toDpValues, this.fromSpValues);
   }

   // Converts an sp value to dp.
   @Override
   public final float b(float sp) {
      return tl0.I(sp, this.fromSpValues, this.toDpValues);
   }

   @Override
   public final String toString() {
      String fromText = Arrays.toString(this.fromSpValues);
      String toText = Arrays.toString(this.toDpValues);
      return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof FontScaleConverter) {
            FontScaleConverter otherConverter = (FontScaleConverter)other;
            // Arrays.equals compares element by element, so two converters built from separate but
            // equal tables are equal.
            if (Arrays.equals(this.fromSpValues, otherConverter.fromSpValues) && Arrays.equals(this.toDpValues, otherConverter.toDpValues)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses content hashes combined with factor 31 on fromSpValues, consistent with the
      // content-based equals.
      return Arrays.hashCode(this.toDpValues) + Arrays.hashCode(this.fromSpValues) * 31;
   }
}
