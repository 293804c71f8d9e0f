/*
 * Computes the position and velocity of a damped spring moving toward finalPosition at a given
 * time, using the closed-form solution for overdamped, critically damped or underdamped motion,
 * chosen by dampingRatio. The roots or the damped frequency are computed on the first sampleAt
 * call and cached. Every call writes into the one shared output vector, whose x is position and y
 * is velocity.
 */
package unnamed;

public final class SpringAnimation {

    /**
     * The defaults give an angular frequency of about 38.73 and a damping ratio of 0.5, which
     * selects the underdamped branch.
     */
    public double angularFrequency = Math.sqrt(1500);
    public double dampingRatio = 0.5;
    public boolean initialized = false;
    /**
     * Double.MAX_VALUE marks an unset target; sampleAt will not run while it remains.
     */
    public double finalPosition = Double.MAX_VALUE;
    public double initialPosition;
    public double initialVelocity;

    // Constants for calculations (memoized)
    public double dampedRootPositive, dampedRootNegative, dampedFrequency;

    // For returning
    public final Vector2 output = new Vector2(0);

    public SpringAnimation(float finalPosition) {
        super();
        this.finalPosition = finalPosition;
    }

    // At t = 0, we expect position = initialPosition, velocity = initialVelocity
    public Vector2 sampleAt(double initialPosition, double initialVelocity, long time) {
        // compute the damping constants once
        if (!initialized) {
            // Returns null instead of a vector when no target is set, so callers must check the
            // result.
            if (finalPosition == Double.MAX_VALUE) {
                ErrorLog.error("Error: Final position of the spring must be set before the animation starts");
                return null;
            }
            // These constants are fixed after the first call, so angularFrequency and dampingRatio
            // must be set before sampling begins; for a ratio of 2 and a frequency of 10 the roots
            // are about -2.68 and -37.32.
            if (dampingRatio > 1) { // overdamped
                dampedRootPositive = -dampingRatio * angularFrequency
                        + angularFrequency * Math.sqrt(dampingRatio * dampingRatio - 1);
                dampedRootNegative = -dampingRatio * angularFrequency
                        - angularFrequency * Math.sqrt(dampingRatio * dampingRatio - 1);
            } else if (dampingRatio >= 0 && dampingRatio < 1) {
                // With the defaults this is about 38.73 * 0.866 = 33.54.
                dampedFrequency = angularFrequency * Math.sqrt(1 - dampingRatio * dampingRatio);
            } // no need for critical damping when it's 1

            initialized = true;
        }
        // time is in milliseconds, so 250 becomes 0.25 seconds.
        double t = time / 1000.0; // seconds
        double a, b, delta0, delta_t;
        // All three branches work on the offset from the target and add it back to finalPosition.
        delta0 = initialPosition - finalPosition;
        if (dampingRatio > 1.0) { // Overdamped
            // a and b are chosen so that a + b equals the starting offset and the derivative at t
            // = 0 equals initialVelocity.
            b = (dampedRootNegative * delta0 - initialVelocity) / (dampedRootNegative - dampedRootPositive);
            a = delta0 - b;
            delta_t = a * Math.pow(Math.E, dampedRootNegative * t) + b * Math.pow(Math.E, dampedRootPositive * t);
            double dVelocity = a * dampedRootNegative * Math.pow(Math.E, dampedRootNegative * t)
                    + b * dampedRootPositive * Math.pow(Math.E, dampedRootPositive * t);
            output.x = (float) (finalPosition + delta_t);
            output.y = (float) dVelocity;
            return output;
        } else if (dampingRatio == 1.0) { // Critical damping
            // At t = 0 the offset is a and the velocity is b - angularFrequency * a, which equals
            // initialVelocity.
            a = delta0;
            b = initialVelocity + angularFrequency * delta0;
            delta_t = (a + b * t) * Math.pow(Math.E, -angularFrequency * t);
            double temp = Math.pow(Math.E, -angularFrequency * t) * (a + b * t) * -angularFrequency
                    + b * Math.pow(Math.E, -angularFrequency * t);
            output.x = (float) (finalPosition + delta_t);
            output.y = (float) temp;
        } else { // Underdamping
            // A makes the velocity at t = 0 equal initialVelocity, and the envelope decays at the
            // rate dampingRatio * angularFrequency.
            double A = 1 / dampedFrequency * (dampingRatio * angularFrequency * delta0 + initialVelocity);
            delta_t = Math.pow(Math.E, -dampingRatio * angularFrequency * t)
                    * (delta0 * Math.cos(dampedFrequency * t) + A * Math.sin(dampedFrequency * t));
            double dVelocity = Math.pow(Math.E, -dampingRatio * angularFrequency * t)
                    * (-delta0 * dampedFrequency * Math.sin(dampedFrequency * t)
                    + A * dampedFrequency * Math.cos(dampedFrequency * t))
                    - angularFrequency * delta_t * dampingRatio;
            output.x = (float) (finalPosition + delta_t);
            output.y = (float) dVelocity;
            return output;
        }
        // Only the critically damped branch reaches this line, because it does not return early.
        return output;
    }

    public SpringAnimation() {
        super();
    }
}
