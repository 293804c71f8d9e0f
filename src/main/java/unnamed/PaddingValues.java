/*
 * Four padding amounts keyed by start and end rather than left and right, resolved against a
 * layout direction. Under Ltr, start is the left side; under any other direction, end is. Sides
 * are compared through ya0.b and printed through ya0.c.
 */
package unnamed;

public final class PaddingValues {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public PaddingValues(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      // The negated >= checks also catch NaN, since NaN >= 0 is false. The fields are assigned
      // before this check runs.
      if (!(start >= 0.0F) || !(top >= 0.0F) || !(end >= 0.0F) || !(bottom >= 0.0F)) {
         ku0.a("Padding must be non-negative");
      }
   }

   public final float calculateLeftPadding(iz0 layoutDirection) {
      // With start=8 and end=16, Ltr gives 8 and any other direction gives 16;
      // calculateRightPadding mirrors this.
      return layoutDirection == iz0.Ltr ? this.start : this.end;
   }

   public final float calculateRightPadding(iz0 layoutDirection) {
      return layoutDirection == iz0.Ltr ? this.end : this.start;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PaddingValues) {
         PaddingValues otherPadding = (PaddingValues)other;
         if (ya0.b(this.start, otherPadding.start) && ya0.b(this.top, otherPadding.top) && ya0.b(this.end, otherPadding.end) && ya0.b(this.bottom, otherPadding.bottom)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Folds start, top and end with factor 31 through the helper, then adds bottom's hash.
      return Float.hashCode(this.bottom) + oz0.e(this.end, oz0.e(this.top, Float.hashCode(this.start) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      return "PaddingValues(start=" + ya0.c(this.start) + ", top=" + ya0.c(this.top) + ", end=" + ya0.c(this.end) + ", bottom=" + ya0.c(this.bottom)
              + ")";
   }
}
