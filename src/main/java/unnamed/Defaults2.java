package unnamed;

public abstract class Defaults2 {
    /**
     * Set once at class initialisation and final after that.
     */
    public static final um1 defaultColor = um1.h;
}
