/*
 * Immutable value holding an arc segment's seven numbers and flags: two radii, theta, the two
 * booleans and a start point. It passes 3 to its superclass. Equality, hashing and text output all
 * cover the same seven fields, so instances with equal values behave as the same key in hashed
 * collections.
 */
package unnamed;

public final class ArcTo extends nm1 {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartX;
   public final float arcStartY;

   public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartX = arcStartX;
      this.arcStartY = arcStartY;
   }

   @Override
   public final String toString() {
      // Lists each field by name; the helper appends the final arcStartY value and the closing
      // parenthesis.
      return oz0.n(new StringBuilder("ArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartX=").append(this.arcStartX).append(", arcStartY="), this.arcStartY, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ArcTo) {
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.horizontalEllipseRadius, ((ArcTo)other).horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, ((ArcTo)other).verticalEllipseRadius) == 0 && Float.compare(this.theta, ((ArcTo)other).theta) == 0 && this.isMoreThanHalf == ((ArcTo)other).isMoreThanHalf && this.isPositiveArc == ((ArcTo)other).isPositiveArc && Float.compare(this.arcStartX, ((ArcTo)other).arcStartX) == 0 && Float.compare(this.arcStartY, ((ArcTo)other).arcStartY) == 0) {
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
      // Folds the fields in declaration order with factor 31 through the helpers. It starts from
      // horizontalEllipseRadius's hash times 31, mixes in the two booleans, and ends by adding
      // arcStartY's hash, so equal objects hash alike.
      return Float.hashCode(this.arcStartY) + oz0.e(this.arcStartX, pb2.d(pb2.d(oz0.e(this.theta, oz0.e(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
   }
}
