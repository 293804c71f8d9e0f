/*
 * Loading the class creates one SeedHolder from DEFAULT_VALUE, which is 0.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        new SeedHolder(DEFAULT_VALUE);
    }
}
