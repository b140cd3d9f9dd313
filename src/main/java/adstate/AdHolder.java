package adstate;

/**
 * Holds the object an ad callback works on.
 */
public class AdHolder {
    public Object manager;
}
